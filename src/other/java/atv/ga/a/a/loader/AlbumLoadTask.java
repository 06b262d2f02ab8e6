package atv.ga.a.a.loader;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;

import app.cast.player.AudioColumns;

import com.smart.cast.chromecastapp.pellavik.base.Album;

import java.util.ArrayList;
import java.util.HashSet;

import p.atv.base.na.b.l;
import p.atv.base.na.c.h;
import p.j_2;

public final class AlbumLoadTask extends AsyncTask {
    public final l<ArrayList<Album>, j_2> callback;
    public final Context context;
    public final AudioColumns repository;

    @Override
    public Object doInBackground(Object[] params) {
        h.e(params, "params");
        AudioColumns audioColumns = this.repository;
        String str = (String) audioColumns.idColumn.getValue();
        String str2 = (String) audioColumns.albumColumn.getValue();
        String str3 = (String) audioColumns.artistColumn.getValue();
        // Sorted ascending by album key, so the backward walk below yields albums in descending
        // key order.
        Cursor query = audioColumns.context.getContentResolver().query(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, new String[]{str, str2, str3}, null, null, "album_key");
        ArrayList arrayList = new ArrayList();
        HashSet hashSet = new HashSet();
        // Walks the rows from last to first, keeping one album per id.
        if (query != null && query.moveToLast()) {
            do {
                // Checked on every row so an interrupted task stops early, closes the cursor and
                // returns an empty list instead of a partial one.
                if (Thread.interrupted()) {
                    query.close();
                    return new ArrayList();
                }
                Album fromCursor = Album.Companion.fromCursor(query);
                // The first row seen for an id is kept; since the walk runs backwards, that is the
                // last such row in sort order.
                if (!hashSet.contains(fromCursor.getId())) {
                    hashSet.add(fromCursor.getId());
                    arrayList.add(fromCursor);
                }
            } while (query.moveToPrevious());
        }
        // A null cursor or one with no rows leaves the result empty.
        if (query != null) {
            query.close();
        }
        return arrayList;
    }

    @Override
    public void onPostExecute(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        h.e(arrayList, "albums");
        super.onPostExecute(arrayList);
        // Runs on the main thread, so the callback may update views.
        this.callback.invoke(arrayList);
    }

    public AlbumLoadTask(Context context2, l<? super ArrayList<Album>, j_2> callback2) {
        h.e(context2, "context");
        h.e(callback2, "callback");
        this.context = context2;
        this.callback = (l<ArrayList<Album>, j_2>) (l) callback2;
        this.repository = new AudioColumns(this.context);
    }
}
