/*
 * OkHttp interceptor that passes failed responses through untouched and, for successful ones,
 * replaces the body with its AES-decrypted text labelled application/json.
 */
package mx.dalnetix.mobile.myaxaservices.util;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okhttp3.Interceptor;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

/**
 * Interceptor que desencripta el cuerpo de las respuestas exitosas
 */
public final class ResponseInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Response response = chain.proceed(chain.request());
        if (!response.isSuccessful()) {
            Intrinsics.checkNotNullExpressionValue(response, "response");
            return response;
        }
        Response.Builder newResponse = response.newBuilder();
        ResponseBody body = response.body();
        // string() consumes the original body, so only the rebuilt body can be read afterwards. A
        // missing or empty body stays empty instead of going to aes.decode, which throws on empty
        // text; if decryption fails, aes.decode returns an empty string and the caller gets an
        // empty body.
        String raw = body != null ? body.string() : "";
        newResponse.body(ResponseBody.create(MediaType.parse("application/json"), raw.isEmpty() ? raw : aes.decode(raw)));
        Response build = newResponse.build();
        Intrinsics.checkNotNullExpressionValue(build, "newResponse.build()");
        return build;
    }
}
