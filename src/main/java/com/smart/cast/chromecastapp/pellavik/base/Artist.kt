/*
 * Artist record read from the current row of a MediaStore audio cursor; a missing _ID or ARTIST
 * column makes getColumnIndexOrThrow throw.
 */
package com.smart.cast.chromecastapp.pellavik.base

import android.database.Cursor
import android.provider.MediaStore

data class Artist(var id: Long = 0L, var name: String = "") {
    companion object {
        fun fromCursor(cursor: Cursor) = Artist(
            cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns._ID)),
            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ARTIST))
        )
    }
}
