// Stand-in for play-services-auth's UserRecoverableAuthException (no registry serves
// play-services-auth): caught by the served Drive client's GoogleAccountCredential; never thrown here.
package com.google.android.gms.auth;

import android.content.Intent;

public class UserRecoverableAuthException extends GoogleAuthException {
    private final Intent intent;

    public UserRecoverableAuthException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
