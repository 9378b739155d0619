/*
 * Declares three step callbacks, each taking a Bundle of parameters for its step.
 */
package mx.dalnetix.mobile.customer.activities.gmm;

import android.os.Bundle;

public interface StepRegistrar {

    void registrarPaso1(Bundle params);

    void registrarPaso2(Bundle params);

    void registrarPaso3(Bundle params);

}
