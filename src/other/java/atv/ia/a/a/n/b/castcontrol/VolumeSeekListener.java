/*
 * Listener for the cast control volume bar: moves made by the user set the connected device's
 * volume. isVolumeTracking on the view model is true while a drag is in progress.
 */
package atv.ia.a.a.n.b.castcontrol;

import android.widget.SeekBar;

import app.cast.player.CastManager;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.VolumeControl;
import com.smart.cast.chromecastapp.pellavik.ui.frags.castcontrol.CastControlFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VolumeSeekListener
implements SeekBar.OnSeekBarChangeListener {
    public final CastControlFragment fragment;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Changes not made by the user, such as a programmatic setProgress, are ignored and do not
        // set the device volume.
        if (fromUser) {
            // Seek bar range 0..100 maps to device volume 0..1
            float volume = progress / 100.0F;
            ConnectableDevice device = CastManager.connectedDevice;
            VolumeControl capability;
            if (device != null) {
                capability = device.getCapability(VolumeControl.class);
            } else {
                capability = null;
            }
            // Nothing happens when no device is connected or it lacks VolumeControl; null is
            // passed in place of a response listener.
            if (capability != null) {
                capability.setVolume(volume, null);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Set for the length of the drag and cleared again in onStopTrackingTouch.
        CastControlFragment.access$getViewModel$p(this.fragment).isVolumeTracking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        CastControlFragment.access$getViewModel$p(this.fragment).isVolumeTracking = false;
    }

    public VolumeSeekListener(CastControlFragment castControlFragment) {
        this.fragment = castControlFragment;
    }
}
