/*
 * Opens the photo feature when its home-screen entry is tapped. The click builds a title argument
 * from the fragment's string resources and navigates from the tapped view to a fixed destination.
 * It then asks the ad manager singleton to retry after failures and logs a tap event, in that
 * order on every click.
 */
package app.home.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import app.cast.player.AdManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.R;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.frags.home.HomeFragment;
import androidx.core.os.BundleKt;
import androidx.navigation.Navigation;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public PhotoClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundleOf = BundleKt.bundleOf(new Pair<>("title", this.fragment.getString(R.string.ch)));
        Intrinsics.checkNotNullExpressionValue(view, "it");
        Intrinsics.checkParameterIsNotNull(view, "$this$findNavController");
        // The tapped view must belong to a navigation host, or this call throws and the rest is
        // skipped.
        NavController findNavController = Navigation.findNavController(view);
        Intrinsics.checkExpressionValueIsNotNull(findNavController, "Navigation.findNavController(this)");
        findNavController.navigate(R.id.kq, bundleOf);
        AdManager adManager = AdManager.instance;
        // Only an ad manager that has been created is told to retry.
        if (adManager != null) {
            adManager.retryAfterFailures();
        }
        // With 20 characters the name is under the 40 cap and is logged in full.
        String limitedEventName = "zz_tap_photo_feature".substring(0, Math.min(40, 20));
        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(limitedEventName, bundle);
        } else {
            // An uninitialized analytics field throws here rather than dropping the event.
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
    }
}
