/*
 * Builds Retrofit instances for several service endpoints on one shared OkHttpClient, and that
 * client stamps identification headers onto every request. The client is created once in the
 * static initializer. Each getter then builds a new Retrofit from a base URL returned by
 * SCC.decrypt, Scalars and Gson converters, and the RxJava2 call adapter. The getter stores that
 * Retrofit in the shared retrofit field and returns it. Because all three getters write to that
 * one field, each call replaces whatever Retrofit the previous getter stored there.
 */
package mx.dalnetix.mobile.myaxarest;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import mx.dalnetix.mobile.myaxarest.util.SCC;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

public final class ServicesUtil {
    public static final ServicesUtil INSTANCE = new ServicesUtil();

    /**
     * Formats the fechaHora header. The offset is literal text in the pattern, so the date and
     * time come from the default time zone while the suffix is always -05:00.
     */
    private static final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'-05:00'");
    private static OkHttpClient client;
    private static Retrofit retrofit;

    static {
        // INSTANCE is declared above this block, so it is already constructed when this runs. If
        // building the client throws, the exception is dropped and client stays null, and then
        // every getter below throws instead of returning.
        try {
            client = INSTANCE.getOkHttpClient();
        } catch (Exception ex) {

        }

    }

    private ServicesUtil() {
    }

    /**
     * Uses the same decrypted base URL string as getMedicHospitalRelationClient, so both return
     * Retrofits with the same base.
     */
    public final Retrofit getHealthCounterReceiptClient() {
        if (client != null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(SCC.decrypt("myyux?44xjw{nhntx|jg3f}f3htr3r}?>;;54", 5))
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        // Retrofit is still null here only when client is null and no getter ever built one; the
        // Kotlin runtime then throws UninitializedPropertyAccessException naming retrofit.
        if (retrofit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retrofit");
        }
        return retrofit;
    }

    /**
     * Same configuration as the other getters, but built from its own encrypted base URL string.
     */
    public final Retrofit getHealthTicketsClient() {
        if (client != null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(SCC.decrypt("myyux?44xjw{nhntx|jg3f}f3htr3r}?>;:>4", 5))
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        if (retrofit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retrofit");
        }
        return retrofit;
    }

    public final Retrofit getMedicHospitalRelationClient() {
        if (client != null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(SCC.decrypt("myyux?44xjw{nhntx|jg3f}f3htr3r}?>;;54", 5))
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        if (retrofit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retrofit");
        }
        return retrofit;
    }

    /**
     * Follows redirects, including switches between HTTP and HTTPS, uses 30-second connect, read
     * and write timeouts, and adds the header interceptor.
     */
    public final OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder okhttpClientBuilder = new OkHttpClient.Builder()
                .followRedirects(true)
                .followSslRedirects(true)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);

        // Adds the identification headers expected by the services to every request
        Interceptor interceptor = new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {

                // header() replaces any header of the same name that the caller set. usuario comes
                // from SCC.decrypt, sistemaId is a constant, fechaHora is the current time, and
                // UUID is generated fresh so each request carries its own identifier.
                Request newRequest = chain.request().newBuilder()
                        .header("usuario", SCC.decrypt("R]X55656:=>F", 5))
                        .header("sistemaId", "SRV-PRG-395")
                        .header("fechaHora", format.format(Calendar.getInstance().getTime()))
                        .header("UUID", UUID.randomUUID().toString())
                        .build();
                return chain.proceed(newRequest);
            }
        };

        okhttpClientBuilder.addInterceptor(interceptor);

        // Passing null leaves the client with no HTTP cache, so responses are not stored or
        // reused.
        okhttpClientBuilder.cache(null);

        return okhttpClientBuilder.build();
    }

}
