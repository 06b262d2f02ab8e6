/*
 * Runnable that opens the premium screen with source NONE, only for users who have not upgraded;
 * for upgraded users it does nothing.
 */
package app.ui.activity;

import com.smart.cast.chromecastapp.pellavik.ATVMainActivity;

import app.cast.player.PremiumStatus;
import app.media.types.StreamSource;

public final class ShowAdsTask implements Runnable
{
    public final ATVMainActivity activity;
    
    public ShowAdsTask(final ATVMainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        if (!PremiumStatus.Companion.getInstance().isUpgraded()) {
            this.activity.openPremiumScreen(true, StreamSource.NONE, true);
        }
    }
}
