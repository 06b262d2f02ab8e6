/*
 * Listener for a rewarded ad: when the ad finishes, it sets shouldOpenCastScreen on the main view
 * model and logs an analytics event.
 */
package app.ui.activity;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.ATVMainActivity;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;

import app.cast.player.AdManager;
import kotlin.jvm.internal.Intrinsics;

public final class WatchedVideoListener implements AdManager.AdRewardListener
{
    public final ATVMainActivity activity;
    
    public WatchedVideoListener(final ATVMainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAdFinished() {
        this.activity.getViewModel().shouldOpenCastScreen = true;
        // Names are cut to 40 characters; this name is 27 long, so it is logged whole.
        final String eventName = "zz_chromecast_watched_video".substring(0, Math.min(40, "zz_chromecast_watched_video".length()));
        final Bundle bundle = new Bundle();
        final FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(eventName, bundle);
            return;
        }
        // Reached only when analytics is not initialized; the method then throws, after the flag
        // has already been set.
        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
        throw null;
    }
}
