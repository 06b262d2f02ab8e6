/*
 * Passes each list the observed data emits straight to the fragment's song adapter through its c
 * method, with no filtering; the value must be a List or the cast throws.
 */
package app.ui.songs;

import androidx.lifecycle.Observer;

import com.smart.cast.chromecastapp.pellavik.ui.frags.audio.SongsFragment;

import java.util.List;

public final class SongsObserver<T>
implements Observer {
    public final SongsFragment fragment;

    public SongsObserver(SongsFragment songsFragment) {
        this.fragment = songsFragment;
    }

    @Override
    public void onChanged(Object o) {
        this.fragment.songAdapter.c((List) o);
    }
}
