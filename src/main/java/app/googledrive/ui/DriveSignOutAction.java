/*
 * Signs the user out of Google Drive. It logs an analytics event, cancels any running Drive task,
 * and asks the Google sign-in client to sign out, with success and failure listeners attached. It
 * then schedules a title refresh 200 ms later. Both the view model and the application's
 * FirebaseAnalytics must exist: if analytics is missing, an exception is thrown before the task is
 * cancelled or the sign-out starts.
 */
package app.googledrive.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;

import app.googlephotos.ui2.DriveSignOutSuccessListener;
import app.googlephotos.ui2.GoogleDriveViewModel;
import app.googlephotos.ui2.SignInErrorDialogListener;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.frags.googledrive.GoogleDriveFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DriveSignOutAction extends Lambda<Unit> implements Function0<Unit> {
    public final Context context;
    public final GoogleDriveFragment fragment;

    public DriveSignOutAction(GoogleDriveFragment googleDriveFragment, Context context) {
        super(0);
        this.fragment = googleDriveFragment;
        this.context = context;
    }

    @Override
    public Unit invoke() {
        GoogleDriveViewModel viewModel = GoogleDriveFragment.requireViewModel(this.fragment);
        Context context = this.context;
        if (viewModel != null) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter("zz_gg_drive_log_out", "eventName");
            // Event names are cut to at most 40 characters; this name has 19, so it is logged
            // whole.
            String substring = "zz_gg_drive_log_out".substring(0, Math.min(40, 19));
            Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin…ing(startIndex, endIndex)");
            // The event carries no parameters.
            Bundle bundle = new Bundle();
            FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(substring, bundle);
                AsyncTask asyncTask = viewModel.driveTask;
                if (asyncTask != null) {
                    // Passing true lets AsyncTask interrupt the worker thread if the task is
                    // already running.
                    asyncTask.cancel(true);
                }
                GoogleSignInClient googleSignInClient = viewModel.signInClient;
                if (googleSignInClient != null) {
                    Task<Void> signOut = googleSignInClient.signOut();
                    if (signOut != null) {
                        // On success the view model is handed to DriveSignOutSuccessListener; on
                        // failure the call goes to SignInErrorDialogListener, which holds the
                        // context.
                        Task<Void> onSuccessListener = signOut.addOnSuccessListener(new DriveSignOutSuccessListener(viewModel));
                        if (onSuccessListener != null) {
                            onSuccessListener.addOnFailureListener(new SignInErrorDialogListener(context));
                        }
                    }
                }
                // The title refresh does not wait for signOut to finish; it runs 200 ms later on
                // this thread's Looper whatever the outcome.
                new Handler().postDelayed(new DriveRefreshRunnable(this), 200);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        throw null;
    }
}
