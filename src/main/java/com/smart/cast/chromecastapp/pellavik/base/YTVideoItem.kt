package com.smart.cast.chromecastapp.pellavik.base

/**
 * One YouTube search result: id is the video id that the watch URL and the stream extractor need.
 */
data class YTVideoItem(
    val id: String,
    val title: String,
    val channelTitle: String,
    val thumbnailURL: String
)
