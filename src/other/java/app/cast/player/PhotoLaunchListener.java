/*
 * Handles the result of casting a photo. Success stores the launch session in CastManager and logs
 * a photo success event. Failure logs a photo failure event and reports the error to Crashlytics
 * when it is present.
 */
package app.cast.player;

import android.os.Bundle;

import atv.base.lang.util.text.helpers.EventLogger;

import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;

import lib.atv.base.runtime.internal.Intrinsics;

final class PhotoLaunchListener implements MediaPlayer.LaunchListener {

    @Override
    public void onSuccess(MediaPlayer.MediaLaunchObject obj) {
        // Only the session is stored; CastManager.mediaControl is not touched, so a value from an
        // earlier media launch remains.
        CastManager.launchSession = (obj != null ? obj.launchSession : null);

        String eventNameTrunc = EventLogger.truncate("zz_cast_photo_successfully", "eventName", 40, 26, 0,
                "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");

        Bundle params = new Bundle();
        FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
        // A null firebaseAnalytics throws here after the session is already stored, so the event
        // is not logged.
        if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        firebaseAnalytics.logEvent(eventNameTrunc, params);
    }

    @Override
    public void onError(ServiceCommandError serviceCommandError) {
        String eventNameTrunc = EventLogger.truncate("zz_cast_photo_failed", "eventName", 40, 20, 0,
                "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");

        Bundle params = new Bundle();
        FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
        if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        firebaseAnalytics.logEvent(eventNameTrunc, params);

        // Reached only if analytics logging did not throw on a null firebaseAnalytics; a null
        // error is not reported.
        if (serviceCommandError != null) {
            FirebaseCrashlytics.getInstance().recordException(serviceCommandError);
        }
    }
}
