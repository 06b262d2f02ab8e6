package app.net.auth;

import p.atv.base.na.c.h;

import q.a0;
import q.c0;
import q.g0.f.f;
import q.u;

/**
 * Adds an Authorization header built from token type and access token to every request.
 */
public final class AuthInterceptor implements u
{
    public final String tokenType;
    public final String accessToken;
    
    public AuthInterceptor(final String tokenType, final String accessToken) {
        h.e(tokenType, "tokenType");
        h.e(accessToken, "accessToken");
        this.tokenType = tokenType;
        this.accessToken = accessToken;
    }
    
    @Override
    public c0 a(final u.a chain) {
        try {
            h.e(chain, "chain");
            final f realChain = (f)chain;
            final a0 request = realChain.f;
            if (request == null) {
                // A missing request ends the call with a NullPointerException.
                throw null;
            }
            final a0.a builder = new a0.a(request);
            // Header value is "<tokenType> <accessToken>", e.g. "Bearer abc" for tokenType
            // "Bearer".
            builder.b("Authorization", this.tokenType + ' ' + this.accessToken);
            final c0 response = realChain.b(builder.a(), realChain.b, realChain.c, realChain.d);
            h.d(response, "chain.proceed(request)");
            return response;
        } catch (Throwable thrown) {
            // Anything thrown by the chain, checked exceptions included, leaves unchanged.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions from the chain through without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
