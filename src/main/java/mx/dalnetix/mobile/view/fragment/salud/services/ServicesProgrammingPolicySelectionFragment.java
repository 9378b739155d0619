/*
 * Shows the policy selection step of service programming. When the view is created, it opens a
 * greeting info dialog and hides the sinister area through the view model. nextStep moves the flow
 * on to medicines programming step 2.
 */
package mx.dalnetix.mobile.view.fragment.salud.services;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.model.salud.ServiceProgrammingModel;

import session.SessionManager;

public final class ServicesProgrammingPolicySelectionFragment extends BaseServiceProgrammingFragment {

    @Override
    public void nextStep(ServiceProgrammingModel it){
        NavController nc = NavHostFragment.findNavController(this);
        NavDirections directions =
                ServicesProgrammingPolicySelectionDirections.Companion.actionServicesProgrammingPolicySelectionFragmentToMedicinesProgrammingStep2Fragment();
        nc.navigate(directions);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The greeting is built from the name of the user held by the SessionManager singleton, so
        // the session must have a user when the view is created. The dialog is shown on the parent
        // fragment manager with the given icon and style.
        Utilities.abrirDialogInfo(
                "¡Hola " + SessionManager.getInstance().getUser().getNombre(),
                getString(R.string.services_programming_step_1_t1),
                R.drawable.ico_cerrar_gmm,
                getParentFragmentManager(),
                R.style.SaludAppCompatTheme,
                null
        );
        // This runs on every view creation, including a return to this screen, so the area is
        // hidden each time.
        getViewmodel().showSinisterArea(false);
    }

}
