/*
 * Album record built from the current row of a MediaStore audio cursor, taking the id from _ID and
 * the title and artist from ALBUM and ARTIST; a missing _ID column makes getColumnIndexOrThrow
 * throw.
 */
package com.smart.cast.chromecastapp.pellavik.base

import android.database.Cursor
import android.provider.MediaStore

import app.cast.player.AudioColumns.getStringColumn

data class Album(var id: Long = 0L, var title: String = "", var artist: String = "") {
    companion object {
        fun fromCursor(cursor: Cursor) = Album(
            cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns._ID)),
            getStringColumn(cursor, MediaStore.Audio.AudioColumns.ALBUM),
            getStringColumn(cursor, MediaStore.Audio.AudioColumns.ARTIST)
        )
    }
}
