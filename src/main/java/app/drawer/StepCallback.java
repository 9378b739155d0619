package app.drawer;

/**
 * Told by a step fragment that its step is done: the data it gathered and the number of the step
 * just finished; the host shows the next one.
 */
public interface StepCallback {

    void onContinueStep(Object data, int step);
}
