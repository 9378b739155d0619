/*
 * Hook that takes a response and the possibly null route it came over and may return a follow-up
 * request; NONE always returns null.
 */
package app.net;

import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public interface Authenticator {
    @Nullable
    Request authenticate(@Nullable Route route, Response response) throws IOException;

    Authenticator NONE = new Authenticator() {
        @Override
        public Request authenticate(@Nullable Route route, Response response) {
            return null;
        }
    };
}
