/*
 * Banner listener that, once the ad loads, makes the banner view visible and logs a Firebase
 * Analytics event with an empty Bundle. The analytics instance comes from the application
 * singleton.
 */
package app.cast.player;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdListener extends AdListener {

    public final AdView bannerView;

    @Override
    public void onAdLoaded() {
        this.bannerView.setVisibility(View.VISIBLE);
        Intrinsics.checkNotNullParameter("zz_loaded_banner_ads", "eventName");
        // The event name is cut to min(40, 20) = 20 characters, and "zz_loaded_banner_ads" is
        // exactly 20 long, so the whole name is kept.
        String eventName = "zz_loaded_banner_ads".substring(0, Math.min(40, 20));
        Intrinsics.checkNotNullExpressionValue(eventName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        Bundle bundle = new Bundle();
        FirebaseAnalytics analytics = ATVApplication.getInstance().firebaseAnalytics;
        // A missing analytics instance is reported by throwing an uninitialized-property exception
        // rather than skipping the event; the throw null after it only satisfies the compiler.
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        analytics.logEvent(eventName, bundle);
    }

    public BannerAdListener(AdView bannerView) {
        super();
          this.bannerView = bannerView;

    }
}
