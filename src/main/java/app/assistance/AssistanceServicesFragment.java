/*
 * Shows a two-column grid of assistance services chosen by the "ramo" argument and, on a tap,
 * opens the matching flow unless a remote-config flag blocks that service. onCreateView inflates
 * the binding and wires the close icon. onActivityCreated then builds the service list, attaches
 * the adapter with this fragment as click listener, sets the title and caches six Firebase Remote
 * Config booleans in fields. onAdapterItemClick maps the tapped item's string resource to a target
 * activity and a type code, forwards the fragment arguments as extras and finishes the host
 * activity. The binding must exist before onActivityCreated runs, which the fragment lifecycle
 * order provides.
 */
package app.assistance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

import app.binding.AssistanceSelectionBinding;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.servicios.ActivityAssistanceReport;
import mx.dalnetix.mobile.customer.activities.servicios.AssistanceSelectionActivity;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.FirebaseConfigHelper;
import mx.dalnetix.mobile.customer.util.adapter.AdapterItemListener;
import mx.dalnetix.mobile.customer.util.adapter.servicios.AssistanceServiceAdapter;
import mx.dalnetix.mobile.customer.util.dialog.Alert;
import mx.dalnetix.mobile.customer.util.ent.AssistanceServiceType;

public class AssistanceServicesFragment extends Fragment implements AdapterItemListener {
    private AssistanceSelectionBinding binding;
    /**
     * Built by generateServicesList and read by position in onAdapterItemClick; the same instance
     * is handed to the adapter, so grid positions and list indexes match.
     */
    private ArrayList<AssistanceServiceType> listServices;
    // Variables firebase
    private boolean blockVehicleServices;
    /**
     * These flags and blockVehicleServices above are read only once, in onActivityCreated, so
     * later remote-config changes are not seen until the fragment is recreated; a true value makes
     * the matching tap show a maintenance alert and stop.
     */
    private boolean blockVehicleCurrent;
    private boolean blockVehicleTire;
    private boolean blockVehicleCrane;
    private boolean blockAmbulanceServices;
    private boolean blockMedicalServices;

    /*
     * Genera la lista de resource string
     * para mostrar los servicios disponibles
     */
    private void generateServicesList(String ramo) {
        // A fresh list on each call, so calling again replaces the services rather than appending
        // to them.
        listServices = new ArrayList<>();

        // Only "gmm" and "auto" are handled; any other value leaves the list empty and the
        // background unchanged, so the grid shows no items.
        switch (ramo) {
            case "gmm":
                // Background
                binding.layoutGeneral.setBackgroundResource(R.color.colorBackgroundMenuSalud);
                // Service list
                listServices.add(new AssistanceServiceType(
                    R.string.opAssistanceMeidco24horas, R.drawable.ico_assistance_medico
                ));
                listServices.add(new AssistanceServiceType(
                    R.string.opAssistanceAmbulancia, R.drawable.ico_assistance_ambulancia
                ));
                break;

            case "auto":
                // Background
                binding.layoutGeneral.setBackgroundResource(R.color.colorBackgroundMenuAuto);
                // Service list
                listServices.add(new AssistanceServiceType(
                    R.string.opAssistanceGrua, R.drawable.ic_asistencia_grua_disabled
                ));
                // The order of these adds fixes the grid positions: crane 0, tire 1, battery 2,
                // fuel 3, which is two rows in the two-column grid.
                listServices.add(new AssistanceServiceType(
                    R.string.opAssistanceCambioLlanta, R.drawable.ic_asistencia_llanta_disabled
                ));
                listServices.add(new AssistanceServiceType(
                    R.string.opAssistanceCorriente, R.drawable.ic_asistencia_carga_disabled
                ));
                listServices.add(new AssistanceServiceType(
                    R.string.opAssistanceGasolina, R.drawable.ic_asistencia_gas_disabled
                ));
                break;
        }
    }

    /*
     * Cierra el Activity contenedor
     */
    void close() {
        getActivity().finish();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Two columns per row; the two health services fill a single row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(
            getActivity(), 2
        );

        binding.list.setLayoutManager(gridLayoutManager);

        // Obtiene el ramo, para mostrar los servicios disponibles
        String ramo = getArguments().getString(AppConstants.DataKeys.DATA_RAMO, "gmm");

        // Genera la lista de servicios disponibles
        generateServicesList(ramo);

        // Passing this makes the adapter report taps to onAdapterItemClick with the item's
        // position in listServices.
        AssistanceServiceAdapter adapter = new AssistanceServiceAdapter(
            getActivity(), listServices, this
        );

        binding.list.setAdapter(adapter);

        // The title is stored as a string resource id, so it is read with getInt and passed to
        // setText as a resource.
        if(getArguments() != null && getArguments().containsKey(AppConstants.DataKeys.DATA_TITLE)) {
            binding.lblTitle.setText(getArguments().getInt(AppConstants.DataKeys.DATA_TITLE));
        }
        // Obtenemos la instancia de configuración remota o le asignamos una
        FirebaseConfigHelper.fetchFirebaseConfig(getActivity());

        // Each service has its own remote key; the values are those held by the remote config
        // instance at this moment, right after fetchFirebaseConfig is called.
        blockVehicleServices = FirebaseConfigHelper.getFirebaseRemoteConfig().getBoolean("bloquear_acceso_servicio_gasolina");
        blockVehicleCurrent = FirebaseConfigHelper.getFirebaseRemoteConfig().getBoolean("bloquear_acceso_servicio_corriente");
        blockVehicleTire = FirebaseConfigHelper.getFirebaseRemoteConfig().getBoolean("bloquear_acceso_servicio_llanta");
        blockVehicleCrane = FirebaseConfigHelper.getFirebaseRemoteConfig().getBoolean("bloquear_acceso_servicio_grua");
        blockAmbulanceServices = FirebaseConfigHelper.getFirebaseRemoteConfig().getBoolean("bloquear_acceso_servicio_ambulancia");
        blockMedicalServices = FirebaseConfigHelper.getFirebaseRemoteConfig().getBoolean("bloquear_acceso_servicio_medico");
    }

    @Override
    public void onAdapterItemClick(int position) {
        AssistanceServiceType service = listServices.get(position);
        // This is the fragment's own arguments object, changed in place and sent as extras, so it
        // still carries DATA_RAMO and whatever else the caller put in it.
        Bundle bundle = getArguments();
        Intent intent;

        // Default target, kept by the medical and ambulance cases; the four vehicle cases replace
        // it with the selection activity.
        intent = new Intent(getActivity(), ActivityAssistanceReport.class);
        // Switches on the string resource id; an id matching no case still launches
        // ActivityAssistanceReport, with only the title added to the bundle.
        switch(service.getTextResource()) {
            case R.string.opAssistanceMeidco24horas:
                // Returning here starts nothing and leaves the host activity open, so the user
                // stays on this menu after the alert.
                if (blockMedicalServices) {
                    new Alert(getActivity(),
                            0,
                            getString(R.string.message_assistance_maintenance));
                    return;
                }
                bundle.putString(AppConstants.DataKeys.DATA_TIPO, "138");
                break;

            case R.string.opAssistanceAmbulancia:
                if (blockAmbulanceServices) {
                    new Alert(getActivity(),
                            0,
                            getString(R.string.message_assistance_maintenance));
                    return;
                }
                bundle.putString(AppConstants.DataKeys.DATA_TIPO, "127");
                break;

            case R.string.opAssistanceGrua:
                if (blockVehicleCrane) {
                    new Alert(getActivity(),
                            0,
                            getString(R.string.message_assistance_maintenance));
                    return;
                }
                // Vehicle services go to a selection step instead of straight to the report
                // screen.
                intent = new Intent(getActivity(), AssistanceSelectionActivity.class);
                bundle.putString(AppConstants.DataKeys.DATA_TIPO, "417");
                break;

            case R.string.opAssistanceCambioLlanta:
                if (blockVehicleTire) {
                    new Alert(getActivity(),
                            0,
                            getString(R.string.message_assistance_maintenance));
                    return;
                }
                intent = new Intent(getActivity(), AssistanceSelectionActivity.class);
                // Tire, battery and fuel all put the same DATA_TIPO value, so in the bundle they
                // differ only by DATA_TITLE, set after the switch.
                bundle.putString(AppConstants.DataKeys.DATA_TIPO, "401");
                break;

            case R.string.opAssistanceCorriente:
                if (blockVehicleCurrent) {
                    new Alert(getActivity(),
                            0,
                            getString(R.string.message_assistance_maintenance));
                    return;
                }
                intent = new Intent(getActivity(), AssistanceSelectionActivity.class);
                bundle.putString(AppConstants.DataKeys.DATA_TIPO, "401");
                break;

            case R.string.opAssistanceGasolina:
                if (blockVehicleServices) {
                    new Alert(getActivity(),
                            0,
                            getString(R.string.message_assistance_maintenance));
                    return;
                }
                intent = new Intent(getActivity(), AssistanceSelectionActivity.class);
                bundle.putString(AppConstants.DataKeys.DATA_TIPO, "401");
                break;
        }
        // Overwrites any incoming title with the tapped service's text resource, so the next
        // screen shows the chosen service's name.
        bundle.putInt(AppConstants.DataKeys.DATA_TITLE, service.getTextResource());
        intent.putExtras(bundle);
        startActivity(intent);
        // The host activity is finished after the next one starts, so going back does not return
        // to this menu.
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = AssistanceSelectionBinding.inflate(inflater, container, false);

        // Listener para cerrar el Fragment
        binding.imgClose.setOnClickListener(view -> close());

        return binding.getRoot();
    }
}
