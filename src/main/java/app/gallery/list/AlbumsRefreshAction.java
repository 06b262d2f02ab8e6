/*
 * Permission callback for the album grid: when invoked with true, it replaces any running scan
 * with a new BucketLoadTask for the fragment's view model, whose results go through a
 * MediaBucketsHandler; when invoked with false, it does nothing. Because the fragment's view model
 * is looked up at call time, the lazy view model is used or created then.
 */
package app.gallery.list;

import android.content.Context;
import android.os.AsyncTask;

import atv.ga.a.a.loader.BucketLoadTask;
import app.googlephotos.ui2.MediaBucketViewModel;
import app.googlephotos.ui2.MediaBucketsHandler;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AlbumsRefreshAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final AlbumsFragment fragment;
    public final Context context;

    public AlbumsRefreshAction(AlbumsFragment albumsFragment, Context context) {
        super(1);
        this.fragment = albumsFragment;
        this.context = context;
    }

    @Override
    public Unit invoke(Boolean obj) {
        // Unboxing means a null argument throws NullPointerException.
        if (((Boolean) obj).booleanValue()) {
            MediaBucketViewModel viewModel = AlbumsFragment.viewModelOf(this.fragment);
            Context context = this.context;
            if (viewModel != null) {
                Intrinsics.checkNotNullParameter(context, "context");
                // Load only while no albums are present yet
                if (viewModel.buckets.getValue() == null || ((Collection) viewModel.buckets.getValue()).isEmpty()) {
                    AsyncTask asyncTask = viewModel.bucketSource;
                    if (asyncTask != null) {
                        // Cancelling the previous task first stops AsyncTask from delivering that
                        // older scan's result through onPostExecute.
                        asyncTask.cancel(true);
                    }
                    // isLoading is set before the task starts, so observers see the loading state
                    // before any result can arrive.
                    viewModel.isLoading.setValue(true);
                    BucketLoadTask bucketLoadTask = new BucketLoadTask(context, viewModel.showVideos, new MediaBucketsHandler(viewModel));
                    // The new task is stored before it runs, so the next invocation can find it
                    // and cancel it.
                    viewModel.bucketSource = bucketLoadTask;
                    Intrinsics.checkNotNull(bucketLoadTask);
                    bucketLoadTask.execute(new Void[0]);
                }
                return Unit.INSTANCE;
            }
            throw null;
        }
        return Unit.INSTANCE;
    }
}
