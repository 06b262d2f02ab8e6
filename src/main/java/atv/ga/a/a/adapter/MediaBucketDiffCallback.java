/*
 * Tells ListAdapter when two bucket entries are the same row, and when that row's shown contents
 * are unchanged.
 */
package atv.ga.a.a.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.smart.cast.chromecastapp.pellavik.base.MediaBucket;

public final class MediaBucketDiffCallback extends DiffUtil.ItemCallback<MediaBucket> {
    @Override
    public boolean
    areItemsTheSame(MediaBucket oldItem, MediaBucket newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean
    areContentsTheSame(MediaBucket oldItem, MediaBucket newItem) {
        // Contents match when the ids are equal, and two null ids count as equal.
        return oldItem.getId() == null ? newItem.getId() == null : oldItem.getId().equals(newItem.getId());
    }
}
