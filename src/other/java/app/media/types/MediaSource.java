/*
 * Lists four media origins, including NONE, as constants without fields.
 */
package app.media.types;

public enum MediaSource {
    MIRROR,
    YOUTUBE,
    IMAGEONLINE,
    NONE
}
