// Stand-in for play-services-auth's GoogleAuthUtil (no registry serves play-services-auth): called by
// the served Drive client's GoogleAccountCredential. Only the account a test signed in through
// GoogleSignIn.setSignedInAccount gets a token, "local-token-" + its name, for the local stand-in
// web server; any other account fails with GoogleAuthException.
package com.google.android.gms.auth;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.io.IOException;

public final class GoogleAuthUtil {
    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope)
            throws IOException, GoogleAuthException {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        if (account == null || !account.getEmail().equals(accountName)) {
            throw new GoogleAuthException("Not signed in: " + accountName);
        }
        return "local-token-" + accountName;
    }

    public static void clearToken(Context context, String token) {
    }
}
