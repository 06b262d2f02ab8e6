/*
 * Runs on the UI thread for HomeUpgradeObserver and calls HomeFragment.refreshNativeAds with the
 * fragment that observer holds.
 */
package atv.ia.a.a.n.b.home;

import com.smart.cast.chromecastapp.casttv.ui.frags.home.HomeFragment;

public final class HomeUpgradeRunnable implements Runnable {
    public final HomeUpgradeObserver listener;

    public HomeUpgradeRunnable(HomeUpgradeObserver homeUpgradeObserver) {
        this.listener = homeUpgradeObserver;
    }

    @Override
    public final void run() {
        HomeFragment.refreshNativeAds(this.listener.fragment);
    }
}
