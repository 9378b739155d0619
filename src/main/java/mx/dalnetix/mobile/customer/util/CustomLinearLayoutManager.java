/*
 * Vertical, top-to-bottom layout manager that reports it cannot scroll vertically, so vertical
 * scroll gestures go to the enclosing scrolling view instead of the list.
 */
package mx.dalnetix.mobile.customer.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A vertical list that does not scroll by itself, for lists laid out inside a scrolling form:
 * the form scrolls and the list shows all its rows.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    public CustomLinearLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
