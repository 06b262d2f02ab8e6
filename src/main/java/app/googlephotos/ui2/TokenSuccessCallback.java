/*
 * Shared success handler for the token request: it saves the returned access token and its expiry
 * time in PrefsStore for requestToken to check later.
 */
package app.googlephotos.ui2;

import android.os.SystemClock;

import com.smart.cast.chromecastapp.pellavik.base.GGToken;

import app.cast.player.PrefsStore;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class TokenSuccessCallback<T> implements Consumer {
    public static final TokenSuccessCallback INSTANCE = new TokenSuccessCallback();

    public void accept(final Object o) {
        final GGToken ggToken = (GGToken) o;
        if (PrefsStore.instance == null) {
            PrefsStore.instance = new PrefsStore(null);
        }
        final PrefsStore instance = PrefsStore.instance;
        Intrinsics.checkNotNull(instance);
        instance.setAccessToken(ggToken.getAccess_token());
        if (PrefsStore.instance == null) {
            PrefsStore.instance = new PrefsStore(null);
        }
        final PrefsStore instance2 = PrefsStore.instance;
        Intrinsics.checkNotNull(instance2);
        // expires_in is in seconds; example: 3600 received at elapsed 50,000 ms stores 3,650,000,
        // in the same elapsedRealtime base that requestToken compares against.
        instance2.setTokenExpiry(ggToken.getExpires_in() * 1000L + SystemClock.elapsedRealtime());
    }
}
