/*
 * Handles a failed in-app review flow. It logs a failure event to Firebase Analytics and then runs
 * the optional callback, so the caller continues after a failure just as ReviewCompleteListener
 * lets it continue after a success.
 */
package app.cast.player;

import android.os.Bundle;

import com.google.android.play.core.tasks.OnFailureListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewFailureListener implements OnFailureListener {
    public final Function0 callback;

    public ReviewFailureListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception it) {
        String event = "zz_review_inapp_failed".substring(0, Math.min(40, 22));
        Intrinsics.checkNotNullExpressionValue(event, "(this as java.lang.Strin…ing(startIndex, endIndex)");
        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
        // The callback runs only after the event is logged. With no analytics instance the method
        // throws, and the callback does not run.
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(event, bundle);

            Function0 callback = this.callback;
            if (callback != null) {
                callback.invoke();
            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
    }
}
