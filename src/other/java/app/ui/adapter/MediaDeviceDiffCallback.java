/*
 * Compares MediaDevice entries for ListAdapter diffing. Two entries are the same item when
 * equals() holds, and have the same contents when their paths are equal; null paths match each
 * other.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.smart.cast.chromecastapp.pellavik.user.MediaDevice;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MediaDeviceDiffCallback extends DiffUtil.ItemCallback<MediaDevice> {

    public boolean areItemsTheSame(@NotNull  MediaDevice oldItem, @NotNull MediaDevice newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public boolean areContentsTheSame(@NotNull MediaDevice oldItem, @NotNull MediaDevice newItem) {
        return Intrinsics.areEqual(oldItem.getPath(), newItem.getPath());
    }
}
