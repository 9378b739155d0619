/*
 * Empty final class with no fields or methods.
 */
package mx.dalnetix.mobile.myaxarest.model;

public final class Test {
}
