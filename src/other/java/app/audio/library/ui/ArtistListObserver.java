package app.audio.library.ui;

import j.q.r_2;
import j.w.e.z;

import java.util.List;

/** Hands every new artist list to the fragment's adapter. */
public final class ArtistListObserver<T> implements r_2 {

    public final SongArtistsFragment fragment;

    public ArtistListObserver(SongArtistsFragment songArtistsFragment) {
        this.fragment = songArtistsFragment;
    }

    /**
     * Called once for each new list; the whole list is passed on to the adapter in one call.
     */
    @Override
    public void b(Object obj) {
        // Every value delivered here is cast to List; any other type throws ClassCastException.
        List list = (List) obj;
        SongArtistsFragment songArtistsFragment = this.fragment;
        z listAdapter = songArtistsFragment.adapter;
        // The adapter is only assigned when onCreateView had a context, so this branch is taken
        // when a list arrives without one.
        if (listAdapter != null) {
            listAdapter.c(list);
        } else {
            p.atv.base.na.c.h.m("songArtistAdapter");
            throw null;
        }
    }
}
