/*
 * Opens the HTTP stream itself through the chain's StreamAllocation, then proceeds with that
 * stream and its connection. It requires the chain to be OkHttp's internal RealInterceptorChain,
 * or the cast fails.
 */
package interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.internal.connection.StreamAllocation;
import okhttp3.internal.http.RealInterceptorChain;

public final class ClientInterceptor implements Interceptor {

    public final OkHttpClient client;

    public ClientInterceptor(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain)chain;
        Request request = realChain.request();
        StreamAllocation streamAllocation = realChain.streamAllocation();
        // Non-GET requests ask newStream for extensive connection health checks; GET requests skip
        // them.
        boolean doExtensiveHealthChecks = !request.method().equals("GET");

        // Java evaluates arguments left to right, so connection() is read after newStream has
        // chosen the connection.
        return realChain.proceed(request, streamAllocation, streamAllocation.newStream(client, chain, doExtensiveHealthChecks), streamAllocation.connection());
    }
}
