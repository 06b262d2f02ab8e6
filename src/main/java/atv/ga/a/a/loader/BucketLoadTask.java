/*
 * Fetches media buckets from MediaLibrary on a background thread and delivers them to a callback
 * on the main thread. The video flag, fixed at construction, selects which of the library's two
 * bucket lists is fetched.
 */
package atv.ga.a.a.loader;

import android.content.Context;
import android.os.AsyncTask;

import app.cast.player.MediaLibrary;

import com.smart.cast.chromecastapp.pellavik.base.MediaBucket;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BucketLoadTask extends AsyncTask {
    public final Function1<ArrayList<MediaBucket>, Unit> callback;
    public final Context context;
    public final MediaLibrary repository;
    public final boolean video;

    @Override
    public Object doInBackground(Object[] params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // DeviceLoadTask maps the flag to the library calls the same way, so a bucket id loaded
        // here should be passed there with the same flag.
        return this.video ? this.repository.getImageBuckets() : this.repository.getVideoBuckets();
    }

    @Override
    public void onPostExecute(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(arrayList, "buckets");
        super.onPostExecute(arrayList);
        // Runs on the main thread after doInBackground returns.
        this.callback.invoke(arrayList);
    }

    public BucketLoadTask(Context context2, boolean z, Function1<? super ArrayList<MediaBucket>, Unit> callback2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(callback2, "callback");
        this.context = context2;
        this.video = z;
        this.callback = (Function1<ArrayList<MediaBucket>, Unit>) (Function1) callback2;
        // Each task builds its own library from the given context.
        this.repository = new MediaLibrary(this.context);
    }
}
