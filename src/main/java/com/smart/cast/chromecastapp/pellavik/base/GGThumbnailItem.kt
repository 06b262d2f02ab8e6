/*
 * Holds one thumbnail link string, with data-class equality and copying.
 */
package com.smart.cast.chromecastapp.pellavik.base

data class GGThumbnailItem(
    val thumbnailLink: String
)
