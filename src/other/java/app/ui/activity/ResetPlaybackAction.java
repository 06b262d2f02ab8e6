package app.ui.activity;

import app.cast.player.AdManager;
import p.atv.base.na.b.a;
import p.atv.base.na.c.i;
import p.j_2;

// Callback handed to the review request
public final class ResetPlaybackAction extends i implements a<j_2>
{
    /**
     * Stateless, so one shared instance is used.
     */
    public static final ResetPlaybackAction instance;
    
    static {
        instance = new ResetPlaybackAction();
    }
    
    public ResetPlaybackAction() {
        super(0);
    }

    @Override
    public j_2 invoke() {
        final AdManager adManager = AdManager.instance;
        // Without an AdManager there is nothing to reset; the callback still returns normally.
        if (adManager != null) {
            adManager.resetPlayback();
        }
        return j_2.a;
    }
}
