package atv.ga.a.a.adapter;

import com.smart.cast.chromecastapp.pellavik.base.Album;

import p.atv.base.na.c.h;

public final class AlbumDiffCallback extends j.w.e.q_2.d {
    // Same contents: the albums are equal.
    @Override
    public boolean a(Object oldItem, Object newItem) {
        // Both items must be albums; any other type fails these casts.
        Album album = (Album) oldItem;
        Album album2 = (Album) newItem;
        h.e(album, "oldItem");
        h.e(album2, "newItem");
        return h.a(album, album2);
    }

    // Same item: the albums share an id.
    @Override
    public boolean b(Object oldItem, Object newItem) {
        Album album = (Album) oldItem;
        Album album2 = (Album) newItem;
        h.e(album, "oldItem");
        h.e(album2, "newItem");
        // Only the id is compared, so an album whose other fields changed still counts as the same
        // item; those changes show up only in the contents check above.
        return album.getId() == album2.getId();
    }
}
