/*
 * Sets the connected device's volume while the user drags the volume bar. It also keeps the view
 * model's isVolumeDragging flag true from touch start until release.
 */
package app.cast.castcontrol.listeners;

import android.widget.SeekBar;

import app.cast.player.CastManager;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.VolumeControl;
import com.smart.cast.chromecastapp.pellavik.frags.castcontrol.CastControlFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener{

    public final CastControlFragment fragment;

    public VolumeSeekBarListener(CastControlFragment castControlFragment)
    {
        fragment=castControlFragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean triggeredByUser)
    {
      Intrinsics.checkNotNullParameter(seekBar, "seekBar");
      // Changes made in code rather than by the user are skipped, so setting the bar from the
      // device's volume sends nothing back.
      if (triggeredByUser)
      {
        // Progress is divided by 100 to get the volume sent, e.g. 45 becomes 0.45.
        float volume = ((float) progress) / 100.0f;
        ConnectableDevice device = CastManager.connectedDevice;
        VolumeControl volumeControl =device!=null?device.getCapability(VolumeControl.class):null;
        // With no connected device, or a device without volume control, the drag changes nothing.
        if (volumeControl != null) {
          volumeControl.setVolume(volume, null);
        }
      }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
      Intrinsics.checkNotNullParameter(seekBar, "seekBar");
      fragment.getViewModel().isVolumeDragging = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
      Intrinsics.checkNotNullParameter(seekBar, "seekBar");
      fragment.getViewModel().isVolumeDragging = false;
    }
}
