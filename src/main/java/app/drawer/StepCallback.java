/*
 * A one-method callback whose data is untyped, so each sending step and the host must agree on
 * what that step passes.
 */
package app.drawer;

/**
 * Told by a step screen that it has finished: the data it hands on and the number of the step
 * just done, so the host can show the next one.
 */
public interface StepCallback {

    void onContinueStep(Object data, int step);

}
