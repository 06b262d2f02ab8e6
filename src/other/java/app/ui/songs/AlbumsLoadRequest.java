/*
 * Receives the permission result for album access. When permission is granted and no albums are
 * held yet, it starts an AlbumRepository task that reports back through AlbumsLoadedCallback.
 */
package app.ui.songs;

import android.content.Context;
import android.os.AsyncTask;

import atv.ia.app.core.data.AlbumRepository;
import app.pellavik.viewmodel.AlbumViewModel2;
import app.pellavik.viewmodel.AlbumsLoadedCallback;

import j.a0.b.l;
import j.t_2;

import java.util.Collection;

public final class AlbumsLoadRequest extends j.a0.c.k implements l {
   public final SongAlbumsFragment owner;
   public final Context context;

   public AlbumsLoadRequest(SongAlbumsFragment owner, Context context) {
      super(1);
      this.owner = owner;
      this.context = context;
   }

   @Override
   public Object invoke(Object granted) {
      // A denied permission does nothing, and the albums held by the view model stay as they are.
      if ((Boolean) granted) {
         AlbumViewModel2 viewModel = SongAlbumsFragment.resolveViewModel(this.owner);
         Context loadContext = this.context;
         if (viewModel == null) {
            throw null;
         }

         j.a0.c.j_2.e(loadContext, "context");
         // Only load when nothing has been loaded yet.
         if (viewModel.albums.d() == null || ((Collection) e.d.b.a.a.e0(viewModel.albums, "albums.value!!")).isEmpty()) {
            // Any earlier load task is cancelled, with interruption allowed, before a new task
            // replaces it.
            AsyncTask runningTask = viewModel.repository;
            if (runningTask != null) {
               runningTask.cancel(true);
            }

            // The loading flag is raised before the task starts, so the UI can show progress for
            // the whole load.
            viewModel.isLoading.i(Boolean.TRUE);
            AlbumRepository loader = new AlbumRepository(loadContext, new AlbumsLoadedCallback(viewModel));
            // The task is kept on the view model so the next request can find it and cancel it.
            viewModel.repository = loader;
            j.a0.c.j_2.c(loader);
            loader.execute(new Void[0]);
         }
      }

      return t_2.a;
   }
}
