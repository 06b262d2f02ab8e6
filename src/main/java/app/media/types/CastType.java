/*
 * Lists three cast kinds as plain constants without fields.
 */
package app.media.types;

public enum CastType {
    DIRECT,
    WEB,
    MIRACAST
}
