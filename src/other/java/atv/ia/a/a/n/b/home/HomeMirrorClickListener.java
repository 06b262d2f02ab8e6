/*
 * Click handler that tells the home fragment's AudioPageController about the mirror tap through
 * onMirrorClick and logs "zz_tap_mirror_feature". It holds the fragment instead of being a shared
 * singleton.
 */
package atv.ia.a.a.n.b.home;

import android.os.Bundle;
import android.view.View;

import app.callbacks.AudioPageController;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.casttv.ATVApplication;
import com.smart.cast.chromecastapp.casttv.ui.frags.home.HomeFragment;

import j.a0.c.j_2;

public final class HomeMirrorClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public HomeMirrorClickListener(HomeFragment fragment) {
        this.homeFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AudioPageController listener = this.homeFragment.listener;
        // With no listener set, the tap is still logged.
        if (listener != null) {
            listener.onMirrorClick();
        }
        j_2.e("zz_tap_mirror_feature", "eventName");
        // The name has 21 characters, under the 40 cap, so it is kept whole.
        String s = "zz_tap_mirror_feature".substring(0, Math.min(40, 21));
        j_2.d(s, "(this as java.lang.Strin…ing(startIndex, endIndex)");
        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
        // A missing analytics instance ends in throw null, a NullPointerException, after the
        // listener was already notified.
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(s, bundle);
        } else {
            j_2.m("firebaseAnalytics");
            throw null;
        }
    }
}
