package atv.ga.a.a.loader;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;

import app.cast.player.AudioColumns;

import com.smart.cast.chromecastapp.pellavik.base.Artist;

import java.util.ArrayList;
import java.util.HashSet;

import p.atv.base.na.b.l;
import p.atv.base.na.c.h;
import p.j_2;

public final class ArtistLoadTask extends AsyncTask {
    public final l<ArrayList<Artist>, j_2> callback;
    public final Context context;
    public final AudioColumns repository;

    @Override
    public Object doInBackground(Object[] params) {
        h.e(params, "params");
        AudioColumns audioColumns = this.repository;
        String str = (String) audioColumns.primaryIdColumn.getValue();
        String str2 = (String) audioColumns.artistKeyColumn.getValue();
        // Sorted ascending by artist key, so the backward walk below yields artists in descending
        // key order.
        Cursor query = audioColumns.context.getContentResolver().query(MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI, new String[]{str, str2}, null, null, "artist_key");
        ArrayList arrayList = new ArrayList();
        HashSet hashSet = new HashSet();
        // Walks the rows from last to first, keeping one artist per id.
        if (query != null && query.moveToLast()) {
            do {
                // Checked on every row so an interrupted task stops early, closes the cursor and
                // returns an empty list instead of a partial one.
                if (Thread.interrupted()) {
                    query.close();
                    return new ArrayList();
                }
                Artist fromCursor = Artist.Companion.fromCursor(query);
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
        h.e(arrayList, "artists");
        super.onPostExecute(arrayList);
        // Runs on the main thread, so the callback may update views.
        this.callback.invoke(arrayList);
    }

    public ArtistLoadTask(Context context2, l<? super ArrayList<Artist>, j_2> callback2) {
        h.e(context2, "context");
        h.e(callback2, "callback");
        this.context = context2;
        this.callback = (l<ArrayList<Artist>, j_2>) (l) callback2;
        this.repository = new AudioColumns(this.context);
    }
}
