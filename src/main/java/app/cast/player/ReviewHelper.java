/*
 * Decides when to show the Play in-app review flow, and runs the optional callback directly
 * whenever the flow is skipped or its launch throws. A static counter throttles automatic
 * requests, while button-driven requests always try to launch. Analytics events record each launch
 * attempt and each thrown launch error.
 */
package app.cast.player;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReviewHelper {
    public static ReviewManager reviewManager;
    public static ReviewInfo reviewInfo;
    public static int requestCount;
    public static final ReviewHelper INSTANCE = new ReviewHelper();

    public final void requestReview(Activity activity, boolean isFromBtn, Function0<Unit> callback) {
        // Below API 21 the review flow is never attempted and the callback runs at once.
        if (Build.VERSION.SDK_INT >= 21) {
            ++requestCount;
            // only every second request shows the review flow, unless it comes from a button
            if (requestCount % 2 != 0 && !isFromBtn) {
                if (callback != null) {
                    callback.invoke();
                }
            } else if (reviewInfo != null) {
                String showEventName = "zz_review_inapp_request_show";
                // Caps the event name at 40 characters. These names are shorter, so they pass
                // unchanged.
                String truncatedShowEventName = showEventName.substring(0, Math.min(40, showEventName.length()));
                Bundle bundle = new Bundle();
                FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
                firebaseAnalytics.logEvent(truncatedShowEventName, bundle);

                try {
                    // On launch, the callback goes to the failure and completion listeners instead
                    // of running here.
                    reviewManager.launchReviewFlow(activity, reviewInfo)
                            .addOnFailureListener(new ReviewFailureListener(callback))
                            .addOnCompleteListener(new ReviewCompleteListener<>(callback));
                    return;
                } catch (Exception e) {
                    String failedEventName = "zz_review_inapp_failed";
                    String truncatedFailedEventName = failedEventName.substring(0, Math.min(40, failedEventName.length()));
                    Bundle failedBundle = new Bundle();
                    FirebaseAnalytics failedAnalytics = ATVApplication.getInstance().firebaseAnalytics;
                    failedAnalytics.logEvent(truncatedFailedEventName, failedBundle);
                    if (callback != null) {
                        callback.invoke();
                    }

                    return;
                }
            } else if (callback != null) {
                callback.invoke();
            }
        } else if (callback != null) {
            callback.invoke();
        }
    }
}
