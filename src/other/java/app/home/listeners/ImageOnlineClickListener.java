package app.home.listeners;

import android.os.Bundle;
import android.view.View;

import app.media.callback.AudioPageController;
import atv.base.support.common.shared.analytics.EventLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.frags.home.HomeFragment;
import p.atv.base.na.c.h;

public final class ImageOnlineClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public ImageOnlineClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AudioPageController audioPageController = this.fragment.listener;
        // Without a listener the tap only logs the event.
        if (audioPageController != null) {
            audioPageController.onImageOnlineClick();
        }
        // zz_tap_image_online_feature has 27 characters, under the cap of 40, so the name stays
        // whole.
        String limitedEventName = EventLogger.limitedEventName("zz_tap_image_online_feature", "eventName", 40, 27, 0, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
        // With no firebaseAnalytics the click ends in a thrown exception, after the listener
        // already ran.
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(limitedEventName, bundle);
        } else {
            h.m("firebaseAnalytics");
            throw null;
        }
    }
}
