/*
 * OkHttp interceptor for the providers service that encrypts the outgoing body and wraps it in a
 * JSON envelope. The body is read as UTF-8, encrypted by aes.encodes, stored in a
 * BaseProvidersRequest through setPds, and Gson serializes that object as the new application/json
 * body. The request keeps its method and other headers.
 */
package mx.dalnetix.mobile.myaxaservices.util;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import mx.dalnetix.mobile.myaxaservices.ws.common.BaseProvidersRequest;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;

/**
 * Interceptor de request para el servicio de proveedores
 */
public final class RequestInterceptorProviders implements Interceptor {
    private final String getBodyString(RequestBody request) throws IOException {
        Buffer buffer = new Buffer();
        request.writeTo(buffer);
        String text = buffer.readUtf8();
        Intrinsics.checkNotNullExpressionValue(text, "buffer.readUtf8()");
        return text;
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        RequestBody body = request.body();
        // A bodyless request throws here and an empty body makes aes.encodes throw, so every call
        // through this client must carry a non-empty body.
        Intrinsics.checkNotNull(body);
        String pds = aes.encodes(getBodyString(body));
        BaseProvidersRequest providersRequest = new BaseProvidersRequest();
        providersRequest.setPds(pds);
        RequestBody newRequestBody = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(providersRequest));
        // Content-Type is set from the new body so the header says application/json whatever type
        // the caller declared.
        Response response = chain.proceed(request.newBuilder().header("Content-Type", String.valueOf(newRequestBody.contentType())).method(request.method(), newRequestBody).build());
        Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(request)");
        return response;
    }
}
