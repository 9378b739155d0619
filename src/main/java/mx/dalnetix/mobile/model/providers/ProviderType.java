/*
 * Two provider kinds; their lowercase names are exactly what name() returns and valueOf expects.
 */
package mx.dalnetix.mobile.model.providers;

public enum ProviderType {
    medic,
    hospital
}
