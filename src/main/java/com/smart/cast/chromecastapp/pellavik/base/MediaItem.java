/*
 * Holds an immutable media entry made of an optional name, path and thumbnail path plus a required
 * MediaType. The isAudio, isPhoto and isVideo methods each compare that type with one enum
 * constant. An item whose type is none of those three makes all of them return false.
 */
package com.smart.cast.chromecastapp.pellavik.base;

import app.media.types.MediaType;

import kotlin.jvm.internal.Intrinsics;

public class MediaItem {
    public final MediaType itemType;
    public final String name;
    public final String path;
    public final String thumbnailPath;

    public MediaItem(String name, String path, String thumbnailPath, MediaType itemType) {
        // Only itemType is null-checked; name, path and thumbnailPath may be null.
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        this.name = name;
        this.path = path;
        this.thumbnailPath = thumbnailPath;
        this.itemType = itemType;
    }

    public MediaType getItemType() {
        return this.itemType;
    }

    public String getName() {
        return this.name;
    }

    public String getPath() {
        return this.path;
    }

    public String getThumbnailPath() {
        return this.thumbnailPath;
    }
    /**
     * Goes through the overridable getter, so a subclass that changes getItemType also changes
     * these checks.
     */
    public final boolean isAudio() {
        return getItemType() == MediaType.AUDIO;
    }

    public final boolean isPhoto() {
        return getItemType() == MediaType.IMAGE;
    }

    public final boolean isVideo() {
        return getItemType() == MediaType.VIDEO;
    }
}
