package app.audio.library.ui;

import android.content.Context;
import android.os.AsyncTask;

import atv.ga.a.a.loader.AlbumLoadTask;
import app.googlephotos.ui2.AlbumListViewModel;
import app.googlephotos.ui2.AlbumsLoadedCallback;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Starts loading the albums when called with true, unless some are already loaded. */
public final class AlbumsLoadCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final SongAlbumsFragment fragment;
    public final Context context;

    public AlbumsLoadCallback(SongAlbumsFragment songAlbumsFragment, Context context) {
        super(1);
        this.fragment = songAlbumsFragment;
        this.context = context;
    }

    /**
     * A false argument does nothing, so a denied permission leaves the current list and loading
     * state untouched.
     */
    @Override
    public Unit invoke(Boolean granted) {
        if (granted.booleanValue()) {
            AlbumListViewModel viewModel = SongAlbumsFragment.viewModelFrom(this.fragment);
            Context context = this.context;
            if (viewModel != null) {
                Intrinsics.checkNotNullParameter(context, "context");
                // Loads only when no list is set yet or the list is empty; a non-empty list counts
                // as already loaded, so a repeated grant does not reload.
                if (viewModel.albums.getValue() == null || !(!((Collection) viewModel.albums.getValue()).isEmpty())) {
                    // Cancels any earlier task so that only the newest load is left running.
                    AsyncTask asyncTask = viewModel.albumRepository;
                    if (asyncTask != null) {
                        asyncTask.cancel(true);
                    }
                    viewModel.isLoading.setValue(Boolean.TRUE);
                    AlbumLoadTask loadTask = new AlbumLoadTask(context, new AlbumsLoadedCallback(viewModel));
                    // Stored before execute so that the next call can find and cancel this task.
                    viewModel.albumRepository = loadTask;
                    Intrinsics.checkNotNull(loadTask);
                    loadTask.execute(new Void[0]);
                }
            } else {
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
