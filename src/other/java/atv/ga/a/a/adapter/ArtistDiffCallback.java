package atv.ga.a.a.adapter;

import com.smart.cast.chromecastapp.pellavik.base.Artist;

import p.atv.base.na.c.h;

public final class ArtistDiffCallback extends j.w.e.q_2.d {
    // Same contents: the artists are equal.
    @Override
    public boolean a(Object oldItem, Object newItem) {
        // Both items must be artists; any other type fails these casts.
        Artist artist = (Artist) oldItem;
        Artist artist2 = (Artist) newItem;
        h.e(artist, "oldItem");
        h.e(artist2, "newItem");
        return h.a(artist, artist2);
    }

    // Same item: the artists share an id.
    @Override
    public boolean b(Object oldItem, Object newItem) {
        Artist artist = (Artist) oldItem;
        Artist artist2 = (Artist) newItem;
        h.e(artist, "oldItem");
        h.e(artist2, "newItem");
        // Only the id is compared, so an artist whose name changed is still the same item; the
        // contents check above catches the change.
        return artist.getId() == artist2.getId();
    }
}
