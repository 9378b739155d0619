/*
 * OkHttp interceptor for the providers service that unwraps an encrypted JSON envelope from
 * successful responses. The body text is parsed by Gson into BaseProvidersResponse, and the value
 * from getPds is decrypted with aes.decode and returned as an application/json body. Error
 * responses pass through unchanged.
 */
package mx.dalnetix.mobile.myaxaservices.util;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import mx.dalnetix.mobile.myaxaservices.ws.common.BaseProvidersResponse;

import okhttp3.Interceptor;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

/**
 * Interceptor para la respuesta del servicio de proveedores
 */
public final class ResponseInterceptorProvider implements Interceptor {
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
        // string() consumes the body, which is why every path below builds a new body instead of
        // reusing the original.
        String string = body != null ? body.string() : null;
        Gson gson = new Gson();
        BaseProvidersResponse parsed = gson.fromJson(string, BaseProvidersResponse.class);
        // Gson returns null for null or empty input, and pds is null when its key is absent;
        // either way the original text goes back with its original content type. Text that is not
        // valid JSON makes Gson throw instead.
        if (parsed == null || parsed.getPds() == null) {
            return newResponse.body(ResponseBody.create(body != null ? body.contentType() : null, string != null ? string : "")).build();
        }
        newResponse.body(ResponseBody.create(MediaType.parse("application/json"), aes.decode(parsed.getPds())));
        Response build = newResponse.build();
        Intrinsics.checkNotNullExpressionValue(build, "newResponse.build()");
        return build;
    }
}
