package com.smart.cast.chromecastapp.pellavik.base

/**
 * Immutable image result; equality compares title, link and thumbnail.
 */
data class GGImageItem(
    val title: String,        // Tiêu đề của ảnh
    val link: String,         // Liên kết đến ảnh gốc
    val image: GGThumbnailItem // Thông tin về thumbnail của ảnh
)
