/*
 * Zoomable image view whose whole transform lives in one Matrix; every gesture edits that matrix
 * and reapplies it with setImageMatrix. onTouchEvent passes each event to two detectors. The pinch
 * detector scales about the fingers' focus and keeps the running zoom in scale. The gesture
 * detector pans only while the picture is zoomed and resets on a double tap. fit() rebuilds the
 * matrix from scratch whenever the drawable or the view size changes, so a scale of 1 always means
 * the fitted picture.
 */
package mx.dalnetix.mobile.customer.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image the user can pinch to zoom (1x to 4x), drag while zoomed and double-tap to reset; the
 * picture starts fitted and centred.
 */
public class ImageViewZoom extends AppCompatImageView {

    /**
     * Upper bound of scale, the zoom relative to the fitted picture; the lower bound of 1 is
     * written directly in onScale.
     */
    private static final float MAX_SCALE = 4f;

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /**
     * Zoom relative to the fitted picture, kept in step with the matrix: fit() sets it to 1 and
     * onScale multiplies it by each factor it applies.
     */
    private float scale = 1f;

    public ImageViewZoom(Context context) {
        this(context, null);
    }

    public ImageViewZoom(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view ignores setImageMatrix unless the scale type is MATRIX, so without this line
        // none of the gestures would show.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Clamps the accumulated zoom to the range 1 to 4; for example, scale 3.5 with
                // factor 1.5 gives 5.25, which is clamped to 4.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                // Recomputes the factor actually applied so that matrix and scale stay in step: in
                // the example above it is 4 / 3.5 ≈ 1.14 rather than 1.5.
                factor = target / scale;
                scale = target;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // At the fitted size the picture is not dragged, though the scroll is still
                // consumed.
                if (scale > 1f) {
                    // The distances are the previous position minus the current one, so negating
                    // them moves the picture with the finger.
                    matrix.postTranslate(-dx, -dy);
                    setImageMatrix(matrix);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                fit();
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, and returning true keeps this view receiving the whole
        // gesture up to the last pointer lifting.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new picture starts fitted, dropping the zoom and pan of the previous one.
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Refits on every resize, because the fit depends on the view's width and height, which
        // are 0 before layout.
        fit();
    }

    /** Fits the whole picture in the view, centred, at 1x. */
    private void fit() {
        Drawable drawable = getDrawable();
        scale = 1f;
        // Resetting first means that when no fit can be computed, the picture is shown through an
        // identity matrix at scale 1.
        matrix.reset();
        // Skips the fit when there is no drawable, the view has no size yet, or the drawable has
        // no intrinsic size (for example a plain colour).
        if (drawable != null && getWidth() > 0 && getHeight() > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            float dw = drawable.getIntrinsicWidth();
            float dh = drawable.getIntrinsicHeight();
            // The smaller ratio makes the whole picture fit: a 2000x1000 image in a 1000x1000 view
            // gives min(0.5, 1) = 0.5, so it shows at 1000x500.
            float fitScale = Math.min(getWidth() / dw, getHeight() / dh);
            matrix.postScale(fitScale, fitScale);
            // Centres the scaled picture; in that example the offsets are x = 0 and y = (1000 -
            // 500) / 2 = 250.
            matrix.postTranslate((getWidth() - dw * fitScale) / 2f, (getHeight() - dh * fitScale) / 2f);
        }
        setImageMatrix(matrix);
    }
}
