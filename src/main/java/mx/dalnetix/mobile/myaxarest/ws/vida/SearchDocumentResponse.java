/*
 * Gson-mapped search reply: an "ok" flag plus a "result" object whose "url" field holds the
 * address returned for the search. Neither constructor checks for null, so a missing result or url
 * reaches callers as null.
 */
package mx.dalnetix.mobile.myaxarest.ws.vida;

import com.google.gson.annotations.SerializedName;

public final class SearchDocumentResponse {

    /**
     * OK indicating the operation was successful
     */
    @SerializedName("ok")
    private final boolean success;
    /**
     * Contains the search result
     */
    @SerializedName("result")
    private final SearchResult result;

    public SearchDocumentResponse(boolean success, SearchResult result) {
        this.success = success;
        this.result = result;
    }

    public final SearchResult getResult() {
        return this.result;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    /**
     * Wraps the single "url" value; a null url is accepted.
     */
    public static final class SearchResult {
        @SerializedName("url")
        private final String url;

        public SearchResult(String url) {
            this.url = url;
        }

        public final String getUrl() {
            return this.url;
        }
    }
}
