/*
 * Runs one step of a glass-damage form: it shows the vehicle's make, model and policy, lets the
 * user pick a vehicle type, and lists the glass parts for that type in a two-column grid.
 * Factory.init stores the policy, make, model and step listener on a new instance. onCreateView
 * creates the binding, and onActivityCreated fills the labels and wires the grid and both buttons
 * to onClick. The type dialog writes tipoSeleccionado and gives the adapter a fresh list of parts.
 * siguiente reads that type and the adapter's selections, so the listener is called only after a
 * type is chosen and at least one part is selected.
 */
package mx.dalnetix.mobile.customer.fragments.autos;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import adapter.CristalAdapter;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.autos.ClaimStepListener;
import mx.dalnetix.mobile.customer.fragments.BaseFragment;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.ent.CristalTipo;

import app.binding.GlassReportFragmentBinding;

public final class FragmentCristalesPaso2 extends BaseFragment implements View.OnClickListener {

    /**
     * Shared builder through which callers get a configured fragment instead of setting the
     * private fields themselves.
     */
    public static final Factory Companion = new Factory(null);
    /**
     * Assigned in onCreateView; every later read checks it for null and throws an
     * uninitialized-property exception rather than failing with a plain NullPointerException.
     */
    private GlassReportFragmentBinding binding;
    /**
     * Created with the fragment, so the same adapter is kept when the view is rebuilt; the type
     * dialog replaces its list and siguiente reads its selections.
     */
    private CristalAdapter adapter = new CristalAdapter();
    /**
     * Set only by Factory.init; on an instance built any other way it stays null, and siguiente
     * then does nothing even when the input is complete.
     */
    private ClaimStepListener callback;
    /**
     * marca, modelo and poliza are set by Factory.init and are read only to fill the two header
     * labels.
     */
    private String marca;
    private String modelo;
    private String poliza;
    /**
     * Null until the user taps an entry in the type dialog; siguiente treats null as "no type
     * chosen" and blocks the step.
     */
    private String tipoSeleccionado;

    /**
     * Builds fragments with their data already in place; the public constructor taking the marker
     * argument only delegates to the private one, which lets the Companion field create the single
     * instance.
     */
    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Each of the four arguments is checked for null before any fragment exists, so a null
         * argument throws and no half-filled instance is returned; the values are assigned
         * straight to fields, not put in an arguments Bundle.
         */
        public final FragmentCristalesPaso2 init(String poliza, String modelo, String marca, ClaimStepListener callback) {
            Intrinsics.checkNotNullParameter(poliza, "poliza");
            Intrinsics.checkNotNullParameter(modelo, "modelo");
            Intrinsics.checkNotNullParameter(marca, "marca");
            Intrinsics.checkNotNullParameter(callback, "callback");
            FragmentCristalesPaso2 fragment = new FragmentCristalesPaso2();
            fragment.poliza = poliza;
            fragment.marca = marca;
            fragment.modelo = modelo;
            fragment.callback = callback;
            return fragment;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, so binding has already been assigned when the reads below check
        // it.
        super.onActivityCreated(savedInstanceState);
        GlassReportFragmentBinding binding2 = this.binding;
        GlassReportFragmentBinding glassReportFragmentBinding = null;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        // The header joins make and model with one space, so make "A" and model "B" display as "A
        // B".
        binding2.lblNombre.setText(this.marca + ' ' + this.modelo);
        GlassReportFragmentBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        // The policy label always gets the fixed prefix, even when poliza is empty.
        binding3.lblPoliza.setText("Poliza: " + this.poliza);
        GlassReportFragmentBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }
        // Two spans per row, so the parts appear in pairs, for example nine parts fill four full
        // rows and one half row.
        binding4.list.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        GlassReportFragmentBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding5 = null;
        }
        // The adapter is attached while still empty; rows appear only after a vehicle type is
        // chosen.
        binding5.list.setAdapter(this.adapter);
        GlassReportFragmentBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding6 = null;
        }
        // Both buttons use this fragment as their listener, and onClick tells them apart by view
        // id.
        binding6.btnTipo.setOnClickListener(this);
        GlassReportFragmentBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            glassReportFragmentBinding = binding7;
        }
        glassReportFragmentBinding.btnSiguiente.setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is created without attaching it to the container (false) because the fragment
        // machinery adds the returned view itself.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        GlassReportFragmentBinding inflate = GlassReportFragmentBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        // Stored before the root is read, so the lifecycle callbacks that run afterwards find a
        // binding.
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        NestedScrollView root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onClick(View v) {
        // A null view maps to NO_ID, which matches neither button, so the click is ignored.
        int id = v != null ? v.getId() : View.NO_ID;
        if (id != R.id.btnSiguiente) {
            // Ids other than the two buttons fall through with no effect.
            if (id == R.id.btnTipo) {
                seleccionarTipoVehiculo();
            }
        } else {
            siguiente();
        }
    }

    private final void seleccionarTipoVehiculo() {
        // The dialog is tied to the host activity from requireActivity, which throws if the
        // fragment is no longer attached.
        AlertDialog.Builder dialogo = new AlertDialog.Builder(requireActivity());
        dialogo.setTitle(R.string.titulo_tipo_vehiculo);
        // -1 leaves no item checked when the dialog opens; every tap passes the tapped index to
        // onTipoVehiculoSeleccionado.
        dialogo.setSingleChoiceItems(R.array.tipovehiculos, -1, new DialogInterface.OnClickListener() {

            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                FragmentCristalesPaso2.onTipoVehiculoSeleccionado(FragmentCristalesPaso2.this, dialogInterface, i);
            }
        });
        dialogo.create().show();
    }

    // Fills the adapter with the glass parts available for the chosen vehicle type.
    private static final void onTipoVehiculoSeleccionado(FragmentCristalesPaso2 this$0, DialogInterface dialog, int which) {
        // Receives the fragment explicitly because it is static; the index is used against the
        // same array resource the dialog showed, so it stays in range.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Closing on the first tap makes a single tap both choose the type and end the dialog.
        dialog.dismiss();
        this$0.tipoSeleccionado = this$0.getResources().getStringArray(R.array.tipovehiculos)[which];
        GlassReportFragmentBinding binding2 = this$0.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        // The button label becomes the chosen type, so the user can see the current choice and tap
        // again to change it.
        binding2.btnTipo.setText(this$0.tipoSeleccionado);
        // A new list is built on every choice, so the parts of an earlier type are never mixed
        // with those of the new one.
        ArrayList<CristalTipo> tipos = new ArrayList<>();
        // Types are matched by comparing the chosen text with the string resources, so both must
        // come from the same localized resources; any text that matches no branch ends in the
        // final else with four parts.
        if (Intrinsics.areEqual(this$0.tipoSeleccionado, this$0.getString(R.string.vehiculo_camion))) {
            // The camion branch gives six parts and uses the ids rightrear and leftrear for its
            // side panes, where the other types use rightrearfin and leftrearfin.
            tipos.add(new CristalTipo("rightfrontdoor", "Puerta delatera derecha", false, R.drawable.puerta_delantera_derecha2, false));
            tipos.add(new CristalTipo("leftfrontdoor", "Puerta delantera izquierda", false, R.drawable.puerta_delantera_izquierda2, false));
            tipos.add(new CristalTipo("windshield", "Parabrisas", false, R.drawable.parabrisas2, false));
            tipos.add(new CristalTipo("sunroof", "Quemacocos", false, R.drawable.quemacocos2, false));
            tipos.add(new CristalTipo("rightrear", "Aleta derecha", false, R.drawable.aleta_trasera_derecha2, false));
            tipos.add(new CristalTipo("leftrear", "Aleta izquierda", false, R.drawable.aleta_trasera_izquierda2, false));
        } else if (Intrinsics.areEqual(this$0.tipoSeleccionado, this$0.getString(R.string.vehiculo_sedan))) {
            tipos.add(new CristalTipo("rightfrontdoor", "Puerta delatera derecha", false, R.drawable.puerta_delantera_derecha0, false));
            tipos.add(new CristalTipo("leftfrontdoor", "Puerta delantera izquierda", false, R.drawable.puerta_delantera_izquierda0, false));
            tipos.add(new CristalTipo("windshield", "Parabrisas", false, R.drawable.parabrisas0, false));
            tipos.add(new CristalTipo("sunroof", "Quemacocos", false, R.drawable.quemacocos0, false));
            tipos.add(new CristalTipo("rightrearfin", "Aleta trasera derecha", false, R.drawable.aleta_trasera_derecha0, false));
            tipos.add(new CristalTipo("leftrearfin", "Aleta trasera izquierda", false, R.drawable.aleta_trasera_izquierda0, false));
            tipos.add(new CristalTipo("medallion", "Medallón", false, R.drawable.medallon0, false));
            tipos.add(new CristalTipo("rightreardoor", "Puerta trasera derecha", false, R.drawable.puerta_trasera_derecha0, false));
            tipos.add(new CristalTipo("leftreardoor", "Puerta trasera izquierda", false, R.drawable.puerta_trasera_izquierda0, false));
        } else if (Intrinsics.areEqual(this$0.tipoSeleccionado, this$0.getString(R.string.vehiculo_hatchback))) {
            tipos.add(new CristalTipo("rightfrontdoor", "Puerta delatera derecha", false, R.drawable.puerta_delantera_derecha3, false));
            tipos.add(new CristalTipo("leftfrontdoor", "Puerta delantera izquierda", false, R.drawable.puerta_delantera_izquierda3, false));
            tipos.add(new CristalTipo("windshield", "Parabrisas", false, R.drawable.parabrisas3, false));
            tipos.add(new CristalTipo("sunroof", "Quemacocos", false, R.drawable.quemacocos3, false));
            tipos.add(new CristalTipo("rightrearfin", "Aleta trasera derecha", false, R.drawable.aleta_trasera_derecha3, false));
            tipos.add(new CristalTipo("leftrearfin", "Aleta trasera izquierda", false, R.drawable.aleta_trasera_izquierda3, false));
            tipos.add(new CristalTipo("medallion", "Medallón", false, R.drawable.medallon3, false));
            tipos.add(new CristalTipo("rightreardoor", "Puerta trasera derecha", false, R.drawable.puerta_trasera_derecha3, false));
            tipos.add(new CristalTipo("leftreardoor", "Puerta trasera izquierda", false, R.drawable.puerta_trasera_izquierda3, false));
        } else if (Intrinsics.areEqual(this$0.tipoSeleccionado, this$0.getString(R.string.vehiculo_minivan))) {
            tipos.add(new CristalTipo("rightfrontdoor", "Puerta delatera derecha", false, R.drawable.puerta_delantera_derecha4, false));
            tipos.add(new CristalTipo("leftfrontdoor", "Puerta delantera izquierda", false, R.drawable.puerta_delantera_izquierda4, false));
            tipos.add(new CristalTipo("windshield", "Parabrisas", false, R.drawable.parabrisas4, false));
            tipos.add(new CristalTipo("sunroof", "Quemacocos", false, R.drawable.quemacocos4, false));
            tipos.add(new CristalTipo("rightrearfin", "Aleta trasera derecha", false, R.drawable.aleta_trasera_derecha4, false));
            tipos.add(new CristalTipo("leftrearfin", "Aleta trasera izquierda", false, R.drawable.aleta_trasera_izquierda4, false));
            tipos.add(new CristalTipo("medallion", "Medallón", false, R.drawable.medallon4, false));
            tipos.add(new CristalTipo("rightreardoor", "Puerta trasera derecha", false, R.drawable.puerta_trasera_derecha4, false));
            tipos.add(new CristalTipo("leftreardoor", "Puerta trasera izquierda", false, R.drawable.puerta_trasera_izquierda4, false));
        } else if (Intrinsics.areEqual(this$0.tipoSeleccionado, this$0.getString(R.string.vehiculo_pick_up))) {
            tipos.add(new CristalTipo("rightfrontdoor", "Puerta delatera derecha", false, R.drawable.puerta_delantera_derecha5, false));
            tipos.add(new CristalTipo("leftfrontdoor", "Puerta delantera izquierda", false, R.drawable.puerta_delantera_izquierda5, false));
            tipos.add(new CristalTipo("windshield", "Parabrisas", false, R.drawable.parabrisas5, false));
            tipos.add(new CristalTipo("sunroof", "Quemacocos", false, R.drawable.quemacocos5, false));
            tipos.add(new CristalTipo("rightrearfin", "Aleta trasera derecha", false, R.drawable.aleta_trasera_derecha5, false));
            tipos.add(new CristalTipo("leftrearfin", "Aleta trasera izquierda", false, R.drawable.aleta_trasera_izquierda5, false));
            tipos.add(new CristalTipo("medallion", "Medallón", false, R.drawable.medallon5, false));
            tipos.add(new CristalTipo("rightreardoor", "Puerta trasera derecha", false, R.drawable.puerta_trasera_derecha5, false));
            tipos.add(new CristalTipo("leftreardoor", "Puerta trasera izquierda", false, R.drawable.puerta_trasera_izquierda5, false));
        } else if (Intrinsics.areEqual(this$0.tipoSeleccionado, this$0.getString(R.string.vehiculo_suv))) {
            tipos.add(new CristalTipo("rightfrontdoor", "Puerta delatera derecha", false, R.drawable.puerta_delantera_derecha6, false));
            tipos.add(new CristalTipo("leftfrontdoor", "Puerta delantera izquierda", false, R.drawable.puerta_delantera_izquierda6, false));
            tipos.add(new CristalTipo("windshield", "Parabrisas", false, R.drawable.parabrisas6, false));
            tipos.add(new CristalTipo("sunroof", "Quemacocos", false, R.drawable.quemacocos6, false));
            tipos.add(new CristalTipo("rightrearfin", "Aleta trasera derecha", false, R.drawable.aleta_trasera_derecha6, false));
            tipos.add(new CristalTipo("leftrearfin", "Aleta trasera izquierda", false, R.drawable.aleta_trasera_izquierda6, false));
            tipos.add(new CristalTipo("medallion", "Medallón", false, R.drawable.medallon6, false));
            tipos.add(new CristalTipo("rightreardoor", "Puerta trasera derecha", false, R.drawable.puerta_trasera_derecha6, false));
            tipos.add(new CristalTipo("leftreardoor", "Puerta trasera izquierda", false, R.drawable.puerta_trasera_izquierda6, false));
            tipos.add(new CristalTipo("rearrightside", "Costado trasero derecho", false, R.drawable.costado_trasero_derecho6, false));
            tipos.add(new CristalTipo("rearleftside", "Costado trasero izquierdo", false, R.drawable.costado_trasero_izquierdo6, false));
        } else if (Intrinsics.areEqual(this$0.tipoSeleccionado, this$0.getString(R.string.vehiculo_van))) {
            tipos.add(new CristalTipo("rightrearfin", "Aleta trasera derecha", false, R.drawable.aleta_trasera_derecha1, false));
            tipos.add(new CristalTipo("leftrearfin", "Aleta trasera izquierda", false, R.drawable.aleta_trasera_izquierda1, false));
            tipos.add(new CristalTipo("medallion", "Medallón", false, R.drawable.medallon1, false));
            tipos.add(new CristalTipo("rightfrontdoor", "Puerta delatera derecha", false, R.drawable.puerta_delantera_derecha1, false));
            tipos.add(new CristalTipo("leftfrontdoor", "Puerta delatera izquierda", false, R.drawable.puerta_delantera_izquierda1, false));
            tipos.add(new CristalTipo("rightreardoor", "Puerta trasera derecha", false, R.drawable.puerta_trasera_izquierda1, false));
            tipos.add(new CristalTipo("leftreardoor", "Puerta trasera izquierda", false, R.drawable.puerta_trasera_izquierda1, false));
            tipos.add(new CristalTipo("rearrightside", "Costado trasero derecho", false, R.drawable.costado_trasero_derecho1, false));
            tipos.add(new CristalTipo("rearleftside", "Costado trasero izquierdo", false, R.drawable.costado_trasero_izquierdo1, false));
        } else {
            tipos.add(new CristalTipo("rightfrontdoor", "Puerta delatera derecha", false, R.drawable.puerta_delantera_derecha, false));
            tipos.add(new CristalTipo("leftfrontdoor", "Puerta delantera izquierda", false, R.drawable.puerta_delantera_izquierda, false));
            tipos.add(new CristalTipo("windshield", "Parabrisas", false, R.drawable.parabrisas, false));
            tipos.add(new CristalTipo("sunroof", "Quemacocos", false, R.drawable.quemacocos, false));
        }
        // Hands the adapter the new list; what the grid shows and what getSelections can return
        // now come from these entries.
        this$0.adapter.updateAdapter(tipos);
    }

    private final void siguiente() {
        // Selections are read before the checks, but they are used only when a type has been
        // chosen.
        List<CristalTipo> selections = this.adapter.getSelections();
        String str = this.tipoSeleccionado;
        GlassReportFragmentBinding glassReportFragmentBinding = null;
        // The checks run in order, type first and then selections, so with no type and no parts
        // only the notipovehiculo message appears; both messages stay until dismissed and have an
        // accept action with a null listener.
        if (str == null) {
            Utilities.mostrarSnackbar(getView(), R.string.notipovehiculo, Snackbar.LENGTH_INDEFINITE, R.string.aceptar, null);
        } else if (selections.isEmpty()) {
            Utilities.mostrarSnackbar(getView(), R.string.nocristales, Snackbar.LENGTH_INDEFINITE, R.string.aceptar, null);
        } else {
            // A null listener makes valid input a silent no-op: no message is shown and the step
            // does not advance.
            ClaimStepListener claimStepListener = this.callback;
            if (claimStepListener != null) {
                GlassReportFragmentBinding glassReportFragmentBinding2 = this.binding;
                if (glassReportFragmentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    glassReportFragmentBinding = glassReportFragmentBinding2;
                }
                // Passes the selected parts together with the current on or off state of the
                // swBlindado switch.
                claimStepListener.onPasoDosCompletado(selections, glassReportFragmentBinding.swBlindado.isChecked());
            }
        }
    }
}
