/*
 * OkHttp interceptor that adds an Authorization header to every outgoing request, built from a
 * token type and an access token fixed at construction. It then forwards the rebuilt request down
 * the chain. Checked exceptions from the chain are rethrown unchanged through a generic helper, so
 * intercept needs no throws clause.
 */
package app.net.auth;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor
{
    public final String tokenType;
    public final String accessToken;
    
    public AuthInterceptor(final String tokenType, final String accessToken) {
        Intrinsics.checkNotNullParameter(tokenType, "tokenType");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        this.tokenType = tokenType;
        this.accessToken = accessToken;
    }
    
    @Override
    public Response intercept(final Interceptor.Chain chain) {
        try {
            Intrinsics.checkNotNullParameter(chain, "chain");
            final Request request = chain.request();
            if (request == null) {
                throw null;
            }
            final Request.Builder builder = request.newBuilder();
            // header() replaces any Authorization value already on the request; for example, token
            // type "Bearer" and token "abc" give "Bearer abc".
            builder.header("Authorization", this.tokenType + ' ' + this.accessToken);
            final Response response = chain.proceed(builder.build());
            Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(request)");
            return response;
        } catch (Throwable thrown) {
            // Any failure, including the chain's IOException, leaves through rethrow as the same
            // Throwable, without wrapping.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions from the chain through without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
