/*
 * Builds the Retrofit client for the main host like the plain variant, but its OkHttpClient also
 * runs ResponseInterceptor and RequestInterceptor on every call. A static initializer creates the
 * client once at class load and swallows any exception. In that case client stays null and
 * getClient() throws. Each getClient() call builds a new Retrofit around the shared client.
 */
package mx.dalnetix.mobile.myaxaservices;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

import mx.dalnetix.mobile.myaxaservices.util.RequestInterceptor;
import mx.dalnetix.mobile.myaxaservices.util.ResponseInterceptor;
import mx.dalnetix.mobile.myaxaservices.util.SCC;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

public final class MyAxaServicesUtil {

    public static final MyAxaServicesUtil INSTANCE = new MyAxaServicesUtil();

    private static final String TAG = "MyAxaServicesUtil";

    private static Retrofit retrofit = null;
    private static OkHttpClient client = null;

    static {
        try {
            // An exception here leaves client null with nothing logged, and the failure shows up
            // only later, when getClient() throws.
            client = INSTANCE.getOkHttpClient();
        } catch (Exception e) {

        }
    }

    /**
     * These are compile-time constants, which is why the static block above already sees 120
     * rather than 0.
     */
    private static final long CONNECTION_TIME_OUT = 120;
    private static final long READ_TIME_OUT = 120;
    private static final long WRITE_TIME_OUT = 120;

    private MyAxaServicesUtil() {
    }

    public final Retrofit getClient() {
        if(client != null) {
            // Rebuilt on every call, so whatever calls this pays for a new Retrofit and converter
            // each time, even though the client is reused.
            retrofit = new Retrofit.Builder()
                    .baseUrl(SCC.decrypt(Config.HOST, 5))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }

        if (retrofit == null) {
            // Reached only if building the client failed at class load; the exception names
            // "retrofit".
            Intrinsics.throwUninitializedPropertyAccessException("retrofit");
        }
        return retrofit;
    }

    public final OkHttpClient getOkHttpClient() {


        // OkHttp runs application interceptors in the order they are added. ResponseInterceptor
        // therefore sees each request before RequestInterceptor changes it, and sees each response
        // after RequestInterceptor has handled it. Swapping the two lines changes what each one
        // sees.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .followRedirects(true)
                .followSslRedirects(true)
                .connectTimeout(CONNECTION_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(new ResponseInterceptor())
                .addInterceptor(new RequestInterceptor())
                .writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS);
        // USE_TIMEOUTS is true in this build, so the condition holds whatever DEBUG_EXCEPTION is.
        if(BuildConfig.DEBUG_EXCEPTION || BuildConfig.USE_TIMEOUTS) {
            builder.cache(null);
        }
        return builder.build();
    }


}
