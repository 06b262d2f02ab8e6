/*
 * Click handler for the home screen's audio entry. It hands destination R.id.c1 to the view's
 * NavController, calls the ad manager's onLoadFailed, then logs "zz_tap_audio_feature" with an
 * empty Bundle.
 */
package atv.ia.a.a.n.b.home;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import app.cast.player.AdManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.casttv.ATVApplication;
import com.smart.cast.chromecastapp.casttv.R;

import j.a0.c.j_2;

import t.b.k.o;

public final class HomeAudioClickListener implements View.OnClickListener {
    /**
     * Stateless, so one shared instance serves every view it is set on.
     */
    public static final HomeAudioClickListener INSTANCE = new HomeAudioClickListener();

    @Override
    public final void onClick(View view) {
        j_2.d(view, "it");
        j_2.f(view, "$this$findNavController");
        NavController controller = o.i.E(view);
        j_2.b(controller, "Navigation.findNavController(this)");
        controller.f(R.id.c1, null, null);
        AdManager instance = AdManager.instance;
        // Skipped while no AdManager instance exists.
        if (instance != null) {
            instance.onLoadFailed();
        }
        j_2.e("zz_tap_audio_feature", "eventName");
        // Caps the name at 40 characters. The name has 20, so min(40, 20) = 20 and it stays whole.
        String s = "zz_tap_audio_feature".substring(0, Math.min(40, 20));
        j_2.d(s, "(this as java.lang.Strin…ing(startIndex, endIndex)");
        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
        // The controller and ad manager calls have already run by this point. A missing analytics
        // instance then ends in throw null, a NullPointerException.
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(s, bundle);
        } else {
            j_2.m("firebaseAnalytics");
            throw null;
        }
    }
}
