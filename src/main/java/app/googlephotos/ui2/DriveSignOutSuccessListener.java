/*
 * Runs after a successful sign-out. It wipes the stored auth code, access token and token expiry,
 * then resets every flag, the item list and the folder stack on the GoogleDriveViewModel, so the
 * screen returns to its signed-out state.
 */
package app.googlephotos.ui2;

import app.cast.player.PrefsStore;
import com.google.android.gms.tasks.OnSuccessListener;
import com.smart.cast.chromecastapp.pellavik.base.GoogleDriveItem;

import java.util.ArrayList;

public final class DriveSignOutSuccessListener<TResult> implements OnSuccessListener
{
	public final GoogleDriveViewModel viewModel;

	@Override
	public void onSuccess(Object object)
	{
		// Each of the three PrefsStore writes first creates the shared instance if it is still
		// null.
		if(PrefsStore.instance == null) PrefsStore.instance = new PrefsStore(null);
		var _pref2 = PrefsStore.instance;
		if(_pref2 != null) _pref2.setAuthCode("");

		if(PrefsStore.instance == null) PrefsStore.instance = new PrefsStore(null);
		var _pref3 = PrefsStore.instance;
		if(_pref3 != null) _pref3.setAccessToken("");

		if(PrefsStore.instance == null) PrefsStore.instance = new PrefsStore(null);
		var _pref4 = PrefsStore.instance;
		if(_pref4 != null) _pref4.setTokenExpiry(0);
		viewModel.isBackAvailable.setValue(false);
		viewModel.isSigningIn.setValue(false);
		viewModel.isLoading.setValue(false);
		viewModel.isEmpty.setValue(false);
		viewModel.driveItems.setValue(new ArrayList<GoogleDriveItem>());
		// Emptying the folder stack matters, because signIn returns early while folderIds has
		// entries. Only after this does the next signIn run the full sign-in path again.
		viewModel.folderIds.clear();
		viewModel.folderNames.clear();
	}

	public DriveSignOutSuccessListener(GoogleDriveViewModel viewModel)
	{
		this.viewModel = viewModel;
	}
}
