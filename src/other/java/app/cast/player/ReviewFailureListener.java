package app.cast.player;

import android.os.Bundle;

import com.google.android.play.core.tasks.OnFailureListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.ATVApplication;

import j.a0.c.j_2;

/**
 * Logs a failed review flow, then runs the optional callback. Analytics must be set on the
 * application, or onFailure throws before the callback runs.
 */
public final class ReviewFailureListener implements OnFailureListener {
    public final j.a0.b.a callback;

    public ReviewFailureListener(j.a0.b.a callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception it) {
        String event = "zz_review_inapp_failed".substring(0, Math.min(40, 22));
        j_2.d(event, "(this as java.lang.Strin…ing(startIndex, endIndex)");
        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().analytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(event, bundle);

            j.a0.b.a callback = this.callback;
            if (callback != null) {
                callback.invoke();
            }

        } else {
            j_2.m("firebaseAnalytics");
            throw null;
        }
    }
}
