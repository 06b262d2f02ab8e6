/*
 * Shared error handler for the token request: it prints the failure's stack trace and nothing
 * else.
 */
package app.googlephotos.ui2;

import io.reactivex.functions.Consumer;

public final class TokenErrorCallback<T> implements Consumer {
    public static final TokenErrorCallback INSTANCE = new TokenErrorCallback();

    public void accept(final Object o) {
        ((Throwable) o).printStackTrace();
    }
}
