/*
 * Callback object that delivers a loaded bucket list to its MediaBucketViewModel and ends that
 * model's loading state; it keeps only the owner reference given at construction.
 */
package app.googlephotos.ui2;

import com.smart.cast.chromecastapp.pellavik.base.MediaBucket;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaBucketsHandler extends Lambda<Unit> implements Function1<ArrayList<MediaBucket>, Unit> {
    public final MediaBucketViewModel owner;

    public MediaBucketsHandler( final MediaBucketViewModel owner) {
        // Lambda's constructor takes the function's arity, here one argument.
        super(1);
        this.owner=owner;
    }

    /**
     * Hands the loaded buckets to owner, clears isLoading, and sets isEmpty
     * exactly when the list is empty.
     */
    public Unit invoke(final ArrayList<MediaBucket> list) {
        // A null list throws here, before any LiveData changes.
        Intrinsics.checkNotNullParameter(list, "it");
        owner.buckets.setValue(list);
        owner.isLoading.setValue(false);
        owner.isEmpty.setValue(list.isEmpty());
        return Unit.INSTANCE;
    }
}
