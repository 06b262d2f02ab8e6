/*
 * Native-ad listener that stores each loaded ad on the shared AdManager, replacing any ad held
 * there before.
 */
package app.cast.player;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

   public final AdManager manager;

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        this.manager.nativeAd = ad;
    }

   public NativeAdLoadedListener(AdManager adManager) {
     this.manager =adManager;
    }
}
