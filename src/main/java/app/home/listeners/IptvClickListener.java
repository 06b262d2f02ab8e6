/*
 * Handles a tap on the IPTV feature. It navigates to a fixed destination with a title argument
 * from the fragment's strings and logs a tap event to Firebase Analytics. Unlike the other
 * navigating feature taps in this package, it makes no ad manager retry call.
 */
package app.home.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.R;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.frags.home.HomeFragment;
import androidx.core.os.BundleKt;
import androidx.navigation.Navigation;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class IptvClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public IptvClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundleOf = BundleKt.bundleOf(new Pair<>("title", this.fragment.getString(R.string.ce)));
        Intrinsics.checkNotNullExpressionValue(view, "it");
        Intrinsics.checkParameterIsNotNull(view, "$this$findNavController");
        // Requires the clicked view to be inside a navigation host; otherwise the lookup throws
        // before anything is logged.
        NavController findNavController = Navigation.findNavController(view);
        Intrinsics.checkExpressionValueIsNotNull(findNavController, "Navigation.findNavController(this)");
        findNavController.navigate(R.id.gh, bundleOf);
        // The event name literal goes through a not-null check before trimming.
        Intrinsics.checkNotNullParameter("zz_tap_iptv_feature", "eventName");
        // Event names are cut to at most 40 characters.
        String substring = "zz_tap_iptv_feature".substring(0, Math.min(40, 19));
        // The name has 19 characters, so min(40, 19) is 19 and the whole name is kept.
        Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(substring, bundle);
        } else {
            // With no analytics instance on the application, the click ends in an exception.
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
    }
}
