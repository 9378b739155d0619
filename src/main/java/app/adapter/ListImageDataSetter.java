/*
 * Lets a receiver take a list of ListImageElement values to display.
 */
package app.adapter;

import java.util.ArrayList;

import mx.dalnetix.mobile.model.common.ListImageElement;

public interface ListImageDataSetter {
    void setData(ArrayList<ListImageElement> data);
}
