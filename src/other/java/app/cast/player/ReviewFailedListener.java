package app.cast.player;

import android.os.Bundle;

import com.google.android.play.core.tasks.OnFailureListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;
import atv.base.logging.event.helper.util.EventLogger;

/**
 * Logs the same "zz_reviewinfo_load_failed" event as the failure branch of ReviewLoadedListener.
 * ReviewHelper.reviewInfo is left unchanged.
 */
public final class ReviewFailedListener implements OnFailureListener
{
    public final static ReviewFailedListener INSTANCE;
    
    @Override
    public final void onFailure(final Exception ex) {
        final String eventName = EventLogger.truncate("zz_reviewinfo_load_failed", "eventName", 40, 25, 0, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        final Bundle bundle = new Bundle();
        final FirebaseAnalytics analytics = ATVApplication.getInstance().firebaseAnalytics;
        analytics.logEvent(eventName, bundle);
    }
    
    static {
        INSTANCE = new ReviewFailedListener();
    }
}
