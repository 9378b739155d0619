/*
 * Enumerates the four business lines: auto, salud, danos and vida.
 */
package mx.dalnetix.mobile.model;

public enum BusinessLine {
    auto,
    salud,
    danos,
    vida
}
