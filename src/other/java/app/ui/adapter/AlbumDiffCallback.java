/*
 * Tells ListAdapter how to compare two Album entries when a new list is submitted. Entries are the
 * same item when equals() holds, and have the same contents when their ids match.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.smart.cast.chromecastapp.pellavik.user.Album;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AlbumDiffCallback extends DiffUtil.ItemCallback {

    public boolean areItemsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public boolean areContentsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        return ((Album) oldItem).getId() ==  ((Album) newItem).getId();
    }

}
