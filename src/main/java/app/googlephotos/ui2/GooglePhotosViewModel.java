package app.googlephotos.ui2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.auth.AuthInterceptor;
import app.cast.player.PrefsStore;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.smart.cast.chromecastapp.pellavik.base.GGPhotoItem;
import com.smart.cast.chromecastapp.pellavik.base.GGPhotoList;
import com.smart.cast.chromecastapp.pellavik.nw.GoogleApiService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Google Photos page: signs in, gets the access token through GoogleSignInViewModel.requestToken,
 * and pages the library's media items. The host comes from the system property cast.api.base
 * (ending in "/"), by default the Photos Library host.
 */
public final class GooglePhotosViewModel extends ViewModel {
	public final MutableLiveData<List<GGPhotoItem>> mediaItems = new MutableLiveData<List<GGPhotoItem>>();
	public final MutableLiveData<Boolean> signedIn = new MutableLiveData<Boolean>(false);
	public final MutableLiveData<String> email = new MutableLiveData<String>();
	public final MutableLiveData<Boolean> isLoading = new MutableLiveData<Boolean>(false);
	public final MutableLiveData<Boolean> isEmpty = new MutableLiveData<Boolean>(false);

	/**
	 * Token of the next page; null when there is none.
	 */
	public String nextPageToken;
	public GoogleSignInClient signInClient;

	public static GoogleSignInOptions signInOptions() {
		return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
		.requestEmail()
		.requestServerAuthCode("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com",false)
		.requestScopes(new Scope("https://www.googleapis.com/auth/drive.readonly"),new Scope("https://www.googleapis.com/auth/photoslibrary.readonly")).build();
	}

	/**
	 * Does nothing once signed in. A remembered account skips the sign-in screen; otherwise the
	 * result returns to the activity under request code 101.
	 */
	public final void startSignIn(Activity activity) {
		if(Boolean.TRUE.equals(signedIn.getValue())) {
			return;
		}
		signInClient = GoogleSignIn.getClient(activity, signInOptions());
		final GoogleSignInAccount googleAccount = GoogleSignIn.getLastSignedInAccount(activity);
		if(googleAccount != null) {
			onSignedIn(activity, googleAccount);
		} else {
			activity.startActivityForResult(signInClient.getSignInIntent(), 101);
		}
	}

	/**
	 * context must be the activity (a ViewModelStoreOwner): its GoogleSignInViewModel exchanges the
	 * server auth code for the token; the first page is asked for one second later.
	 */
	public final void onSignedIn(Context context, GoogleSignInAccount googleAccount) {
		signedIn.setValue(true);
		email.setValue(googleAccount.getEmail());
		String serverAuthCode = googleAccount.getServerAuthCode();
		// Falls back to the stored code. requireNonNull throws if neither source has one.
		if(PrefsStore.instance == null) PrefsStore.instance = new PrefsStore(null);
		if(serverAuthCode == null) {
			serverAuthCode = (String)Objects.requireNonNull(PrefsStore.instance.get("google_server_auth_code", String.class));
		}
		PrefsStore.instance.setAuthCode(serverAuthCode);
		new ViewModelProvider((ViewModelStoreOwner)context, new ViewModelProvider.NewInstanceFactory()).get(GoogleSignInViewModel.class).requestToken(serverAuthCode);
		new Handler().postDelayed(new Runnable() {
			@Override
			public final void run() {
				loadMedia(false);
			}
		}, 1000);
	}

	/**
	 * A fresh load replaces the list; an append adds the next page, and with no next page gives the
	 * list back unchanged.
	 */
	@SuppressLint("CheckResult")
	public final void loadMedia(final boolean append) {
		if(!append) {
			nextPageToken = null;
			isLoading.setValue(true);
			isEmpty.setValue(false);
		} else if(nextPageToken == null) {
			mediaItems.setValue(mediaItems.getValue());
			return;
		}
		if(PrefsStore.instance == null) PrefsStore.instance = new PrefsStore(null);
		OkHttpClient client = new OkHttpClient.Builder()
				.addInterceptor(new AuthInterceptor("Bearer", PrefsStore.instance.getGoogleAccessToken())).build();
		GoogleApiService service = new Retrofit.Builder()
				.client(client)
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.addConverterFactory(GsonConverterFactory.create())
				.baseUrl(System.getProperty("cast.api.base", "https://photoslibrary.googleapis.com/"))
				.build().create(GoogleApiService.class);
		service.listMedia(append ? nextPageToken : null)
				.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
				.subscribe(new Consumer<GGPhotoList>() {
					@Override
					public void accept(GGPhotoList photoList) {
						// An empty library comes without mediaItems.
						List<GGPhotoItem> page = photoList.getMediaItems() != null ? photoList.getMediaItems() : new ArrayList<GGPhotoItem>();
						nextPageToken = photoList.getNextPageToken();
						if(append) {
							ArrayList<GGPhotoItem> merged = new ArrayList<GGPhotoItem>(mediaItems.getValue());
							merged.addAll(page);
							mediaItems.setValue(merged);
						} else {
							mediaItems.setValue(page);
							isEmpty.setValue(page.isEmpty());
						}
						isLoading.setValue(false);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable t) {
						isLoading.setValue(false);
						if(append) {
							mediaItems.setValue(mediaItems.getValue());
						} else {
							isEmpty.setValue(true);
						}
						t.printStackTrace();
					}
				});
	}

	/**
	 * Signs the Google account out and forgets the stored code and token.
	 */
	public final void signOut(Context context) {
		if(signInClient == null) {
			signInClient = GoogleSignIn.getClient(context, signInOptions());
		}
		signInClient.signOut();
		if(PrefsStore.instance == null) PrefsStore.instance = new PrefsStore(null);
		PrefsStore.instance.setAuthCode("");
		PrefsStore.instance.setAccessToken("");
		PrefsStore.instance.setTokenExpiry(0L);
		nextPageToken = null;
		email.setValue(null);
		isLoading.setValue(false);
		isEmpty.setValue(false);
		mediaItems.setValue(new ArrayList<GGPhotoItem>());
		signedIn.setValue(false);
	}
}
