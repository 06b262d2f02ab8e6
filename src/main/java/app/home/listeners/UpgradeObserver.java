/*
 * Observes an upgrade flag for the home fragment and triggers hiding of the native ads through
 * UpgradeRunnable, which reads the fragment back from this observer.
 */
package app.home.listeners;

import android.app.Activity;

import com.smart.cast.chromecastapp.pellavik.frags.home.HomeFragment;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class UpgradeObserver<T> implements Observer {
    public final HomeFragment fragment;

    public UpgradeObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    // Once the user has upgraded, the native ads are hidden on the UI thread.
    @Override
    public void onChanged(Object value) {
        // The value is cast to Boolean, so another type throws, and a null value fails the
        // not-null check.
        Boolean bool2 = (Boolean) value;
        Intrinsics.checkNotNullExpressionValue(bool2, "upgraded");
        if (bool2.booleanValue()) {
            Activity activity = this.fragment.getActivity();
            // A false value, or a fragment with no activity, leaves the ads as they are.
            if (activity != null) {
                activity.runOnUiThread(new UpgradeRunnable(this));
            }
        }
    }
}
