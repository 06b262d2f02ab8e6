/*
 * Click handler that moves the playback position back by 10000 from the view model's progressTime.
 * It then calls onLoadFailed on the shared AdManager and logs the zz_video_replay_ten analytics
 * event.
 */
package atv.ia.a.a.n.b.castcontrol;

import android.os.Bundle;
import android.view.View;

import app.cast.player.AdManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.ui.frags.castcontrol.CastControlFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ReplayTenListener
implements View.OnClickListener {
    public final CastControlFragment fragment;

    @Override
    public final void onClick(View view) {
        // A missing progress value counts as 0, so the seek then goes to -10000.
        Long progress = CastControlFragment.access$getViewModel$p(this.fragment).progressTime.d();
        if (progress == null) {
            progress = 0L;
        }
        Intrinsics.checkNotNullExpressionValue(progress, "viewModel.progressTime.value ?: 0L");
        long position = progress;
        this.fragment.getViewModel().stopProgressUpdates();
        // For example, 25000 seeks to 15000, while a progress below 10000, such as 4000, gives
        // -6000, which is passed on as is.
        this.fragment.getViewModel().seekTo(position - 10000L);
        AdManager adManager = AdManager.instance;
        // Throws if AdManager.instance is null.
        Intrinsics.checkNotNull(adManager);
        adManager.onLoadFailed();
        Intrinsics.checkNotNullParameter("zz_video_replay_ten", "eventName");
        // Event names are capped at 40 characters
        String eventName = "zz_video_replay_ten".substring(0, Math.min(40, 19));
        Intrinsics.checkNotNullExpressionValue(eventName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        Bundle bundle = new Bundle();
        // Throws UninitializedPropertyAccessException if the application has not set
        // firebaseAnalytics; the event carries an empty Bundle.
        FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
        if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        firebaseAnalytics.logEvent(eventName, bundle);
    }

    public ReplayTenListener(CastControlFragment castControlFragment) {
        this.fragment = castControlFragment;
    }
}
