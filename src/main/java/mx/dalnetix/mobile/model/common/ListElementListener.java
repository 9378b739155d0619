package mx.dalnetix.mobile.model.common;

/**
 * Interaction events listener for ListElement default view
 *
 * @see ListElement
 */
public interface ListElementListener {

    /**
     * position is the index of the clicked item in the list.
     */
    void onItemClick(ListElement element, int position);
}
