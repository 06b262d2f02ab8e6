/*
 * Starts screen mirroring through the fragment's listener when the attached view is clicked, and
 * with no listener the click does nothing.
 */
package app.mirror;

import android.view.View;

import app.media.callback.AudioPageController;

import com.smart.cast.chromecastapp.pellavik.frags.mirror.ScreenMirrorFragment;

public final class ScreenMirrorClickListener implements View.OnClickListener {
    public final ScreenMirrorFragment fragment;

    @Override
    public final void onClick(View clickedView) {
        // The listener is read at click time, so one set after this handler was attached is still
        // used.
        AudioPageController listener = fragment.listener;
        if (listener != null) {
            listener.startScreenMirror();
        }
    }

    public ScreenMirrorClickListener(ScreenMirrorFragment fragment) {
        this.fragment = fragment;
    }
}
