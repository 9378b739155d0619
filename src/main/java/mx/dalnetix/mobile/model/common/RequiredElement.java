/*
 * Lets an element report whether it is required.
 */
package mx.dalnetix.mobile.model.common;

public interface RequiredElement {
    boolean isRequiredElement();
}
