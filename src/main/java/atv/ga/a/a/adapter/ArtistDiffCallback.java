/*
 * Tells DiffUtil how to compare two lists of Artist: rows match when their ids are equal, and a
 * matched row is rebound only when the two Artist objects are not equal.
 */
package atv.ga.a.a.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.smart.cast.chromecastapp.pellavik.base.Artist;

import kotlin.jvm.internal.Intrinsics;

public final class ArtistDiffCallback extends DiffUtil.ItemCallback<Artist> {
    // Same contents: the artists are equal.
    @Override
    public boolean areContentsTheSame(Artist oldItem, Artist newItem) {
        Artist artist = (Artist) oldItem;
        Artist artist2 = (Artist) newItem;
        Intrinsics.checkNotNullParameter(artist, "oldItem");
        Intrinsics.checkNotNullParameter(artist2, "newItem");
        // Intrinsics.areEqual calls Artist.equals, so a renamed artist with the same id is rebound
        // in place rather than moved.
        return Intrinsics.areEqual(artist, artist2);
    }

    // Same item: the artists share an id.
    @Override
    public boolean areItemsTheSame(Artist oldItem, Artist newItem) {
        Artist artist = (Artist) oldItem;
        Artist artist2 = (Artist) newItem;
        Intrinsics.checkNotNullParameter(artist, "oldItem");
        Intrinsics.checkNotNullParameter(artist2, "newItem");
        // Only the id counts here, so two artists that differ in name but share an id are one row.
        return artist.getId() == artist2.getId();
    }
}
