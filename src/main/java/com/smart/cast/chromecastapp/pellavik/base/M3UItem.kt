/*
 * Pairs an entry's title and URL with an optional logo URL.
 */
package com.smart.cast.chromecastapp.pellavik.base

data class M3UItem(
    val title: String,
    val url: String,
    val logoUrl: String?
)
