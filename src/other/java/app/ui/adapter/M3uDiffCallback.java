/*
 * Compares M3UItem entries for ListAdapter diffing. Entries are the same item when equals() holds,
 * and have the same contents when their URLs are equal; two null URLs count as equal.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.smart.cast.chromecastapp.pellavik.user.M3UItem;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class M3uDiffCallback extends DiffUtil.ItemCallback<M3UItem> {

    public boolean areItemsTheSame(@NotNull M3UItem oldItem, @NotNull M3UItem newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public boolean areContentsTheSame(@NotNull M3UItem oldItem, @NotNull M3UItem newItem) {
        return Intrinsics.areEqual(oldItem.getUrl(), newItem.getUrl());
    }
}
