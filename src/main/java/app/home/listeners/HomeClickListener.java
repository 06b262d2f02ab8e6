/*
 * Click handler that passes a tap to the fragment's page controller as a YouTube request; it does
 * no navigation or analytics itself.
 */
package app.home.listeners;

import android.view.View;

import app.media.callback.AudioPageController;
import com.smart.cast.chromecastapp.pellavik.frags.home.HomeFragment;

public final class HomeClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AudioPageController audioPageController = this.fragment.listener;
        // When the fragment has no controller set, the tap has no effect.
        if (audioPageController != null) {
            audioPageController.onYoutubeClicked();
        }
    }
}
