/*
 * Bridges the artists LiveData to the artist grid: each list the fragment's view model emits is
 * passed to the fragment's adapter, which must already exist when a value arrives.
 */
package app.audio.library.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Hands every new artist list to the fragment's adapter. */
public final class ArtistListObserver<T> implements Observer {

    public final SongArtistsFragment fragment;

    public ArtistListObserver(SongArtistsFragment songArtistsFragment) {
        this.fragment = songArtistsFragment;
    }

    @Override
    public void onChanged(Object obj) {
        // The cast is unchecked, so a value that is not a List fails here with ClassCastException.
        List list = (List) obj;
        SongArtistsFragment songArtistsFragment = this.fragment;
        ListAdapter listAdapter = songArtistsFragment.adapter;
        // An unset adapter throws UninitializedPropertyAccessException naming songArtistAdapter;
        // the throw null after it is never reached.
        if (listAdapter != null) {
            listAdapter.submitList(list);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("songArtistAdapter");
            throw null;
        }
    }
}
