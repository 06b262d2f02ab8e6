package com.smart.cast.chromecastapp.pellavik.base

/**
 * One batch of results plus a nullable token for requesting the next batch.
 */
data class GGPhotoList(
    val mediaItems: List<GGPhotoItem>,   // List kết quả
    val nextPageToken: String?        // Token để load tiếp
)
