/*
 * Tells DiffUtil how to compare two lists of Song: rows match when their ids are equal, and a
 * matched row is rebound only when the two Song objects are not equal.
 */
package atv.ga.a.a.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.smart.cast.chromecastapp.pellavik.base.Song;

import kotlin.jvm.internal.Intrinsics;

public final class SongDiffCallback extends DiffUtil.ItemCallback<Song> {
    // Same contents: the songs are equal.
    @Override
    public boolean areContentsTheSame(Song oldItem, Song newItem) {
        Song song = (Song) oldItem;
        Song song2 = (Song) newItem;
        Intrinsics.checkNotNullParameter(song, "oldItem");
        Intrinsics.checkNotNullParameter(song2, "newItem");
        // Intrinsics.areEqual calls Song.equals, so any field difference between same-id songs
        // triggers a rebind.
        return Intrinsics.areEqual(song, song2);
    }

    // Same item: the songs share an id.
    @Override
    public boolean areItemsTheSame(Song oldItem, Song newItem) {
        Song song = (Song) oldItem;
        Song song2 = (Song) newItem;
        Intrinsics.checkNotNullParameter(song, "oldItem");
        Intrinsics.checkNotNullParameter(song2, "newItem");
        // Only the id decides identity; all other fields are left to areContentsTheSame.
        return song.getId() == song2.getId();
    }
}
