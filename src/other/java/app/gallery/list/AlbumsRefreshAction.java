package app.gallery.list;

import android.content.Context;
import android.os.AsyncTask;

import atv.ga.a.a.loader.BucketLoadTask;
import app.googlephotos.ui2.MediaBucketViewModel;
import app.googlephotos.ui2.MediaBucketsHandler;

import java.util.Collection;

import p.j_2;
import p.atv.base.na.b.l;
import p.atv.base.na.c.h;
import p.atv.base.na.c.i;

/**
 * Receives the storage-permission outcome; only true can start an album load.
 */
public final class AlbumsRefreshAction extends i implements l<Boolean, j_2> {
    public final AlbumsFragment fragment;
    public final Context context;

    public AlbumsRefreshAction(AlbumsFragment albumsFragment, Context context) {
        super(1);
        this.fragment = albumsFragment;
        this.context = context;
    }

    @Override
    public Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            MediaBucketViewModel viewModel = AlbumsFragment.viewModelOf(this.fragment);
            Context context = this.context;
            if (viewModel != null) {
                h.e(context, "context");
                // Load only while no albums are present yet
                if (viewModel.buckets.d() == null || ((Collection) atv.base.la.b.b.a.a.K(viewModel.buckets, "albums.value!!")).isEmpty()) {
                    // Cancel any running load first so two tasks never feed the same view model.
                    AsyncTask asyncTask = viewModel.bucketSource;
                    if (asyncTask != null) {
                        asyncTask.cancel(true);
                    }
                    viewModel.loading.i(true);
                    BucketLoadTask bucketLoadTask = new BucketLoadTask(context, viewModel.showVideos, new MediaBucketsHandler(viewModel));
                    // Stored before execute so the next refresh can cancel this task.
                    viewModel.bucketSource = bucketLoadTask;
                    h.c(bucketLoadTask);
                    bucketLoadTask.execute(new Void[0]);
                }
                return j_2.a;
            }
            throw null;
        }
        // A false outcome returns without touching the view model or starting a load.
        return j_2.a;
    }
}
