package app.googlephotos.ui2;

import com.smart.cast.chromecastapp.pellavik.base.MediaBucket;

import java.util.ArrayList;

public final class MediaBucketsHandler extends p.atv.base.na.c.i implements p.atv.base.na.b.l<ArrayList<MediaBucket>, p.j_2> {
    public final MediaBucketViewModel owner;

    public MediaBucketsHandler( final MediaBucketViewModel owner) {
        super(1);
        this.owner=owner;
    }

    /**
     * Hands the loaded buckets to owner, clears permissionDenied, and sets permissionPending
     * exactly when the list is empty.
     */
    public p.j_2 invoke(final ArrayList<MediaBucket> list) {
        p.atv.base.na.c.h.e(list, "it");
        owner.buckets.i (list);
        owner.permissionDenied.i (false);
        owner.permissionPending.i(list.isEmpty());
        return p.j_2.a;
    }
}
