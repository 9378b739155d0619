/*
 * Declares an empty abstract class with no fields, methods or constructors.
 */
package mx.dalnetix.mobile.customer;

public abstract class CustomerMarkerH {}
