package app.auth;

import y.a0_2;
import y.c0;
import y.i0.f.f;
import y.u;

public final class AuthInterceptor implements u {
    public final String tokenType;
    public final String accessToken;

    public AuthInterceptor(String tokenType, String accessToken) {
        this.tokenType = tokenType;
        this.accessToken = accessToken;
    }

    @Override
    public c0 a(u.a chain) {
        try {
            f realChain = (f) chain;

            a0_2 originalRequest = realChain.f;
            a0_2.a requestBuilder = new a0_2.a(originalRequest);
            // The value is tokenType, one space, then accessToken, for example "Bearer abc".
            requestBuilder.b("Authorization", tokenType + " " + accessToken);

            a0_2 request = requestBuilder.a();
            c0 response = realChain.b(request, realChain.b,
                    realChain.c, realChain.d);
            return response;
        } catch (Throwable thrown) {
            // passes checked exceptions from the chain on unchanged
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast is erased, so the original Throwable is thrown unchanged. The return type
     * only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
