package app.googlephotos.ui2;

import android.annotation.SuppressLint;
import android.os.SystemClock;

import com.smart.cast.chromecastapp.pellavik.nw.GoogleApiService;

import app.cast.player.CastManager;
import app.cast.player.PrefsStore;
import app.media.types.StreamSource;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Tracks cast connection and sign-in state, and exchanges a sign-in auth code for an access token.
 */
public final class GoogleSignInViewModel extends j.q.z {
    /**
     * @access flags 0x1
     * @type Lj/q/q_2<Ljava/lang/Boolean;
     * >;
     */
    public j.q.q_2<Boolean> isCastingEnabled = new j.q.q_2<Boolean>(Boolean.FALSE);
    /**
     * @access flags 0x1
     * @type Lj/q/q_2<Ljava/lang/Boolean;
     * >;
     */
    public j.q.q_2<Boolean> isSigningIn = new j.q.q_2<Boolean>(Boolean.FALSE);
    /**
     * @access flags 0x1
     * @type Lj/q/q_2<Ljava/lang/Boolean;
     * >;
     */
    public j.q.q_2<Boolean> hasError = new j.q.q_2<Boolean>(Boolean.FALSE);
    /**
     * @access flags 0x1
     */
    public boolean autoRefresh = true;
    /**
     * @access flags 0x1
     */
    public boolean stateFlag;
    /**
     * @access flags 0x1
     */
    public boolean modeFlag;
    /**
     * @access flags 0x1
     */
    public boolean statusFlag;
    public StreamSource castMode = StreamSource.MIRROR;

    public GoogleSignInViewModel() {
        final class ConnectionChangedCallback extends p.atv.base.na.c.i implements p.atv.base.na.b.l<Boolean, p.j_2> {
            ConnectionChangedCallback() {
                super(1);
            }

            @Override
            public p.j_2 invoke(Boolean b) {
                isCastingEnabled.i(b);
                return p.j_2.a;
            }
        }
        // CastManager holds one callback, so constructing another instance redirects connection
        // updates to the newest model.
        CastManager.onConnectionChanged = new ConnectionChangedCallback();


        final class FinishedCallback extends p.atv.base.na.c.i implements p.atv.base.na.b.a<p.j_2> {
            FinishedCallback() {
                super(0);
            }

            @Override
            public p.j_2 invoke(){
                isSigningIn.i(false);
                hasError.i(false);
                return p.j_2.a;
            }
        }
        // Also replaces onFinished; it resets isSigningIn and hasError to false.
        CastManager.onFinished = new FinishedCallback();
    }

    /**
     * The code s is exchanged only when no usable token is stored. The result is handled by
     * TokenSuccessCallback and TokenErrorCallback; no sign-in flags change here.
     */
    @SuppressLint("CheckResult")
    public final void requestToken(final String s) {
        // PrefsStore.instance is created on first use, here and at each later access.
        if (PrefsStore.instance == null) {
            PrefsStore.instance = new PrefsStore(null);
        }
        final PrefsStore instance = PrefsStore.instance;
        p.atv.base.na.c.h.c(instance);
        // an existing token that has not expired yet needs no new request
        tokenCheck: {
            // An empty access token always forces a new request.
            if (p.atv.base.na.c.h.a(instance.getAccessToken(), "")) {
                break tokenCheck;
            }

            final long n = SystemClock.elapsedRealtime();
            if (PrefsStore.instance == null) {
                PrefsStore.instance = new PrefsStore(null);
            }
            final PrefsStore instance2 = PrefsStore.instance;
            p.atv.base.na.c.h.c(instance2);
            // The expiry is compared against elapsedRealtime in milliseconds, the same clock
            // TokenSuccessCallback uses to store it.
            final Object value = instance2.getValue("google_token_expired", long.class);
            p.atv.base.na.c.h.c(value);
            // An expiry equal to now already counts as expired.
            if (n >= ((Number) value).longValue()) {
                break tokenCheck;
            }

            return;

        }
        ((GoogleApiService) new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("https://www.googleapis.com/")
                .build()
                .create(GoogleApiService.class)
        ).token("authorization_code", "YOUR_OAUTH_CLIENT_ID", "YOUR_OAUTH_CLIENT_SECRET", "", s)
        .observeOn(atv.base.na.c.z.a.a.b())
        .subscribeOn(atv.base.na.c.g0.a.b_3)
                .subscribe(TokenSuccessCallback.INSTANCE, TokenErrorCallback.INSTANCE);
    }
}
