package atv.ga.a.a.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.smart.cast.chromecastapp.pellavik.base.MediaDevice;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff callback for media devices. areItemsTheSame sees only the paths, so devices with equal
 * paths look alike to it whatever their other fields.
 */
public final class MediaDeviceDiffCallback extends DiffUtil.ItemCallback<MediaDevice> {
    @Override
    public boolean areContentsTheSame(MediaDevice oldValue, MediaDevice newValue) {
        MediaDevice oldItem = (MediaDevice) oldValue;
        MediaDevice newItem = (MediaDevice) newValue;
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(MediaDevice oldValue, MediaDevice newValue) {
        MediaDevice oldItem = (MediaDevice) oldValue;
        MediaDevice newItem = (MediaDevice) newValue;
        return Intrinsics.areEqual(oldItem.getPath(), newItem.getPath());
    }
}
