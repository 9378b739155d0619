/*
 * Autocomplete field that filters and opens its suggestion list with no typing needed.
 * enoughToFilter lifts the typed-length threshold, gaining focus runs the filter on the current
 * text and opens the list, and a tap reopens the list if it was closed. Both paths need an adapter
 * and a visible window, so they do nothing before setAdapter is called.
 */
package mx.dalnetix.mobile.customer.util.controles;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * AutoCompleteTextView that offers its whole list as soon as it gets the focus or is tapped,
 * before anything is typed (used for claim numbers and insured names picked from short lists).
 */
public class CustomAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public CustomAutoCompleteTextView(Context context) {
        super(context);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning true lets the widget filter at any text length, even empty, so each keystroke
     * after focus keeps updating the list.
     */
    @Override
    public boolean enoughToFilter() {
        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused && getAdapter() != null && getWindowVisibility() == VISIBLE) {
            performFiltering(getText(), 0);
            showDropDown();
        }
    }

    @Override
    public boolean performClick() {
        // The list is not reopened while it is already showing; super.performClick still runs
        // afterwards, so click listeners fire as usual.
        if (getAdapter() != null && getWindowVisibility() == VISIBLE && !isPopupShowing()) {
            showDropDown();
        }
        return super.performClick();
    }
}
