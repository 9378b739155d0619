/*
 * Callback that receives the ListElement a user tapped in a list.
 */
package app.adapter;

import mx.dalnetix.mobile.model.common.ListElement;

public interface ListItemClickListener {
    void onItemClick(ListElement data);
}
