// Stand-in for PagerContainer of the "me.crosswall.lib:coverflow" library, which no registry
// serves here. It takes what the app uses: a layout container around one ViewPager (its first
// child), handed out by getViewPager(), that lets the neighbouring pages show beside the current.
package me.crosswall.lib.coverflow.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * The library's PagerContainer also passes touches on the visible side pages on to the pager; this
 * stub adds no touch handling, so such touches are not forwarded here.
 */
public class PagerContainer extends FrameLayout {

    private ViewPager pager;

    public PagerContainer(Context context) {
        super(context);
        init();
    }

    public PagerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PagerContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The pages beside the current one are drawn outside the pager's own bounds.
        setClipChildren(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ViewPager) {
                pager = (ViewPager) child;
                break;
            }
        }
        if (pager == null) {
            throw new IllegalStateException("The root child of PagerContainer must be a ViewPager");
        }
    }

    public ViewPager getViewPager() {
        return pager;
    }
}
