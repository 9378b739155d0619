/*
 * Creates a Retrofit with lenient Gson parsing and an RxJava 2 adapter. Each getClient call builds
 * a fresh OkHttpClient and Retrofit and keeps the latest one in a static field. The client's only
 * interceptor is BuildConfig.mockHost, so with USE_MOCKS on, any absolute address, such as one
 * written out on an interface method, is rerouted under MOCK_SERVER_HOST with its host kept as the
 * first path segment.
 */
package mx.dalnetix.mobile.myaxarest;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

import mx.dalnetix.mobile.myaxarest.util.SCC;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MyAxaWebservice {
    public static final int CONNECTION_TIME_OUT = 30;
    public static final Companion Companion = new Companion(null);
    public static final int READ_TIME_OUT = 30;
    public static final String TAG = "MyAxaWebservice";
    public static final int WRITE_TIME_OUT = 30;
    private static Retrofit retrofit;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Retrofit getClient() {
            OkHttpClient okHttpClient;
            // Any failure while building the client is swallowed, and getClient then falls back to
            // the Retrofit stored by an earlier successful call.
            try {
                okHttpClient = getOkHttpClient();
            } catch (Exception ignored) {
                okHttpClient = null;
            }
            if (okHttpClient != null) {
                // Lenient parsing lets Gson accept slightly malformed JSON, such as unquoted names
                // or single-quoted strings.
                Gson gson = new GsonBuilder().setLenient().create();
                MyAxaWebservice.retrofit = new Retrofit.Builder().baseUrl(BuildConfig.mockBase(SCC.decrypt("", 5))).client(okHttpClient).addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create()).build();
            }
            Retrofit result = MyAxaWebservice.retrofit;
            // Throws NullPointerException when no call has ever built a client successfully.
            Intrinsics.checkNotNull(result);
            return result;
        }

        public final OkHttpClient getOkHttpClient() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder().followRedirects(true).followSslRedirects(true).connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS);
            builder.addInterceptor(BuildConfig::mockHost);
            builder.cache(null);
            return builder.build();
        }
    }
}
