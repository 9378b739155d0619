/*
 * Builds the Retrofit instance for the life services on top of one OkHttpClient created when the
 * class loads. That client's interceptor stamps the usuario, ramo, subramo, sistemaId, fechaHora
 * and UUID headers onto every request. The base address passes through BuildConfig.mockBase, so a
 * null or empty value falls back to MOCK_SERVER_HOST when USE_MOCKS is on. The scalars converter
 * comes before Gson, so String bodies go out as plain text instead of JSON.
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

public final class LifeServicesUtil {
    public static final LifeServicesUtil INSTANCE = new LifeServicesUtil();
    private static OkHttpClient client;
    private static final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'-05:00'");
    private static Retrofit retrofit;

    private LifeServicesUtil() {
    }

    static {
        try {
            // Runs after INSTANCE is assigned, since static initializers run in textual order; if
            // it fails, client stays null for as long as the class is loaded.
            client = INSTANCE.getOkHttpClient();
        } catch (Exception ignored) {
            // client stays null; getLifeCopsisClient then reuses any earlier instance
        }
    }

    /**
     * Client is assigned only by the static initializer. So either every call builds and stores a
     * fresh Retrofit, or, when that initializer failed, retrofit is never assigned and the call
     * throws Kotlin's UninitializedPropertyAccessException.
     */
    public final Retrofit getLifeCopsisClient() {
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
        // Redirects are followed, including switches between http and https, and connect, read and
        // write each time out after 30 seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().followRedirects(true).followSslRedirects(true).connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS);
        builder.addInterceptor(LifeServicesUtil::addRequestHeaders);
        // No response cache, so every call goes to the network.
        builder.cache(null);
        return builder.build();
    }

    // Adds the identification headers expected by the life services to every request.
    private static final Response addRequestHeaders(Interceptor.Chain chain) throws IOException {
        String fechaHora;
        // The one formatter is shared by every network thread, and SimpleDateFormat is not thread-safe.
        synchronized (format) {
            fechaHora = format.format(Calendar.getInstance().getTime());
        }
        // header() replaces any value of the same name already on the request, and a fresh random
        // UUID is drawn for each request that passes through.
        return chain.proceed(chain.request().newBuilder().header("usuario", SCC.decrypt("", 5)).header("ramo", "VIDA").header("subramo", "VIDA").header("sistemaId", "").header("fechaHora", fechaHora).header("UUID", UUID.randomUUID().toString()).build());
    }
}
