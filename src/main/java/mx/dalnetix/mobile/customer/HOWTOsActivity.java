/*
 * Shows a full-screen walkthrough of slides, building one HowToSlideFragment per entry of the
 * description array and adding a row of dots that marks the current slide. The current index lives
 * in position, is restored from saved state on recreation, and every change goes through
 * updateSlide, which swaps the fragment and repaints the dots. The next button advances and closes
 * the activity on the last slide. The slide fragments can also move back or forward through the
 * listener callbacks.
 */
package mx.dalnetix.mobile.customer;

import android.annotation.SuppressLint;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class HOWTOsActivity extends AppCompatActivity implements
        HowToSlideFragment.OnSlideNavigationListener, View.OnClickListener {

    private LinearLayout dotsLinearLayout;
    private Button nextButton;
    private List<HowToSlideFragment> slides;
    /**
     * Index into both slides and the dot views. The navigation methods only move it within 0 to
     * slides.size() - 1.
     */
    private int position;

    private static final String STATE_SLIDE_POSITION = HOWTOsActivity.class.getName() + ".STATE_SLIDE_POSITION";
    /**
     * Holds a colour resource ID, not a colour value; onCreate resolves it with getColor and falls
     * back to defaultSlideBackground.
     */
    public static final String EXTRA_BACKGROUND_COLOR = HOWTOsActivity.class.getName() + ".EXTRA_BACKGROUND_COLOR";

    @SuppressLint("InlinedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_howtos);

        int backgroundColor;
        Bundle extras = getIntent().getExtras();
        if (extras != null)
            backgroundColor = getResources().getColor(extras.getInt(EXTRA_BACKGROUND_COLOR, R.color.defaultSlideBackground));
        else
            backgroundColor = getResources().getColor(R.color.defaultSlideBackground);

        View rootView = findViewById(R.id.activity_slide_relative_layout);
        rootView.setBackgroundColor(backgroundColor);

        dotsLinearLayout = (LinearLayout) findViewById(R.id.activity_slides_dots_linear_layout);
        // Immersive, full-screen system UI flags are applied through the dots row view.
        if (dotsLinearLayout != null)
            dotsLinearLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        nextButton = (Button) findViewById(R.id.activity_slides_next_button);
        if (nextButton != null) {
            nextButton.setBackgroundColor(backgroundColor);
            nextButton.setText(R.string.howto_next);
            nextButton.setOnClickListener(this);
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.setMargins(4, 4, 4, 4);

        slides = new ArrayList<>();
        String[] descriptions = getResources().getStringArray(R.array.howto_descriptions);
        TypedArray images = getResources().obtainTypedArray(R.array.howto_images);

        HowToSlideFragment slide;
        // Image i is paired with description i; getResourceId returns 0 when the image array has
        // no resource at that index.
        for (int i = 0; i < descriptions.length; i++) {
            slide = HowToSlideFragment.newInstance(
                    R.layout.fragment_howto,
                    R.id.fragment_slide_heading_text_view,
                    R.id.fragment_slide_description_text_view,
                    R.id.fragment_slide_image_view);
            slide.setHeadingString(R.string.howto_heading);
            slide.setDescriptionString(descriptions[i]);
            slide.setImage(images.getResourceId(i, 0));
            slide.setSlideBackgroundColor(backgroundColor);
            slides.add(slide);

            ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.drawable.howto_dot);
            imageView.setLayoutParams(layoutParams);
            // One dot is added per slide, so dot child index i always matches slide index i in
            // updateSlide.
            dotsLinearLayout.addView(imageView);
        }

        // The typed array is released once every image ID has been read.
        images.recycle();

        position = (savedInstanceState != null) ? savedInstanceState.getInt(STATE_SLIDE_POSITION) : 0;
        updateSlide();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_SLIDE_POSITION, position);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onNavigationBack() {
        // Moves back only when not already on the first slide, and restores the next label once
        // the last slide is left.
        if (position - 1 >= 0) {
            position--;
            updateSlide();
            if (position < slides.size() - 1)
                nextButton.setText(R.string.howto_next);
        }
    }

    @Override
    public void onNavigationNext() {
        if (position + 1 < slides.size()) {
            position++;
            updateSlide();
            // Example: with 3 slides, moving from position 1 to 2 reaches the last slide, so the
            // button label changes to understood.
            if (position == slides.size() - 1) {
                nextButton.setText(R.string.howto_understood);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_slides_next_button:
                // On the last slide the button finishes the activity instead of advancing.
                if (position == slides.size() - 1)
                    finish();
                else
                    onNavigationNext();
                break;
        }
    }

    private void updateSlide() {
        // Replaces whatever slide is in the frame, then marks only the dot at position as current.
        getSupportFragmentManager().beginTransaction().replace(
                R.id.activity_slide_frame_layout, slides.get(position)).commit();
        ImageView imageView;
        for (int i = 0; i < dotsLinearLayout.getChildCount(); i++) {
            imageView = (ImageView) dotsLinearLayout.getChildAt(i);
            if (i == position)
                imageView.setImageResource(R.drawable.howto_dot_current);
            else
                imageView.setImageResource(R.drawable.howto_dot);
        }
    }
}
