/*
 * Runnable that calls ATVMainActivity.Companion.refreshPremiumViews for the observer's activity on
 * the UI thread, after each change RefreshObserver sees.
 */
package app.ui.activity;

import com.smart.cast.chromecastapp.pellavik.ATVMainActivity;

public final class RefreshUiTask implements Runnable
{
    public final RefreshObserver owner;
    
    public RefreshUiTask(final RefreshObserver owner) {
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        ATVMainActivity.Companion.refreshPremiumViews(this.owner.activity);
    }
}
