/*
 * Factory holding a Context that, for any requested class, builds a YouTubeSearchViewModel with
 * that context and casts it to the requested type.
 */
package app.pellavik.viewmodel;

import android.content.Context;

public final class PlaylistViewModelFactory implements t.r.c0 {

    public final Context context;

    public PlaylistViewModelFactory(Context context) {
        this.context = context;
    }

    @Override
    public <T extends t.r.a0_2> T a(Class<T> modelClass) {
        return (T) new YouTubeSearchViewModel(context);
    }
}
