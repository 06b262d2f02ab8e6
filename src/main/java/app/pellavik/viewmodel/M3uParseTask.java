/*
 * Parses an HTTP response body as an M3U playlist on a background thread and publishes the result
 * to the view model held by the handler. doInBackground reads the body's byte stream through
 * M3uParser and falls back to an empty list when the body is null or parsing throws. onPostExecute
 * then runs on the main thread, clears the loading flag, stores the list and sets the empty flag
 * from its size.
 */
package app.pellavik.viewmodel;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import app.cast.player.M3uParser;
import app.googlephotos.ui2.PlaylistViewModel;

import com.smart.cast.chromecastapp.pellavik.base.M3UItem;

import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.ResponseBody;
import retrofit2.Response;

@SuppressLint("StaticFieldLeak")
public final class M3uParseTask extends AsyncTask<Void, Void, ArrayList<M3UItem>> {
    public final PlaylistResponseHandler handler;
    public final Response response;

    public M3uParseTask(PlaylistResponseHandler handler, Response response) {
        this.handler = handler;
        this.response = response;
    }

    @Override
    public ArrayList<M3UItem> doInBackground(Void... voids) {
        ArrayList<M3UItem> items;
        ArrayList<M3UItem> emptyItems = new ArrayList<>();
        if (this.response.body() != null) {
            try {
                M3uParser m3uParser = new M3uParser();
                Object body = this.response.body();
                ResponseBody responseBody = (ResponseBody) body;
                InputStream byteStream = responseBody.byteStream();
                items = m3uParser.parse(byteStream);
            } catch (Exception e) {
                e.printStackTrace();
                // A parse or stream failure yields the empty list, which onPostExecute then
                // reports with isEmpty set to true.
                items = emptyItems;
            }
        } else {
            items = emptyItems;
        }
        return items;
    }

    @Override
    public void onPostExecute(ArrayList<M3UItem> result) {
        super.onPostExecute(result);
        this.handler.viewModel.isLoading.setValue(Boolean.FALSE);
        this.handler.viewModel.playlists.setValue(result);
        this.handler.viewModel.isEmpty.setValue(result.isEmpty());
    }
}
