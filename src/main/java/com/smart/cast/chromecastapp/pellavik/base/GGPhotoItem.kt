package com.smart.cast.chromecastapp.pellavik.base

/**
 * All four fields are non-nullable, and data class equality compares all four.
 */
data class GGPhotoItem(
    val id: String,

    /** Filename of the media item. */
    val filename: String,

    /** A URL to the media item's bytes. */
    val baseUrl: String,

    /** MIME type of the media item. */
    val mimeType: String
)
