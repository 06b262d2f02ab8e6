/*
 * Bridges the songs LiveData to the song list: each list the SongsFragment view model emits is
 * passed to that fragment's songAdapter, which must already exist when a value arrives.
 */
package app.audio.library.ui;

import com.smart.cast.chromecastapp.pellavik.frags.audio.SongsFragment;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Hands every new song list to the fragment's adapter. */
public final class SongListObserver<T> implements Observer {

    public final SongsFragment fragment;

    public SongListObserver(SongsFragment songsFragment) {
        this.fragment = songsFragment;
    }

    @Override
    public void onChanged(Object obj) {
        // The cast is unchecked, so a value that is not a List fails here with ClassCastException.
        List list = (List) obj;
        SongsFragment songsFragment = this.fragment;
        ListAdapter listAdapter = songsFragment.songAdapter;
        // An unset adapter throws UninitializedPropertyAccessException naming songAdapter; the
        // throw null after it is never reached.
        if (listAdapter != null) {
            listAdapter.submitList(list);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("songAdapter");
            throw null;
        }
    }
}
