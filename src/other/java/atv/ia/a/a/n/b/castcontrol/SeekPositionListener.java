/*
 * Listener for the cast control position bar: starting a drag stops the view model's progress
 * updates, and releasing seeks to the bar's progress.
 */
package atv.ia.a.a.n.b.castcontrol;

import android.widget.SeekBar;

import com.smart.cast.chromecastapp.pellavik.ui.frags.castcontrol.CastControlFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SeekPositionListener
implements SeekBar.OnSeekBarChangeListener {
    public final CastControlFragment fragment;

    public SeekPositionListener(CastControlFragment castControlFragment) {
        this.fragment = castControlFragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress changes during a drag trigger nothing; only the release seeks.
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekbar");
        CastControlFragment.access$getViewModel$p(this.fragment).stopProgressUpdates();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekbar");
        // The bar's int progress is passed to seekTo unscaled, and progress updates are not
        // restarted in this class.
        CastControlFragment.access$getViewModel$p(this.fragment).seekTo(seekBar.getProgress());
    }
}
