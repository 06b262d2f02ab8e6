/*
 * Ad listener for the banner built by BannerAdActivity. On success it swaps the loaded AdView into
 * the host's container and makes it visible, unless the user has upgraded. On failure it logs an
 * analytics event and requests a native ad instead.
 */
package app.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;

import app.cast.player.PremiumStatus;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdListener extends AdListener
{
    public final BannerAdActivity host;
    
    public BannerAdListener(final BannerAdActivity host) {
        this.host = host;
    }
    
    @Override
    public void onAdFailedToLoad(int min) {
        final String value = String.valueOf(min);
        Intrinsics.checkNotNullParameter("Admob failed", "tag");
        Intrinsics.checkNotNullParameter(value, "msg");
        Intrinsics.checkNotNullParameter("zz_admob_banner_failed", "eventName");
        // Event names are capped at 40 characters; this name is 22 long, so min gives 22 and the
        // substring is the whole name. The incoming error code is not included in the logged
        // bundle.
        min = Math.min(40, 22);
        final String substring = "zz_admob_banner_failed".substring(0, min);
        Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        final Bundle bundle = new Bundle();
        final FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(substring, bundle);
            // The native fallback is requested only after the event is logged; with no analytics
            // instance the method throws instead, and no fallback loads.
            BannerAdActivity.loadNativeAd(this.host);
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
    }
    
    @Override
    public void onAdLoaded() {
        // If the user upgrades while the banner loads, the banner stays hidden and out of the
        // container.
        if (!PremiumStatus.Companion.getInstance().isUpgraded()) {
            final LinearLayout adContainer = this.host.adContainer;
            if (adContainer != null) {
                // Clearing first leaves the container holding only the banner, even on repeated
                // loads, because addView throws for a view that already has a parent.
                adContainer.removeAllViews();
            }
            final BannerAdActivity host = this.host;
            final LinearLayout adContainer2 = host.adContainer;
            if (adContainer2 != null) {
                adContainer2.addView(host.adView);
            }
            final ViewGroup adView = this.host.adView;
            if (adView != null) {
                adView.setVisibility(0);
            }
        }
    }
}
