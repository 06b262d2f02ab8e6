/*
 * Receives each loaded native ad and, for users who have not upgraded, keeps it in the home view
 * model's ad list and displays it in one of two ad slots. The list size right after the add picks
 * the slot, so what the list holds before the first callback decides which slot is filled.
 */
package app.home.listeners;

import android.view.View;
import android.widget.LinearLayout;

import app.cast.player.PremiumStatus;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.smart.cast.chromecastapp.pellavik.frags.home.HomeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final HomeFragment fragment;

    public NativeAdListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // For upgraded users the ad is neither stored nor shown.
        if (!PremiumStatus.Companion.getInstance().isUpgraded()) {
            // Adding before the size check means the first ad yields a size of 1.
            this.fragment.getViewModel().ads.add(unifiedNativeAd);
            TemplateView template_native_ad2;
            // The first loaded ad goes into the first slot, every later one into the second.
            if (this.fragment.getViewModel().ads.size() == 1) {
                LinearLayout linearLayout = HomeFragment.getBinding(this.fragment).layoutNativeAd1;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.layoutNativeAd1");
                linearLayout.setVisibility(View.VISIBLE);
                template_native_ad2 = this.fragment.binding.nativeAdTemplate1;
            } else {
                LinearLayout linearLayout2 = HomeFragment.getBinding(this.fragment).layoutNativeAd2;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.layoutNativeAd2");
                linearLayout2.setVisibility(View.VISIBLE);
                // Any size above 1 lands here: sizes 2, 3 and 4 all pick this slot. The third and
                // later ads therefore each replace the ad shown in the second template while the
                // list keeps growing.
                template_native_ad2 = this.fragment.binding.nativeAdTemplate2;
            }
            template_native_ad2.setNativeAd(unifiedNativeAd);
        }
    }
}
