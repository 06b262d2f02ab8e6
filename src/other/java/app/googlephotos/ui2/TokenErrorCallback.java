package app.googlephotos.ui2;

public final class TokenErrorCallback<T> implements atv.base.na.c.c0.f {
    public static final TokenErrorCallback INSTANCE = new TokenErrorCallback();

    /**
     * Failures only print the stack trace; the stored token and expiry stay unchanged.
     */
    public void a(final Object o) {
        ((Throwable) o).printStackTrace();
    }
}
