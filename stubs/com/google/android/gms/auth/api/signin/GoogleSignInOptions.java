// Stand-in for Google Sign-In's GoogleSignInOptions (no registry serves play-services-auth): keeps
// what the app asks for.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the email flag, scopes and server client id a Builder collects, but requestServerAuthCode
 * ignores forceCodeForRefreshToken, which the library's builder records.
 */
public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false, new ArrayList<>(), null);

    private final boolean email;
    private final List<Scope> scopes;
    private final String serverClientId;

    private GoogleSignInOptions(boolean email, List<Scope> scopes, String serverClientId) {
        this.email = email;
        this.scopes = scopes;
        this.serverClientId = serverClientId;
    }


    public static final class Builder {
        private boolean email;
        private final List<Scope> scopes;
        private String serverClientId;

        public Builder(GoogleSignInOptions options) {
            email = options.email;
            scopes = new ArrayList<>(options.scopes);
            serverClientId = options.serverClientId;
        }

        public Builder requestEmail() {
            email = true;
            return this;
        }

        public Builder requestScopes(Scope scope, Scope... more) {
            scopes.add(scope);
            scopes.addAll(Arrays.asList(more));
            return this;
        }

        public Builder requestServerAuthCode(String serverClientId, boolean forceCodeForRefreshToken) {
            this.serverClientId = serverClientId;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(email, scopes, serverClientId);
        }
    }
}
