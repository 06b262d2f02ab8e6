/*
 * Bridges the albums LiveData to the album grid: each list the fragment's view model emits is
 * passed to the fragment's adapter, which must already exist when a value arrives.
 */
package app.audio.library.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Hands every new album list to the fragment's adapter. */
public final class AlbumListObserver<T> implements Observer {

    public final SongAlbumsFragment fragment;

    public AlbumListObserver(SongAlbumsFragment songAlbumsFragment) {
        this.fragment = songAlbumsFragment;
    }

    @Override
    public void onChanged(Object obj) {
        // The cast is unchecked, so a value that is not a List fails here with ClassCastException.
        List list = (List) obj;
        SongAlbumsFragment songAlbumsFragment = this.fragment;
        ListAdapter listAdapter = songAlbumsFragment.adapter;
        // An unset adapter throws UninitializedPropertyAccessException naming songAlbumAdapter;
        // the throw null after it is never reached.
        if (listAdapter != null) {
            listAdapter.submitList(list);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("songAlbumAdapter");
            throw null;
        }
    }
}
