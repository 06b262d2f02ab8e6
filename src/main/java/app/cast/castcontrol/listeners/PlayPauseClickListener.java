/*
 * Toggles playback on the connected cast device, choosing pause or play from the play state in the
 * fragment's view model and sending it through the shared media control in CastManager.
 */
package app.cast.castcontrol.listeners;

import android.view.View;

import app.cast.player.CastManager;

import com.connectsdk.service.capability.MediaControl;
import com.smart.cast.chromecastapp.pellavik.frags.castcontrol.CastControlFragment;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final CastControlFragment fragment;

    public PlayPauseClickListener(CastControlFragment castControlFragment) {
        this.fragment = castControlFragment;
    }

    @Override
    public final void onClick(View view) {
        MediaControl.PlayStateStatus status = fragment.getViewModel().playState.getValue();
        // A null state, or one whose ordinal is neither 2 nor 3, leaves playback untouched;
        // ordinal 2 sends pause and ordinal 3 sends play.
        if (status != null) {
            int ordinal = status.ordinal();
            if (ordinal == 2) {
                MediaControl mediaControl = CastManager.mediaControl;
                // With no media control set, the press does nothing; no response listener is
                // passed, so the outcome is not observed here.
                if (mediaControl != null) {
                    mediaControl.pause(null);
                }
            } else if (ordinal == 3) {
                MediaControl mediaControl2 = CastManager.mediaControl;
                if (mediaControl2 != null) {
                    mediaControl2.play(null);
                }
            }
        }
    }
}
