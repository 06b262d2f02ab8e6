package app.audio.library.ui;

import j.q.r_2;
import j.w.e.z;

import java.util.List;

/** Hands every new album list to the fragment's adapter. */
public final class AlbumListObserver<T> implements r_2 {

    /**
     * Set by the constructor and never reassigned, so every list goes to this fragment's adapter
     * field as it is at delivery time.
     */
    public final SongAlbumsFragment fragment;

    public AlbumListObserver(SongAlbumsFragment songAlbumsFragment) {
        this.fragment = songAlbumsFragment;
    }

    @Override
    public void b(Object obj) {
        // Every value delivered here is cast to List; any other type throws ClassCastException.
        List list = (List) obj;
        SongAlbumsFragment songAlbumsFragment = this.fragment;
        z listAdapter = songAlbumsFragment.adapter;
        // The adapter is only assigned when onCreateView had a context, so this branch is taken
        // when a list arrives without one.
        if (listAdapter != null) {
            listAdapter.c(list);
        } else {
            p.atv.base.na.c.h.m("songAlbumAdapter");
            throw null;
        }
    }
}
