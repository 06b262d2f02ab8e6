package atv.ia.a.a.n.b.mirror;

import android.view.View;

import atv.smart.cast.app.callback.StreamSourceCallback;

import com.smart.cast.chromecastapp.pellavik.ATVMainActivity;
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
        StreamSourceCallback audioPageController = this.fragment.host;
        if (audioPageController != null) {
            // onMirrorClicked() would open this screen again: the activity starts or stops the
            // stream.
            ((ATVMainActivity) audioPageController).onStartMirror();
        }
    }
}
