/*
 * Base activity that loads an adaptive banner into its adContainer for users who have not
 * upgraded, and falls back to one native ad when the banner fails. loadBannerAd builds the AdView
 * once and keeps it in adView. BannerAdListener then moves the view into adContainer on success,
 * or calls loadNativeAd on failure. Subclasses must assign adContainer before calling
 * loadBannerAd, otherwise nothing loads.
 */
package app.ui.activity;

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
import app.cast.player.PremiumStatus;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public abstract class BannerAdActivity extends AppCompatActivity
{
    public LinearLayout adContainer;
    public AdView adView;
    
    public static final void loadNativeAd(final BannerAdActivity bannerAdActivity) {
        // Requests a single native ad (count 1) and hands it to NativeAdBinder; NoOpAdListener
        // ignores a native failure, so there is no further fallback.
        final AdLoader build = new AdLoader.Builder(bannerAdActivity, bannerAdActivity.getString(R.string.a8)).forUnifiedNativeAd(new NativeAdBinder(bannerAdActivity)).withAdListener(new NoOpAdListener()).build();
        build.loadAds(new AdRequest.Builder().build(), 1);
    }
    
    public final void loadBannerAd() {
        // The adView == null check means repeated calls build at most one banner; an upgraded
        // user, a missing container or a null AdManager gets none.
        if (!PremiumStatus.Companion.getInstance().isUpgraded() && this.adContainer != null && this.adView == null) {
            final AdManager instance = AdManager.instance;
            if (instance != null) {
                Intrinsics.checkNotNull(instance);
                final WindowManager windowManager = this.getWindowManager();
                Intrinsics.checkNotNullExpressionValue(windowManager, "windowManager");
                final Display defaultDisplay = windowManager.getDefaultDisplay();
                final DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                // Banner width in dp: 1080 px at density 2.75 gives 392.7, which is truncated to
                // 392.
                final int adWidth = (int)(displayMetrics.widthPixels / displayMetrics.density);
                final AdSize portraitAnchoredAdaptiveBannerAdSize = AdSize.getPortraitAnchoredAdaptiveBannerAdSize(this.getApplicationContext(), adWidth);
                Intrinsics.checkNotNullExpressionValue(portraitAnchoredAdaptiveBannerAdSize, "AdSize.getPortraitAnchor\u2026licationContext, adWidth)");
                // The view is created with AdManager's context, not with this activity.
                final AdView adView = new AdView(instance.context);
                final String string = instance.context.getResources().getString(R.string.a6);
                Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr\u2026string.admob_banner_unit)");
                adView.setAdUnitId(string);
                // The view stays hidden (GONE) until the listener sees a loaded ad and makes it
                // visible.
                adView.setVisibility(8);
                final AdRequest build = new AdRequest.Builder().build();
                adView.setAdSize(portraitAnchoredAdaptiveBannerAdSize);
                adView.loadAd(build);
                adView.setAdListener(new app.cast.player.BannerAdListener(adView));
                this.adView = adView;
                adView.setVisibility(8);
                final AdView adView2 = this.adView;
                if (adView2 != null) {
                    // This replaces the listener set a few lines above, so load results reach this
                    // package's BannerAdListener, which places the view into the container.
                    adView2.setAdListener(new BannerAdListener(this));
                    return;
                }
            }
        }
    }
}
