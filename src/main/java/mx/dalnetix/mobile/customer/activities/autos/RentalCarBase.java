/*
 * Declares an empty abstract class with no fields, methods or constructors.
 */
package mx.dalnetix.mobile.customer.activities.autos;

public abstract class RentalCarBase {
}
