/*
 * Runs when Google sign-in succeeds: it logs an analytics event, then hands the account and
 * context to GoogleDriveViewModel.onSignedIn, which starts loading Drive.
 */
package app.googlephotos.ui2;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;

public final class SignInSuccessListener<TResult> implements OnSuccessListener
{
	public final GoogleDriveViewModel viewModel;
	public final Context appContext;

	@Override
	public void onSuccess(final Object result) {

		// The result is cast without a check, so any other type throws ClassCastException before
		// anything is logged.
		GoogleSignInAccount account = (GoogleSignInAccount)result;
		String eventName = "zz_gg_drive_logged_in";
		
		Bundle bundle = new Bundle();

		// analytics event names are capped at 40 characters
		final String itemId = eventName.substring(0,Math.min(40, eventName.length()));
		FirebaseAnalytics fireAnalytics = ATVApplication.getInstance().firebaseAnalytics;
		fireAnalytics.logEvent(itemId, bundle);
		
		// appContext is later used by onSignedIn for resource strings and for the Drive
		// credential.
		viewModel.onSignedIn(appContext, account);
	}
	
	public SignInSuccessListener(GoogleDriveViewModel _vm,Context context) {
		viewModel = _vm;
		appContext = context;		
	}
}
