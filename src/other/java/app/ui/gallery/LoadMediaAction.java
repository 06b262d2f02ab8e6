/*
 * Counterpart of LoadAlbumsAction for AllMediaFragment. With a true argument it starts a
 * BucketRepository load for the bucketId of the fragment's DeviceListViewModel, unless mediaList
 * already holds items.
 */
package app.ui.gallery;

import android.content.Context;
import android.os.AsyncTask;

import atv.ia.app.main.loader.BucketRepository;
import app.pellavik.viewmodel.DeviceListViewModel;
import atv.ia.app.main.viewmodel.MediaLoadCallback;

import com.smart.cast.chromecastapp.pellavik.ui.frags.gallery.AllMediaFragment;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadMediaAction
extends Lambda
implements Function1 {
    public final AllMediaFragment fragment;
    public final Context $context;

    public LoadMediaAction(AllMediaFragment allMediaFragment, Context context) {
        super(1);
        this.fragment = allMediaFragment;
        this.$context = context;
    }

    @Override
    public Object invoke(Object result) {
        // On a positive result, starts a new media load unless media is already present
        if ((Boolean) result) {
            DeviceListViewModel viewModel = AllMediaFragment.access$getViewModel$p(this.fragment);
            Context context = this.$context;
            if (viewModel == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(context, "context");
            // Loads when mediaList.d() is null or the collection from e0 is empty; a non-empty
            // list skips reloading.
            if (viewModel.mediaList.d() == null || ((Collection) e.d.b.a.a.e0(viewModel.mediaList, "mediaList.value!!")).isEmpty()) {
                // An earlier task is asked to cancel, with interruption, before the new one
                // replaces it.
                AsyncTask loadTask = viewModel.loadTask;
                if (loadTask != null) {
                    loadTask.cancel(true);
                }
                viewModel.isLoading.i(Boolean.TRUE);
                // Uses the view model's isPhoto and bucketId as they are at this moment;
                // MediaLoadCallback is built around the same view model.
                BucketRepository task = new BucketRepository(context, viewModel.isPhoto, viewModel.bucketId, new MediaLoadCallback(viewModel));
                // Stored before execute so the next call can find and cancel it.
                viewModel.loadTask = task;
                Intrinsics.checkNotNull(task);
                task.execute(new Void[0]);
            }
        }
        return Unit.INSTANCE;
    }
}
