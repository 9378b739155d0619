/*
 * Gson-mapped token reply: a success flag read from "ok" and a nested result object whose "token"
 * field carries the token string. Both constructors reject a null argument through Kotlin's
 * parameter checks. Gson can fill the fields without running either constructor, though, so those
 * checks cover only objects built in code.
 */
package mx.dalnetix.mobile.myaxarest.ws.vida;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CopsisTokenResponse {

    @SerializedName("ok")
    private final boolean success;
    @SerializedName("result")
    private final TokenResult result;

    public CopsisTokenResponse(boolean success, TokenResult result) {
        // Fails fast with an exception naming "result" before any field is set.
        Intrinsics.checkNotNullParameter(result, "result");
        this.success = success;
        this.result = result;
    }

    public final TokenResult getResult() {
        return this.result;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    /**
     * Holder for the "result" object; its only content is the token string, which must be non-null
     * when built through this constructor.
     */
    public static final class TokenResult {
        @SerializedName("token")
        private final String token;

        public TokenResult(String token) {
            Intrinsics.checkNotNullParameter(token, "token");
            this.token = token;
        }

        public final String getToken() {
            return this.token;
        }
    }
}
