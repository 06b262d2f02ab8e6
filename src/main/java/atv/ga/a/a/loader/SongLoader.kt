/*
 * Loads music tracks from the device's external MediaStore audio table on a background thread and
 * hands them to a callback on the main thread. doInBackground builds the column list, adds an
 * optional id filter, queries the table, then walks the rows from newest to oldest and drops
 * repeated song ids. onPostExecute passes the list to the callback. An interrupted load returns an
 * empty list.
 */
package atv.ga.a.a.loader

import android.content.Context
import android.os.AsyncTask
import android.provider.MediaStore

import app.cast.player.AudioColumns

import com.smart.cast.chromecastapp.pellavik.base.Song

class SongLoader(private val context: Context, private val artistId: Long, private val albumId: Long, private val callback: (data: ArrayList<Song>) -> (Unit)) : AsyncTask<Void, Void, ArrayList<Song>>() {

    private val queryColumns = AudioColumns(context)

    override fun doInBackground(vararg params: Void?): ArrayList<Song> {

        val projection = arrayOf(
                queryColumns.`songIdColumn$delegate`.value as String,  //0
                queryColumns.`titleColumn$delegate`.value as String,  //1
                queryColumns.`audioDataColumn$delegate`.value as String,  //2
                queryColumns.`albumIdColumn$delegate`.value as String,  //3
                queryColumns.`albumTitleColumn$delegate`.value as String,  //4
                queryColumns.`artistIdColumn$delegate`.value as String,  //5
                queryColumns.`artistNameAltColumn$delegate`.value as String,  //6
                queryColumns.`durationColumn$delegate`.value as String,  //7
                queryColumns.`trackColumn$delegate`.value as String  //8
        )

        val selsb: StringBuilder = StringBuilder("is_music=1 AND title != ''")
        var selectionArgs: Array<String>? = null
        // When artistId is not -1, albumId is ignored.
        // SongsLoadCallback passes the album id as artistId and the artist id as albumId, so each
        // id meets its own column.
        if (artistId != -1L) {
            // For artistId = 12 the selection becomes "is_music=1 AND title != '' AND <album id
            // column> =?" with the single argument "12".
            selsb.append(" AND ${queryColumns.`albumIdColumn$delegate`.value} =?")
            selectionArgs = arrayOf("$artistId")
        } else if (albumId != -1L) {
            selsb.append(" AND ${queryColumns.`artistIdColumn$delegate`.value} =?")
            selectionArgs = arrayOf("$albumId")
        }

        val selection = selsb.toString()

        // Rows come back sorted by date_added in ascending order.
        val cursor = queryColumns.context.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                "date_added"
        )

        val songList = arrayListOf<Song>()

        // Holds the ids already added, so only the first row seen for each id, which is the newest
        // one, is kept.
        val set = hashSetOf<Any>()
        // Starting at the last row and stepping back yields the newest tracks first.
        if (cursor != null && cursor.moveToLast()) {
            do {
                // Thread.interrupted also clears the flag; AsyncTask.cancel(true) interrupts this
                // thread, and a cancelled task gets onCancelled instead of onPostExecute.
                if (Thread.interrupted()) {
                    cursor.close()
                    return arrayListOf()
                }
                val song = Song.fromCursor(cursor)
                if (!set.contains(song.id)) {
                    set.add(song.id)
                    songList.add(song)
                }
            } while (cursor.moveToPrevious())
        }
        // A null cursor is skipped here and leaves the list empty.
        cursor?.close()
        return songList
    }

    override fun onPostExecute(songs: ArrayList<Song>) {
        super.onPostExecute(songs)
        // Runs on the main thread, so the callback may touch views directly.
        callback.invoke(songs)
    }
}
