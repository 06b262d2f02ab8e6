package com.smart.cast.chromecastapp.pellavik.base;

public final class SongKt {
    /**
     * Strips whole thousands from a track number, so 1002 becomes 2.
     */
    public static final int normalizeTrackNumber(int trackNumber) {
        // Values below 1000, negatives included, come back unchanged. 2500 gives 500.
        while (trackNumber >= 1000) {
            trackNumber -= 1000;
        }
        return trackNumber;
    }
}
