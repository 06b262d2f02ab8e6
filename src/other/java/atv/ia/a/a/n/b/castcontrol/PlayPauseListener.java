/*
 * Toggles playback on the connected device from the view model's playState. Ordinal 2 leads to
 * pause and ordinal 3 to play, both through CastManager.mediaControl.
 */
package atv.ia.a.a.n.b.castcontrol;

import android.view.View;

import app.cast.player.CastManager;

import com.connectsdk.service.capability.MediaControl;
import com.smart.cast.chromecastapp.pellavik.ui.frags.castcontrol.CastControlFragment;

public final class PlayPauseListener implements View.OnClickListener {
    public final CastControlFragment fragment;

    @Override
    public final void onClick(View view) {
        MediaControl.PlayStateStatus status = CastControlFragment.access$getViewModel$p(this.fragment).playState.d();
        // A null status does nothing, as do ordinals other than 2 and 3.
        if (status != null) {
            // Pauses in the playing state and plays in the paused state; other states are ignored
            int ordinal = status.ordinal();
            if (ordinal != 2) {
                if (ordinal == 3) {
                    MediaControl mediaControl = CastManager.mediaControl;
                    // When mediaControl is null the click is ignored; null is passed in place of a
                    // response listener.
                    if (mediaControl != null) {
                        mediaControl.play(null);
                    }
                }
            } else {
                MediaControl mediaControl = CastManager.mediaControl;
                if (mediaControl != null) {
                    mediaControl.pause(null);
                }
            }
        }
    }

    public PlayPauseListener(CastControlFragment castControlFragment) {
        this.fragment = castControlFragment;
    }
}
