/*
 * Builds the Retrofit client for the providers host, decoded from Config.PROVIDERS_HOST rather
 * than Config.HOST, with its own request and response interceptor pair. The OkHttpClient is
 * created once at class load. Any failure there is swallowed and leaves client null, so
 * getClient() throws from then on. Otherwise each getClient() call wraps the shared client in a
 * new Retrofit with Gson conversion and RxJava2 adaptation.
 */
package mx.dalnetix.mobile.myaxaservices;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

import mx.dalnetix.mobile.myaxaservices.util.RequestInterceptorProviders;
import mx.dalnetix.mobile.myaxaservices.util.ResponseInterceptorProvider;
import mx.dalnetix.mobile.myaxaservices.util.SCC;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

public final class ProvidersServicesUtil {
    public static final ProvidersServicesUtil INSTANCE = new ProvidersServicesUtil();
    private static final String TAG = "ProvidersServicesUtil";
    private static Retrofit retrofit = null;
    private static OkHttpClient client = null;

    static {
        try  {
            // Depends on the timeout fields being compile-time constants; they are declared below,
            // yet their values are already in place here.
            client = INSTANCE.getOkHttpClient();
        } catch (Exception e) {

        }
    }

    private static final long CONNECTION_TIME_OUT = 120;
    private static final long READ_TIME_OUT = 120;
    private static final long WRITE_TIME_OUT = 120;

    private ProvidersServicesUtil() {
    }

    public final Retrofit getClient() {
        if(client != null) {
            // Uses the providers host, so interfaces created from this Retrofit resolve paths such
            // as C.providers.LIST against it.
            retrofit = new Retrofit.Builder()
                    .baseUrl(SCC.decrypt(Config.PROVIDERS_HOST, 5))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }

        if (retrofit == null) {
            // Throws UninitializedPropertyAccessException when the static initializer could not
            // build the client.
            Intrinsics.throwUninitializedPropertyAccessException("retrofit");
        }
        return retrofit;
    }

    public final OkHttpClient getOkHttpClient() {

        // ResponseInterceptorProvider is added first, so it sits outside
        // RequestInterceptorProviders. It sees each request before the other interceptor and each
        // response after it.
        OkHttpClient.Builder builder = new OkHttpClient
                .Builder()
                .followRedirects(true)
                .followSslRedirects(true)
                .connectTimeout(CONNECTION_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(new ResponseInterceptorProvider())
                .addInterceptor(new RequestInterceptorProviders())
                .writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS);
        // USE_TIMEOUTS is true in this build, so the client is always built with no response
        // cache.
        if (BuildConfig.USE_TIMEOUTS) {
            builder.cache(null);
        }
        return builder.build();
    }
}
