package atv.ga.a.a.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.smart.cast.chromecastapp.pellavik.base.M3UItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff callback for M3U entries. areItemsTheSame sees only the URLs, so two entries with the same
 * URL and different other fields look alike to it.
 */
public final class M3UItemDiffCallback extends DiffUtil.ItemCallback<M3UItem> {
    @Override
    public boolean areContentsTheSame(M3UItem oldValue, M3UItem newValue) {
        M3UItem oldItem = (M3UItem) oldValue;
        M3UItem newItem = (M3UItem) newValue;
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(M3UItem oldValue, M3UItem newValue) {
        M3UItem oldItem = (M3UItem) oldValue;
        M3UItem newItem = (M3UItem) newValue;
        return Intrinsics.areEqual(oldItem.getUrl(), newItem.getUrl());
    }
}
