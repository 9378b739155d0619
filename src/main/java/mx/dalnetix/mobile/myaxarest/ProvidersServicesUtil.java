/*
 * Builds the Retrofit for the provider services on one OkHttpClient made when the class loads,
 * with scalars before Gson so String bodies stay plain text. Two interceptors run in order:
 * addRequestHeaders stamps usuario, sistemaId, fechaHora and UUID onto each request, then
 * BuildConfig.mockHost may rewrite the address while keeping those headers. With USE_MOCKS on,
 * both mockBase's fallback for a null or empty base and the rewrite of absolute addresses send
 * traffic to MOCK_SERVER_HOST.
 */
package mx.dalnetix.mobile.myaxarest;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import mx.dalnetix.mobile.myaxarest.util.SCC;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

public final class ProvidersServicesUtil {
    public static final ProvidersServicesUtil INSTANCE = new ProvidersServicesUtil();
    private static OkHttpClient client;
    private static final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'-05:00'");
    private static Retrofit retrofit;

    private ProvidersServicesUtil() {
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
     * Retrofit, or, when that initializer failed, throws Kotlin's
     * UninitializedPropertyAccessException.
     */
    public final Retrofit getClient() {
        if (client != null) {
            Retrofit build = new Retrofit.Builder().baseUrl(BuildConfig.mockBase(SCC.decrypt("", 5))).client(client).addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
            Intrinsics.checkNotNullExpressionValue(build, "Builder()\n              …\n                .build()");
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
        builder.addInterceptor(ProvidersServicesUtil::addRequestHeaders);
        // Added after the header interceptor, so it receives the request with the headers already
        // set and changes only its address.
        builder.addInterceptor(BuildConfig::mockHost);
        builder.cache(null);
        return builder.build();
    }

    // Adds the identification headers expected by the providers services to every request.
    private static final Response addRequestHeaders(Interceptor.Chain chain) throws IOException {
        // fechaHora carries the wall-clock time of the default time zone with the fixed text
        // -05:00 appended, whatever that zone's real offset is, and the UUID is new for each
        // request.
        return chain.proceed(chain.request().newBuilder().header("usuario", SCC.decrypt("", 5)).header("sistemaId", "").header("fechaHora", format.format(Calendar.getInstance().getTime())).header("UUID", UUID.randomUUID().toString()).build());
    }
}
