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

public final class GoogleDriveViewModel extends j.q.z
{
	public final j.q.q_2<List<GoogleDriveItem>> driveItems = new j.q.q_2<List<GoogleDriveItem>>();
	public final j.q.q_2<Boolean> isSigningIn = new j.q.q_2<Boolean>(false);	
	public final j.q.q_2<String> accountEmail = new j.q.q_2<String>();
	public final j.q.q_2<Boolean> isLoading = new j.q.q_2<Boolean>(false);
	public final j.q.q_2<Boolean> isEmpty = new j.q.q_2<Boolean>(false);
	public final j.q.q_2<Boolean> isBackAvailable = new j.q.q_2<Boolean>(false);

	/**
	 * These are parallel stacks of folder ids and names. onSignedIn pushes the root pair, and
	 * sign-out clears both.
	 */
	public final ArrayList<String> folderIds = new ArrayList<String>();
	public final ArrayList<String> folderNames = new ArrayList<String>();

	public DriveLoadTask driveTask;

	public String accessToken = "";

	public GoogleSignInClient signInClient;
	public Drive driveService;

	/**
	 * Returns the innermost folder name, or the menu_google_drive string when the stack is empty.
	 */
	public final String currentFolderName() {
		List<String> names = folderNames;
		String string = names.isEmpty() ? null : names.get(names.size() - 1);
		if(string == null) {
			string = ATVApplication.getInstance().getResources().getString(R.string.menu_google_drive);
		}
		return string;
	}
	
	public final void onSignedIn(Context context, GoogleSignInAccount googleAccount) {
		// isSigningIn is set true here and is not cleared by this method.
		this.isSigningIn.i(true);
		this.accountEmail.i(googleAccount.getEmail());

		String gtServerAuthCode = googleAccount.getServerAuthCode();
		// Falls back to the stored code. requireNonNull throws if neither source has one.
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
			driveService = new Drive.Builder(new NetHttpTransport(), new GsonFactory(), credential).setApplicationName(context.getResources().getString(R.string.app_name)).build();

			// getToken blocks on the network, so it runs on its own thread. A failure only prints,
			// leaving accessToken unchanged.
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

		// The root pair is pushed even when setup above failed.
		folderIds.add("root");
		folderNames.add(context.getResources().getString(R.string.menu_google_drive));
		
		long folderLoadDelay = (long)200;

		// Binds to the calling thread's looper, so this must run on a thread that has one.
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
	 * Does nothing until a Drive service exists.
	 */
	public final void loadFolder(String folderId) {
		Drive driveService = this.driveService;
		if(driveService != null) {
			DriveLoadTask driveTask2 = driveTask;
			// Cancels the previous load so that driveTask always holds the newest task.
			if(driveTask2 != null && driveTask2 != null) driveTask2.cancel(true);
			// isLoading stays true until DriveItemsLoadedCallback runs.
			this.isLoading.i(true);
			DriveLoadTask task = new DriveLoadTask(driveService, folderId, new DriveItemsLoadedCallback());
			driveTask = task;
			driveTask.execute(new Void[0]);
		}
	}

	private final class DriveItemsLoadedCallback extends p.atv.base.na.c.i implements p.atv.base.na.b.l<ArrayList<GoogleDriveItem>,p.j_2>
	{
		DriveItemsLoadedCallback() {
			super(1);
		}

		@Override
		public p.j_2 invoke(ArrayList<GoogleDriveItem> items) {
			driveItems.i(items);
			GoogleDriveViewModel.this.isLoading.i(false);
			GoogleDriveViewModel.this.isEmpty.i(items.isEmpty());
			return p.j_2.a;
		}
	}

	public final void signIn(Activity activity) {
		// A non-empty folder stack means sign-in already happened, so only the back flag changes.
		if(folderIds.size() > 0) {
			this.isBackAvailable.i(true);
			return;
		}
		
		final GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
		.requestEmail()
		.requestServerAuthCode("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com",false)
		.requestScopes(new Scope("https://www.googleapis.com/auth/drive.readonly"),new Scope("https://www.googleapis.com/auth/photoslibrary.readonly")).build();
		signInClient = GoogleSignIn.getClient(activity, signInOptions);

		// A remembered account skips the sign-in screen.
		final GoogleSignInAccount googleAccount = GoogleSignIn.getLastSignedInAccount(activity);
		if(googleAccount != null) {
			onSignedIn(activity, googleAccount);
		} else {
			GoogleSignInClient _signInClient = signInClient;
			Intent intent = _signInClient.getSignInIntent();
			// The result returns to the activity under request code 101.
			activity.startActivityForResult(intent, 101);

		}
	}

}
