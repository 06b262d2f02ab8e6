/*
 * Handles the end of a Google sign-in task: it takes the account's server auth code, saves it in
 * PrefsStore and passes it to the view model's requestToken. A failed sign-in reported as
 * ApiException is swallowed, so nothing is saved and no token is requested.
 */
package app.googlephotos.ui2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.cast.player.PrefsStore;
import kotlin.jvm.internal.Intrinsics;

public final class SignInCompleteListener<TResult> implements OnCompleteListener<GoogleSignInAccount> {
    public final GoogleSignInViewModel viewModel;

    public SignInCompleteListener(GoogleSignInViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final void onComplete(Task <GoogleSignInAccount> tTask) {
        GoogleSignInAccount result;
        String serverAuthCode;
        Intrinsics.checkNotNullParameter((Object)tTask, "task");
        try {
            // getResult throws ApiException when the task failed with one; the catch below ignores
            // it.
            result = (GoogleSignInAccount)tTask.getResult(ApiException.class);

            if (result != null) {
                serverAuthCode = result.getServerAuthCode();
                // A missing server auth code becomes an empty string, which is still saved and
                // sent.
                if (null == serverAuthCode) serverAuthCode = "";
                Intrinsics.checkNotNullExpressionValue(serverAuthCode, "account.serverAuthCode ?: \"\"");

                if (PrefsStore.instance == null) {
                    PrefsStore.instance = new PrefsStore(null);
                }
                final PrefsStore instance = PrefsStore.instance;
                if (instance != null) {
                    instance.setAuthCode((String)serverAuthCode);
                }
                viewModel.requestToken((String)serverAuthCode);
            }
        } catch (ApiException ignored) {

        }
    }
}
