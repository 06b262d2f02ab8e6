/*
 * Handles completion of a review-info request. On success it stores the ReviewInfo in the static
 * ReviewHelper.reviewInfo field and logs a loaded event. On failure it logs the same failure event
 * that ReviewFailedListener logs. One shared INSTANCE is built statically.
 */
package app.cast.player;

import android.os.Bundle;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;
public final class ReviewLoadedListener<ResultT> implements OnCompleteListener<ReviewInfo>
{
    public static final ReviewLoadedListener INSTANCE;
    
    static {
        INSTANCE = new ReviewLoadedListener();
    }
    
    @Override
    public final void onComplete(final Task<ReviewInfo> request) {
        if (request.isSuccessful()) {
            // getResult() is read only after isSuccessful() is true. On failure,
            // ReviewHelper.reviewInfo keeps whatever value it held before.
            ReviewHelper.reviewInfo = request.getResult();
            // min(40, 20) keeps all 20 characters, so the event name passes unchanged under the
            // 40-character limit.
            final String eventName = "zz_reviewinfo_loaded".substring(0, Math.min(40, 20));
            final Bundle bundle = new Bundle();
            final FirebaseAnalytics analytics = ATVApplication.getInstance().firebaseAnalytics;
            analytics.logEvent(eventName, bundle);
        }
        else {
            // Same name and empty bundle as ReviewFailedListener, so both failure paths appear as
            // a single event.
            final String eventName2 = "zz_reviewinfo_load_failed".substring(0, Math.min(40, 25));
            final Bundle bundle2 = new Bundle();
            final FirebaseAnalytics analytics2 = ATVApplication.getInstance().firebaseAnalytics;
            analytics2.logEvent(eventName2, bundle2);
        }
    }
}
