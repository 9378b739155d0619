/*
 * Declares an empty class with no fields or methods.
 */
package mx.dalnetix.mobile.customer.ws.local;

public class AuthenticationResponse {
}
