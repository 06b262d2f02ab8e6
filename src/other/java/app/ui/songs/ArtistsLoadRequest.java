/*
 * Receives the permission result for artist access. When permission is granted and no artists are
 * held yet, it starts an ArtistRepository task that reports back through ArtistListCallback.
 */
package app.ui.songs;

import android.content.Context;
import android.os.AsyncTask;

import atv.ia.app.core.data.ArtistRepository;
import app.pellavik.viewmodel.ArtistListCallback;
import app.pellavik.viewmodel.ArtistViewModel;

import j.a0.b.l;
import j.t_2;

import java.util.Collection;

public final class ArtistsLoadRequest extends j.a0.c.k implements l {
   public final SongArtistsFragment owner;
   public final Context context;

   public ArtistsLoadRequest(SongArtistsFragment owner, Context context) {
      super(1);
      this.owner = owner;
      this.context = context;
   }

   @Override
   public Object invoke(Object granted) {
      // A denied permission does nothing, and the artists held by the view model stay as they are.
      if ((Boolean) granted) {
         ArtistViewModel viewModel = SongArtistsFragment.resolveViewModel(this.owner);
         Context loadContext = this.context;
         if (viewModel == null) {
            throw null;
         }

         j.a0.c.j_2.e(loadContext, "context");
         // Only load when nothing has been loaded yet.
         if (viewModel.artists.d() == null || ((Collection) e.d.b.a.a.e0(viewModel.artists, "artists.value!!")).isEmpty()) {
            // Any earlier load task is cancelled, with interruption allowed, before a new task
            // replaces it.
            AsyncTask runningTask = viewModel.repository;
            if (runningTask != null) {
               runningTask.cancel(true);
            }

            // The loading flag is raised before the task starts, so the UI can show progress for
            // the whole load.
            viewModel.isLoading.i(Boolean.TRUE);
            ArtistRepository loader = new ArtistRepository(loadContext, new ArtistListCallback(viewModel));
            // The task is kept on the view model so the next request can find it and cancel it.
            viewModel.repository = loader;
            j.a0.c.j_2.c(loader);
            loader.execute(new Void[0]);
         }
      }

      return t_2.a;
   }
}
