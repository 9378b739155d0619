package mx.dalnetix.mobile.myaxarest.ws.vida;

import j5.JsonKey;

/**
 * Response from a document search.
 */
public final class SearchDocumentResponse {

    /**
     * OK indicating the operation was successful
     */
    @JsonKey("ok")
    private final boolean success;
    /**
     * Contains the search result
     */
    @JsonKey("result")
    private final SearchResult result;

    /**
     * Unlike the token response, null results are accepted here, so callers must check getResult()
     * before use.
     */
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

    public static final class SearchResult {
        @JsonKey("url")
        private final String url;

        /**
         * The URL is not checked and may be null.
         */
        public SearchResult(String url) {
            this.url = url;
        }

        public final String getUrl() {
            return this.url;
        }
    }
}
