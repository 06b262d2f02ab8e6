/*
 * UI-thread task posted by PhotoUpgradeObserver that empties the photo activity's ad container
 * after an upgrade; if the container is null, nothing is done.
 */
package app.ui.service;

import android.widget.LinearLayout;

public final class ClearAdsRunnable implements Runnable {
    public final PhotoUpgradeObserver observer;

    public ClearAdsRunnable(PhotoUpgradeObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void run() {
        LinearLayout container = this.observer.activity.adContainer;
        if (container != null) {
            container.removeAllViews();
        }

    }
}
