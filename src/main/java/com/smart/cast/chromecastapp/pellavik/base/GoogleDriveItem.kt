/*
 * Describes one item by id, name, MIME type and an optional thumbnail link.
 */
package com.smart.cast.chromecastapp.pellavik.base

data class GoogleDriveItem(
    val id: String,
    val name: String,
    val thumbnailLink: String?,
    val mimeType: String
)
