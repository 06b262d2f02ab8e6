package app.cast.player;

import android.os.Bundle;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Logs the end of the review flow, then runs the optional callback. A failed flow is left to
 * ReviewFailureListener, so the callback runs once and only one event is logged.
 */
public final class ReviewCompleteListener<ResultT> implements OnCompleteListener<Void> {
    public final Function0 callback;

    public ReviewCompleteListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task<Void> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (!it.isSuccessful()) {
            return;
        }
        String event = "zz_review_inapp_completed".substring(0, Math.min(40, 25));
        Intrinsics.checkNotNullExpressionValue(event, "(this as java.lang.Strin…ing(startIndex, endIndex)");
        Bundle bundle = new Bundle();
        FirebaseAnalytics analytics = ATVApplication.getInstance().firebaseAnalytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        analytics.logEvent(event, bundle);

        Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
