package remote;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ConsentCookieInterceptor implements Interceptor {

    // Rebuilds the outgoing request with a consent cookie added to its headers.
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().addHeader("Cookie", "CONSENT=YES+1;").build());
    }
}
