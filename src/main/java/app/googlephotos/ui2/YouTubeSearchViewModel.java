/*
 * Runs YouTube video searches and keeps their results in LiveData for the screen. A fresh search
 * stores the query, clears the list and asks for the first page. An append asks for the page named
 * by nextPageToken under the stored query, so it only makes sense after a fresh search. Each call
 * builds its own Retrofit service, runs the request on the io scheduler and reads the JSON reply
 * by hand into YTVideoItem objects on the main thread.
 */
package app.googlephotos.ui2;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.smart.cast.chromecastapp.pellavik.base.YTVideoItem;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Pages YouTube video search results into items, 20 per request. The host comes from the system
 * property cast.api.base (ending in "/"), by default the Google APIs host.
 */
public final class YouTubeSearchViewModel extends ViewModel {
    public final Context context;
    public final MutableLiveData<List<YTVideoItem>> items = new MutableLiveData<List<YTVideoItem>>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<Boolean>(Boolean.FALSE);
    public final MutableLiveData<Boolean> noResults = new MutableLiveData<Boolean>(Boolean.FALSE);
    /**
     * Starts as "Hello", but a first fresh search with that text still runs, because items has no
     * value yet.
     */
    public String query = "Hello";
    /**
     * Token of the next result page; null when there is none.
     */
    public String nextPageToken;

    /**
     * Retrofit leaves out a query parameter whose value is null, so a fresh search sends no
     * pageToken.
     */
    public interface YouTubeApiService {
        @GET(value = "youtube/v3/search")
        Observable<JsonObject> search(@Query("part") String part,
                                      @Query("type") String type,
                                      @Query("maxResults") int maxResults,
                                      @Query("q") String query,
                                      @Query("pageToken") String pageToken,
                                      @Query("key") String key);
    }

    public YouTubeSearchViewModel(Context context) {
        this.context = context;
    }

    /**
     * A fresh search is skipped when the query is unchanged and results are present; an append
     * continues the stored query and always answers with the whole list, so the loader row goes.
     */
    @SuppressLint("CheckResult")
    public final void search(String query, final boolean append) {
        // Throws on a null query before any state changes.
        Intrinsics.checkNotNullParameter(query, "query");
        if (!append) {
            List<YTVideoItem> current = items.getValue();
            // Example: searching "cats" twice sends one request; if the first search returned
            // nothing, the second one runs again.
            if (Intrinsics.areEqual(this.query, query) && current != null && !current.isEmpty()) {
                return;
            }
            this.query = query;
            this.nextPageToken = null;
            // The old results are cleared at once, so they are not shown while the new query
            // loads.
            items.setValue(new ArrayList<YTVideoItem>());
            loading.setValue(true);
            noResults.setValue(false);
        } else if (nextPageToken == null) {
            // No further page: the list is given back unchanged.
            items.setValue(items.getValue());
            return;
        }

        YouTubeApiService service = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(System.getProperty("cast.api.base", "https://www.googleapis.com/"))
                .build().create(YouTubeApiService.class);
        // An append passes this.query, not the argument, so the next page always belongs to the
        // last fresh search.
        service.search("snippet", "video", 20, this.query, append ? nextPageToken : null, "YOUR_GOOGLE_API_KEY")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Consumer<JsonObject>() {
                    // Called on the main thread because of observeOn, which LiveData.setValue
                    // requires.
                    @Override
                    public void accept(JsonObject response) {
                        ArrayList<YTVideoItem> page = new ArrayList<YTVideoItem>();
                        // A reply without items, or without any field read below, throws here, and
                        // RxJava hands that exception to the failure consumer.
                        for (JsonElement element : response.getAsJsonArray("items")) {
                            JsonObject result = element.getAsJsonObject();
                            JsonObject snippet = result.getAsJsonObject("snippet");
                            page.add(new YTVideoItem(
                                    result.getAsJsonObject("id").get("videoId").getAsString(),
                                    snippet.get("title").getAsString(),
                                    snippet.get("channelTitle").getAsString(),
                                    snippet.getAsJsonObject("thumbnails").getAsJsonObject("high").get("url").getAsString()));
                        }
                        JsonElement token = response.get("nextPageToken");
                        // The last page has no token, so nextPageToken becomes null and a later
                        // append only republishes the list.
                        nextPageToken = token != null ? token.getAsString() : null;
                        if (append) {
                            // A new list is built instead of changing the old one: with 20 results
                            // shown and 20 more arriving, observers get a fresh 40-item list.
                            ArrayList<YTVideoItem> merged = new ArrayList<YTVideoItem>(items.getValue());
                            merged.addAll(page);
                            items.setValue(merged);
                        } else {
                            items.setValue(page);
                            // Only a fresh search decides noResults; an empty appended page leaves
                            // it alone.
                            noResults.setValue(page.isEmpty());
                        }
                        // Appends never set loading to true, so this only ends a fresh search's
                        // loading state.
                        loading.setValue(false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) {
                        loading.setValue(false);
                        // A failed append keeps the results; only a failed fresh search reports
                        // none.
                        if (append) {
                            items.setValue(items.getValue());
                        } else {
                            noResults.setValue(true);
                        }
                        t.printStackTrace();
                    }
                });
    }
}
