/*
 * Full-screen callback for an app-open ad that keeps the static isAdShowing flag on AppOpenManager
 * in step with the ad: set when it shows, cleared when it is dismissed.
 */
package app.cast.player;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.smart.cast.chromecastapp.pellavik.ads.AppOpenManager;
import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdCallback extends FullScreenContentCallback {

    public final AppOpenManager manager;

    @Override
    public void onAdDismissedFullScreenContent() {
        // The dismissed ad is dropped and the flag cleared before loadAd is called on the manager,
        // so the next load starts with no ad held.
        this.manager.appOpenAd = null;
        AppOpenManager.isAdShowing = false;
        this.manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(final AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");

    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isAdShowing = true;
    }



    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        super();
        this.manager = appOpenManager;
    }
}
