/*
 * Holds a track's title and its position as a Long.
 */
package app.pellavik.viewmodel;

public final class TrackViewModel extends t.r.a0_2 {
    public t.r.r<String> title = new t.r.r<>();
    public t.r.r<Long> position = new t.r.r<>();
}
