package app.gallery.list;

import atv.ga.a.a.adapter.MediaBucketAdapter;

import j.q.r_2;

import java.util.List;

/**
 * Hands each emitted album list, cast unchecked to List, straight to the adapter.
 */
public final class AlbumsObserver<T> implements r_2 {
    public final MediaBucketAdapter adapter;

    public AlbumsObserver(MediaBucketAdapter mediaBucketAdapter) {
        this.adapter = mediaBucketAdapter;
    }

    @Override // j.q.r_2
    public void b(Object obj) {
        List list = (List) obj;
        this.adapter.c(list);
    }
}
