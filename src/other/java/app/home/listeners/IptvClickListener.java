package app.home.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.R;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.frags.home.HomeFragment;
import j.b.k.o;
import p.atv.base.na.c.h;

public final class IptvClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public IptvClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The destination receives its title from a string resource under the key "title".
        Bundle bundleOf = o.i.f(new p.e<>("title", this.fragment.getString(R.string.ce)));
        h.d(view, "it");
        h.f(view, "$this$findNavController");
        NavController findNavController = o.i.D(view);
        h.b(findNavController, "Navigation.findNavController(this)");
        findNavController.navigate(R.id.gh, bundleOf);
        // Unlike the other navigating listeners, no AdManager retry follows the navigation here.
        h.e("zz_tap_iptv_feature", "eventName");
        // Event names are cut to at most 40 characters.
        String substring = "zz_tap_iptv_feature".substring(0, Math.min(40, 19));
        // zz_tap_iptv_feature has 19 characters, so min(40, 19) = 19 keeps the whole name.
        h.d(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
        // With no firebaseAnalytics the click ends in a thrown exception, after navigation already
        // happened.
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(substring, bundle);
        } else {
            h.m("firebaseAnalytics");
            throw null;
        }
    }
}
