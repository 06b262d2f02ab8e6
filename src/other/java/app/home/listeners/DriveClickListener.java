package app.home.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import app.cast.player.AdManager;
import atv.base.support.common.shared.analytics.EventLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.R;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.frags.home.HomeFragment;
import j.b.k.o;
import p.atv.base.na.c.h;

public final class DriveClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public DriveClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The destination receives its title from a string resource under the key "title".
        Bundle bundleOf = o.i.f(new p.e<>("title", this.fragment.getString(R.string.cb)));
        h.d(view, "it");
        h.f(view, "$this$findNavController");
        NavController findNavController = o.i.D(view);
        h.b(findNavController, "Navigation.findNavController(this)");
        // Navigation runs first, so if it throws, neither the ad retry nor the event happens.
        findNavController.navigate(R.id.fi, bundleOf);
        AdManager adManager = AdManager.instance;
        // AdManager may not exist yet; the retry is then skipped.
        if (adManager != null) {
            adManager.retryAfterFailures();
        }
        // zz_tap_gg_drive_feature has 23 characters, under the cap of 40, so it is logged whole.
        String limitedEventName = EventLogger.limitedEventName("zz_tap_gg_drive_feature", "eventName", 40, 23, 0, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
        // With no firebaseAnalytics the click ends in a thrown exception, after navigation already
        // happened.
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(limitedEventName, bundle);
        } else {
            h.m("firebaseAnalytics");
            throw null;
        }
    }
}
