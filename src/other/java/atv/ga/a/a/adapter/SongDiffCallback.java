package atv.ga.a.a.adapter;

import com.smart.cast.chromecastapp.pellavik.base.Song;

import p.atv.base.na.c.h;

public final class SongDiffCallback extends j.w.e.q_2.d {
    // Same contents: the songs are equal.
    @Override
    public boolean a(Object oldItem, Object newItem) {
        // Both items must be songs; any other type fails these casts.
        Song song = (Song) oldItem;
        Song song2 = (Song) newItem;
        h.e(song, "oldItem");
        h.e(song2, "newItem");
        return h.a(song, song2);
    }

    // Same item: the songs share an id.
    @Override
    public boolean b(Object oldItem, Object newItem) {
        Song song = (Song) oldItem;
        Song song2 = (Song) newItem;
        h.e(song, "oldItem");
        h.e(song2, "newItem");
        // Only the id is compared, so an edited song keeps its row; the contents check above
        // decides whether it is redrawn.
        return song.getId() == song2.getId();
    }
}
