/*
 * Lists IMAGE, VIDEO and AUDIO; MediaServer maps each to a MIME type.
 */
package app.media.types;

public enum MediaType {
    IMAGE,
    VIDEO,
    AUDIO
}
