package atv.ia.a.a.n.b.mirror;

import android.view.View;

import app.cast.player.CastManager;
import app.media.types.CastType;

import atv.smart.cast.app.callback.StreamSourceCallback;

import com.smart.cast.chromecastapp.pellavik.ATVMainActivity;
import com.smart.cast.chromecastapp.pellavik.ui.frags.mirror.ScreenMirrorFragment;

/**
 * Asks the host to start mirroring; with no host attached, the click does nothing.
 * In Miracast mode the host opens the cast settings instead of the stream.
 */
public final class ScreenMirrorStartListener implements View.OnClickListener {
    public final ScreenMirrorFragment fragment;

    public ScreenMirrorStartListener(ScreenMirrorFragment screenMirrorFragment) {
        this.fragment = screenMirrorFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StreamSourceCallback audioPageController = this.fragment.host;
        if (audioPageController != null) {
            // Miracast mode mirrors through the system's cast settings, not through the stream.
            if (CastManager.connectMode == CastType.MIRACAST) {
                audioPageController.onMiracastClicked();
                return;
            }
            // onMirrorClicked() would open this screen again: the activity starts or stops the
            // stream.
            ((ATVMainActivity) audioPageController).onStartMirror();
        }
    }
}
