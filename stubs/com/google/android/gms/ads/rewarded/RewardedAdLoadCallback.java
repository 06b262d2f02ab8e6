// Stand-in for Google Mobile Ads 19.x RewardedAdLoadCallback (no registry serves the Ads SDK): stand-in loads only call
// onRewardedAdFailedToLoad.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(LoadAdError error) {
    }
}
