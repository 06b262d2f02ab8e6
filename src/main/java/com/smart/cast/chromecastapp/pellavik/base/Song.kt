package com.smart.cast.chromecastapp.pellavik.base

import android.database.Cursor
import android.provider.MediaStore

import app.media.types.MediaType

/**
 * A song from the media store. It is a MediaItem of type AUDIO named by its title and played from
 * its file path (data), so a song list can be cast as it is; its album art is looked up by albumId.
 */
data class Song(
    var id: Long = 0L,
    var title: String = "",
    var artist: String? = null,
    var album: String? = null,
    var albumId: Long = 0L,
    var artistId: Long = 0L,
    var data: String = "",
    var duration: Long = 0L,
    var trackNumber: Int = 0
) : MediaItem(title, data, null, MediaType.AUDIO) {
    companion object {
        /**
         * Reads the columns that SongLoader projects; a missing column throws
         * IllegalArgumentException. The track number has its whole thousands (the disc) dropped.
         */
        fun fromCursor(cursor: Cursor) = Song(
            cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns._ID)),
            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.TITLE)) ?: "",
            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ARTIST)),
            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ALBUM)),
            cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ALBUM_ID)),
            cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ARTIST_ID)),
            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DATA)) ?: "",
            cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DURATION)),
            SongKt.normalizeTrackNumber(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.TRACK)))
        )
    }
}
