/*
 * Drives a Google Drive browser: signIn picks up an existing account or launches the sign-in
 * screen, and onSignedIn stores the auth code, builds a Drive client, fetches a token in the
 * background and then loads the root folder. loadFolder runs one DriveLoadTask at a time and fills
 * driveItems, isLoading and isEmpty through DriveItemsLoadedCallback. folderIds and folderNames
 * form a parallel stack of the folders opened, and currentFolderName reads its top.
 * DriveSignOutSuccessListener and the sign-in listeners change this state from outside.
 */
package app.googlephotos.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import atv.ga.a.a.loader.DriveLoadTask;
import app.cast.player.PrefsStore;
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
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.base.GoogleDriveItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GoogleDriveViewModel extends ViewModel
{
	/**
	 * Set only from the main thread, by DriveItemsLoadedCallback or on sign-out.
	 */
	public final MutableLiveData<List<GoogleDriveItem>> driveItems = new MutableLiveData<List<GoogleDriveItem>>();
	public final MutableLiveData<Boolean> isSigningIn = new MutableLiveData<Boolean>(false);	
	public final MutableLiveData<String> accountEmail = new MutableLiveData<String>();
	public final MutableLiveData<Boolean> isLoading = new MutableLiveData<Boolean>(false);
	public final MutableLiveData<Boolean> isEmpty = new MutableLiveData<Boolean>(false);
	public final MutableLiveData<Boolean> isBackAvailable = new MutableLiveData<Boolean>(false);

	/**
	 * Parallel stacks with index 0 for the root. An entry in folderIds matches the name at the
	 * same index in folderNames.
	 */
	public final ArrayList<String> folderIds = new ArrayList<String>();
	public final ArrayList<String> folderNames = new ArrayList<String>();

	public DriveLoadTask driveTask;

	/**
	 * Written from the background token thread, so it stays empty until getToken returns and stays
	 * empty if that call fails.
	 */
	public String accessToken = "";

	public GoogleSignInClient signInClient;
	public Drive driveService;

	/**
	 * Returns the top of the name stack, falling back to the Drive menu string when the stack is
	 * empty or its top is null. For example, with [Drive, Photos] the result is "Photos".
	 */
	public final String currentFolderName() {
		List<String> names = folderNames;
		String string = names.isEmpty() ? null : names.get(names.size() - 1);
		if(string == null) {
			string = ATVApplication.getInstance().getResources().getString(R.string.menu_google_drive);
		}
		return string;
	}
	
	/**
	 * isSigningIn is set to true here and is not cleared by this method.
	 */
	public final void onSignedIn(Context context, GoogleSignInAccount googleAccount) {
		this.isSigningIn.setValue(true);
		this.accountEmail.setValue(googleAccount.getEmail());

		String gtServerAuthCode = googleAccount.getServerAuthCode();
		// When the account carries no server auth code, the one saved earlier under
		// "google_server_auth_code" is used. requireNonNull throws NullPointerException if none
		// was saved.
		if(gtServerAuthCode == null) {
			if(PrefsStore.instance == null) PrefsStore.instance = new PrefsStore(null);
			var pref = PrefsStore.instance;
			gtServerAuthCode = (String)Objects.requireNonNull(pref.get("google_server_auth_code", String.class));
		}
		String gc_server_auth_code = gtServerAuthCode;
		if(PrefsStore.instance == null) PrefsStore.instance = new PrefsStore(null);
		PrefsStore.instance.setAuthCode(gc_server_auth_code);

		var scopes = new ArrayList<String>();
		scopes.add("https://www.googleapis.com/auth/drive.readonly");
		try {
			GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(context, scopes);
			credential.setSelectedAccount(googleAccount.getAccount());
			// The root URL can be overridden with the system property "cast.api.base" and
			// otherwise falls back to the library default. If building the client throws,
			// driveService stays as it was and loadFolder does nothing.
			driveService = new Drive.Builder(new NetHttpTransport(), new GsonFactory(), credential).setRootUrl(System.getProperty("cast.api.base", Drive.DEFAULT_ROOT_URL)).setApplicationName(context.getResources().getString(R.string.app_name)).build();

			// getToken blocks on the network, so it runs on its own thread rather than the
			// caller's.
			Thread task = new Thread(new Runnable()
			{
				@Override
				public final void run()
				{
					try {
						accessToken = credential.getToken();
					} catch(Exception e) {
						e.printStackTrace();
					}
				}
			});

			task.start();
		} catch(Exception e) {
			e.printStackTrace();
		}

		// The root is pushed even if the client setup above failed, so the stack reads as signed
		// in.
		folderIds.add("root");
		folderNames.add(context.getResources().getString(R.string.menu_google_drive));
		
		long folderLoadDelay = (long)200;

		// This Handler is bound to the calling thread's Looper, so the root load runs on that
		// thread 200 ms later, after the background token fetch has had a head start.
		Handler mainHandler = new Handler();
		mainHandler.postDelayed(new Runnable()
		{
			@Override
			public final void run()
			{
				loadFolder("root");
			}	
		},folderLoadDelay);
		
	}

	/**
	 * Does nothing while driveService is null. Otherwise it cancels any earlier task, so driveTask
	 * always holds the latest request, and it sets isLoading until the callback clears it.
	 */
	public final void loadFolder(String folderId) {
		Drive driveService = this.driveService;
		if(driveService != null) {
			DriveLoadTask driveTask2 = driveTask;
			if(driveTask2 != null && driveTask2 != null) driveTask2.cancel(true);
			this.isLoading.setValue(true);
			DriveLoadTask task = new DriveLoadTask(driveService, folderId, new DriveItemsLoadedCallback());
			driveTask = task;
			driveTask.execute(new Void[0]);
		}
	}

	/**
	 * Same pattern as the other loaded callbacks: publish the items, clear isLoading, and set
	 * isEmpty from the list size. It must run on the main thread because it uses setValue.
	 */
	private final class DriveItemsLoadedCallback extends Lambda<Unit> implements Function1<ArrayList<GoogleDriveItem>,Unit>
	{
		DriveItemsLoadedCallback() {
			super(1);
		}

		@Override
		public Unit invoke(ArrayList<GoogleDriveItem> items) {
			driveItems.setValue(items);
			GoogleDriveViewModel.this.isLoading.setValue(false);
			GoogleDriveViewModel.this.isEmpty.setValue(items.isEmpty());
			return Unit.INSTANCE;
		}
	}

	/**
	 * A non-empty folder stack counts as already signed in. In that case only isBackAvailable is
	 * raised and no sign-in happens.
	 */
	public final void signIn(Activity activity) {
		if(folderIds.size() > 0) {
			this.isBackAvailable.setValue(true);
			return;
		}
		
		final GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
		.requestEmail()
		.requestServerAuthCode("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com",false)
		.requestScopes(new Scope("https://www.googleapis.com/auth/drive.readonly"),new Scope("https://www.googleapis.com/auth/photoslibrary.readonly")).build();
		signInClient = GoogleSignIn.getClient(activity, signInOptions);

		// A cached account skips the UI and goes straight to onSignedIn. Otherwise the sign-in
		// intent starts, and its result returns to the activity with request code 101.
		final GoogleSignInAccount googleAccount = GoogleSignIn.getLastSignedInAccount(activity);
		if(googleAccount != null) {
			onSignedIn(activity, googleAccount);
		} else {
			GoogleSignInClient _signInClient = signInClient;
			Intent intent = _signInClient.getSignInIntent();
			activity.startActivityForResult(intent, 101);

		}
	}

}
