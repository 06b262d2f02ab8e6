/*
 * Receives a loaded native ad from AdMob and stores it in the owning AdManager's nativeAd field,
 * replacing any earlier one.
 */
package app.cast.player;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class NativeAdLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final AdManager manager;

    public NativeAdLoadListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        manager.nativeAd = ad;
    }
}
