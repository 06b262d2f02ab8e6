package app.ui.activity;

import com.smart.cast.chromecastapp.pellavik.ATVMainActivity;

import atv.base.support.common.helper.shared.EventLogger;
import app.cast.player.PremiumStatus;

/**
 * Opens the premium screen for users who have not upgraded; upgraded users see nothing.
 */
public final class ShowAdsTask implements Runnable
{
    public final ATVMainActivity activity;
    
    public ShowAdsTask(final ATVMainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        if (!EventLogger.isUpgraded(PremiumStatus.Companion)) {
            ATVMainActivity.openPremiumScreenDefault(this.activity, true, null, false, 6);
        }
    }
}
