/*
 * Puts an Authorization header, made of tokenType, a space and accessToken, on each request that
 * passes through an OkHttp chain, then hands the request on. Anything the chain throws leaves
 * intercept unwrapped through rethrow.
 */
package app.auth;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
    public final String tokenType;
    public final String accessToken;

    public AuthInterceptor(String tokenType, String accessToken) {
        this.tokenType = tokenType;
        this.accessToken = accessToken;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        try {
            Request originalRequest = chain.request();
            Request.Builder requestBuilder = originalRequest.newBuilder();
            // header replaces any Authorization value already on the request, so tokenType
            // "Bearer" with token "abc" always sends exactly "Bearer abc".
            requestBuilder.header("Authorization", tokenType + " " + accessToken);

            Request request = requestBuilder.build();
            Response response = chain.proceed(request);
            return response;
        } catch (Throwable thrown) {
            // passes checked exceptions from the chain on unchanged
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast is never checked and the original Throwable is thrown as is;
        // the return type only lets callers write throw.
        throw (T) thrown;
    }
}
