/*
 * Decides on each request whether to launch the Play in-app review flow, using the shared static
 * reviewManager and reviewInfo. When the flow launches, the callback is handed to
 * ReviewFailureListener and ReviewCompleteListener, which run it after a failed or a successful
 * flow. In every other case the callback runs directly.
 */
package app.cast.player;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.ATVApplication;

import j.a0.c.j_2;

public final class InAppReviewHelper {

    public static final InAppReviewHelper INSTANCE = new InAppReviewHelper();

    public static ReviewManager reviewManager;
    public static ReviewInfo reviewInfo;
    public static int callCount = 0;

    public final void requestReview(Activity activity, j.a0.b.a<j.t_2> callback) {
        j_2.e(activity, "activity");

        // Below API 21 the count is not raised and the review flow is never offered.
        if (Build.VERSION.SDK_INT >= 21) {
            callCount++;
            // On API 21 and above, only every second request may show a review. Calls 1 and 3 skip
            // it; calls 2 and 4 try.
            if (callCount % 2 == 0) {
                // Without reviewInfo the flow cannot start, so this request is treated as skipped.
                if (reviewInfo != null) {
                    String event = "zz_review_inapp_request_show".substring(0, Math.min(40, 28));
                    j_2.d(event, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                    Bundle bundle = new Bundle();
                    FirebaseAnalytics analytics = ATVApplication.getInstance().analytics;
                    if (analytics == null) {
                        j_2.m("firebaseAnalytics");
                        throw null;
                    }
                    analytics.logEvent(event, bundle);

                    ReviewManager manager = reviewManager;
                    if (manager == null) {
                        j_2.m("manager");
                        throw null;
                    }

                    ReviewInfo info = reviewInfo;
                    j_2.c(info);
                    // The request event is already logged at this point, so a missing manager
                    // throws after the event has been recorded.
                    manager.launchReviewFlow(activity, info)
                            .addOnFailureListener(new ReviewFailureListener(callback))
                            .addOnCompleteListener(new ReviewCompleteListener(callback));
                } else {
                    if (callback != null) {
                        callback.invoke();
                    }
                }
            } else {
                if (callback != null) {
                    callback.invoke();
                }
            }
        } else {
            if (callback != null) {
                callback.invoke();
            }
        }
    }
}
