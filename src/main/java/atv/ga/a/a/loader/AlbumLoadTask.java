/*
 * Loads the device's albums from MediaStore on a background thread and hands the list to a
 * callback. doInBackground asks AudioColumns for three column names, queries the external albums
 * table sorted by album_key, and keeps one Album per distinct id. onPostExecute then runs on the
 * main thread and passes the list on. As with any AsyncTask, an instance can be executed only
 * once.
 */
package atv.ga.a.a.loader;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;

import app.cast.player.AudioColumns;

import com.smart.cast.chromecastapp.pellavik.base.Album;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AlbumLoadTask extends AsyncTask {
    public final Function1<ArrayList<Album>, Unit> callback;
    public final Context context;
    /**
     * Supplies the column names and the context whose content resolver runs the query.
     */
    public final AudioColumns repository;

    @Override
    public Object doInBackground(Object[] params) {
        Intrinsics.checkNotNullParameter(params, "params");
        AudioColumns audioColumns = this.repository;
        String str = (String) audioColumns.audioIdColumn$delegate.getValue();
        String str2 = (String) audioColumns.albumColumn$delegate.getValue();
        String str3 = (String) audioColumns.artistColumn$delegate.getValue();
        // With no selection, every album row is read; a null cursor yields an empty list.
        Cursor query = audioColumns.context.getContentResolver().query(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, new String[]{str, str2, str3}, null, null, "album_key");
        ArrayList arrayList = new ArrayList();
        HashSet hashSet = new HashSet();
        // Walks the rows from last to first, keeping one album per id.
        if (query != null && query.moveToLast()) {
            do {
                // Cancelling the task with interruption sets this flag, and Thread.interrupted
                // clears it; the cursor is closed and an empty list is returned instead of a
                // partial one.
                if (Thread.interrupted()) {
                    query.close();
                    return new ArrayList();
                }
                Album fromCursor = Album.Companion.fromCursor(query);
                // Example: ids 1, 2, 2, 3 in album_key order are read as 3, 2, 2, 1 and give
                // albums 3, 2, 1, so the list comes out in reverse album_key order.
                if (!hashSet.contains(fromCursor.getId())) {
                    hashSet.add(fromCursor.getId());
                    arrayList.add(fromCursor);
                }
            } while (query.moveToPrevious());
        }
        if (query != null) {
            query.close();
        }
        return arrayList;
    }

    @Override
    public void onPostExecute(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(arrayList, "albums");
        super.onPostExecute(arrayList);
        // Runs on the main thread, so the callback may update views directly.
        this.callback.invoke(arrayList);
    }

    public AlbumLoadTask(Context context2, Function1<? super ArrayList<Album>, Unit> callback2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(callback2, "callback");
        this.context = context2;
        this.callback = (Function1<ArrayList<Album>, Unit>) (Function1) callback2;
        this.repository = new AudioColumns(this.context);
    }
}
