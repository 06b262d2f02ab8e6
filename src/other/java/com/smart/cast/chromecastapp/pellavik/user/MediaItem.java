/*
 * Describes one playable item by name, path, thumbnail path and media type; only the type is
 * checked for null.
 */
package com.smart.cast.chromecastapp.pellavik.user;

import app.media.types.MediaType;

import kotlin.jvm.internal.Intrinsics;

/**
 * isVideo, isAudio and isPhoto compare the type with MediaType.VIDEO, AUDIO and IMAGE, so an item
 * matches at most one of them.
 */
public class MediaItem {
    public final String name;
    public final String path;
    public final String thumbnailPath;
    public final MediaType itemType;

    public MediaItem(String name, String path, String thumbnailPath, MediaType itemType) {
        Intrinsics.checkNotNullParameter(itemType, "itemType");

        this.name = name;
        this.path = path;
        this.thumbnailPath = thumbnailPath;
        this.itemType = itemType;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public MediaType getItemType() {
        return this.itemType;
    }

    public final boolean isVideo() {
        return this.getItemType() == MediaType.VIDEO;
    }

    public final boolean isAudio() {
        return this.getItemType() == MediaType.AUDIO;
    }

    public final boolean isPhoto() {
        return this.getItemType() == MediaType.IMAGE;
    }
}
