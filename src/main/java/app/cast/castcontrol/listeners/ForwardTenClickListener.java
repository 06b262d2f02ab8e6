/*
 * Handles the forward-ten button on the cast control screen. Each click reads the current position
 * from the fragment's view model, stops polling, seeks 10000 past that position, calls the ad
 * manager's retryAfterFailures and logs an analytics event. The fragment given at construction
 * supplies the view model on every click.
 */
package app.cast.castcontrol.listeners;

import android.os.Bundle;
import android.view.View;

import app.cast.player.AdManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.frags.castcontrol.CastControlFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardTenClickListener implements View.OnClickListener {
    public final CastControlFragment fragment;

    public ForwardTenClickListener(CastControlFragment castControlFragment) {
        this.fragment = castControlFragment;
    }

    @Override
    public final void onClick(View view) {
        Long progressTime = this.fragment.getViewModel().position.getValue();
        // A position not yet published counts as 0, so a press before any update seeks to 10000.
        if (progressTime == null) {
            progressTime = 0L;
        }
        Intrinsics.checkNotNullExpressionValue(progressTime, "viewModel.progressTime.value ?: 0L");
        // Worked example: a position of 25000 gives a target of 35000, which is passed to seekTo
        // as is.
        long longValue = progressTime.longValue() + 10000;
        // stopPolling comes before seekTo, the same order a seek bar drag uses.
        this.fragment.getViewModel().stopPolling();
        this.fragment.getViewModel().seekTo(longValue);
        AdManager adManager = AdManager.instance;
        // A null AdManager.instance makes this check throw after the seek has already been sent.
        Intrinsics.checkNotNull(adManager);
        adManager.retryAfterFailures();
        Intrinsics.checkNotNullParameter("zz_video_forward_ten", "eventName");
        String s = "zz_video_forward_ten";
        // Firebase caps event names at 40 characters; this 20-character name passes through
        // unchanged.
        String eventName = s.substring(0, Math.min(s.length(), 40));
        Intrinsics.checkNotNullExpressionValue(eventName, "(this as java.lang.Strin…ing(startIndex, endIndex)");
        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
        // If the application has no analytics instance yet, the click ends in an
        // UninitializedPropertyAccessException after the seek and ad calls have run.
        if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        firebaseAnalytics.logEvent(eventName, bundle);
    }
}
