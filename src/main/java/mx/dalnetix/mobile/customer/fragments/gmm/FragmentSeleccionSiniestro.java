/*
 * Guides the user through picking a policy, then an insured person on that policy, then a claim
 * for that insured, and opens the health claims screen with those three choices. Clicks on the
 * three rows and on the continue button all go through onClick. Each dialog callback stores its
 * pick in a field, shows it in a label, clears every later choice and opens the next dialog, so
 * choosing a policy leads straight into the insured dialog and then the claim dialog. The labels
 * serve as the state that continuar validates, and the fields supply the values put into the
 * launch intent.
 */
package mx.dalnetix.mobile.customer.fragments.gmm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.ReclamacionesSalud;
import mx.dalnetix.mobile.customer.fragments.BaseFragment;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.adapter.AdapterJsonEnt;
import mx.dalnetix.mobile.customer.util.adapter.SiniestroReclamacionGmm;
import mx.dalnetix.mobile.customer.util.dialog.DialogSelectPolicy;
import mx.dalnetix.mobile.customer.util.dialog.gmm.DialogSelectAsegurado;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.gmm.model.AseguradoGmm;

import app.claims.SiniestroSelectionDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.binding.FragmentGmmSeleccionSiniestroBinding;

public final class FragmentSeleccionSiniestro extends BaseFragment implements View.OnClickListener {
    /**
     * Assigned in onCreateView; every access first checks it for null and throws an
     * uninitialized-property exception instead of going on, so no other method may run before the
     * view is created.
     */
    private FragmentGmmSeleccionSiniestroBinding binding;
    /**
     * Set by the insured dialog callback and reset to null whenever a new policy is picked;
     * seleccionarSiniestro needs it to be non-null.
     */
    private AseguradoGmm aseguradoSeleccionado;
    /**
     * Null until the policy dialog returns; seleccionarAsegurado and seleccionarSiniestro both
     * refuse to open their dialogs while it is null.
     */
    private Poliza polizaSeleccionada;
    private HashMap<String, ArrayList<AdapterJsonEnt>> repositorioLocal;
    /**
     * Cleared whenever a new policy or insured is picked and set only by the claim dialog
     * callback, so it always belongs to the current policy and insured pair.
     */
    private SiniestroReclamacionGmm siniestroSeleccionado;

    /**
     * Validates by label text rather than by field, in the fixed order policy, insured, claim; the
     * first empty label shows its own snackbar message and returns, and the screen is launched
     * only when all three labels are filled.
     */
    private final void continuar() {
        FragmentGmmSeleccionSiniestroBinding fragmentGmmSeleccionSiniestroBinding = this.binding;
        String str = null;
        if (fragmentGmmSeleccionSiniestroBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentGmmSeleccionSiniestroBinding = null;
        }
        if (fragmentGmmSeleccionSiniestroBinding.lblPoliza.getText().toString().length() == 0) {
            FragmentGmmSeleccionSiniestroBinding fragmentGmmSeleccionSiniestroBinding2 = this.binding;
            if (fragmentGmmSeleccionSiniestroBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentGmmSeleccionSiniestroBinding2 = null;
            }
            Utilities.mostrarSnackbar(fragmentGmmSeleccionSiniestroBinding2.lblPoliza, (int) R.string.alertErrorSeleccionePoliza, 0, (int) R.string.btnAceptar, (View.OnClickListener) null);
            return;
        }
        FragmentGmmSeleccionSiniestroBinding fragmentGmmSeleccionSiniestroBinding3 = this.binding;
        if (fragmentGmmSeleccionSiniestroBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentGmmSeleccionSiniestroBinding3 = null;
        }
        if (fragmentGmmSeleccionSiniestroBinding3.lblAsegurado.getText().toString().length() == 0) {
            FragmentGmmSeleccionSiniestroBinding fragmentGmmSeleccionSiniestroBinding4 = this.binding;
            if (fragmentGmmSeleccionSiniestroBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentGmmSeleccionSiniestroBinding4 = null;
            }
            Utilities.mostrarSnackbar(fragmentGmmSeleccionSiniestroBinding4.lblPoliza, (int) R.string.alertErrorSeleccioneAsegurado, 0, (int) R.string.btnAceptar, (View.OnClickListener) null);
            return;
        }
        FragmentGmmSeleccionSiniestroBinding fragmentGmmSeleccionSiniestroBinding5 = this.binding;
        if (fragmentGmmSeleccionSiniestroBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentGmmSeleccionSiniestroBinding5 = null;
        }
        if (fragmentGmmSeleccionSiniestroBinding5.lblSiniestro.getText().toString().length() == 0) {
            FragmentGmmSeleccionSiniestroBinding fragmentGmmSeleccionSiniestroBinding6 = this.binding;
            if (fragmentGmmSeleccionSiniestroBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentGmmSeleccionSiniestroBinding6 = null;
            }
            Utilities.mostrarSnackbar(fragmentGmmSeleccionSiniestroBinding6.lblPoliza, (int) R.string.alertErrorSeleccioneSiniestro, 0, (int) R.string.btnAceptar, (View.OnClickListener) null);
            return;
        }
        // The labels are filled only in the same callbacks that set the matching fields, which is
        // what the checkNotNull calls below rely on for the claim and the policy.
        Intent intent = new Intent(getActivity(), ReclamacionesSalud.class);
        String str2 = ReclamacionesSalud.EXTRA_SINIESTRO_RECLAMACION;
        SiniestroReclamacionGmm siniestroReclamacionGmm = this.siniestroSeleccionado;
        Intrinsics.checkNotNull(siniestroReclamacionGmm);
        // Sends the claim's inner siniestro object, then the policy number and inciso, each under
        // its own key.
        intent.putExtra(str2, siniestroReclamacionGmm.getSiniestro());
        String str3 = AppConstants.DataKeys.DATA_POLIZA;
        Poliza poliza = this.polizaSeleccionada;
        Intrinsics.checkNotNull(poliza);
        intent.putExtra(str3, poliza.getPoliza());
        String str4 = AppConstants.DataKeys.DATA_INCISO;
        Poliza poliza2 = this.polizaSeleccionada;
        Intrinsics.checkNotNull(poliza2);
        intent.putExtra(str4, poliza2.getInciso());
        String str5 = AppConstants.DataKeys.DATA_ASEGURADO;
        AseguradoGmm aseguradoGmm = this.aseguradoSeleccionado;
        // Each name part is read null-safely, but string concatenation turns a null part into the
        // text "null", so with no insured the extra would read "null null null".
        String nombre = aseguradoGmm != null ? aseguradoGmm.getNombre() : null;
        AseguradoGmm aseguradoGmm2 = this.aseguradoSeleccionado;
        String paterno = aseguradoGmm2 != null ? aseguradoGmm2.getaPaterno() : null;
        AseguradoGmm aseguradoGmm3 = this.aseguradoSeleccionado;
        // Builds the full name as nombre, space, paterno, space, materno; str is always null here,
        // so it only feeds the no-insured case.
        intent.putExtra(str5, nombre + " " + paterno + " " + (aseguradoGmm3 != null ? aseguradoGmm3.getaMaterno() : str));
        startActivity(intent);
    }

    /**
     * Needs a policy first; without one it shows a snackbar on the fragment's root view and opens
     * nothing, otherwise it passes the chosen policy to the insured dialog.
     */
    private final void seleccionarAsegurado() {
        if (this.polizaSeleccionada == null) {
            Utilities.mostrarSnackbar(getView(), (int) R.string.errorMessagePolizaNoSeleccionada, 0, (int) R.string.btnAceptar, (View.OnClickListener) null);
            return;
        }
        DialogSelectAsegurado.Companion.openDialog(getChildFragmentManager(), this.polizaSeleccionada, new DialogSelectAsegurado.AseguradoSelectionListener() {
            @Override
            public void onAseguradoSelected(AseguradoGmm asegurado) {
                FragmentGmmSeleccionSiniestroBinding fragmentGmmSeleccionSiniestroBinding;
                FragmentGmmSeleccionSiniestroBinding fragmentGmmSeleccionSiniestroBinding2;
                FragmentGmmSeleccionSiniestroBinding fragmentGmmSeleccionSiniestroBinding3;
                // Stores the pick, then formats nombre, paterno and materno with "%s"
                // placeholders, so a null part is shown as "null" instead of throwing.
                FragmentSeleccionSiniestro.this.aseguradoSeleccionado = asegurado;
                fragmentGmmSeleccionSiniestroBinding = FragmentSeleccionSiniestro.this.binding;
                if (fragmentGmmSeleccionSiniestroBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentGmmSeleccionSiniestroBinding = null;
                }
                TextView textView = fragmentGmmSeleccionSiniestroBinding.lblAsegurado;
                StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                String format = String.format("%s %s %s", Arrays.copyOf(new Object[]{asegurado.getNombre(), asegurado.getaPaterno(), asegurado.getaMaterno()}, 3));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                textView.setText(format);
                // A claim chosen for a different insured is dropped from both field and label, so
                // continuar cannot send a claim that does not belong to this person.
                FragmentSeleccionSiniestro.this.siniestroSeleccionado = null;
                fragmentGmmSeleccionSiniestroBinding2 = FragmentSeleccionSiniestro.this.binding;
                if (fragmentGmmSeleccionSiniestroBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentGmmSeleccionSiniestroBinding3 = null;
                } else {
                    fragmentGmmSeleccionSiniestroBinding3 = fragmentGmmSeleccionSiniestroBinding2;
                }
                fragmentGmmSeleccionSiniestroBinding3.lblSiniestro.setText("");
                // Chains straight into claim selection; the guard there passes because a policy
                // and an insured are now both set.
                FragmentSeleccionSiniestro.this.seleccionarSiniestro();
            }
        });
    }

    /**
     * Opens the policy dialog on the child fragment manager with the literal "gmm" as its second
     * argument; the callback drives the rest of the chain.
     */
    private final void seleccionarPoliza() {
        DialogSelectPolicy.DialogOpener companion = DialogSelectPolicy.Companion;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        companion.openDialog(childFragmentManager, "gmm", new DialogSelectPolicy.PolicySelectListener() {
            @Override
            public void onPolicySelected(Poliza poliza) {
                FragmentGmmSeleccionSiniestroBinding fragmentGmmSeleccionSiniestroBinding;
                FragmentGmmSeleccionSiniestroBinding fragmentGmmSeleccionSiniestroBinding2;
                FragmentGmmSeleccionSiniestroBinding fragmentGmmSeleccionSiniestroBinding3;
                FragmentGmmSeleccionSiniestroBinding fragmentGmmSeleccionSiniestroBinding4;
                Intrinsics.checkNotNullParameter(poliza, "poliza");
                // Stores the policy and shows its number, then clears the insured and the claim,
                // both fields and labels, so choices made under a previous policy cannot reach
                // continuar.
                FragmentSeleccionSiniestro.this.polizaSeleccionada = poliza;
                fragmentGmmSeleccionSiniestroBinding = FragmentSeleccionSiniestro.this.binding;
                FragmentGmmSeleccionSiniestroBinding fragmentGmmSeleccionSiniestroBinding5 = null;
                if (fragmentGmmSeleccionSiniestroBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentGmmSeleccionSiniestroBinding = null;
                }
                fragmentGmmSeleccionSiniestroBinding.lblPoliza.setText(poliza.getPoliza());
                FragmentSeleccionSiniestro.this.aseguradoSeleccionado = null;
                fragmentGmmSeleccionSiniestroBinding2 = FragmentSeleccionSiniestro.this.binding;
                if (fragmentGmmSeleccionSiniestroBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentGmmSeleccionSiniestroBinding3 = null;
                } else {
                    fragmentGmmSeleccionSiniestroBinding3 = fragmentGmmSeleccionSiniestroBinding2;
                }
                fragmentGmmSeleccionSiniestroBinding3.lblAsegurado.setText("");
                FragmentSeleccionSiniestro.this.siniestroSeleccionado = null;
                fragmentGmmSeleccionSiniestroBinding4 = FragmentSeleccionSiniestro.this.binding;
                if (fragmentGmmSeleccionSiniestroBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    fragmentGmmSeleccionSiniestroBinding5 = fragmentGmmSeleccionSiniestroBinding4;
                }
                fragmentGmmSeleccionSiniestroBinding5.lblSiniestro.setText("");
                // Immediately opens the insured dialog for the newly chosen policy.
                FragmentSeleccionSiniestro.this.seleccionarAsegurado();
            }
        });
    }

    /**
     * Unlike seleccionarAsegurado, this returns without any message when the policy or the insured
     * is missing, so tapping the claim row early does nothing visible.
     */
    private final void seleccionarSiniestro() {
        if (this.aseguradoSeleccionado == null || this.polizaSeleccionada == null) {
            return;
        }
        SiniestroSelectionDialog.DialogLauncher companion = SiniestroSelectionDialog.Companion;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        Poliza poliza = this.polizaSeleccionada;
        Intrinsics.checkNotNull(poliza);
        AseguradoGmm aseguradoGmm = this.aseguradoSeleccionado;
        Intrinsics.checkNotNull(aseguradoGmm);
        // The false and null arguments are passed through unchanged to the claim dialog.
        companion.openDialog(childFragmentManager, poliza, aseguradoGmm, false, null, new SiniestroSelectionDialog.SiniestroSelectionListener() {
            @Override
            public void onSiniestroSelected(SiniestroReclamacionGmm data) {
                FragmentGmmSeleccionSiniestroBinding fragmentGmmSeleccionSiniestroBinding;
                Intrinsics.checkNotNullParameter(data, "data");
                fragmentGmmSeleccionSiniestroBinding = FragmentSeleccionSiniestro.this.binding;
                if (fragmentGmmSeleccionSiniestroBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentGmmSeleccionSiniestroBinding = null;
                }
                // Shows the claim number as text via String.valueOf; the label is set before the
                // field, and continuar checks the label.
                fragmentGmmSeleccionSiniestroBinding.lblSiniestro.setText(String.valueOf(data.getSiniestro().getSiniestroGmm().getNumeroSiniestro()));
                FragmentSeleccionSiniestro.this.siniestroSeleccionado = data;
            }
        });
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Views with any id other than these four are ignored.
        switch (view.getId()) {
            case R.id.btnContinuar:
                continuar();
                return;
            case R.id.layoutAsegurado:
                seleccionarAsegurado();
                return;
            case R.id.layoutPoliza:
                seleccionarPoliza();
                return;
            case R.id.layoutSiniestro:
                seleccionarSiniestro();
                return;
            default:
                return;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        FragmentGmmSeleccionSiniestroBinding inflate = FragmentGmmSeleccionSiniestroBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        return inflate.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentGmmSeleccionSiniestroBinding fragmentGmmSeleccionSiniestroBinding = this.binding;
        FragmentGmmSeleccionSiniestroBinding fragmentGmmSeleccionSiniestroBinding2 = null;
        if (fragmentGmmSeleccionSiniestroBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentGmmSeleccionSiniestroBinding = null;
        }
        // This fragment listens on the three selection rows and on the continue button, so every
        // tap is routed through onClick.
        fragmentGmmSeleccionSiniestroBinding.layoutPoliza.setOnClickListener(this);
        FragmentGmmSeleccionSiniestroBinding fragmentGmmSeleccionSiniestroBinding3 = this.binding;
        if (fragmentGmmSeleccionSiniestroBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentGmmSeleccionSiniestroBinding3 = null;
        }
        fragmentGmmSeleccionSiniestroBinding3.layoutAsegurado.setOnClickListener(this);
        FragmentGmmSeleccionSiniestroBinding fragmentGmmSeleccionSiniestroBinding4 = this.binding;
        if (fragmentGmmSeleccionSiniestroBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentGmmSeleccionSiniestroBinding4 = null;
        }
        fragmentGmmSeleccionSiniestroBinding4.layoutSiniestro.setOnClickListener(this);
        FragmentGmmSeleccionSiniestroBinding fragmentGmmSeleccionSiniestroBinding5 = this.binding;
        if (fragmentGmmSeleccionSiniestroBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            fragmentGmmSeleccionSiniestroBinding2 = fragmentGmmSeleccionSiniestroBinding5;
        }
        fragmentGmmSeleccionSiniestroBinding2.btnContinuar.setOnClickListener(this);
        // A fresh empty map is created each time the view is created.
        this.repositorioLocal = new HashMap<>();
    }
}
