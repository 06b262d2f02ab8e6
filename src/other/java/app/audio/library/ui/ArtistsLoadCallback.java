package app.audio.library.ui;

import android.content.Context;
import android.os.AsyncTask;

import atv.ga.a.a.loader.ArtistLoadTask;
import app.googlephotos.ui2.ArtistListViewModel;
import app.googlephotos.ui2.ArtistsLoadedCallback;

import java.util.Collection;

import p.atv.base.na.b.l;

/** Starts loading the artists when called with true, unless some are already loaded. */
public final class ArtistsLoadCallback extends p.atv.base.na.c.i implements l<Boolean, p.j_2> {

    public final SongArtistsFragment fragment;
    public final Context context;

    public ArtistsLoadCallback(SongArtistsFragment songArtistsFragment, Context context) {
        super(1);
        this.fragment = songArtistsFragment;
        this.context = context;
    }

    /**
     * A false argument does nothing, so a denied permission leaves the current list and loading
     * state untouched.
     */
    @Override
    public p.j_2 invoke(Boolean granted) {
        if (granted.booleanValue()) {
            ArtistListViewModel viewModel = SongArtistsFragment.viewModelFrom(this.fragment);
            Context context = this.context;
            if (viewModel != null) {
                p.atv.base.na.c.h.e(context, "context");
                // Loads only when no list is set yet or the list is empty; a non-empty list counts
                // as already loaded, so a repeated grant does not reload.
                if (viewModel.artists.d() == null || !(!((Collection) atv.base.la.b.b.a.a.K(viewModel.artists, "artists.value!!")).isEmpty())) {
                    // Cancels any earlier task so that only the newest load is left running.
                    AsyncTask asyncTask = viewModel.artistRepository;
                    if (asyncTask != null) {
                        asyncTask.cancel(true);
                    }
                    viewModel.isLoading.i(Boolean.TRUE);
                    ArtistLoadTask loadTask = new ArtistLoadTask(context, new ArtistsLoadedCallback(viewModel));
                    // Stored before execute so that the next call can find and cancel this task.
                    viewModel.artistRepository = loadTask;
                    p.atv.base.na.c.h.c(loadTask);
                    loadTask.execute(new Void[0]);
                }
            } else {
                throw null;
            }
        }
        return p.j_2.a;
    }
}
