package app.cast.player;

import android.os.Bundle;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.ATVApplication;

import j.a0.c.j_2;

/**
 * Logs the end of the review flow, then runs the optional callback. The task's success is not
 * checked, so the event is logged for failed flows as well as successful ones.
 */
public final class ReviewCompleteListener<ResultT> implements OnCompleteListener<Void> {
    public final j.a0.b.a callback;

    public ReviewCompleteListener(j.a0.b.a callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task<Void> it) {
        j_2.e(it, "it");
        String event = "zz_review_inapp_completed".substring(0, Math.min(40, 25));
        j_2.d(event, "(this as java.lang.Strin…ing(startIndex, endIndex)");
        Bundle bundle = new Bundle();
        FirebaseAnalytics analytics = ATVApplication.getInstance().analytics;
        if (analytics == null) {
            j_2.m("firebaseAnalytics");
            throw null;
        }
        analytics.logEvent(event, bundle);

        j.a0.b.a callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
