/*
 * Declares the label, description and id that a generic list shows for an item.
 */
package mx.dalnetix.mobile.model.common;

public interface ListElement {

    String getLabelText();

    String getDescriptionText();

    String getElementId();


}
