/*
 * Forwards a mirror-feature tap to the fragment's page controller, then records the tap in
 * Firebase Analytics with an empty parameter bundle. It keeps no state beyond the fragment
 * reference.
 */
package app.home.listeners;

import android.os.Bundle;
import android.view.View;

import app.media.callback.AudioPageController;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.frags.home.HomeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MirrorClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public MirrorClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AudioPageController audioPageController = this.fragment.listener;
        // The analytics event is logged even when no controller is set and the forward is skipped.
        if (audioPageController != null) {
            audioPageController.onMirrorClicked();
        }
        // The 21-character name is below the 40 limit, so it stays whole.
        String limitedEventName = "zz_tap_mirror_feature".substring(0, Math.min(40, 21));
        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(limitedEventName, bundle);
        } else {
            // A null analytics instance ends the click with an exception.
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
    }
}
