/*
 * Wraps a list of GGImageItem entries in one immutable value object.
 */
package com.smart.cast.chromecastapp.pellavik.base

data class GGImageList(
    val items: List<GGImageItem>
)
