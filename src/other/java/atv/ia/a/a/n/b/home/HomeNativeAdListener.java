/*
 * Receives each loaded native ad for the home screen, stores it in the view model's nativeAds list
 * and shows it in one of two ad slots of the fragment's binding. Premium users get nothing: the ad
 * is neither stored nor shown.
 */
package atv.ia.a.a.n.b.home;

import android.widget.LinearLayout;

import app.cast.player.PremiumStatus;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.smart.cast.chromecastapp.casttv.ui.frags.home.HomeFragment;

import generated.code.shared.outline.OutlineSupport;

import j.a0.c.j_2;

public final class HomeNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final HomeFragment homeFragment;

    public HomeNativeAdListener(HomeFragment fragment) {
        this.homeFragment = fragment;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        if (!OutlineSupport.isPremium(PremiumStatus.Companion)) {
            HomeFragment.viewModelOf(this.homeFragment).nativeAds.add(unifiedNativeAd);
            TemplateView templateView;
            // The count is taken after the add. The first ad (size 1) fills slot 1 and every later
            // ad goes to slot 2, so a third ad replaces the second in that view while all ads stay
            // in the list.
            if (this.homeFragment.getViewModel().nativeAds.size() == 1) {
                LinearLayout linearLayout = HomeFragment.bindingOf(this.homeFragment).layoutNativeAd1;
                j_2.d(linearLayout, "binding.layoutNativeAd1");
                // 0 is View.VISIBLE, so a slot's container is revealed only once an ad is ready
                // for it.
                linearLayout.setVisibility(0);
                templateView = HomeFragment.bindingOf(this.homeFragment).nativeAdView1;
            } else {
                LinearLayout linearLayout2 = HomeFragment.bindingOf(this.homeFragment).layoutNativeAd2;
                j_2.d(linearLayout2, "binding.layoutNativeAd2");
                linearLayout2.setVisibility(0);
                templateView = HomeFragment.bindingOf(this.homeFragment).nativeAdView2;
            }
            templateView.setNativeAd(unifiedNativeAd);
        }
    }
}
