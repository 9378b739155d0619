package mx.dalnetix.mobile.model.common;

/**
 * Defines types of policies
 */
public enum PolicyType {
    /**
     * The spelling COLlECTIVE is part of the constant's name; renaming it changes name() and
     * valueOf().
     */
    INDIVIDUAL, COLlECTIVE, FLEET
}
