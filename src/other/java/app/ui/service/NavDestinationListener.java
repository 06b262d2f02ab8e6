/*
 * Keeps the main activity's chrome in step with navigation. On each destination change it
 * re-expands the app bar, syncs the checked drawer item and the cast-media flag, shows or hides
 * the ad strip, and rebuilds the options menu. Two destination ids drive these choices: the
 * cast-media screen, and a screen that never shows ads.
 */
package app.ui.service;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.smart.cast.chromecastapp.pellavik.R;
import com.smart.cast.chromecastapp.pellavik.ui.activity.ATVMainActivity;

import app.cast.player.PremiumStatus;
import common.outline.Outlines;
import kotlin.jvm.internal.Intrinsics;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
    public final ATVMainActivity activity;

    public NavDestinationListener(ATVMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination navDestination, Bundle arguments) {
        Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(navDestination, "navDestination");
        // Expands the app bar without animation, so a new screen never starts with it collapsed.
        ATVMainActivity.access$getBinding$p(this.activity).appBarMain.appBarLayout.setExpanded(true, false);
        t.r.r<Boolean> liveData;
        Boolean value;
        // Any destination other than cast media restores the home item's check from the view model
        // (false if unset) and clears castMediaShown. Cast media checks the settings item and sets
        // castMediaShown to true.
        if (navDestination.c_3 != R.id.df) {
            MenuItem homeItem = this.activity.menuItemHome;
            if (homeItem != null) {
                Boolean checked = this.activity.getMainViewModel().homeChecked.d();
                homeItem.setChecked(checked != null ? checked : false);
            }

            liveData = this.activity.getMainViewModel().castMediaShown;
            value = false;
            liveData.i(value);
        } else {
            MenuItem settingsItem = this.activity.menuItemSettings;
            if (settingsItem != null) {
                settingsItem.setChecked(true);
            }

            liveData = this.activity.getMainViewModel().castMediaShown;
            value = true;
            liveData.i(value);
        }

        if (navDestination.c_3 != R.id.gp) {
            LinearLayout layoutAds = ATVMainActivity.access$getBinding$p(this.activity).layoutAds;
            Intrinsics.checkNotNullExpressionValue(layoutAds, "binding.layoutAds");
            // Outside the ad-free destination, the ad strip follows premium status: GONE (8) for
            // premium users and VISIBLE (0) for everyone else.
            layoutAds.setVisibility(Outlines.isPremium(PremiumStatus.companion) ? 8 : 0);
        } else {
            LinearLayout layoutAds = ATVMainActivity.access$getBinding$p(this.activity).layoutAds;
            Intrinsics.checkNotNullExpressionValue(layoutAds, "binding.layoutAds");
            layoutAds.setVisibility(8);
        }

        this.activity.invalidateOptionsMenu();
    }
}
