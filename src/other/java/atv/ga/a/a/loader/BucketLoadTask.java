package atv.ga.a.a.loader;

import android.content.Context;
import android.os.AsyncTask;

import app.cast.player.MediaLibrary;

import com.smart.cast.chromecastapp.pellavik.base.MediaBucket;

import java.util.ArrayList;

import p.atv.base.na.b.l;
import p.atv.base.na.c.h;
import p.j_2;

public final class BucketLoadTask extends AsyncTask {
    public final l<ArrayList<MediaBucket>, j_2> callback;
    public final Context context;
    public final MediaLibrary repository;
    /**
     * Chooses which of the two bucket lists doInBackground returns.
     */
    public final boolean video;

    @Override
    public Object doInBackground(Object[] params) {
        h.e(params, "params");
        // The library is queried off the main thread; only the result reaches the callback.
        return this.video ? this.repository.getImageBuckets() : this.repository.getVideoBuckets();
    }

    @Override
    public void onPostExecute(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        h.e(arrayList, "buckets");
        super.onPostExecute(arrayList);
        // Runs on the main thread with whatever list the library returned, so the callback may
        // update views.
        this.callback.invoke(arrayList);
    }

    public BucketLoadTask(Context context2, boolean z, l<? super ArrayList<MediaBucket>, j_2> callback2) {
        h.e(context2, "context");
        h.e(callback2, "callback");
        this.context = context2;
        this.video = z;
        this.callback = (l<ArrayList<MediaBucket>, j_2>) (l) callback2;
        this.repository = new MediaLibrary(this.context);
    }
}
