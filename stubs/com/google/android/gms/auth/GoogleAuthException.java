// Stand-in for play-services-auth's GoogleAuthException (no registry serves play-services-auth):
// named by the served Drive client's GoogleAccountCredential.getToken.
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {
    public GoogleAuthException(String message) {
        super(message);
    }
}
