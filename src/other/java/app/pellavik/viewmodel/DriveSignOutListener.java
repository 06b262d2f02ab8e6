/*
 * Runs after a successful Google sign-out. It blanks the stored server auth code and access token
 * and sets the token expiry to zero. It then resets DriveViewModel to signed out, not loading, no
 * empty-folder flag, an empty item list and no folder path.
 */
package app.pellavik.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;
import app.cast.player.PreferenceStore;

import java.util.ArrayList;

public final class DriveSignOutListener<TResult> implements OnSuccessListener {
    public final DriveViewModel viewModel;

    @Override
    public void onSuccess(Object result) {
        Void ignored = (Void) result;
        // Each of the three writes repeats the lazy creation of the shared PreferenceStore
        // singleton, so the store exists even if nothing created it before sign-out.
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore(null);
        }
        PreferenceStore store = PreferenceStore.instance;
        if (store != null) {
            store.setServerAuthCode("");
        }
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore(null);
        }
        PreferenceStore store1 = PreferenceStore.instance;
        if (store1 != null) {
            store1.setAccessToken("");
        }
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore(null);
        }
        PreferenceStore store2 = PreferenceStore.instance;
        if (store2 != null) {
            store2.setTokenExpiry(0L);
        }
        this.viewModel.refreshNeeded.i(false);
        this.viewModel.signedIn.i(false);
        this.viewModel.isLoading.i(false);
        this.viewModel.folderEmpty.i(false);
        this.viewModel.driveItems.i(new ArrayList());
        // Clearing folderIds matters because signIn only asks for a refresh while folderIds is
        // non-empty, so a stale path would skip the next real sign-in.
        this.viewModel.folderIds.clear();
        this.viewModel.folderNames.clear();
    }

    public DriveSignOutListener(DriveViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
