package app.adapter;

import mx.dalnetix.mobile.model.common.ListImageElementListener;

/**
 * Click callback handed to OnlyImageAdapter's rows: the same ListImageElement click listener under
 * the adapter package's name.
 */
public interface ListImageCallback extends ListImageElementListener {
}
