/*
 * Runs with a permission outcome for SongsFragment: on true it starts a background song load
 * through the fragment's view model, unless the song list already holds items. It cancels any
 * earlier load, marks the view model as loading, and keeps the new SongLoader on the view model so
 * a later call can cancel it. The load is built with the view model's album and artist ids.
 */
package app.audio.library.ui;

import android.content.Context;
import android.os.AsyncTask;

import atv.ga.a.a.loader.SongLoader;
import app.googlephotos.ui2.SongListViewModel;
import app.googlephotos.ui2.SongsLoadedCallback;
import com.smart.cast.chromecastapp.pellavik.frags.audio.SongsFragment;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Starts loading the songs when called with true, unless some are already loaded. */
public final class SongsLoadCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final SongsFragment fragment;
    public final Context context;

    public SongsLoadCallback(SongsFragment songsFragment, Context context) {
        super(1);
        this.fragment = songsFragment;
        this.context = context;
    }

    @Override
    public Unit invoke(Boolean granted) {
        if (granted.booleanValue()) {
            SongListViewModel viewModel = this.fragment.getViewModel();
            Context context = this.context;
            if (viewModel != null) {
                Intrinsics.checkNotNullParameter(context, "context");
                // Loads only when the list is null or empty, since the double negation reduces to
                // isEmpty(): null or an empty list loads, five songs skips.
                if (viewModel.songs.getValue() == null || !(!((Collection) viewModel.songs.getValue()).isEmpty())) {
                    AsyncTask asyncTask = viewModel.songRepository;
                    if (asyncTask != null) {
                        // Asks the earlier task to stop, interrupting its thread if it is running,
                        // before the new loader replaces it in songRepository.
                        asyncTask.cancel(true);
                    }
                    viewModel.isLoading.setValue(Boolean.TRUE);
                    // albumId and artistId are read from the view model at this call, so
                    // reassigning those fields afterwards does not change what this loader
                    // received.
                    SongLoader songLoader = new SongLoader(context, viewModel.albumId, viewModel.artistId, new SongsLoadedCallback(viewModel));
                    viewModel.songRepository = songLoader;
                    Intrinsics.checkNotNull(songLoader);
                    songLoader.execute(new Void[0]);
                }
            } else {
                // A null view model ends here in a NullPointerException.
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
