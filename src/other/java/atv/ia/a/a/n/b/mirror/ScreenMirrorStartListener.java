package atv.ia.a.a.n.b.mirror;

import android.view.View;

import app.callbacks.AudioPageController;

import com.smart.cast.chromecastapp.pellavik.ui.frags.mirror.ScreenMirrorFragment;

/**
 * Asks the host to start mirroring; with no host attached, the click does nothing.
 */
public final class ScreenMirrorStartListener implements View.OnClickListener {
    public final ScreenMirrorFragment fragment;

    public ScreenMirrorStartListener(ScreenMirrorFragment screenMirrorFragment) {
        this.fragment = screenMirrorFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AudioPageController audioPageController = this.fragment.host;
        if (audioPageController != null) {
            audioPageController.onStartMirror();
        }
    }
}
