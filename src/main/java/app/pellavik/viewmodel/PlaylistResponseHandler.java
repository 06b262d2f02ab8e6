/*
 * Receives a successful playlist response as a Consumer callback and hands it to a new
 * M3uParseTask, which later writes its results into the view model stored here.
 */
package app.pellavik.viewmodel;

import app.googlephotos.ui2.PlaylistViewModel;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class PlaylistResponseHandler<T> implements Consumer {
    public final PlaylistViewModel viewModel;

    public PlaylistResponseHandler(PlaylistViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        Response response = (Response) o;
        // the playlist body is parsed off the main thread
        new M3uParseTask(this, response).execute(new Void[0]);
    }
}
