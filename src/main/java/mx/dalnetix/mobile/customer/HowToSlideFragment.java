/*
 * Shows one slide of a swipeable sequence. The fragment inflates a given layout, fills a heading
 * text, a description text and an optional image, and paints a background color. It also turns
 * horizontal swipes on the slide into back or next calls on its host activity. newInstance records
 * the layout and view ids, and the public setters supply the content. All of these must be set
 * before onCreateView, which reads them once. onSaveInstanceState and onCreate carry the ids and
 * content sources across re-creation, and onAttach takes the host as the listener that onTouch
 * reports to.
 */
package mx.dalnetix.mobile.customer;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.fragment.app.Fragment;

public class HowToSlideFragment extends Fragment implements View.OnTouchListener {

    /**
     * Configuration
     */
    public static final String EXTRA_LAYOUT_RESOURCE = HowToSlideFragment.class.getName() + ".EXTRA_LAYOUT_RESOURCE";
    public static final String EXTRA_HEADING_ID = HowToSlideFragment.class.getName() + ".EXTRA_HEADING_ID";
    public static final String EXTRA_DESCRIPTION_ID = HowToSlideFragment.class.getName() + ".EXTRA_DESCRIPTION_ID";
    /**
     * Keys for saved state, each built from the class name plus a suffix so they stay apart from
     * keys other classes put in the same Bundle.
     */
    private static final String STATE_LAYOUT_RESOURCE = HowToSlideFragment.class.getName() + ".STATE_LAYOUT_RESOURCE";
    private static final String STATE_HEADING_VIEW_ID = HowToSlideFragment.class.getName() + ".STATE_HEADING_VIEW_ID";
    private static final String STATE_DESCRIPTION_VIEW_ID = HowToSlideFragment.class.getName() + ".STATE_DESCRIPTION_VIEW_ID";
    private static final String STATE_IMAGE_VIEW_ID = HowToSlideFragment.class.getName() + ".STATE_IMAGE_VIEW_ID";
    private static final String STATE_HEADING_RESOURCE_SOURCE = HowToSlideFragment.class.getName() + ".STATE_HEADING_RESOURCE_SOURCE";
    private static final String STATE_DESCRIPTION_SOURCE = HowToSlideFragment.class.getName() + ".STATE_DESCRIPTION_SOURCE";
    private static final String STATE_DESCRIPTION_RESOURCE_SOURCE = HowToSlideFragment.class.getName() + ".STATE_DESCRIPTION_RESOURCE_SOURCE";
    private static final String STATE_DESCRIPTION_STRING_SOURCE = HowToSlideFragment.class.getName() + ".STATE_DESCRIPTION_STRING_SOURCE";
    private static final String STATE_IMAGE_RESOURCE_SOURCE = HowToSlideFragment.class.getName() + ".STATE_IMAGE_RESOURCE_SOURCE";
    private static final String STATE_SLIDE_BACKGROUND_COLOR = HowToSlideFragment.class.getName() + ".STATE_SLIDE_BACKGROUND_COLOR";

    /**
     * Host activity, cast in onAttach; onTouch calls it when a swipe is long enough.
     */
    private OnSlideNavigationListener callback;

    /**
     * Layout to inflate and the ids of the heading, description and image views inside it, set by
     * newInstance or restored in onCreate.
     */
    private int layoutResource;
    private int headingViewId;
    private int descriptionViewId;
    private int imageViewId;

    /**
     * Content for those views: a string resource for the heading, a resource or a plain string for
     * the description, and a drawable resource for the image.
     */
    private int headingResourceSource;
    /**
     * Chooses the description content in onCreateView: 1001 uses descriptionResourceSource, and
     * any other value (the default 0, or the 1002 set by setDescriptionString) uses
     * descriptionStringSource.
     */
    private int descriptionSource;
    private int descriptionResourceSource;
    private String descriptionStringSource;
    private int imageResourceSource;

    /**
     * X of the first pointer at ACTION_DOWN, kept until ACTION_UP to measure the swipe.
     */
    private float touchStartX;
    private int slideBackgroundColor;

    /**
     * Puts the layout, heading and description ids into the arguments and also into fields, while
     * the image id goes only to a field. The fields are needed because onCreate restores from
     * saved state, never from the arguments.
     */
    public static HowToSlideFragment newInstance(int layoutResourceId, int headingResourceId, int descriptionResourceId,
                                                 int imageResourceId) {
        Bundle extras = new Bundle();

        extras.putInt(EXTRA_LAYOUT_RESOURCE, layoutResourceId);
        extras.putInt(EXTRA_HEADING_ID, headingResourceId);
        extras.putInt(EXTRA_DESCRIPTION_ID, descriptionResourceId);

        HowToSlideFragment fragment = new HowToSlideFragment();
        fragment.setArguments(extras);
        fragment.setLayoutResource(layoutResourceId);
        fragment.setHeadingViewId(headingResourceId);
        fragment.setDescriptionViewId(descriptionResourceId);
        fragment.setImageViewId(imageResourceId);

        return fragment;
    }

    private void setDescriptionViewId(int descriptionViewId) {
        this.descriptionViewId = descriptionViewId;
    }

    private void setHeadingViewId(int headingViewId) {
        this.headingViewId = headingViewId;
    }

    private void setImageViewId(int imageViewId) {
        this.imageViewId = imageViewId;
    }

    private void setLayoutResource(int layoutResource) {
        this.layoutResource = layoutResource;
    }

    /*
     *
     * **********************************************************************************************
     * Lifecycle
     * **********************************************************************************************
     *
     *
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the host does not implement OnSlideNavigationListener, the ClassCastException is
        // swallowed and callback stays null.
        try {
            callback = (OnSlideNavigationListener) activity;
        } catch (ClassCastException e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state exists only when the fragment is re-created. A first creation keeps the
        // values that newInstance and the setters put in the fields.
        if (savedInstanceState != null) {
            layoutResource = savedInstanceState.getInt(STATE_LAYOUT_RESOURCE);
            imageViewId = savedInstanceState.getInt(STATE_IMAGE_VIEW_ID);
            headingViewId = savedInstanceState.getInt(STATE_HEADING_VIEW_ID);
            descriptionViewId = savedInstanceState.getInt(STATE_DESCRIPTION_VIEW_ID);

            headingResourceSource = savedInstanceState.getInt(STATE_HEADING_RESOURCE_SOURCE);
            descriptionSource = savedInstanceState.getInt(STATE_DESCRIPTION_SOURCE);
            descriptionResourceSource = savedInstanceState.getInt(STATE_DESCRIPTION_RESOURCE_SOURCE);
            descriptionStringSource = savedInstanceState.getString(STATE_DESCRIPTION_STRING_SOURCE);
            imageResourceSource = savedInstanceState.getInt(STATE_IMAGE_RESOURCE_SOURCE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View slideLayout = inflater.inflate(layoutResource, container, false);

        // The color goes on the root and on its R.id.fragment_howto_slide child, which every
        // layout passed in must contain. Otherwise findViewById returns null and the next call
        // throws. Left unset, the value is 0, a fully transparent color.
        slideLayout.setBackgroundColor(slideBackgroundColor);
        View slideContainerLayout = slideLayout.findViewById(R.id.fragment_howto_slide);
        slideContainerLayout.setBackgroundColor(slideBackgroundColor);

        TextView headingTextView = (TextView) slideLayout.findViewById(headingViewId);
        TextView descriptionTextView = (TextView) slideLayout.findViewById(descriptionViewId);

        // When imageViewId is not in the layout, findViewById returns null and the caught
        // NullPointerException lets the slide show without an image.
        try {
            ((ImageView) slideLayout.findViewById(imageViewId)).setImageResource(imageResourceSource);
        } catch (NullPointerException e) {
        }
        // setText(int) looks the value up as a string resource, so setHeadingString must have
        // supplied a real id before the view is created.
        headingTextView.setText(headingResourceSource);
        if (descriptionSource == 1001) {
            descriptionTextView.setText(descriptionResourceSource);
        } else {
            descriptionTextView.setText(descriptionStringSource);
        }

        // The listener is on the whole slide, so a swipe anywhere on it counts.
        slideLayout.setOnTouchListener(this);

        return slideLayout;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_LAYOUT_RESOURCE, layoutResource);
        outState.putInt(STATE_HEADING_VIEW_ID, headingViewId);
        outState.putInt(STATE_DESCRIPTION_VIEW_ID, descriptionViewId);
        outState.putInt(STATE_IMAGE_VIEW_ID, imageViewId);
        outState.putInt(STATE_HEADING_RESOURCE_SOURCE, headingResourceSource);
        outState.putInt(STATE_DESCRIPTION_SOURCE, descriptionSource);
        outState.putInt(STATE_DESCRIPTION_RESOURCE_SOURCE, descriptionResourceSource);
        outState.putString(STATE_DESCRIPTION_STRING_SOURCE, descriptionStringSource);
        outState.putInt(STATE_IMAGE_RESOURCE_SOURCE, imageResourceSource);
        outState.putInt(STATE_SLIDE_BACKGROUND_COLOR, slideBackgroundColor);

        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true for ACTION_DOWN keeps the rest of the gesture, including ACTION_UP,
        // coming to this listener; other actions return false.
        switch (MotionEventCompat.getActionMasked(event)) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = MotionEventCompat.getX(event, 0);
                return true;

            case MotionEvent.ACTION_UP:
                final float touchEndX = MotionEventCompat.getX(event, 0);
                final float touchDelta = touchEndX - touchStartX;

                // A swipe counts only if the pointer moved at least 100 pixels horizontally. Start
                // 300 and end 150 gives -150, which calls onNavigationNext. End 450 gives 150,
                // which calls onNavigationBack. End 350 gives 50, which is below the threshold, so
                // nothing happens.
                if (Math.abs(touchDelta) >= 100.0f) {
                    if (touchDelta > 0.0f) {
                        callback.onNavigationBack();
                    } else if (touchDelta < 0.0f) {
                        callback.onNavigationNext();
                    }
                }

                return true;

            default:
                return false;
        }

    }

    /**
     * Setting 1002 makes onCreateView take the plain string branch.
     */
    public void setDescriptionString(String descriptionString) {
        this.descriptionStringSource = descriptionString;
        this.descriptionSource = 1002;
    }

    /**
     * Takes a string resource id, not text; onCreateView passes it to setText(int).
     */
    public void setHeadingString(int headingString) {
        this.headingResourceSource = headingString;
    }

    /**
     * Takes a drawable resource id that onCreateView passes to setImageResource.
     */
    public void setImage(int imageUrl) {
        this.imageResourceSource = imageUrl;
    }

    public void setSlideBackgroundColor(int color) {
        this.slideBackgroundColor = color;
    }

    /**
     * Navigation callback interface
     */
    public interface OnSlideNavigationListener {
        /**
         * Called by onTouch for a rightward swipe, where the end X is greater than the start X.
         */
        void onNavigationBack();

        /**
         * Called by onTouch for a leftward swipe, where the end X is smaller than the start X.
         */
        void onNavigationNext();
    }
}
