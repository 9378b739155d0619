/*
 * Lets a receiver take a list of ListElement values to display.
 */
package app.adapter;

import java.util.ArrayList;

import mx.dalnetix.mobile.model.common.ListElement;

public interface ElementDataSetter {
    void setData(ArrayList<ListElement> elements);
}
