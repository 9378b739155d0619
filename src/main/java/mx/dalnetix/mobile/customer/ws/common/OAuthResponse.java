/*
 * Declares no fields or methods, so instances carry no data at all.
 */
package mx.dalnetix.mobile.customer.ws.common;

public class OAuthResponse {
}
