/*
 * Task that, unless the user is premium, opens the premium screen through the main activity's
 * default-arguments helper, passing true as the first option.
 */
package app.ui.service;

import com.smart.cast.chromecastapp.pellavik.ui.activity.ATVMainActivity;

import app.cast.player.PremiumStatus;
import common.outline.Outlines;

public final class AdsReloadRunnable implements Runnable {
    public final ATVMainActivity activity;

    public AdsReloadRunnable(ATVMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!Outlines.isPremium(PremiumStatus.companion)) {
            ATVMainActivity.startPremiumActivityDefault$default(this.activity, true, null, false, 6);
        }

    }
}
