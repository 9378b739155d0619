/*
 * Builds the Retrofit for the passbook services on one OkHttpClient made when the class loads,
 * with no header or address-rewriting interceptor. Its base address goes through
 * BuildConfig.mockBase. It registers only the scalars converter and the RxJava 2 adapter, which is
 * enough because the passbook endpoints return a raw ResponseBody.
 */
package mx.dalnetix.mobile.myaxarest;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import mx.dalnetix.mobile.myaxarest.util.SCC;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

public final class PassbookServicesUtil {
    public static final PassbookServicesUtil INSTANCE = new PassbookServicesUtil();
    private static OkHttpClient client;
    private static Retrofit retrofit;

    private PassbookServicesUtil() {
    }

    static {
        try {
            client = INSTANCE.getOkHttpClient();
        } catch (Exception ignored) {
            // client stays null; getClient then reuses any earlier instance
        }
    }

    /**
     * Client is set only by the static initializer. So each call either builds and stores a new
     * Retrofit, or, if that initializer failed, finds retrofit never assigned and throws Kotlin's
     * UninitializedPropertyAccessException.
     */
    public final Retrofit getClient() {
        if (client != null) {
            Retrofit build = new Retrofit.Builder().baseUrl(BuildConfig.mockBase(SCC.decrypt("", 5))).client(client).addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
            Intrinsics.checkNotNullExpressionValue(build, "Builder()\n              …                 .build()");
            retrofit = build;
        }
        Retrofit result = retrofit;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retrofit");
            result = null;
        }
        return result;
    }

    public final OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().followRedirects(true).followSslRedirects(true).connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS);
        // No cache, so each passbook request reaches the network.
        builder.cache(null);
        return builder.build();
    }
}
