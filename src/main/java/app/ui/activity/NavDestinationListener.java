/*
 * Runs on every navigation change in the main activity. It re-expands the app bar without
 * animation and sets the view model's isSigningIn flag from the destination. It then shows or
 * hides the ad strip and asks for the options menu to be rebuilt.
 */
package app.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.navigation.NavController;

import com.google.android.material.appbar.AppBarLayout;
import com.smart.cast.chromecastapp.pellavik.ATVMainActivity;
import com.smart.cast.chromecastapp.pellavik.R;

import app.cast.player.PremiumStatus;
import kotlin.jvm.internal.Intrinsics;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener
{
    public final ATVMainActivity activity;
    
    public NavDestinationListener(final ATVMainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onDestinationChanged(final NavController navController, final androidx.navigation.NavDestination navDestination, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(navDestination, "navDestination");
        final AppBarLayout appBar = this.activity.getBinding().appBar;
        // Expanding without animation keeps the toolbar in view on the new screen, even if the
        // previous screen had scrolled it away.
        appBar.setExpanded(true, false);
        Boolean value;
        androidx.lifecycle.MutableLiveData<Boolean> homeVisible;
        // isSigningIn is true only for destination R.id.d4.
        if (navDestination.getId() != R.id.d4) {
            homeVisible = this.activity.getViewModel().isSigningIn;
            value = Boolean.FALSE;
        }
        else {
            homeVisible = this.activity.getViewModel().isSigningIn;
            value = Boolean.TRUE;
        }
        homeVisible.setValue(value);
        // Destination R.id.ft always hides the ad strip. Every other destination shows it only to
        // users who have not upgraded (8 is GONE, 0 is VISIBLE).
        if (navDestination.getId() != R.id.ft) {
            final LinearLayout layoutAds = this.activity.getBinding().container;
            Intrinsics.checkNotNullExpressionValue(layoutAds, "binding.layoutAds");
            layoutAds.setVisibility(PremiumStatus.Companion.getInstance().isUpgraded() ? 8 : 0);
        }
        else {
            final LinearLayout layoutAds2 = this.activity.getBinding().container;
            Intrinsics.checkNotNullExpressionValue(layoutAds2, "binding.layoutAds");
            layoutAds2.setVisibility(8);
        }
        // Invalidating the options menu makes it prepare again for the new destination, after the
        // flag and the ad strip are already updated.
        this.activity.invalidateOptionsMenu();
    }
}
