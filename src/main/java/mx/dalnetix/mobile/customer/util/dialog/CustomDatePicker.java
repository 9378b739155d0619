/*
 * Date picker that keeps a gesture for itself once a finger lands on it. On the first touch it
 * asks its parents not to intercept; otherwise the picker's own touch handling is unchanged.
 */
package mx.dalnetix.mobile.customer.util.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.DatePicker;

/**
 * DatePicker for the date dialogs: while a finger is on it, the scrolling parent of the dialog
 * does not take the gesture, so the day/month/year wheels can be scrolled.
 */
public class CustomDatePicker extends DatePicker {

    public CustomDatePicker(Context context) {
        super(context);
    }

    public CustomDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN needs it, because the request holds for the rest of that gesture and
        // goes up the whole parent chain.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
