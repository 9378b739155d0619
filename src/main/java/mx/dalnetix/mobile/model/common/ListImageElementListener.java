package mx.dalnetix.mobile.model.common;

/**
 * Interaction events listener for ListImageElement default view
 *
 * @see ListImageElement
 */
public interface ListImageElementListener {

    /**
     * position is the index of the clicked item.
     */
    void onItemClick(ListImageElement element, int position);
}
