/*
 * Opens a video tutorial for the current cast mode in an in-app web view when the tutorial control
 * is clicked. It reads the shared CastManager.connectMode set by the mode radio group, logs one
 * analytics event for that mode, then shows the page with a FinestWebView builder tied to the
 * fragment's activity. Nothing happens when the fragment is detached or its activity is finishing.
 */
package atv.ia.a.a.n.b.mirror;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.cast.player.CastManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.ui.frags.mirror.ScreenMirrorFragment;

import com.thefinestartist.finestwebview.FinestWebView;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenMirrorTutorialListener implements View.OnClickListener {
    public final ScreenMirrorFragment fragment;

    public ScreenMirrorTutorialListener(ScreenMirrorFragment screenMirrorFragment) {
        this.fragment = screenMirrorFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String videoUrl;
        FinestWebView.Builder tutorialLauncher;
        // getActivity() is checked first because requireActivity() throws when the fragment has no
        // activity.
        if (this.fragment.getActivity() != null) {
            Activity requireActivity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            if (!requireActivity.isFinishing()) {
                // Only ordinals 1 and 2 have a tutorial: 1 logs the web-mirror event and 2 the
                // Miracast event. Any other mode returns before logging or opening anything.
                int ordinal = CastManager.connectMode.ordinal();
                if (ordinal == 1) {
                    Intrinsics.checkNotNullParameter("zz_tap_tutorial_web_mirror", "eventName");
                    // At 26 characters the name is under the 40-character cap and is logged whole.
                    String substring = "zz_tap_tutorial_web_mirror".substring(0, Math.min(40, 26));
                    Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                    Bundle bundle = new Bundle();
                    FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent(substring, bundle);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                    // The builder is created only after the event is logged, so an uninitialised
                    // analytics field throws and no tutorial is shown.
                    tutorialLauncher = new FinestWebView.Builder(this.fragment.requireActivity());
                    videoUrl = "http://www.youtube.com/watch?v=03cCryE2JLE";
                } else if (ordinal == 2) {
                    Intrinsics.checkNotNullParameter("zz_tap_tutorial_miracast", "eventName");
                    String substring2 = "zz_tap_tutorial_miracast".substring(0, Math.min(40, 24));
                    Intrinsics.checkNotNullExpressionValue(substring2, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                    Bundle bundle2 = new Bundle();
                    FirebaseAnalytics firebaseAnalytics2 = ATVApplication.getInstance().firebaseAnalytics;
                    if (firebaseAnalytics2 != null) {
                        firebaseAnalytics2.logEvent(substring2, bundle2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                    tutorialLauncher = new FinestWebView.Builder(this.fragment.requireActivity());
                    videoUrl = "https://www.youtube.com/watch?v=3HOuRqnoNPU";
                } else {
                    return;
                }
                // Both branches leave tutorialLauncher and videoUrl assigned, and the page opens
                // once with whichever pair was chosen.
                tutorialLauncher.show(videoUrl);
            }
        }
    }
}
