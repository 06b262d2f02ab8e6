/*
 * Turns drags on the playback seek bar into seeks. Position polling stops when a touch starts, and
 * on release the bar's progress is sent to the view model's seekTo.
 */
package app.cast.castcontrol.listeners;

import android.widget.SeekBar;

import com.smart.cast.chromecastapp.pellavik.frags.castcontrol.CastControlFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final CastControlFragment fragment;

    public SeekBarProgressListener(CastControlFragment castControlFragment) {
        this.fragment = castControlFragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekbar");
        fragment.getViewModel().stopPolling();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekbar");
        // The seek takes the bar's progress in the same units as the bar's range, e.g. a thumb
        // left at 42000 seeks to 42000.
        CastControlFragment.getViewModelOf(fragment).seekTo(seekBar.getProgress());
    }
}
