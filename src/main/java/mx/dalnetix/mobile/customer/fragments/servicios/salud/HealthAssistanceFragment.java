/*
 * First step of a health assistance wizard: the user picks a policy, an insured member and a
 * requester name, plus either a free description or, when the service type is "127", a date and
 * time. The choice is then copied into a GeneraAsistenciaRequest and handed to the host through
 * StepContinueListener. Policy detail comes from a cached JSON document, with a network task as
 * fallback when reading the cache throws. The dialog callbacks and nextStep share selectedPolicy,
 * member, policyDetail and selectedTime, so nextStep only succeeds once policyDetail has been
 * loaded for the chosen policy.
 */
package mx.dalnetix.mobile.customer.fragments.servicios.salud;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.dialog.DialogSelectFechaCompat;
import mx.dalnetix.mobile.customer.util.dialog.DialogSelectPolicy;
import mx.dalnetix.mobile.customer.util.dialog.TimePickerDialogFragment;
import mx.dalnetix.mobile.customer.util.dialog.gmm.DialogSelectAsegurado;
import mx.dalnetix.mobile.customer.ws.common.AsynctaskListener;
import mx.dalnetix.mobile.customer.ws.salud.DetallePolizaSaludTask;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.mobile.ws.dto.bup.products.CustomerProducts;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;
import mx.dalnetix.myaxa.myaxacore.gmm.model.AseguradoGmm;
import mx.dalnetix.myaxa.myaxacore.gmm.model.PolizaAseguradosGmm;
import mx.dalnetix.myaxa.myaxacore.ws.assistance.GeneraAsistenciaRequest;

import app.wizard.StepContinueListener;

import app.binding.AssistanceHealthStep1Binding;

import session.SessionManager;

public class HealthAssistanceFragment extends Fragment {

    /**
     * Set in either onAttach overload; a host that does not implement StepContinueListener makes
     * attaching throw a RuntimeException.
     */
    private StepContinueListener callback;

    private Poliza selectedPolicy;
    private AseguradoGmm member;
    private PolizaAseguradosGmm policyDetail;

    private GeneraAsistenciaRequest assistanceRequest;
    /**
     * Holds the date picked in openDateDialog, and later its hour and minute; openTimeDialog
     * refuses to open while it is null.
     */
    private Calendar selectedTime;

    /**
     * Read from the arguments, defaulting to "127" or "138" as set in onActivityCreated; "127"
     * makes date and time mandatory and hides the description, "138" hides date and time.
     */
    private String typeService;

    private final String TAG = getClass().getSimpleName();
    /**
     * Minimum lead time in hours between now and an accepted appointment time.
     */
    private final int HOURS_AFTER = 2;

    private AssistanceHealthStep1Binding binding;

    /**
     * Looks up the cached detail under "Detalles_<poliza>_<inciso>", e.g. policy "123" with inciso
     * "1" reads "Detalles_123_1"; if the policy has exactly one insured, that person is selected
     * and shown automatically. Any exception, including a missing document, falls back to
     * obtenerDetallePoliza.
     */
    public void getPolicyDetail(Poliza policy) {
        selectedPolicy = policy;
        // Cleared first so a failed lookup does not leave the previous policy's detail in place
        // while the network fetch runs.
        policyDetail = null;
        try {
            JsonDocumentDao dao = JsonDocumentDao.getInstance(getActivity());
            policyDetail = dao.getByKey("Detalles_" + policy.getPoliza() + "_" + policy.getInciso()).getValueObject(PolizaAseguradosGmm.class);

            if(policyDetail.getAsegurados().size() == 1) {
                member = policyDetail.getAsegurados().get(0);
                binding.lblName.setText(String.format("%1$s %2$s %3$s", member.getNombre(), member.getaPaterno(), member.getaMaterno()));
            }
        } catch (final Exception e) {
            obtenerDetallePoliza(policy.getPoliza(), policy.getInciso());
            Log.e(TAG, "Error", e);
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is reported in a snackbar; date and
     * time are checked only for type "127". Any exception while building the request is logged and
     * the wizard does not advance.
     */
    void nextStep() {
        final String description = binding.txtDescription.getText().toString();
        final String requestName = binding.txtNameRequest.getText().toString();
        final String date = binding.lblDate.getText().toString();
        final String time = binding.lblTime.getText().toString();

        try {
            if(selectedPolicy == null) {
                //Poliza no se eligió
                Utilities.mostrarSnackbar(requireView(), R.string.alertErrorAssistanceHealthStep1e2, Snackbar.LENGTH_INDEFINITE, R.string.btnAceptar, null);
            } else if(member == null) {
                //Asegurado no se eligió
                Utilities.mostrarSnackbar(requireView(), R.string.alertErrorAssistanceHealthStep1e6, Snackbar.LENGTH_INDEFINITE, R.string.btnAceptar, null);
            }
            else if(requestName.isEmpty()){
                //Solicitante no se escribió
                Utilities.mostrarSnackbar(requireView(), R.string.alertErrorAssistanceHealthStep1e1, Snackbar.LENGTH_INDEFINITE, R.string.btnAceptar, null);
            }
            else if(typeService.equals("127") && date.isEmpty()) {
                //Fecha no se escribió
                Utilities.mostrarSnackbar(requireView(), R.string.alertErrorAssistanceHealthStep1e4, Snackbar.LENGTH_INDEFINITE, R.string.btnAceptar, null);
            }
            else if(typeService.equals("127") && time.isEmpty()) {
                //Hora no se escribió
                Utilities.mostrarSnackbar(requireView(), R.string.alertErrorAssistanceHealthStep1e5, Snackbar.LENGTH_INDEFINITE, R.string.btnAceptar, null);
            }
            else {
                final UserVo user = SessionManager.getInstance().getUser();

                assistanceRequest.setIdUser(user.getPersonaId());
                // Se quita el "#" del numero de poliza
                String poliza = selectedPolicy.getPoliza();
                // Strips every "#" from the policy number, so "#123" becomes "123".
                String numeroPoliza = poliza.contains("#") ? poliza.replace("#","") : poliza;
                assistanceRequest.setPoliza(numeroPoliza);
                assistanceRequest.setInciso(selectedPolicy.getInciso());

                // A null policy status is sent as "VIGENTE".
                assistanceRequest.setStatusPolicy(policyDetail.getDetallePolizaGmm().getEstatusPoliza() == null ? "VIGENTE" : policyDetail.getDetallePolizaGmm().getEstatusPoliza());

                // Validity start and end are stored as epoch milliseconds and sent as "dd/MM/yyyy
                // HH:mm:ss" in the device time zone.
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                calendar.setTimeInMillis(policyDetail.getDetallePolizaGmm().getFechaInicioVigencia());
                assistanceRequest.setStartDatePolicy(sdf.format(calendar.getTime()));
                calendar.setTimeInMillis(policyDetail.getDetallePolizaGmm().getFechaFinVigencia());
                assistanceRequest.setEndDatePolicy(sdf.format(calendar.getTime()));

                // Fixed catalog values for this request type; only the file catalog varies, taking
                // the service type.
                assistanceRequest.setIdCatalogTypeAssistance("1");
                assistanceRequest.setIdCatalogFile(typeService);
                assistanceRequest.setIdCatalogDiagnostic("999");
                assistanceRequest.setIdCatalogServices("ME");
                assistanceRequest.setNameBeneficiary(member.getNombre());
                assistanceRequest.setLastnameBeneficiary(member.getaPaterno());
                assistanceRequest.setFirstMaternalLastNameBeneficiary(member.getaMaterno());

                // The birth date is parsed as yyyy-MM-dd and split into year, month and day for
                // Utilities.getAge; Calendar.MONTH is zero-based, so March is passed as 2. A null
                // or empty birth date sends age 0.
                if(member.getFechaNacimiento() != null && !member.getFechaNacimiento().isEmpty()) {
                    Calendar birthDate = Calendar.getInstance();
                    sdf = new SimpleDateFormat("yyyy-MM-dd");
                    birthDate.setTimeInMillis(sdf.parse(member.getFechaNacimiento()).getTime());
                    assistanceRequest.setAge(Utilities.getAge(birthDate.get(Calendar.YEAR), birthDate.get(Calendar.MONTH), birthDate.get(Calendar.DAY_OF_MONTH)));
                }
                else {
                    assistanceRequest.setAge(0);
                }
                assistanceRequest.setFirstMaternalLastName("");
                assistanceRequest.setGender("U");

                // The first word becomes the name and the rest the last name with all spaces
                // removed. For "ana maria lopez", the name is "ANA" and the rest " maria lopez"
                // becomes "MARIALOPEZ". A rest longer than 20 characters, counting its leading
                // space, is cut to its first 19.
                if(requestName.contains(" ")) {
                    assistanceRequest.setName(requestName.substring(0, requestName.indexOf(" ")).toUpperCase());
                    String lastname = requestName.substring(requestName.indexOf(" "));
                    if(lastname.length() > 20) {
                        lastname = lastname.substring(0, 19);
                    }

                    assistanceRequest.setLastname(lastname.toUpperCase().replace(" ", ""));
                }
                else {
                    // With a single word, the same upper-cased text is sent as both name and last
                    // name.
                    assistanceRequest.setName(requestName.toUpperCase());
                    assistanceRequest.setLastname(requestName.toUpperCase().replace(" ", ""));
                }

                // For type "127", the picked date and time are formatted as dd/MM/yyyy HH:mm,
                // inserted into the status text resource and also sent as the comment.
                if(typeService.equals("127")) {
                    sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");

                    String dateTime = sdf.format(selectedTime.getTime());
                    assistanceRequest.setPersonStatus(String.format(getString(R.string.ambulance_datetime_text_healt_assistance), dateTime));
                    assistanceRequest.setComment(dateTime);
                }
                else {
                    assistanceRequest.setPersonStatus(description);
                }
                assistanceRequest.setVip(false);
                assistanceRequest.setRamo("GMM");

                // The request is added to the fragment's own arguments bundle, which is passed on
                // as step 1's data.
                final Bundle data = getArguments();
                data.putParcelable(AppConstants.DataKeys.DATA_SAVED_DATA, assistanceRequest);

                callback.onContinueStep(data, 1);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error", e);
        }
    }

    /**
     * Starts the network lookup only when connected. On success it stores the detail and
     * auto-selects a sole insured, here also guarding against a null list. A reported error, or an
     * exception while starting the task, each shows its own snackbar.
     */
    protected void obtenerDetallePoliza(String policy, String inciso) {
        if (ConnectionUtil.isNetworkConnected(getActivity())) {
            try {
                new DetallePolizaSaludTask(getActivity()).obtenerDetalle(policy, inciso, new AsynctaskListener() {
                    @Override
                    public void onCorrect(Bundle data) {
                        // The detail arrives in the result bundle under the key "DETALLE".
                        policyDetail = (PolizaAseguradosGmm) data.getParcelable("DETALLE");

                        if (policyDetail.getAsegurados() != null && policyDetail.getAsegurados().size() == 1) {
                            member = policyDetail.getAsegurados().get(0);
                            binding.lblName.setText(String.format("%1$s %2$s %3$s", member.getNombre(), member.getaPaterno(), member.getaMaterno()));
                        }
                    }

                    @Override
                    public void onError() {
                        Utilities.mostrarSnackbar(requireView(), R.string.NoInfoPoliza, Snackbar.LENGTH_INDEFINITE, R.string.btnAceptar, null);
                    }
                });
            } catch (Exception ex) {
                Utilities.mostrarSnackbar(requireView(), R.string.NoSeEncontroPoliza, Snackbar.LENGTH_INDEFINITE, R.string.btnAceptar, null);
            }
        }
        else {
            Utilities.mostrarSnackbar(requireView(), R.string.error_no_connection_internet, Snackbar.LENGTH_LONG, R.string.btnAceptar, null);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A fresh request is created each time the activity is created, so earlier values are not
        // carried over.
        assistanceRequest = new GeneraAsistenciaRequest();
        // Falls back to "138" when the arguments have no type key.
        typeService = getArguments().getString(AppConstants.DataKeys.DATA_TIPO, "138");

        // A policy passed in the arguments is shown and its detail is loaded up front.
        if (getArguments() != null && getArguments().containsKey(AppConstants.DataKeys.DATA_POLIZA)) {
            selectedPolicy = getArguments().getParcelable(AppConstants.DataKeys.DATA_POLIZA);
            binding.lblPolicy.setText(selectedPolicy.getPoliza());
            getPolicyDetail(selectedPolicy);
        }
        // When the stored "Productos" document lists exactly one GMM policy, that policy is loaded
        // and shown. Because this runs after the argument check, it replaces any policy that came
        // from the arguments. Failures here are ignored.
        try {
            final JsonDocumentDao dao = JsonDocumentDao.getInstance(getActivity());
            final CustomerProducts productos = dao.getByKey("Productos").getValueObject(CustomerProducts.class);
            if (productos.getGmm().length == 1) {
                getPolicyDetail(productos.getGmm()[0]);
                binding.lblPolicy.setText(productos.getGmm()[0].getPoliza());
            }
        } catch (Exception ex) {

        }
        // Type values other than "127" and "138" leave every field visible.
        switch (typeService) {
            case "127":
                binding.llDescription.setVisibility(View.GONE);
                break;
            case "138":
                binding.layoutDate.setVisibility(View.GONE);
                binding.layoutTime.setVisibility(View.GONE);
                break;
        }
    }
    
    /**
     * Both onAttach overloads perform the same cast.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            callback = (StepContinueListener) context;
        } catch (Exception ex) {
            throw new RuntimeException("Implement interface");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created here and used by onActivityCreated and every callback, so those
        // must not run before this method.
        binding = AssistanceHealthStep1Binding.inflate(inflater, container, false);

        binding.layoutPolicy.setOnClickListener(v -> selectPolicy());
        binding.layoutMember.setOnClickListener(v -> openMemberDialog());
        binding.layoutDate.setOnClickListener(v -> openDateDialog());
        binding.layoutTime.setOnClickListener(v -> openTimeDialog());
        binding.imgInfoDate.setOnClickListener(v -> showAmbulanceInfoDialog());
        binding.imgInfoTime.setOnClickListener(v -> showCalendarInfoDialog());

        binding.btnContinue.setOnClickListener(v -> {
            nextStep();
        });
        return binding.getRoot();
    }

    /**
     * The insured list shown is the one for selectedPolicy at the time the dialog opens.
     */
    void openMemberDialog() {
        Utilities.openDialogSelectAseguradosGmm(getFragmentManager(), selectedPolicy, new DialogSelectAsegurado.AseguradoSelectionListener() {
            @Override
            public void onAseguradoSelected(AseguradoGmm element) {
                member = element;
                binding.lblName.setText(String.format("%1$s %2$s %3$s", member.getNombre(), member.getaPaterno(), member.getaMaterno()));
            }
        });
    }

    /**
     * The date dialog opens on today. Choosing a date replaces selectedTime at that date and
     * clears the time label, so a time has to be picked again for the new date.
     */
    void openDateDialog() {
        Utilities.abrirDialogoFechaCompat(getFragmentManager(), getString(R.string.lblAssistanceHealthStep1Text7), "", Calendar.getInstance().getTime(), null, 0, 0, new DialogSelectFechaCompat.DateSelectListener() {
            @Override
            public void fechaSeleccionada(long date, int index) {
                selectedTime = Calendar.getInstance();
                selectedTime.setTimeInMillis(date);
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

                binding.lblDate.setText(sdf.format(selectedTime.getTime()));
                binding.lblTime.setText("");
            }
        });
    }

    /**
     * The date must be chosen first. For example, at 10:00 the minimum becomes 12:00 the same day:
     * picking 12:00 is rejected because after() is strict, while 12:01 is accepted.
     */
    void openTimeDialog() {
        if(selectedTime != null) {
            Utilities.openTimeDialog(getFragmentManager(), R.string.lblAssistanceHealthStep1Text8, 0, new TimePickerDialogFragment.OnTimeSelectedListener() {
                @Override
                public void onTimeSelected(int hourOfDay, int minute, int second) {
                    if (selectedTime != null) {
                        Calendar selectedCalendar = Calendar.getInstance();
                        // The picked time is tried on a copy, so a rejected time leaves
                        // selectedTime and the label unchanged.
                        selectedCalendar.setTimeInMillis(selectedTime.getTimeInMillis());
                        selectedCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        selectedCalendar.set(Calendar.MINUTE, minute);

                        Calendar minimumDate = Calendar.getInstance();
                        minimumDate.add(Calendar.HOUR, HOURS_AFTER);

                        if (selectedCalendar.after(minimumDate)) {
                            selectedTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                            selectedTime.set(Calendar.MINUTE, minute);

                            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                            binding.lblTime.setText(sdf.format(selectedTime.getTime()));
                        } else {
                            Utilities.mostrarSnackbar(requireView(), R.string.alertErrorAssistanceHealthStep1e3, Snackbar.LENGTH_LONG, R.string.btnAceptar, null);
                        }
                    } else {
                        Utilities.mostrarSnackbar(requireView(), R.string.alertErrorAssistanceHealthStep1e4, Snackbar.LENGTH_LONG, R.string.btnAceptar, null);
                    }
                }
            });
        }
        else {
            // With no date chosen yet, the dialog does not open and a snackbar is shown instead.
            Utilities.mostrarSnackbar(requireView(), R.string.alertErrorAssistanceHealthStep1e3, Snackbar.LENGTH_LONG, R.string.btnAceptar, null);
        }
    }

    /**
     * The member is cleared only when the chosen policy number differs from the one on screen, so
     * re-picking the same policy keeps the selected insured.
     */
    void selectPolicy() {
        Utilities.openDialogSelectPolicy(getFragmentManager(), "gmm", new DialogSelectPolicy.PolicySelectListener() {
            @Override
            public void onPolicySelected(Poliza policy) {

                selectedPolicy = policy;
                if (!binding.lblPolicy.getText().toString().equals(policy.getPoliza())) {
                    member = null;
                    binding.lblName.setText("");
                }
                binding.lblPolicy.setText(policy.getPoliza());
                getPolicyDetail(policy);
            }
        });
    }

    /**
     * Both info dialogs cast the host to AppCompatActivity to get its support fragment manager.
     */
    void showAmbulanceInfoDialog() {
        Utilities.abrirDialogInfo(getActivity(), R.string.opAssistanceAmbulancia, R.string.lblAssistanceHealthStep1Text9, R.drawable.icon_programcirugia1, R.drawable.ico_cerrar_blanco, R.style.AxaAssistanceAppCompatTheme, ((AppCompatActivity) getActivity()).getSupportFragmentManager());
    }

    void showCalendarInfoDialog() {
        Utilities.abrirDialogInfo(getActivity(), R.string.opAssistanceAmbulancia, R.string.lblAssistanceHealthStep1Text10, R.drawable.icon_calendario_w, R.drawable.ico_cerrar_blanco, R.style.AxaAssistanceAppCompatTheme, ((AppCompatActivity) getActivity()).getSupportFragmentManager());

    }

    /**
     * Older overload that receives the Activity; it assigns the callback in the same way as the
     * Context version.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            callback = (StepContinueListener) activity;
        } catch (Exception ex) {
            throw new RuntimeException("Implement interface");
        }
    }
}
