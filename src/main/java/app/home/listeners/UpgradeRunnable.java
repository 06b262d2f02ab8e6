/*
 * Runnable that hides the home fragment's native ads, reaching the fragment through the observer
 * that created it.
 */
package app.home.listeners;

import com.smart.cast.chromecastapp.pellavik.frags.home.HomeFragment;

public final class UpgradeRunnable implements Runnable {
    public final UpgradeObserver owner;

    public UpgradeRunnable(UpgradeObserver upgradeObserver) {
        this.owner = upgradeObserver;
    }

    @Override
    public final void run() {
        HomeFragment.hideNativeAds(this.owner.fragment);
    }
}
