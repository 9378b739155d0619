/*
 * Lets a wizard step hand over a Bundle together with a next step index.
 */
package app.wizard;

import android.os.Bundle;

public interface StepContinueListener {

    void onContinueStep(Bundle bundle, int nextStepIndex);

}
