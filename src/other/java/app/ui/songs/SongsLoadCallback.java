/*
 * Reacts to a true flag by starting a background song load for the fragment's view model, unless
 * that model already holds songs. Any task still kept in the view model's filter field is
 * cancelled first. The new task is stored there so the next call can cancel it.
 */
package app.ui.songs;

import android.content.Context;
import android.os.AsyncTask;

import atv.ia.cast.app.tasks.SongsLoadTask;
import app.pellavik.viewmodel.FolderListCallback;
import app.pellavik.viewmodel.SongsViewModel;

import com.smart.cast.chromecastapp.pellavik.ui.frags.audio.SongsFragment;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SongsLoadCallback
extends Lambda
implements Function1 {
    public final SongsFragment fragment;
    public final Context context;

    public SongsLoadCallback(SongsFragment fragment, Context context) {
        super(1);
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a non-null Boolean or the unboxing throws. A false value does
        // nothing, and every path returns Unit.
        if ((Boolean) o) {
            SongsViewModel songsViewModel = SongsFragment.access$getViewModel(this.fragment);
            Context context = this.context;
            // Only start loading while no songs are present yet
            if (songsViewModel.songs.d() == null || ((Collection) songsViewModel.songs.d()).isEmpty()) {
                AsyncTask loadTask = songsViewModel.filter;
                if (loadTask != null) {
                    loadTask.cancel(true);
                }
                songsViewModel.isLoading.i(Boolean.TRUE);
                // The task gets the view model's rangeStart and rangeEnd bounds and a
                // FolderListCallback that wraps the same view model.
                SongsLoadTask songsLoadTask = new SongsLoadTask(context, songsViewModel.rangeStart, songsViewModel.rangeEnd, new FolderListCallback(songsViewModel));
                songsViewModel.filter = songsLoadTask;
                songsLoadTask.execute(new Void[0]);
            }
        }
        return Unit.INSTANCE;
    }
}
