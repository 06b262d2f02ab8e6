/*
 * Logs a fixed analytics event through the application's FirebaseAnalytics instance when a
 * review-info request fails. The bundle is empty and the exception is not recorded. One shared
 * INSTANCE is created in the static block.
 */
package app.cast.player;

import android.os.Bundle;

import com.google.android.play.core.tasks.OnFailureListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;
public final class ReviewFailedListener implements OnFailureListener
{
    public final static ReviewFailedListener INSTANCE;
    
    @Override
    public final void onFailure(final Exception ex) {
        // Since min(40, 25) is 25, substring keeps the whole 25-character name; 40 is Firebase's
        // event-name length limit.
        final String eventName = "zz_reviewinfo_load_failed".substring(0, Math.min(40, 25));
        final Bundle bundle = new Bundle();
        final FirebaseAnalytics analytics = ATVApplication.getInstance().firebaseAnalytics;
        analytics.logEvent(eventName, bundle);
    }
    
    static {
        INSTANCE = new ReviewFailedListener();
    }
}
