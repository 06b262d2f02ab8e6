/*
 * Describes a media group by nullable id, name, cover path and count, plus a non-null MediaType.
 */
package com.smart.cast.chromecastapp.pellavik.base

import app.media.types.MediaType

data class MediaBucket(
    val id: String?,
    val name: String?,
    val coverImagePath: String?,
    val mediaCount: Int?,
    val itemType: MediaType
)
