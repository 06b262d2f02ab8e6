/*
 * Kotlin no-argument function that logs the user out of Google Drive for the fragment. invoke logs
 * an analytics event, cancels the view model's running AsyncTask and asks the GoogleSignInClient
 * to sign out with success and failure callbacks. It then posts a DriveListRefresher to report the
 * folder name. That refresh runs on a fixed delay rather than on the sign-out result, so it can
 * run before either callback.
 */
package atv.ia.a.a.n.b.drive;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;

import app.pellavik.viewmodel.DriveSignOutListener;
import app.pellavik.viewmodel.DriveViewModel;
import app.pellavik.viewmodel.ErrorDialogListener;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.casttv.ATVApplication;
import com.smart.cast.chromecastapp.casttv.ui.frags.googledrive.GoogleDriveFragment;

import j.a0.c.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DriveLogoutAction extends Lambda implements Function0 {
    public final Context context;
    public final GoogleDriveFragment fragment;

    public DriveLogoutAction(GoogleDriveFragment googleDriveFragment, Context context) {
        super(0);
        this.fragment = googleDriveFragment;
        this.context = context;
    }

    @Override
    public Object invoke() {
        DriveViewModel viewModel = GoogleDriveFragment.getViewModelOf(this.fragment);
        Context context = this.context;
        // A missing view model ends in throw null, a NullPointerException, before any event is
        // logged.
        if (viewModel == null) {
            throw null;
        }
        j_2.e(context, "context");
        String str = "zz_gg_drive_log_out";
        j_2.e(str, "eventName");
        // Caps the event name at 40 characters. "zz_gg_drive_log_out" has 19, so min(40, 19) = 19
        // and the whole name is kept.
        String substring = str.substring(0, Math.min(40, 19));
        j_2.d(substring, "(this as java.lang.Strin…ing(startIndex, endIndex)");
        str = substring;
        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
        // The analytics check comes first. When no FirebaseAnalytics instance exists, nothing is
        // cancelled or signed out and the method ends in throw null.
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(str, bundle);
            AsyncTask asyncTask = viewModel.currentTask;
            if (asyncTask != null) {
                // cancel(true) allows the task's thread to be interrupted if it is already
                // running.
                asyncTask.cancel(true);
            }
            GoogleSignInClient googleSignInClient = viewModel.signInClient;
            if (googleSignInClient != null) {
                Task signOut = googleSignInClient.signOut();
                if (signOut != null) {
                    // DriveSignOutListener gets the view model and ErrorDialogListener gets the
                    // context, so each sign-out outcome is handled there rather than here.
                    Task addOnSuccessListener = signOut.addOnSuccessListener(new DriveSignOutListener(viewModel));
                    if (addOnSuccessListener != null) {
                        addOnSuccessListener.addOnFailureListener(new ErrorDialogListener(context));
                    }
                }
            }
            // new Handler() binds to the calling thread's Looper, so invoke must run on a thread
            // that has one. The 200 ms delay gives sign-out a head start but does not wait for it.
            new Handler().postDelayed(new DriveListRefresher(this), 200L);
            return Unit.INSTANCE;
        }
        j_2.m("firebaseAnalytics");
        throw null;
    }
}
