/*
 * Receives the outcome of an OkHttp Call, either an IOException or a response.
 */
package app.net;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public interface CallCallback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response) throws IOException;

}
