package app.media.types;

/**
 * Four stream origins; ShowAdsTask passes NONE when it opens the premium screen.
 */
public enum StreamSource {
    MIRROR,
    YOUTUBE,
    IMAGEONLINE,
    NONE
}
