/*
 * After a successful Google sign-in task, logs a Drive login event to Firebase Analytics. Only
 * then does it pass the account and stored context to DriveViewModel.handleSignIn, so the view
 * model's Drive setup depends on analytics being available.
 */
package app.pellavik.viewmodel;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.ATVApplication;

public final class SignInSuccessListener<TResult> implements OnSuccessListener {
    public final Context context;
    public final DriveViewModel viewModel;

    @Override
    public void onSuccess(Object result) {
        GoogleSignInAccount googleAccount = (GoogleSignInAccount) result;
        j.a0.c.j_2.e(googleAccount, "googleAccount");
        // The event is logged with an empty parameter bundle.
        Bundle mBundle = new Bundle();
        String eventName = "zz_gg_drive_logged_in";
        j.a0.c.j_2.e(eventName, "eventName");
        // Event names are cut to at most 40 characters; this 21-character name gives min(21, 40) =
        // 21, so it passes unchanged.
        String truncated = eventName.substring(0, Math.min(eventName.length(), 40));
        j.a0.c.j_2.d(truncated, "(this as java.lang.Strin…ing(startIndex, endIndex)");
        ATVApplication application = ATVApplication.getInstance();
        FirebaseAnalytics analytics = application.firebaseAnalytics;
        if (analytics != null) {
            analytics.logEvent(truncated, mBundle);
            this.viewModel.handleSignIn(this.context, googleAccount);
            return;
        }
        // When the application's firebaseAnalytics is null, the method throws instead of
        // returning, so handleSignIn is never called.
        j.a0.c.j_2.m("firebaseAnalytics");
        throw null;
    }

    public SignInSuccessListener(DriveViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }
}
