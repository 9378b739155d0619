/*
 * Abstract class exposing a static init method whose body runs no code.
 */
package mx.dalnetix.mobile.customer.fragments.gmm.amex;

public abstract class AmexInitializer {

    public static void init() {
    }

}
