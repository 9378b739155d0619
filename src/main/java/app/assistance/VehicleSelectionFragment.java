/*
 * Lists the user's vehicle policies in a horizontal list and, when one is tapped, turns it into a
 * PolicyVehicleInfo, checks that its status reads as in force and hands it to the host activity
 * through QuoteStepListener. newInstance stores the policy list in a field, onAttach casts the
 * host to the callback, onCreateView sets up the RecyclerView and onActivityCreated attaches the
 * adapter with this fragment as click listener. Tapped items may be Poliza or Policy objects; only
 * the Policy branch fills status, vehicle and insured-person data. If the host does not implement
 * QuoteStepListener, the callback stays null.
 */
package app.assistance;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import app.insurance.PolicyVehicleInfo;
import app.wizard.QuoteStepListener;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.adapter.servicios.VehicleAssistanceAdapter;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.ws.autos.DatosGenerales;
import mx.dalnetix.myaxa.myaxacore.ws.autos.Persona;
import mx.dalnetix.myaxa.myaxacore.ws.autos.Policy;
import mx.dalnetix.myaxa.myaxacore.ws.autos.Vehiculo;

public class VehicleSelectionFragment extends Fragment
implements VehicleAssistanceAdapter.OnItemClickListener {
    // Interface para notificar interacción con el Fragment
    private QuoteStepListener callback;
    // Views
    private RecyclerView vehicleRecyclerView;
    // Variables
    private ArrayList<Poliza> policies;
    private SimpleDateFormat policyDatesFormat;

    /**
     * Devuelve una nueva instancia del <code>VehicleSelectionFragment</code>
     * @param policies Lista de pólizas disponibles para el usuario
     * @return Nueva instancia del fragment
     */
    public static VehicleSelectionFragment newInstance(ArrayList<Poliza> policies) {
        VehicleSelectionFragment fragment = new VehicleSelectionFragment();
        // Set directly on the field rather than through an arguments bundle, so the list exists
        // only when the fragment is created through newInstance.
        fragment.policies = policies;
        // Formato de las fechas de las pólizas
        fragment.policyDatesFormat = new SimpleDateFormat(
                "dd/MM/yyyy HH:mm:ss",
                AppConstants.LOCALE_MEXICO);

        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, so vehicleRecyclerView is already found and has its horizontal
        // layout manager when the adapter is attached.
        super.onActivityCreated(savedInstanceState);

        // Inicializa el adapter de los vehículos
        VehicleAssistanceAdapter vehicleAdapter =
                new VehicleAssistanceAdapter(getActivity(), policies, getView());
        // Listener para detectar cuando el usuario selecciona uno de los vehículos
        vehicleAdapter.setOnItemClickListener(this);
        // Asigna el adapter al RecyclerView
        vehicleRecyclerView.setAdapter(vehicleAdapter);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A failed cast is swallowed and leaves callback null, while onItemClick calls it
            // without a check.
            callback = (QuoteStepListener)activity;
        } catch (ClassCastException e) {}
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Infla el layout
        View rootView = inflater.inflate(
            R.layout.fragment_vehicle_selection_assistance,
            container,
            false
        );
        // Kept in a field because onActivityCreated attaches the adapter later and depends on this
        // lookup having run.
        vehicleRecyclerView = rootView.findViewById(R.id.vehicle_recycler_view);
        // Configura el layout manager del RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        vehicleRecyclerView.setLayoutManager(layoutManager);
        return rootView;
    }

    @Override
    public void onItemClick(Object item, int position) {
        // A null item is ignored: no dialog and no callback.
        if(item != null) {
            PolicyVehicleInfo policyVehicleInfo = null;

            // The try covers both item types; a NullPointerException or IndexOutOfBoundsException
            // from any getter chain ends the filling early but keeps the partly filled object,
            // which then goes through the status check below.
            try {
                policyVehicleInfo = new PolicyVehicleInfo();

                // This branch sets only policy number and subsection; it sets no policy status.
                if(item instanceof Poliza) {
                    policyVehicleInfo.setPolicy(((Poliza)item).getPoliza());
                    policyVehicleInfo.setSubsection(((Poliza)item).getInciso());
                } else if(item instanceof Policy) {
                    DatosGenerales vehicleInfo = null;
                    Persona personInfo = null;
                    Policy p;

                    p = (Policy)item;
                    // Reached through nested getters, where any null link throws a
                    // NullPointerException that the outer catch handles.
                    personInfo = p.getPersonas().getAsegurado().getPersona();
                    // Only the first vehicle of the policy is used. An empty list throws
                    // IndexOutOfBoundsException, which the catch below handles.
                    vehicleInfo = ((Vehiculo) p.getVehiculos().getVehiculos().get(0)).getDatosGenerales();

                    policyVehicleInfo.setPolicy(p.getDetallesPoliza().getNumPoliza());
                    policyVehicleInfo.setSubsection(String.valueOf(p.getDetallesPoliza().getInciso()));

                    // The status source depends on the policy type: "F" uses the subsection
                    // status, "I" and "C" use the validity status, and any other type leaves the
                    // status unset, so the check below rejects it.
                    if(p.getDetallesPoliza().getTipoPoliza().equals("F"))
                    {
                        policyVehicleInfo.setPolicyStatus(p.getDetallesPoliza().getEstatusInciso());
                    } else if(p.getDetallesPoliza().getTipoPoliza().equals("I") ||
                        p.getDetallesPoliza().getTipoPoliza().equals("C"))
                    {
                        policyVehicleInfo.setPolicyStatus(p.getDetallesPoliza().getEstatusVigencia());
                    }

                    policyVehicleInfo.setVip(p.getDetallesPoliza().getEsVIP());
                    policyVehicleInfo.setPolicyStartDate(p.getDetallesPoliza().getFechaEfectiva());
                    policyVehicleInfo.setPolicyEndDate(p.getDetallesPoliza().getVigenciaHasta());

                    // Agregar datos generales del vehículo asegurado a policyVehicleInfo

                    // Placas
                    policyVehicleInfo.setVehiclePlate(vehicleInfo.getPlacas());
                    // Marca
                    policyVehicleInfo.setVehicleBrand(vehicleInfo.getMarca());
                    // Modelo(año)
                    policyVehicleInfo.setVehicleYear(String.valueOf(vehicleInfo.getModelo()));
                    // Color
                    policyVehicleInfo.setVehicleColor(String.valueOf(vehicleInfo.getColor()));
                    // Submarca
                    policyVehicleInfo.setVehicleModel(vehicleInfo.getSubmarca());

                    // Agregar datos generales del asegurado

                    // Nombre
                    policyVehicleInfo.setNamePersona(personInfo.getNombre());
                    // Apellido Paterno
                    policyVehicleInfo.setLastNamePersona(personInfo.getApPaterno());
                    // Apellido Materno
                    policyVehicleInfo.setMothersLastNamePersona(personInfo.getApMaterno());
                    // Sexo
                    policyVehicleInfo.setGenderPersona(personInfo.getSexo());
                    // Número celular
                    policyVehicleInfo.setMobileNumberPersona(personInfo.getTelefono());

                    // Edad
                    try {
                        Calendar birthdayDateCalendar, currentDateCalendar;
                        int birthdayDateYear, currentDateYear;

                        currentDateCalendar = new GregorianCalendar();
                        currentDateYear = currentDateCalendar.get(Calendar.YEAR);

                        // The birth date is epoch milliseconds; a null, zero or negative value is
                        // skipped and no age is set.
                        if (personInfo.getFechaNacimiento() != null &&
                            personInfo.getFechaNacimiento() > 0)
                        {
                            // Reuses the current-date Calendar object; this works only because
                            // currentDateYear was read from it before setTimeInMillis overwrites
                            // its time.
                            birthdayDateCalendar = currentDateCalendar;
                            birthdayDateCalendar.setTimeInMillis(personInfo.getFechaNacimiento());
                            birthdayDateYear = birthdayDateCalendar.get(Calendar.YEAR);

                            // Age is the difference of calendar years only, ignoring month and
                            // day: birth year 1990 and current year 2024 give "34".
                            policyVehicleInfo.setAgePersona(
                                String.valueOf(currentDateYear - birthdayDateYear)
                            );
                        }
                    } catch (Exception e) {}
                }
            } catch (NullPointerException | IndexOutOfBoundsException npe) {}

            // Comprobación de la información
            if(policyVehicleInfo == null) {
                // policyVehicleInfo is assigned at the start of the try, so it is null here only
                // if its constructor threw.
                return;
            }
            // Validación de la vigencia del vehículo
            String policyStatus = policyVehicleInfo.getPolicyStatus();
            // Substring match: statuses containing "VIGENTE" or "EN VIGOR" pass, while a null
            // status or, say, "CANCELADA" shows the dialog.
            if(policyStatus == null ||
                (policyStatus != null && !policyStatus.contains("VIGENTE")
                &&!policyStatus.contains("EN VIGOR")))
            {
                // Muestra el mensaje de error
                new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.tituloMensajeCristaleraVigenciaSiniestro)
                    .setMessage(R.string.contenidoMensajeCristaleraVigenciaSiniestro)
                    .setCancelable(false)
                    .setPositiveButton(R.string.acept, null)
                    .create()
                    .show();
                // Returning keeps the user on the list and does not call the callback, so they can
                // pick another vehicle.
                return;
            }

            // Notifica a la activity el vehículo que se seleccionó
            callback.vehicleSelected(policyVehicleInfo);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same cast as the Activity overload, so the callback is set whichever attach method the
        // framework calls.
        try {
            // La clase padre es la activity y no el fragment
            callback = (QuoteStepListener)context;
        } catch (ClassCastException e) {}

    }
}
