/*
 * Casts each value passed to b to a List and hands it to the adapter fixed at construction;
 * AlbumsFragment creates one.
 */
package app.ui.gallery;

import app.ui.adapter.AlbumAdapter;

import java.util.List;

import t.r.s;

public final class AlbumListObserver<T>
implements s {
    public final AlbumAdapter adapter;

    @Override
    public void b(Object object) {
        List list = (List) object;
        this.adapter.c(list);
    }

    public AlbumListObserver(AlbumAdapter albumAdapter) {
        this.adapter = albumAdapter;
    }
}
