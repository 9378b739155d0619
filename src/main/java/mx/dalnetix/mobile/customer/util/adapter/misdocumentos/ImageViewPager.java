/*
 * Extends ViewPager only to catch the IllegalArgumentException its touch handling can throw, on
 * both the intercept path and the touch path.
 */
package mx.dalnetix.mobile.customer.util.adapter.misdocumentos;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the document image viewer (activity_image_viewer). Its pages are zoomable images whose
 * multi-touch gestures can leave the pager's touch tracking without a pointer; such an event is
 * dropped instead of crashing the screen.
 */
public class ImageViewPager extends ViewPager {

    public ImageViewPager(Context context) {
        super(context);
    }

    public ImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Not intercepting leaves the event to the page, so the zoom gesture carries on there.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false drops just this event; later events still reach the pager as usual.
            return false;
        }
    }
}
