/*
 * Handles an editor action on the screen-mirror fragment's input field. When the action id is 6,
 * it sends the field's current text to the fragment through sendRedirect and then logs one
 * analytics event. The event is logged only after the text is sent, so a missing analytics
 * instance throws after the redirect has already run.
 */
package atv.ia.a.a.n.b.mirror;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.ui.frags.mirror.ScreenMirrorFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenMirrorInputListener implements TextView.OnEditorActionListener {
    public final ScreenMirrorFragment fragment;

    public ScreenMirrorInputListener(ScreenMirrorFragment screenMirrorFragment) {
        this.fragment = screenMirrorFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == 6) {
            ScreenMirrorFragment screenMirrorFragment = this.fragment;
            EditText editText = ScreenMirrorFragment.getBinding(screenMirrorFragment).edittextInput;
            Intrinsics.checkNotNullExpressionValue(editText, "binding.edittextInput");
            screenMirrorFragment.sendRedirect(editText.getText().toString());
            Intrinsics.checkNotNullParameter("zz_input_web_id", "eventName");
            // The event name is capped at 40 characters; at 15 characters this one passes whole.
            String substring = "zz_input_web_id".substring(0, Math.min(40, 15));
            Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            Bundle bundle = new Bundle();
            FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(substring, bundle);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
        }
        // Returning false for every action, including 6, reports the action as not consumed, so
        // the text view's default handling still runs.
        return false;
    }
}
