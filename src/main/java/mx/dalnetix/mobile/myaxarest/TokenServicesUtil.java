/*
 * Supplies the Retrofit used for token requests. It builds a plain OkHttpClient once at class
 * load, and each getClient call builds a new Retrofit from its own decrypted base URL and stores
 * it in the static retrofit field. Unlike ServicesUtil, this client adds no identification
 * headers.
 */
package mx.dalnetix.mobile.myaxarest;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.util.concurrent.TimeUnit;

import mx.dalnetix.mobile.myaxarest.util.SCC;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

public final class TokenServicesUtil {
    public final static TokenServicesUtil INSTANCE = new TokenServicesUtil();
    private static OkHttpClient client;
    private static Retrofit retrofit;

    static {
        // If building the client throws, client stays null. Retrofit is then never assigned, so
        // every getClient call throws UninitializedPropertyAccessException.
        try {
            client = INSTANCE.getOkHttpClient();
        } catch (Exception ex) {
        }
    }

    private TokenServicesUtil() {
    }

    public final Retrofit getClient() {
        if (client != null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(SCC.decrypt("myyux?44xjw{nhntx|jg3f}f3htr3r}?><>94", 5))
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        // Reached with a null retrofit only when client is null.
        if (retrofit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retrofit");
        }
        return retrofit;
    }

    /**
     * Same redirect policy, 30-second timeouts and disabled cache as the ServicesUtil client, but
     * with no interceptor.
     */
    public final OkHttpClient getOkHttpClient() {

        OkHttpClient.Builder okhttpClientBuilder = new OkHttpClient.Builder()
                .followRedirects(true)
                .followSslRedirects(true)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);

        okhttpClientBuilder.cache(null);

        return okhttpClientBuilder.build();
    }
}
