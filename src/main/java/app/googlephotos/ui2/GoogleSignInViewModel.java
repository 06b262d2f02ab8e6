/*
 * Keeps cast-connection and Google sign-in state as LiveData and links it to the static callbacks
 * in CastManager. The constructor installs one callback that copies each connection change into
 * castModeFlag and one that clears isSigningIn and loading, and onCleared removes them only if
 * they are still the ones installed. cancelPairing drops the current device, and requestToken
 * exchanges a sign-in code for an access token unless PrefsStore already holds one that has not
 * expired, leaving the response to TokenSuccessCallback and TokenErrorCallback.
 */
package app.googlephotos.ui2;

import android.annotation.SuppressLint;
import android.os.SystemClock;

import com.connectsdk.device.ConnectableDevice;
import com.smart.cast.chromecastapp.pellavik.nw.GoogleApiService;

import app.cast.player.CastManager;
import app.cast.player.PrefsStore;
import app.media.types.StreamSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GoogleSignInViewModel extends ViewModel {
    /**
     * @access flags 0x1
     * @type Landroidx/lifecycle/MutableLiveData<Ljava/lang/Boolean;
     * >;
     */
    public MutableLiveData<Boolean> castModeFlag = new MutableLiveData<Boolean>(Boolean.FALSE);
    /**
     * @access flags 0x1
     * @type Landroidx/lifecycle/MutableLiveData<Ljava/lang/Boolean;
     * >;
     */
    public MutableLiveData<Boolean> isSigningIn = new MutableLiveData<Boolean>(Boolean.FALSE);
    /**
     * @access flags 0x1
     * @type Landroidx/lifecycle/MutableLiveData<Ljava/lang/Boolean;
     * >;
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<Boolean>(Boolean.FALSE);
    /**
     * @access flags 0x1
     */
    public boolean isFirstOpen = true;
    /**
     * @access flags 0x1
     */
    public boolean isCastingEnabled;
    /**
     * @access flags 0x1
     */
    public boolean shouldOpenCastScreen;
    /**
     * @access flags 0x1
     */
    public boolean isShowingExitDialog;
    public StreamSource castMode = StreamSource.MIRROR;
    /**
     * Kept so onCleared can tell by identity whether CastManager still holds this instance's
     * callbacks.
     */
    private Function1<? super Boolean, Unit> connectionCallback;
    private Function0<Unit> disconnectCallback;

    public GoogleSignInViewModel() {
        final class ConnectionChangedCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
            ConnectionChangedCallback() {
                super(1);
            }

            @Override
            public Unit invoke(Boolean b) {
                // LiveData.setValue must run on the main thread, so this callback may only be
                // invoked there.
                castModeFlag.setValue(b);
                return Unit.INSTANCE;
            }
        }
        connectionCallback = new ConnectionChangedCallback();
        // Overwrites whatever callback was installed before; from here the static field reaches
        // this ViewModel until onCleared runs.
        CastManager.connectionCallback = connectionCallback;


        final class FinishedCallback extends Lambda<Unit> implements Function0<Unit> {
            FinishedCallback() {
                super(0);
            }

            @Override
            public Unit invoke(){
                isSigningIn.setValue(false);
                loading.setValue(false);
                return Unit.INSTANCE;
            }
        }
        // Also replaces disconnectCallback; it resets isSigningIn and loading to false.
        disconnectCallback = new FinishedCallback();
        CastManager.disconnectCallback = disconnectCallback;
    }

    @Override
    protected void onCleared() {
        // Comparing identity keeps in place any callback that another instance installed later;
        // only this instance's own callbacks are cleared.
        if (CastManager.connectionCallback == connectionCallback) {
            CastManager.connectionCallback = null;
        }
        if (CastManager.disconnectCallback == disconnectCallback) {
            CastManager.disconnectCallback = null;
        }
        super.onCleared();
    }

    /**
     * The user cancelled the pairing that the TV being connected asked for: the pairing ends and
     * the app no longer counts that TV as connected.
     */
    public final void cancelPairing() {
        ConnectableDevice device = CastManager.connectedDevice;
        if (device != null) {
            device.cancelPairing();
            // Detaching CastManager's listener before dropping the reference stops that device
            // from sending further events to it.
            device.removeListener(CastManager.deviceListener);
            CastManager.connectedDevice = null;
        }
        // Runs even when no device was set, so the flag ends false in every case.
        castModeFlag.setValue(false);
    }

    @SuppressLint("CheckResult")
    public final void requestToken(final String s) {
        if (PrefsStore.instance == null) {
            // PrefsStore is created on first use with a null argument; later calls reuse the
            // shared instance.
            PrefsStore.instance = new PrefsStore(null);
        }
        final PrefsStore instance = PrefsStore.instance;
        Intrinsics.checkNotNull(instance);
        // an existing token that has not expired yet needs no new request
        tokenCheck: {
            if (Intrinsics.areEqual(instance.getGoogleAccessToken(), "")) {
                // An empty stored token means none was fetched yet, so break falls through to the
                // token request.
                break tokenCheck;
            }

            // elapsedRealtime is the clock TokenSuccessCallback uses when it stores the expiry, so
            // the two values compare directly. Example: a token stored at 1,000,000 ms with
            // expires_in 3600 expires at 4,600,000; a call at 4,000,000 returns early, one at
            // 4,600,000 requests again.
            final long n = SystemClock.elapsedRealtime();
            if (PrefsStore.instance == null) {
                PrefsStore.instance = new PrefsStore(null);
            }
            final PrefsStore instance2 = PrefsStore.instance;
            Intrinsics.checkNotNull(instance2);
            final Object value = instance2.get("google_token_expired", long.class);
            // A missing expiry value makes checkNotNull throw instead of being treated as expired.
            Intrinsics.checkNotNull(value);
            if (n >= ((Number) value).longValue()) {
                // Leaving the block starts the request: a Retrofit client is built on every call,
                // its base URL taken from the cast.api.base system property when set, the call
                // running on the io scheduler and its result delivered on the main thread.
                break tokenCheck;
            }

            return;

        }
        ((GoogleApiService) new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(System.getProperty("cast.api.base", "https://www.googleapis.com/"))
                .build()
                .create(GoogleApiService.class)
        ).token("authorization_code", "YOUR_OAUTH_CLIENT_ID", "YOUR_OAUTH_CLIENT_SECRET", "", s)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
                .subscribe(TokenSuccessCallback.INSTANCE, TokenErrorCallback.INSTANCE);
    }
}
