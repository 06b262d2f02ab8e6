/*
 * Rewarded-ad callback that shares state with AdManager: it stamps lastShownTime and drives the
 * one-shot rewardListener stored there. A close stamps the time, drops the listener and starts
 * loading the next rewarded ad. An earned reward stamps the time and fires the listener once.
 */
package app.cast.player;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdListener extends RewardedAdCallback {

   public final AdManager manager;

    @Override
    public void onRewardedAdClosed() {

        super.onRewardedAdClosed();
        this.manager.lastShownTime = System.currentTimeMillis();
        // Clearing here discards a listener whose reward never came, so it is not carried over to
        // the next ad.
        this.manager.rewardListener = null;
        this.manager.loadRewardedAd();
    }



    @Override
    public void onRewardedAdFailedToShow(AdError adError) {
        super.onRewardedAdFailedToShow(adError);
    }

    @Override
    public void onRewardedAdOpened() {
        super.onRewardedAdOpened();
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardedItem) {
        Intrinsics.checkNotNullParameter(rewardedItem, "rewardedItem");
        this.manager.lastShownTime = System.currentTimeMillis();
        AdManager.AdRewardListener callback = this.manager.rewardListener;
        // With no listener registered, the reward only updates lastShownTime.
        if (callback != null) {
            Intrinsics.checkNotNull(callback);
            callback.onAdFinished();
            // Cleared after firing, so a second reward event for the same ad cannot call
            // onAdFinished again.
            this.manager.rewardListener = null;
        }
    }


    public RewardedAdListener(AdManager adManager) {
        super();
         this.manager =adManager;

    }
}
