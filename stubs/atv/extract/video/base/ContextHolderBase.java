// Stand-in for the outside YouTube stream extractor whose base class the app extends (no registry
// serves it): reads the stream address from the video's watch page.
package atv.extract.video.base;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Finds the stream address of a YouTube video: execute(watchUrl) reads the video id (the "v"
 * parameter), fetches the watch page from the host given by the system property cast.api.base
 * (ending in "/"), by default YouTube itself, and takes the first format with a plain "url" in
 * the page's ytInitialPlayerResponse. onExtractionComplete gets it on the main thread, or null.
 */
public abstract class ContextHolderBase extends AsyncTask<String, Void, String> {
    public final Context context;
    /**
     * The result is handed on only while this is true.
     */
    public boolean enabled;

    public ContextHolderBase(Context context) {
        this.context = context;
    }

    @Override
    protected String doInBackground(String... urls) {
        String url = System.getProperty("cast.api.base", "https://www.youtube.com/") + "watch?v=" + Uri.parse(urls[0]).getQueryParameter("v");
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            String page = response.body().string();
            String marker = "ytInitialPlayerResponse = ";
            int start = page.indexOf(marker);
            if (start < 0) {
                return null;
            }
            JSONObject player = (JSONObject) new JSONTokener(page.substring(start + marker.length())).nextValue();
            JSONArray formats = player.getJSONObject("streamingData").getJSONArray("formats");
            for (int i = 0; i < formats.length(); i++) {
                // Formats with a signatureCipher instead of a url are skipped.
                String streamUrl = formats.getJSONObject(i).optString("url", null);
                if (streamUrl != null) {
                    return streamUrl;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(String streamUrl) {
        if (enabled) {
            onExtractionComplete(streamUrl);
        }
    }

    protected abstract void onExtractionComplete(String streamUrl);
}
