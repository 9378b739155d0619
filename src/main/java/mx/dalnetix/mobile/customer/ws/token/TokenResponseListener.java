/*
 * Receives either a SeedResponse with a token id, or a bare error signal.
 */
package mx.dalnetix.mobile.customer.ws.token;

/**
 * Token response listener
 */

public interface TokenResponseListener {

    void onCorrect(SeedResponse seedResponse, int tokenId);

    void onError();
}
