/*
 * Zero-argument shared callback that asks AdManager to show an interstitial, passing false and no
 * callback; if no AdManager instance exists, it does nothing.
 */
package app.ui.activity;

import app.cast.player.AdManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Callback handed to the review request
public final class ResetPlaybackAction extends Lambda<Unit> implements Function0<Unit>
{
    public static final ResetPlaybackAction instance;
    
    static {
        instance = new ResetPlaybackAction();
    }
    
    public ResetPlaybackAction() {
        // Arity 0 matches the Function0 interface it implements.
        super(0);
    }

    @Override
    public Unit invoke() {
        final AdManager adManager = AdManager.instance;
        if (adManager != null) {
            adManager.showInterstitialAd(false, null);
        }
        return Unit.INSTANCE;
    }
}
