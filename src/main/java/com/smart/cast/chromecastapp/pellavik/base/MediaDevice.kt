package com.smart.cast.chromecastapp.pellavik.base

import app.media.types.MediaType

/**
 * Passes the shared fields to MediaItem and adds nullable duration and videoSize as strings.
 */
class MediaDevice(
    name: String?,
    path: String?,
    thumbnailPath: String?,
    val duration: String?,
    val videoSize: String?,
    itemType: MediaType
) : MediaItem(name, path, thumbnailPath, itemType)
