package app.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.navigation.NavController;

import com.google.android.material.appbar.AppBarLayout;
import com.smart.cast.chromecastapp.pellavik.ATVMainActivity;
import com.smart.cast.chromecastapp.pellavik.R;

import atv.base.support.common.helper.shared.EventLogger;
import app.cast.player.PremiumStatus;
import p.atv.base.na.c.h;

/**
 * On every navigation, resets the app bar and updates home visibility, the ad layout and the menu.
 */
public final class NavDestinationListener implements NavController.b
{
    public final ATVMainActivity activity;
    
    public NavDestinationListener(final ATVMainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void a(final NavController navController, final j.u.j_2 navDestination, final Bundle bundle) {
        h.e(navController, "<anonymous parameter 0>");
        h.e(navDestination, "navDestination");
        final AppBarLayout appBar = ATVMainActivity.getBinding(this.activity).appBar;
        // Expanded without animation so each destination starts with the full app bar.
        appBar.setExpanded(true, false);
        Boolean value;
        j.q.q_2<Boolean> homeVisible;
        // isHomeVisible is true only for destination R.id.d4.
        if (navDestination.c_3 != R.id.d4) {
            homeVisible = this.activity.getViewModel().isHomeVisible;
            value = Boolean.FALSE;
        }
        else {
            homeVisible = this.activity.getViewModel().isHomeVisible;
            value = Boolean.TRUE;
        }
        homeVisible.i(value);
        // Ads are hidden on R.id.ft and for upgraded users, and shown otherwise.
        if (navDestination.c_3 != R.id.ft) {
            final LinearLayout layoutAds = ATVMainActivity.getBinding(this.activity).layoutAds;
            h.d(layoutAds, "binding.layoutAds");
            // 8 is GONE and 0 is VISIBLE.
            layoutAds.setVisibility(EventLogger.isUpgraded(PremiumStatus.Companion) ? 8 : 0);
        }
        else {
            final LinearLayout layoutAds2 = ATVMainActivity.getBinding(this.activity).layoutAds;
            h.d(layoutAds2, "binding.layoutAds");
            layoutAds2.setVisibility(8);
        }
        // Asks for the options menu to be rebuilt for the new destination.
        this.activity.invalidateOptionsMenu();
    }
}
