/*
 * Transition for ProgressBars. Each bar's progress is recorded before and after a scene change,
 * and when the two differ an animator moves the bar from the old value to the new one. Views that
 * are not progress bars are ignored, and a bar whose progress did not change gets no animation.
 */
package mx.dalnetix.mobile.customer.util.controles;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.transitionseverywhere.Transition;
import com.transitionseverywhere.TransitionValues;
import com.transitionseverywhere.utils.IntProperty;

/**
 * Transition that animates the progress of the ProgressBars in the scene from the value captured
 * before a change to the value after it (the step bar of StepActivity).
 */
public class ProgressTransition extends Transition {

    /**
     * Key in the shared values map; the class-name prefix keeps it apart from the keys of other
     * transitions.
     */
    private static final String PROPNAME_PROGRESS = "ProgressTransition:progress";

    /**
     * Lets ObjectAnimator set the progress through setProgress on each frame without looking up a
     * setter by name.
     */
    private static final IntProperty<ProgressBar> PROGRESS_PROPERTY = new IntProperty<ProgressBar>() {
        @Override
        public void setValue(ProgressBar progressBar, int value) {
            progressBar.setProgress(value);
        }

        @Override
        public Integer get(ProgressBar progressBar) {
            return progressBar.getProgress();
        }
    };

    private void captureValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (view instanceof ProgressBar) {
            transitionValues.values.put(PROPNAME_PROGRESS, ((ProgressBar) view).getProgress());
        }
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        // Null means no animation: a bar that only appears or only disappears has one side
        // missing.
        if (startValues == null || endValues == null || !(endValues.view instanceof ProgressBar)) {
            return null;
        }
        Integer start = (Integer) startValues.values.get(PROPNAME_PROGRESS);
        Integer end = (Integer) endValues.values.get(PROPNAME_PROGRESS);
        // Also skips an unchanged bar, e.g. 40 before and 40 after, while 25 before and 60 after
        // animates upward.
        if (start == null || end == null || start.equals(end)) {
            return null;
        }
        ProgressBar progressBar = (ProgressBar) endValues.view;
        // The bar is put back to the old value and the animator carries it to the new one.
        progressBar.setProgress(start);
        return ObjectAnimator.ofInt(progressBar, PROGRESS_PROPERTY, start, end);
    }
}
