/*
 * Manages Google Drive browsing for one screen. signIn either reuses an account already signed in
 * on the device or launches the Google sign-in screen. handleSignIn then saves the server auth
 * code, builds a read-only Drive client, fetches an access token on a background thread and
 * schedules loading of the root folder. loadFolder keeps at most one listing task as current and
 * feeds its result into driveItems, isLoading and folderEmpty. folderIds and folderNames hold the
 * browsing path, which DriveSignOutListener clears on sign-out.
 */
package app.pellavik.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.smart.cast.chromecastapp.pellavik.R;
import com.smart.cast.chromecastapp.pellavik.user.GoogleDriveItem;
import atv.casttv.app.core.data.DriveFilesTask;
import app.cast.player.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

public final class DriveViewModel extends t.r.a0_2 {
    /**
     * Built in handleSignIn; loadFolder does nothing while this is still null.
     */
    public Drive drive;
    public GoogleSignInClient signInClient;
    /**
     * The most recent folder listing; loadFolder cancels it before starting another.
     */
    public DriveFilesTask currentTask;
    public final t.r.r<List<GoogleDriveItem>> driveItems = new t.r.r();
    public final t.r.r<Boolean> signedIn = new t.r.r(false);
    public final t.r.r<String> accountEmail = new t.r.r();
    public final t.r.r<Boolean> isLoading = new t.r.r(false);
    public final t.r.r<Boolean> folderEmpty = new t.r.r(false);
    public final t.r.r<Boolean> refreshNeeded = new t.r.r(false);
    /**
     * Folder ids from the root down; signIn treats a non-empty list as already browsing.
     */
    public final ArrayList<String> folderIds = new ArrayList<>();
    /**
     * Display names kept in step with folderIds; getCurrentFolderName reads from it.
     */
    public final ArrayList<String> folderNames = new ArrayList<>();
    /**
     * Written from a background thread in handleSignIn, so it stays empty until the token fetch
     * finishes and keeps its old value if the fetch fails.
     */
    public String accessToken = "";

    /**
     * Must run on a thread with a Looper, because it creates a Handler with the no-argument
     * constructor to delay the root listing.
     */
    public final void handleSignIn(Context context, GoogleSignInAccount googleAccount) {
        signedIn.i(true);
        accountEmail.i(googleAccount.getEmail());
        String serverAuthCode = googleAccount.getServerAuthCode();
        // When the account carries no server auth code, the one saved by an earlier sign-in is
        // read from PreferenceStore under google_server_auth_code.
        if (serverAuthCode == null) {
            // Fall back to the stored server auth code
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = new PreferenceStore(null);
            }
            PreferenceStore store = PreferenceStore.instance;
            j.a0.c.j_2.c(store);
            Object storedCode = store.get("google_server_auth_code", String.class);
            j.a0.c.j_2.c(storedCode);
            serverAuthCode = (String) storedCode;
        }
        j.a0.c.j_2.d(serverAuthCode, "googleAccount.serverAuth…stance!!.ggServerAuthCode");
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore(null);
        }
        PreferenceStore preferenceStore = PreferenceStore.instance;
        j.a0.c.j_2.c(preferenceStore);
        // The code is stored in both cases, so a later sign-in whose account has no code can still
        // fall back to it.
        preferenceStore.setServerAuthCode(serverAuthCode);
        // The credential is limited to the read-only Drive scope.
        ArrayList<String> scopes = new ArrayList<>();
        scopes.add("https://www.googleapis.com/auth/drive.readonly");
        // Any failure building the credential or Drive client is only printed; drive then keeps
        // its previous value, and loadFolder returns early if that is null.
        try {
            GoogleAccountCredential credential =
                    GoogleAccountCredential.usingOAuth2(context, scopes);
            j.a0.c.j_2.d(credential, "credential");
            credential.setSelectedAccount(googleAccount.getAccount());
            NetHttpTransport transport = new NetHttpTransport();
            GsonFactory jsonFactory = new GsonFactory();
            Drive build = new Drive.Builder(transport, jsonFactory, credential)
                    .setApplicationName(context.getResources().getString(R.string.app_name)).build();
            this.drive = build;
            // Fetch the OAuth token off the main thread
            Thread tt = new Thread(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    try {
                        DriveViewModel viewModel = DriveViewModel.this;
                        GoogleAccountCredential accountCredential = credential;
                        j.a0.c.j_2.d(accountCredential, "credential");
                        String token = accountCredential.getToken();
                        j.a0.c.j_2.d(token, "credential.token");
                        if (viewModel != null) {
                            j.a0.c.j_2.e(token, "<set-?>");
                            viewModel.accessToken = token;
                        } else {
                            throw null;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
            tt.start();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // The path starts at root with the name Google Drive; these adds run even when the try
        // block above failed.
        folderIds.add("root");
        folderNames.add("Google Drive");
        // The root listing is posted 200 ms later on the calling thread's Looper; the token fetch
        // runs independently and is not awaited.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                loadFolder("root");
            }
        }, 200);
    }

    /**
     * Returns Google Drive whenever the lookup on folderNames yields null.
     */
    public final String getCurrentFolderName() {
        String name = (String) j.w.f.t(folderNames);
        return name == null ? "Google Drive" : name;
    }

    /**
     * Starts an asynchronous listing of one folder's children; the result arrives through
     * DriveListCallback.
     */
    public final void loadFolder(String folderId) {
        Drive drive = this.drive;
        if (drive == null) {
            return;
        }
        DriveFilesTask driveFilesTask = this.currentTask;
        if (driveFilesTask != null && driveFilesTask != null) {
            // Requests cancellation of the earlier listing before starting a new one, so switching
            // folders quickly does not leave both running.
            driveFilesTask.cancel(true);
        }
        isLoading.i(true);
        // Gives driveItems the result, isLoading false and folderEmpty true only for an empty
        // list.
        class DriveListCallback extends j.a0.c.k implements j.a0.b.l {
            @Override
            public Object invoke(Object result) {
                ArrayList it = (ArrayList) result;
                j.a0.c.j_2.e(it, "it");
                DriveViewModel.this.driveItems.i(it);
                DriveViewModel.this.isLoading.i(false);
                DriveViewModel.this.folderEmpty.i(it.isEmpty());
                return j.t_2.a;
            }

            DriveListCallback() {
                super(1);
            }
        }

        DriveFilesTask task = new DriveFilesTask(drive, folderId, new DriveListCallback());
        // Stored before execute so a following loadFolder call can cancel this task.
        this.currentTask = task;
        j.a0.c.j_2.c(task);
        task.execute(new Void[0]);
    }

    /**
     * With an account already signed in on the device it goes straight to handleSignIn; otherwise
     * it launches the sign-in screen with request code 101, whose result the activity has to
     * handle.
     */
    public final void signIn(Activity activity) {
        j.a0.c.j_2.e(activity, "activity");
        // Already browsing Drive: only ask for a refresh
        if (folderIds.size() > 0) {
            refreshNeeded.i(true);
            return;
        }
        String clientId = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com";
        // Requests the email, a server auth code without forcing a refresh-token code, and
        // read-only Drive and Photos scopes; handleSignIn reads the email and auth code requested
        // here.
        GoogleSignInOptions build = new GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN
        ).requestEmail().requestServerAuthCode(clientId, false)
                .requestScopes(new Scope("https://www.googleapis.com/auth/drive.readonly"), new Scope("https://www.googleapis.com/auth/photoslibrary.readonly")).build();
        GoogleSignInClient client = GoogleSignIn.getClient(activity, build);
        this.signInClient = client;
        GoogleSignInAccount signedInAccount = GoogleSignIn.getLastSignedInAccount(activity);
        if (signedInAccount != null) {
            handleSignIn(activity, signedInAccount);
        } else {
            GoogleSignInClient client2 = this.signInClient;
            j.a0.c.j_2.c(client2);
            activity.startActivityForResult(client2.getSignInIntent(), 101);
        }
    }
}
