/*
 * Holds the now-playing title, subtitle and artwork Uri for a player screen.
 */
package app.pellavik.viewmodel;

import android.net.Uri;

public final class PlayerViewModel extends t.r.a0_2 {
    public t.r.r<String> title = new t.r.r<>();
    public t.r.r<String> subtitle = new t.r.r<>();
    public t.r.r<Uri> artwork = new t.r.r<>();
}
