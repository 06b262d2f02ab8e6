/*
 * Compares GoogleDriveItem entries for ListAdapter diffing. Two entries are the same item when
 * equals() holds, and have the same contents when their ids are equal; two null ids count as
 * equal.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.smart.cast.chromecastapp.pellavik.user.GoogleDriveItem;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GoogleDriveDiffCallback extends DiffUtil.ItemCallback<GoogleDriveItem> {

    public boolean areItemsTheSame(@NotNull GoogleDriveItem oldItem, @NotNull GoogleDriveItem newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public boolean areContentsTheSame(@NotNull GoogleDriveItem oldItem, @NotNull GoogleDriveItem newItem) {
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
}
