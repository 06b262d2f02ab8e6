/*
 * Click handler that forwards the tap to the home fragment's AudioPageController through
 * onOpenClick and logs nothing.
 */
package atv.ia.a.a.n.b.home;

import android.view.View;

import app.callbacks.AudioPageController;

import com.smart.cast.chromecastapp.casttv.ui.frags.home.HomeFragment;

public final class HomeOpenClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public HomeOpenClickListener(HomeFragment fragment) {
        this.homeFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AudioPageController listener = this.homeFragment.listener;
        // When the fragment has no listener set, the click has no effect.
        if (listener != null) {
            listener.onOpenClick();
        }
    }
}
