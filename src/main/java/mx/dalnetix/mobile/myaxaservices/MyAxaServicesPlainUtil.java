/*
 * Builds the Retrofit client for the main host without any interceptors. When the class loads, a
 * static initializer creates one OkHttpClient with 120-second timeouts. getClient() wraps that
 * client in a Retrofit with the decoded base URL, Gson conversion and RxJava2 call adaptation. If
 * creating the client throws, the exception is swallowed, client stays null, and every getClient()
 * call then throws instead of returning.
 */
package mx.dalnetix.mobile.myaxaservices;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

import mx.dalnetix.mobile.myaxaservices.util.SCC;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

public final class MyAxaServicesPlainUtil {
    public static final MyAxaServicesPlainUtil INSTANCE = new MyAxaServicesPlainUtil();
    private static final String TAG = "MyAxaServicesPlainUtil";

    private static Retrofit retrofit = null;
    private static OkHttpClient client = null;

    static {
        try {
            // The timeout constants read inside getOkHttpClient are compile-time constants, so
            // their values are usable here even though they are declared below. If they were made
            // non-constant, they would still be 0 at this point.
            client = INSTANCE.getOkHttpClient();
        } catch (Exception e) {

        }
    }

    private static final long CONNECTION_TIME_OUT = 120;
    private static final long READ_TIME_OUT = 120;
    private static final long WRITE_TIME_OUT = 120;

    private MyAxaServicesPlainUtil() {
    }

    public final Retrofit getClient() {
        // Each call builds a new Retrofit and overwrites the static field; only the OkHttpClient
        // is shared between calls.
        if (client != null) {
            retrofit = new Retrofit.Builder().baseUrl(SCC.decrypt(Config.HOST, 5)).client(client)
                    .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();

        }

        if (retrofit == null) {
            // Runs only when client is null, since otherwise retrofit was just assigned. It throws
            // UninitializedPropertyAccessException naming "retrofit".
            Intrinsics.throwUninitializedPropertyAccessException("retrofit");
        }
        return retrofit;
    }

    public final OkHttpClient getOkHttpClient() {

        // Both redirect flags are on, so redirects are followed, including those between http and
        // https.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().followRedirects(true).followSslRedirects(true)
                .connectTimeout(CONNECTION_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS);
        // USE_TIMEOUTS is true in this build, so this always runs; it leaves the client with no
        // HTTP response cache.
        if (BuildConfig.USE_TIMEOUTS) {
            builder.cache(null);
        }
        return builder.build();
    }
}
