/*
 * Base activity that loads an adaptive banner ad into its container and falls back to a native ad
 * when the banner fails. loadBannerAd builds one AdView sized to the screen width.
 * BannerAdListener later places that view into adContainer on success, or calls loadNativeAd on
 * failure. adContainer must be non-null before loading, and a non-null adView blocks any second
 * load.
 */
package app.ui.service;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.smart.cast.chromecastapp.pellavik.R;

import app.cast.player.AdManager;
import app.cast.player.AdViewListener;
import app.cast.player.PremiumStatus;
import app.util.NetworkUtils;
import common.outline.Outlines;
import kotlin.jvm.internal.Intrinsics;

public abstract class BannerAdActivity extends t.b.k.l {
    public LinearLayout adContainer;
    public AdView adView;

    public final void loadBannerAd() {
        // Loading happens only when the device is online, the user is not premium, a container
        // exists and no banner was created yet, so repeat calls do nothing.
        if (NetworkUtils.isConnected() && !Outlines.isPremium(PremiumStatus.companion) && this.adContainer != null && this.adView == null) {
            AdManager instance = AdManager.instance;
            if (instance != null) {
                Intrinsics.checkNotNull(instance);
                WindowManager wm = this.getWindowManager();
                Intrinsics.checkNotNullExpressionValue(wm, "windowManager");
                Display display = wm.getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float widthPixels = (float)outMetrics.widthPixels;
                float density = outMetrics.density;
                // The width is converted to density-independent pixels and truncated: a 1080-pixel
                // screen at density 2.75 gives 392.
                int adWidth = (int)(widthPixels / density);
                AdSize adSize = AdSize.getPortraitAnchoredAdaptiveBannerAdSize(this.getApplicationContext(), adWidth);
                Intrinsics.checkNotNullExpressionValue(adSize, "AdSize.getPortraitAnchor\u2026licationContext, adWidth)");

                AdView adView = new AdView(instance.context);
                String adUnitId = instance.context.getResources().getString(R.string.a6);
                Intrinsics.checkNotNullExpressionValue(adUnitId, "context.resources.getStr\u2026string.admob_banner_unit)");
                adView.setAdUnitId(adUnitId);
                // The banner stays GONE (8) until BannerAdListener reports it loaded.
                adView.setVisibility(8);
                AdRequest adRequest = (new AdRequest.Builder()).build();
                adView.setAdSize(adSize);
                adView.loadAd(adRequest);
                // This listener is replaced a few lines below by BannerAdListener, which is the
                // one that reacts to load results.
                adView.setAdListener(new AdViewListener(adView));
                this.adView = adView;

                adView.setVisibility(8);
                AdView currentAdView = this.adView;
                if (currentAdView != null) {
                    currentAdView.setAdListener(new BannerAdListener(this));
                }
            }
        }

    }

    /**
     * Requests a single native ad from a second ad unit; NativeAdBinder receives the result and
     * failures are ignored.
     */
    public static final void loadNativeAd(BannerAdActivity activity) {
        (new AdLoader.Builder(activity, activity.getString(R.string.a8)))
                .forUnifiedNativeAd(new NativeAdBinder(activity))
                .withAdListener(new AdFailureIgnoringListener())
                .build()
                .loadAds((new AdRequest.Builder()).build(), 1);
    }
}
