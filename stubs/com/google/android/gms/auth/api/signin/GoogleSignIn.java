// Stand-in for Google Sign-In's GoogleSignIn (no registry serves play-services-auth): signed out
// unless a test signs an account in with setSignedInAccount; results are served play-services-tasks
// Tasks, a signed-out result fails with ApiException(SIGN_IN_REQUIRED).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private static GoogleSignInAccount signedInAccount;

    private GoogleSignIn() {
    }

    /** For tests: signs the account in (null signs out). */
    public static synchronized void setSignedInAccount(GoogleSignInAccount account) {
        signedInAccount = account;
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static synchronized GoogleSignInAccount getLastSignedInAccount(Context context) {
        return signedInAccount;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        return signedInTask();
    }

    static synchronized Task<GoogleSignInAccount> signedInTask() {
        if (signedInAccount == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
        }
        return Tasks.forResult(signedInAccount);
    }
}
