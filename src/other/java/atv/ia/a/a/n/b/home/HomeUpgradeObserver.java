/*
 * Watches the upgrade flag. When it turns true and the fragment is still attached, it schedules
 * HomeUpgradeRunnable on the UI thread to refresh the home screen's native ads.
 */
package atv.ia.a.a.n.b.home;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.smart.cast.chromecastapp.casttv.ui.frags.home.HomeFragment;

import j.a0.c.j_2;

public final class HomeUpgradeObserver<T> implements Observer {
    public final HomeFragment fragment;

    public HomeUpgradeObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onChanged(Object o) {
        Boolean bool = (Boolean) o;
        j_2.d(bool, "upgraded");
        // False emissions are ignored, and a detached fragment with no activity skips the refresh.
        if (bool.booleanValue()) {
            Activity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new HomeUpgradeRunnable(this));
            }
        }
    }
}
