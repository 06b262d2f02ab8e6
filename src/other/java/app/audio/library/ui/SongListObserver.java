package app.audio.library.ui;

import com.smart.cast.chromecastapp.pellavik.frags.audio.SongsFragment;

import j.q.r_2;
import j.w.e.z;

import java.util.List;

/** Hands every new song list to the fragment's adapter. */
public final class SongListObserver<T> implements r_2 {

    public final SongsFragment fragment;

    public SongListObserver(SongsFragment songsFragment) {
        this.fragment = songsFragment;
    }

    /**
     * Called once for each new list; the whole list is passed on to the adapter in one call.
     */
    @Override
    public void b(Object obj) {
        // Every value delivered here is cast to List; any other type throws ClassCastException.
        List list = (List) obj;
        SongsFragment songsFragment = this.fragment;
        z listAdapter = songsFragment.songAdapter;
        if (listAdapter != null) {
            listAdapter.c(list);
        } else {
            p.atv.base.na.c.h.m("songAdapter");
            throw null;
        }
    }
}
