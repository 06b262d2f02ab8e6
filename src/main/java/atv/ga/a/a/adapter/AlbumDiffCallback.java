/*
 * Tells DiffUtil how to compare two lists of Album: rows match when their ids are equal, and a
 * matched row is rebound only when the two Album objects are not equal.
 */
package atv.ga.a.a.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.smart.cast.chromecastapp.pellavik.base.Album;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumDiffCallback extends DiffUtil.ItemCallback<Album> {
    // Same contents: the albums are equal.
    @Override
    public boolean areContentsTheSame(Album oldItem, Album newItem) {
        Album album = (Album) oldItem;
        Album album2 = (Album) newItem;
        Intrinsics.checkNotNullParameter(album, "oldItem");
        Intrinsics.checkNotNullParameter(album2, "newItem");
        // Intrinsics.areEqual calls Album.equals, so any field difference between two same-id
        // albums triggers a rebind of that row.
        return Intrinsics.areEqual(album, album2);
    }

    // Same item: the albums share an id.
    @Override
    public boolean areItemsTheSame(Album oldItem, Album newItem) {
        Album album = (Album) oldItem;
        Album album2 = (Album) newItem;
        Intrinsics.checkNotNullParameter(album, "oldItem");
        Intrinsics.checkNotNullParameter(album2, "newItem");
        // Only the id counts here, so an album whose title or artist changed is still treated as
        // the same row.
        return album.getId() == album2.getId();
    }
}
