package com.smart.cast.chromecastapp.pellavik.base

import app.media.types.MediaType

/**
 * Passes the overridden fields to MediaItem and adds nullable duration and videoSize as strings.
 */
data class MediaDevice(
    override val name: String?,
    override val path: String?,
    override val thumbnailPath: String?,
    val duration: String?,
    val videoSize: String?,
    override val itemType: MediaType
) : MediaItem(name, path, thumbnailPath, itemType)
