/*
 * Banner listener for BannerAdActivity. On success it moves the banner into the activity's
 * container and makes it visible, unless the user has become premium. On failure it logs an
 * analytics event and falls back to a native ad.
 */
package app.ui.service;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.ATVApplication;

import app.cast.player.PremiumStatus;
import common.outline.Outlines;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdListener extends AdListener {
    public final BannerAdActivity activity;

    public BannerAdListener(BannerAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        String msg = String.valueOf(errorCode);
        Intrinsics.checkNotNullParameter("Admob failed", "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Bundle bundle = new Bundle();
        // The application's Firebase Analytics field must be initialised. If it is null, an
        // uninitialised-property exception is thrown and no native ad is requested.
        FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
        if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw (RuntimeException)null;
        } else {
            // The event name is 22 characters long, so the cut to 40 leaves it unchanged.
            Intrinsics.checkNotNullParameter("zz_admob_banner_failed", "eventName");
            // Firebase event names are limited to 40 characters
            String eventName = "zz_admob_banner_failed".substring(0, Math.min(40, "zz_admob_banner_failed".length()));
            Intrinsics.checkNotNullExpressionValue(eventName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            firebaseAnalytics.logEvent(eventName, bundle);
            BannerAdActivity.loadNativeAd(this.activity);
        }
    }

    @Override
    public void onAdLoaded() {
        if (!Outlines.isPremium(PremiumStatus.companion)) {
            LinearLayout container = this.activity.adContainer;
            if (container != null) {
                // Earlier content is removed first so the banner ends up as the container's only
                // child.
                container.removeAllViews();
            }

            container = this.activity.adContainer;
            if (container != null) {
                container.addView(this.activity.adView);
            }

            ViewGroup adView = this.activity.adView;
            if (adView != null) {
                // The view was created hidden, so it becomes VISIBLE (0) only once it sits in the
                // container.
                adView.setVisibility(0);
            }
        }

    }
}
