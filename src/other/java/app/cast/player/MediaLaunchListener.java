package app.cast.player;

import android.os.Bundle;

import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.base.MediaItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared by video and audio launches. The event name depends on currentItem as it stands when the
 * callback runs, so a cast started in the meantime changes which event is logged.
 */
final class MediaLaunchListener implements MediaPlayer.LaunchListener {

    @Override
    public void onSuccess(MediaPlayer.MediaLaunchObject obj) {
        // A null result clears both the session and the control.
        CastManager.launchSession = (obj != null ? obj.launchSession : null);
        CastManager.mediaControl = (obj != null ? obj.mediaControl : null);

        MediaItem item = CastManager.currentItem;
        // When currentMedia is null or is not audio, the launch counts as video.
        if (item != null && item.isAudio()) {
            String eventNameTrunc = "zz_cast_audio_successfully".substring(0, Math.min(40, 26));

            Bundle params = new Bundle();
            FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            firebaseAnalytics.logEvent(eventNameTrunc, params);

        } else {

            String eventNameTrunc = "zz_cast_video_successfully".substring(0, Math.min(40, 26));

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
        MediaItem item = CastManager.currentItem;
        // The same audio-or-video rule as onSuccess applies. The failure event is logged even when
        // the error is null.
        if (item != null && item.isAudio()) {
            String eventNameTrunc = "zz_cast_audio_failed".substring(0, Math.min(40, 20));

            Bundle params = new Bundle();
            FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            firebaseAnalytics.logEvent(eventNameTrunc, params);

        } else {

            String eventNameTrunc = "zz_cast_video_failed".substring(0, Math.min(40, 20));

            Bundle params = new Bundle();
            FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            firebaseAnalytics.logEvent(eventNameTrunc, params);
        }

        // A null error is logged as an event only and is not sent to Crashlytics.
        if (serviceCommandError != null) {
            FirebaseCrashlytics.getInstance().recordException(serviceCommandError);
        }
    }
}
