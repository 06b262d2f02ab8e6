package app.ui.activity;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.ATVMainActivity;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;

import atv.base.support.common.helper.shared.EventLogger;
import app.cast.player.AdManager;
import p.atv.base.na.c.h;

/**
 * Marks the video as watched after a rewarded ad and logs an analytics event.
 */
public final class WatchedVideoListener implements AdManager.AdRewardCallback
{
    public final ATVMainActivity activity;
    
    public WatchedVideoListener(final ATVMainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onRewarded() {
        // The flag is set before logging, so it holds even if logging throws.
        ATVMainActivity.getViewModelOf(this.activity).watchedVideo = true;
        // 27 is exactly the length of the event name.
        final String eventName = EventLogger.trimEventName("zz_chromecast_watched_video", "eventName", 40, 27, 0, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        final Bundle bundle = new Bundle();
        final FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(eventName, bundle);
            return;
        }
        // Without analytics set up this throws rather than skipping the event.
        h.m("firebaseAnalytics");
        throw null;
    }
}
