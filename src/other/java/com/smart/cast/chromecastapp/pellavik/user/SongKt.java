/*
 * Removes 1000 repeatedly until the track number is below 1000, so 2005 becomes 5.
 */
package com.smart.cast.chromecastapp.pellavik.user;

public final class SongKt {
    public static final int normalizeTrackNumber(int trackNumber) {
        for (; trackNumber >= 1000; trackNumber -= 1000) {
        }

        return trackNumber;
    }
}
