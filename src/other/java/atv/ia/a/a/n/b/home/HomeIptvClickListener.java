/*
 * Click handler for the IPTV entry that hands R.id.hf to the view's NavController and logs
 * "zz_tap_iptv_feature". Unlike the other navigation handlers here, it makes no ad manager call.
 */
package atv.ia.a.a.n.b.home;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.casttv.ATVApplication;
import com.smart.cast.chromecastapp.casttv.R;

import j.a0.c.j_2;

import t.b.k.o;

public final class HomeIptvClickListener implements View.OnClickListener {
    /**
     * Stateless singleton shared by every view it is attached to.
     */
    public static final HomeIptvClickListener INSTANCE = new HomeIptvClickListener();

    @Override
    public final void onClick(View view) {
        j_2.d(view, "it");
        j_2.f(view, "$this$findNavController");
        NavController controller = o.i.E(view);
        j_2.b(controller, "Navigation.findNavController(this)");
        controller.f(R.id.hf, null, null);
        String str = "zz_tap_iptv_feature";
        j_2.e(str, "eventName");
        // min(40, 19) = 19, the name's full length, so the cap leaves it whole.
        String substring = str.substring(0, Math.min(40, 19));
        j_2.d(substring, "(this as java.lang.Strin…ing(startIndex, endIndex)");
        str = substring;
        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
        // If analytics is unset, throw null raises NullPointerException after the controller call
        // has already run.
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(str, bundle);
        } else {
            j_2.m("firebaseAnalytics");
            throw null;
        }
    }
}
