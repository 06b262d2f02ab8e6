/*
 * Loads the media of one bucket, or of all buckets, from MediaLibrary on a background thread and
 * delivers the list to a callback on the main thread. The bucket id and the video flag are fixed
 * at construction. The flag chooses between the library's image and video lookups the same way for
 * the bucket list and for the per-bucket calls.
 */
package atv.ga.a.a.loader;

import android.content.Context;
import android.os.AsyncTask;

import app.cast.player.MediaLibrary;

import com.smart.cast.chromecastapp.pellavik.base.MediaBucket;
import com.smart.cast.chromecastapp.pellavik.base.MediaDevice;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DeviceLoadTask extends AsyncTask {
    public final String bucketId;
    public final Function1<ArrayList<MediaDevice>, Unit> callback;
    public final Context context;
    public final MediaLibrary repository;
    public final boolean video;

    @Override
    public Object doInBackground(Object[] params) {
        Intrinsics.checkNotNullParameter(params, "params");
        ArrayList<MediaDevice> media;
        // An empty bucket id loads the media of every bucket.
        if (Intrinsics.areEqual(this.bucketId, "")) {
            ArrayList<MediaBucket> buckets = this.video ? this.repository.getImageBuckets() : this.repository.getVideoBuckets();
            media = new ArrayList<>();
            for (MediaBucket bucket : buckets) {
                String id = bucket.getId();
                // Buckets without an id are skipped; the rest are appended in bucket order, so
                // media stays grouped by bucket.
                if (id != null) {
                    // Example: bucket A with 2 items and bucket B with 3 give a list of 5, with
                    // A's items first.
                    media.addAll(this.video ? this.repository.getImageDevices(id) : this.repository.getVideoDevices(id));
                }
            }
        } else if (this.video) {
            // A non-empty id goes straight to the library without any check that the bucket
            // exists.
            media = this.repository.getImageDevices(this.bucketId);
        } else {
            media = this.repository.getVideoDevices(this.bucketId);
        }
        return media;
    }

    @Override
    public void onPostExecute(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(arrayList, "media");
        super.onPostExecute(arrayList);
        // Runs on the main thread, so the callback may update views directly.
        this.callback.invoke(arrayList);
    }

    public DeviceLoadTask(Context context2, String str, boolean z, Function1<? super ArrayList<MediaDevice>, Unit> callback2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(str, "bucketId");
        Intrinsics.checkNotNullParameter(callback2, "callback");
        this.context = context2;
        this.bucketId = str;
        this.video = z;
        this.callback = (Function1<ArrayList<MediaDevice>, Unit>) (Function1) callback2;
        this.repository = new MediaLibrary(this.context);
    }
}
