/*
 * Handles the result of launching audio or video on a cast device. On success it stores the launch
 * session and media control in CastManager for later commands. Both outcomes log an analytics
 * event chosen by whether CastManager.currentMedia is audio, and errors that are present also go
 * to Crashlytics.
 */
package app.cast.player;

import android.os.Bundle;

import atv.base.lang.util.text.helpers.EventLogger;

import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.base.MediaItem;

import lib.atv.base.runtime.internal.Intrinsics;

final class MediaLaunchListener implements MediaPlayer.LaunchListener {

    @Override
    public void onSuccess(MediaPlayer.MediaLaunchObject obj) {
        // A null launch object clears both stored values instead of keeping those from an earlier
        // launch.
        CastManager.launchSession = (obj != null ? obj.launchSession : null);
        CastManager.mediaControl = (obj != null ? obj.mediaControl : null);

        MediaItem item = CastManager.currentMedia;
        // A null current item counts as video: with no item the else branch logs
        // zz_cast_video_successfully.
        if (item != null && item.isAudio()) {
            // 26 is this name's own length and 40 the event-name cap, the same pairing used for
            // every event here.
            String eventNameTrunc = EventLogger.truncate("zz_cast_audio_successfully", "eventName", 40, 26, 0,
                    "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");

            Bundle params = new Bundle();
            FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
            // A null firebaseAnalytics ends onSuccess with an exception, but only after the
            // session and control were stored.
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            firebaseAnalytics.logEvent(eventNameTrunc, params);

        } else {

            String eventNameTrunc = EventLogger.truncate("zz_cast_video_successfully", "eventName", 40, 26, 0,
                    "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");

            Bundle params = new Bundle();
            FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            firebaseAnalytics.logEvent(eventNameTrunc, params);
        }
    }

    @Override
    public void onError(ServiceCommandError serviceCommandError) {
        MediaItem item = CastManager.currentMedia;
        // Same audio or video choice as onSuccess: an audio item logs zz_cast_audio_failed (length
        // 20), and a missing item logs zz_cast_video_failed.
        if (item != null && item.isAudio()) {
            String eventNameTrunc = EventLogger.truncate("zz_cast_audio_failed", "eventName", 40, 20, 0,
                    "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");

            Bundle params = new Bundle();
            FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            firebaseAnalytics.logEvent(eventNameTrunc, params);

        } else {

            String eventNameTrunc = EventLogger.truncate("zz_cast_video_failed", "eventName", 40, 20, 0,
                    "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");

            Bundle params = new Bundle();
            FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            firebaseAnalytics.logEvent(eventNameTrunc, params);
        }

        // Reported only when the error is non-null and only if analytics logging did not throw
        // first.
        if (serviceCommandError != null) {
            FirebaseCrashlytics.getInstance().recordException(serviceCommandError);
        }
    }
}
