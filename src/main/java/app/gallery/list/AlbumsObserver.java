/*
 * Passes every list emitted by the observed LiveData straight to the given adapter's submitList;
 * AlbumsFragment registers it on the bucket list.
 */
package app.gallery.list;

import atv.ga.a.a.adapter.MediaBucketAdapter;

import androidx.lifecycle.Observer;

import java.util.List;

public final class AlbumsObserver<T> implements Observer {
    public final MediaBucketAdapter adapter;

    public AlbumsObserver(MediaBucketAdapter mediaBucketAdapter) {
        this.adapter = mediaBucketAdapter;
    }

    @Override
    public void onChanged(Object obj) {
        // A null emission passes this cast and reaches submitList as null; any non-list value
        // throws ClassCastException.
        List list = (List) obj;
        this.adapter.submitList(list);
    }
}
