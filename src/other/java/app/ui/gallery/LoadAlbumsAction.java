/*
 * Callback that AlbumsFragment hands to AlbumsViewModel.checkPermission. With a true argument it
 * starts an AlbumsRepository load for the fragment's view model, unless albums already holds
 * items.
 */
package app.ui.gallery;

import android.content.Context;
import android.os.AsyncTask;

import atv.ia.app.main.loader.AlbumsRepository;
import atv.ia.app.main.viewmodel.AlbumLoadCallback;
import atv.ia.app.main.viewmodel.AlbumsViewModel;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadAlbumsAction
extends Lambda
implements Function1 {
    public final AlbumsFragment fragment;
    public final Context $context;

    public LoadAlbumsAction(AlbumsFragment albumsFragment, Context context) {
        super(1);
        this.fragment = albumsFragment;
        this.$context = context;
    }

    @Override
    public Object invoke(Object result) {
        // On a positive result, starts a new album load unless albums are already present
        if ((Boolean) result) {
            AlbumsViewModel viewModel = AlbumsFragment.access$getViewModel$p(this.fragment);
            Context context = this.$context;
            if (viewModel == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(context, "context");
            // Loads when albums.d() is null or the collection from e0 is empty, as on a first
            // visit; a non-empty list skips reloading.
            if (viewModel.albums.d() == null || ((Collection) e.d.b.a.a.e0(viewModel.albums, "albums.value!!")).isEmpty()) {
                // An earlier task is asked to cancel, with interruption, before the new one
                // replaces it.
                AsyncTask loadTask = viewModel.loadTask;
                if (loadTask != null) {
                    loadTask.cancel(true);
                }
                viewModel.isLoading.i(Boolean.TRUE);
                AlbumsRepository task = new AlbumsRepository(context, viewModel.isPhoto, new AlbumLoadCallback(viewModel));
                // Stored before execute so the next call can find and cancel it.
                viewModel.loadTask = task;
                Intrinsics.checkNotNull(task);
                task.execute(new Void[0]);
            }
        }
        return Unit.INSTANCE;
    }
}
