/*
 * Runs a three-step wizard that requests roadside assistance for an insured vehicle: the user
 * picks a vehicle, then gives addresses, then gives contact details, and the app sends the request
 * to a web service. onCreate shows the vehicle list, and loadData turns the chosen title option
 * into the catalog ids for the request. Each fragment reports back through a QuoteStepListener
 * method, which stores its data in a field and pushes the next fragment. contactInfoIndicated then
 * starts a background task that fetches a token, builds one request from all stored fields and
 * posts it. The result opens either a confirmation dialog or an error snackbar.
 */
package mx.dalnetix.mobile.customer.activities.servicios;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.assistance.VehicleSelectionFragment;
import app.binding.ActivityAssistanceReportBinding;
import app.insurance.IdCatalog;
import app.insurance.PolicyVehicleInfo;
import app.wizard.QuoteStepListener;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.fragments.servicios.AddressSelectionAssistanceFragment;
import mx.dalnetix.mobile.customer.fragments.servicios.ContactInformationAssistanceFragment;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;
import mx.dalnetix.mobile.customer.vo.servicios.Address;
import mx.dalnetix.mobile.customer.ws.WebServiceCommunication;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.mobile.ws.dto.bup.products.CustomerProducts;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.commons.Callback;
import mx.dalnetix.myaxa.myaxacore.ws.assistance.AssistanceTokenResponse;
import mx.dalnetix.myaxa.myaxacore.ws.assistance.GeneraAsistenciaRequest;

public class AssistanceSelectionActivity extends BaseActivity implements View.OnClickListener, QuoteStepListener, DialogInterface.OnKeyListener {
    /**
     * Intent extra key for a single Poliza parcelable. When it is present, only that policy is
     * offered. Otherwise every auto policy from the stored products document is offered.
     */
    public static final String EXTRA_POLIZA = AssistanceSelectionActivity.class.getSimpleName() + ".EXTRA_POLIZA";
    private ArrayList<Poliza> policies;
    private PolicyVehicleInfo policyVehicleInfo;
    /**
     * One-based wizard step shown by the indicator. It must rise and fall with the fragment back
     * stack, so every push goes through replaceFragment and every pop goes through onBackPressed.
     */
    private int currentPage;
    private ActivityAssistanceReportBinding binding;
    private Address originAddress;
    private Address destinationAddress;
    private String email;
    private String phoneNumber;
    /**
     * Catalog ids sent with the request. loadData sets them once per creation, and
     * AssistanceRequestTask reads them when it builds the payload.
     */
    private IdCatalog assistanceInfo;
    /**
     * Handle to the running request task, kept so that onStop can cancel it.
     */
    private android.os.AsyncTask asyncTask;
    private AlertDialog assistanceRequestedDialog;
    private TextView fileAssistance;

    /**
     * Maps the DATA_TITLE extra to one fixed set of catalog ids. The default is opAssistanceGrua
     * when the extra is absent. For example, opAssistanceCorriente gives file "401", diagnostic
     * "282" and services "AV". A title outside the four cases leaves only the type id set.
     */
    private void loadData() {
        assistanceInfo = new IdCatalog();
        assistanceInfo.setIdCatalogTypeAssistance("4");
        // Resets the step counter. vehicleSelected later overwrites it before the first push.
        currentPage = 0;
        Bundle bundle = getIntent().getExtras();
        int titleOption = bundle.getInt(AppConstants.DataKeys.DATA_TITLE, R.string.opAssistanceGrua);
        switch (titleOption) {
            case R.string.opAssistanceCambioLlanta:
                assistanceInfo.setIdCatalogFile("401");
                assistanceInfo.setIdCatalogDiagnostic("327");
                assistanceInfo.setIdCatalogServices("AV");
                break;
            case R.string.opAssistanceCorriente:
                assistanceInfo.setIdCatalogFile("401");
                assistanceInfo.setIdCatalogDiagnostic("282");
                assistanceInfo.setIdCatalogServices("AV");
                break;
            case R.string.opAssistanceGasolina:
                assistanceInfo.setIdCatalogFile("401");
                assistanceInfo.setIdCatalogDiagnostic("325");
                assistanceInfo.setIdCatalogServices("AV");
                break;
            case R.string.opAssistanceGrua:
                assistanceInfo.setIdCatalogFile("417");
                assistanceInfo.setIdCatalogDiagnostic("301");
                assistanceInfo.setIdCatalogServices("GR");
                break;
        }
        // The address fragment asks for a destination only when the file id is "417". Every other
        // file id, including a null one from an unmatched title, sets origin-only to true.
        AddressSelectionAssistanceFragment.setOnlyOriginAddress(!"417".equals(assistanceInfo.getIdCatalogFile()));
    }

    /**
     * Pushes the next wizard fragment onto the back stack and advances the step indicator. Because
     * the fragment is added rather than replaced, the earlier steps stay underneath and the back
     * button pops to them.
     */
    private void replaceFragment(Fragment fragment) {
        // Callers set currentPage to the step they are leaving, so this increment lands on the new
        // step. For example, vehicleSelected sets 1, which becomes 2 here and highlights the
        // address icon.
        currentPage++;
        showCurrentProgress();
        Utilities.ocultarTeclado(this);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.animator.card_flip_left_int, R.animator.card_flip_left_out, R.animator.card_flip_right_in, R.animator.card_flip_right_out);
        ft.add(R.id.frameFragment, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Reads DATA_TITLE with the same default as loadData, so the analytics event matches the kind
     * of assistance requested. A title outside the four cases sends no event.
     */
    private void sendEventAnalytics(boolean success) {
        Bundle bundle = getIntent().getExtras();
        int titleOption = bundle.getInt(AppConstants.DataKeys.DATA_TITLE, R.string.opAssistanceGrua);
        switch (titleOption) {
            case R.string.opAssistanceCambioLlanta:
                sendEventGoogleAnalytics(success ? R.string.analytics_asistencia_cambio_llanta_ok : R.string.analytics_asistencia_cambio_llanta_error);
                break;
            case R.string.opAssistanceCorriente:
                sendEventGoogleAnalytics(success ? R.string.analytics_asistencia_corriente_ok : R.string.analytics_asistencia_corriente_error);
                break;
            case R.string.opAssistanceGasolina:
                sendEventGoogleAnalytics(success ? R.string.analytics_asistencia_gasolina_ok : R.string.analytics_asistencia_gasolina_error);
                break;
            case R.string.opAssistanceGrua:
                sendEventGoogleAnalytics(success ? R.string.analytics_asistencia_grua_ok : R.string.analytics_asistencia_grua_error);
                break;
        }
    }

    /**
     * Highlights the icon and underline of the current step and dims the other two. Values outside
     * 1 to 3, such as 0 after backing out of the first step, leave the indicator unchanged.
     */
    private void showCurrentProgress() {
        switch (currentPage) {
            case 1: {
                binding.steps.imgStep1.setImageResource(R.drawable.vehicle_selection_tab_indicator);
                binding.steps.imgStep2.setImageResource(R.drawable.ic_address_assistance_unselected);
                binding.steps.imgStep3.setImageResource(R.drawable.contact_information_tab_indicator_unselected);
                binding.steps.lineStep1.setVisibility(View.VISIBLE);
                binding.steps.lineStep2.setVisibility(View.INVISIBLE);
                binding.steps.lineStep3.setVisibility(View.INVISIBLE);
                break;
            }
            case 2: {
                binding.steps.imgStep1.setImageResource(R.drawable.vehicle_selection_tab_indicator_unselected);
                binding.steps.imgStep2.setImageResource(R.drawable.ic_address_assistance);
                binding.steps.imgStep3.setImageResource(R.drawable.contact_information_tab_indicator_unselected);
                binding.steps.lineStep1.setVisibility(View.INVISIBLE);
                binding.steps.lineStep2.setVisibility(View.VISIBLE);
                binding.steps.lineStep3.setVisibility(View.INVISIBLE);
                break;
            }
            case 3: {
                binding.steps.imgStep1.setImageResource(R.drawable.vehicle_selection_tab_indicator_unselected);
                binding.steps.imgStep2.setImageResource(R.drawable.ic_address_assistance_unselected);
                binding.steps.imgStep3.setImageResource(R.drawable.contact_information_tab_indicator);
                binding.steps.lineStep1.setVisibility(View.INVISIBLE);
                binding.steps.lineStep2.setVisibility(View.INVISIBLE);
                binding.steps.lineStep3.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    public void vehicleSelected(PolicyVehicleInfo policyVehicleInfo) {
        // Stored for later steps: its phone prefills the contact form, and its status and details
        // feed the request.
        this.policyVehicleInfo = policyVehicleInfo;
        // Set to the step being left. replaceFragment then moves it to 2.
        currentPage = 1;
        new AlertDialog.Builder(this)
                .setMessage("417".equals(assistanceInfo.getIdCatalogFile()) ?
                        R.string.instruction_origin_address_message : R.string.instruction_address_message)
                .setPositiveButton(R.string.option_understood, null)
                .setCancelable(false).create().show();
        // The fragment receives the file id so it can apply the same "417" rule used for the
        // dialog message above.
        AddressSelectionAssistanceFragment fragment = AddressSelectionAssistanceFragment.newInstance(null);
        fragment.setAssistanceIdCatalogFile(assistanceInfo.getIdCatalogFile());
        replaceFragment(fragment);
    }

    @Override
    public void addressesIndicated(Address origin, Address destination) {
        originAddress = origin;
        destinationAddress = destination;
        // replaceFragment moves this to 3, the contact step.
        currentPage = 2;
        ContactInformationAssistanceFragment fragment = ContactInformationAssistanceFragment.newInstance(null);
        if (policyVehicleInfo != null) {
            // Prefills the contact form with the mobile number from the selected vehicle's record
            // when a vehicle is known.
            fragment.setPhoneNumberContactInfo(policyVehicleInfo.getMobileNumberPersona());
        }
        replaceFragment(fragment);
    }

    @Override
    public void contactInfoIndicated(String phoneNumber, String email) {
        this.phoneNumber = phoneNumber;
        this.email = email;
        // A policy whose status is "CANCELADA" or "VENCIDA" gets a blocking message and no
        // request. Any other status, including null, goes on to the request task.
        if ("CANCELADA".equals(policyVehicleInfo.getPolicyStatus()) ||
                "VENCIDA".equals(policyVehicleInfo.getPolicyStatus())) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.tituloMensajeCristaleraVigenciaSiniestro)
                    .setMessage(R.string.contenidoMensajeCristaleraVigenciaSiniestro)
                    .setCancelable(false)
                    .setPositiveButton(R.string.acept, null)
                    .create().show();
        } else {
            // The handle is kept so that onStop can cancel a request that is still in flight.
            asyncTask = new AssistanceRequestTask(this).execute();
        }
    }

    @Override
    public void onBackPressed() {
        // Pops one wizard fragment, or finishes the activity once the back stack is empty. The
        // decrement below keeps the indicator in step, for example 3 to 2 when leaving the contact
        // form.
        super.onBackPressed();
        currentPage--;
        showCurrentProgress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAssistanceReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With no extras, policies stays null and the vehicle fragment is created with null.
            policies = new ArrayList<>();
            if (bundle.containsKey(EXTRA_POLIZA)) {
                policies.add((Poliza) bundle.getParcelable(EXTRA_POLIZA));
            } else {
                JsonDocumentDao documentDao = JsonDocumentDao.getInstance(getApplicationContext());
                // Loads the cached "Productos" document and offers every auto policy it holds.
                CustomerProducts products = (CustomerProducts) documentDao.getByKey("Productos").getValueObject(CustomerProducts.class);
                Collections.addAll(policies, products.getAuto());
            }
        }
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            int title = R.string.title_assistance_selection_activity;
            if (getIntent().getExtras().containsKey(AppConstants.DataKeys.DATA_TITLE)) {
                title = getIntent().getExtras().getInt(AppConstants.DataKeys.DATA_TITLE);
            }
            actionBar.setTitle(title);
        }

        // The confirmation dialog is built once and is not cancelable. Only its button closes it,
        // and that button finishes the activity through onClick. onPostExecute fills in the file
        // text before showing it.
        View view = getLayoutInflater().inflate(R.layout.dialog_assistance_requested, null);
        Button dialogButton = view.findViewById(R.id.dialog_button);
        fileAssistance = view.findViewById(R.id.dialog_file_text_view);
        assistanceRequestedDialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();
        dialogButton.setOnClickListener(this);

        VehicleSelectionFragment fragment = VehicleSelectionFragment.newInstance(policies);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.animator.card_flip_left_int, R.animator.card_flip_left_out, R.animator.card_flip_right_in, R.animator.card_flip_right_out);
        // The first step uses replace and is not added to the back stack, so a back press on it
        // finishes the activity.
        ft.replace(R.id.frameFragment, fragment);
        ft.commit();
        // Runs after the fragment commit but before any step callback can arrive, so
        // assistanceInfo is set before vehicleSelected reads it.
        loadData();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Finishes the whole activity on back or soft-left and consumes the key. Any other key
        // returns false so default handling continues.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_SOFT_LEFT) {
            finish();
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow goes through onBackPressed so that the step counter is decremented
        // together with the pop.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels with interruption when the activity leaves the screen. The task's isCancelled
        // checks then return early, and onCancelled runs instead of onPostExecute.
        if (asyncTask != null) {
            asyncTask.cancel(true);
            asyncTask = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_button) {
            finish();
        }
    }

    /**
     * Background task that posts the assistance request. It shows a blocking progress dialog while
     * it runs and reports the result on the UI thread. It reads the outer activity's fields, so
     * all steps must be complete before it starts.
     */
    private class AssistanceRequestTask extends android.os.AsyncTask<Void, Void, Callback> {
        private Activity context;
        private ProgressDialog progressDialog;

        AssistanceRequestTask(Activity context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(getString(R.string.message_assistance_requestion_progress));
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(true);
            progressDialog.show();
        }

        /**
         * On cancellation, only the progress dialog is closed. No analytics event is sent and no
         * message is shown.
         */
        @Override
        protected void onCancelled(Callback result) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

        @Override
        protected Callback doInBackground(Void... params) {
            Gson gson = new Gson();
            AssistanceTokenResponse assistanceTokenResponse = null;
            try {
                // The token endpoint address is whatever SCC.decrypt returns for this fixed input.
                String assistanceTokenUrl = SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4fxxnxyfshj4ljsjwfYtpjs", 5);
                String response = WebServiceCommunication.getString(assistanceTokenUrl, true);
                if (isCancelled()) {
                    return null;
                }
                assistanceTokenResponse = gson.fromJson(response, AssistanceTokenResponse.class);
            } catch (Exception ignored) {
            }
            if (isCancelled()) {
                return null;
            }
            if (assistanceTokenResponse != null) {
                String token = assistanceTokenResponse.getAccess_token();
                if (token != null && !token.isEmpty()) {
                    // Policy dates are sent as day/month/year with a 24-hour time, formatted with
                    // the Mexico locale.
                    DateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", AppConstants.LOCALE_MEXICO);
                    GeneraAsistenciaRequest request = new GeneraAsistenciaRequest();
                    request.setRamo("AUTO");
                    request.setToken(token);
                    request.setPoliza(policyVehicleInfo.getPolicy());
                    request.setInciso(policyVehicleInfo.getSubsection());
                    request.setStatusPolicy(policyVehicleInfo.getPolicyStatus());
                    request.setVip(policyVehicleInfo.isVip());
                    try {
                        // If formatting throws NumberFormatException, the start date is simply
                        // left unset. The end date below is handled the same way.
                        request.setStartDatePolicy(format.format(new Date(policyVehicleInfo.getPolicyStartDate())));
                    } catch (NumberFormatException ignored) {
                    }
                    try {
                        request.setEndDatePolicy(format.format(new Date(policyVehicleInfo.getPolicyEndDate())));
                    } catch (NumberFormatException ignored) {
                    }
                    request.setIdCatalogTypeAssistance(assistanceInfo.getIdCatalogTypeAssistance());
                    request.setIdCatalogFile(assistanceInfo.getIdCatalogFile());
                    request.setIdCatalogDiagnostic(assistanceInfo.getIdCatalogDiagnostic());
                    request.setIdCatalogServices(assistanceInfo.getIdCatalogServices());
                    request.setName(policyVehicleInfo.getNamePersona().trim());
                    request.setLastname(policyVehicleInfo.getLastNamePersona().trim());
                    request.setFirstMaternalLastName(policyVehicleInfo.getMothersLastNamePersona().trim());
                    try {
                        // A non-numeric age falls back to 18. For example, "35" is sent as 35 and
                        // "abc" is sent as 18.
                        request.setAge(Integer.parseInt(policyVehicleInfo.getAgePersona()));
                    } catch (NumberFormatException ex) {
                        request.setAge(18);
                    }
                    // Only the exact value "MASCULINO" maps to "M". Any other value, including
                    // null, is sent as "F".
                    request.setGender("MASCULINO".equals(policyVehicleInfo.getGenderPersona()) ? "M" : "F");
                    request.setMobile(phoneNumber);
                    request.setMail(email);
                    // Origin fields are sent only when the address step supplied an origin, and
                    // destination fields only when it supplied a destination.
                    if (originAddress != null) {
                        request.setLatitudeOrigin(originAddress.getLatitude());
                        request.setLengthOrigin(originAddress.getLongitude());
                        request.setAddressOrigin(originAddress.getAddressString());
                        try {
                            // The city is upper-cased with the Mexico locale. A null city throws,
                            // and the catch leaves that field unset.
                            request.setCityCallOrigin(originAddress.getCity().toUpperCase(AppConstants.LOCALE_MEXICO));
                        } catch (NullPointerException ignored) {
                        }
                        request.setStateCallOrigin(originAddress.getState());
                        request.setPostalCodeCallOrigin(originAddress.getZipCode());
                    }
                    if (destinationAddress != null) {
                        request.setLatitudeDestiny(destinationAddress.getLatitude());
                        request.setLengthDestiny(destinationAddress.getLongitude());
                        request.setAddressDestiny(destinationAddress.getAddressString());
                    }
                    try {
                        String vehiclePlate = policyVehicleInfo.getVehiclePlate();
                        if (!Utilities.isNullOrEmpty(policyVehicleInfo.getVehiclePlate())) {
                            // Plates are sent only when they are 6 to 8 characters of digits,
                            // capital A to Z or Ñ. For example, "ABC1234" is sent, while "AB-123"
                            // is omitted because of the hyphen.
                            Pattern pattern = Pattern.compile("^[0-9A-Z\u00d1]{6,8}$");
                            Matcher matcher = pattern.matcher(vehiclePlate);
                            if (matcher.matches()) {
                                request.setPlates(vehiclePlate);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    request.setBrand(policyVehicleInfo.getVehicleBrand());
                    // An empty or null model becomes "DESCONOCIDO". Dots are then stripped, so
                    // "A.B.C" is sent as "ABC".
                    String vehicleModel = TextUtils.isEmpty(policyVehicleInfo.getVehicleModel()) ?
                            "DESCONOCIDO" : policyVehicleInfo.getVehicleModel();
                    vehicleModel = vehicleModel.replaceAll("\\.", "");
                    request.setCarModel(vehicleModel);
                    request.setYear(policyVehicleInfo.getVehicleYear());
                    try {
                        String vehicleColor = policyVehicleInfo.getVehicleColor();
                        // The colour must be 3 to 15 capital ASCII letters, otherwise
                        // "DESCONOCIDO" is sent. For example, "BLUE" passes and "Blue" fails. A
                        // null colour makes the matcher throw, and the catch sends the same
                        // fallback.
                        Pattern pattern = Pattern.compile("^[A-Z]{3,15}$");
                        Matcher matcher = pattern.matcher(vehicleColor);
                        if (!matcher.matches()) {
                            vehicleColor = "DESCONOCIDO";
                        }
                        request.setColor(vehicleColor);
                    } catch (NullPointerException ignored) {
                        request.setColor("DESCONOCIDO");
                    }
                    // Checked again before the POST so that a task cancelled during payload
                    // building sends nothing.
                    if (isCancelled()) {
                        return null;
                    }
                    String json = gson.toJson(request);
                    // The request endpoint address is whatever SCC.decrypt returns for this fixed
                    // input.
                    String assistanceUrl = SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4fxxnxyfshj4ljsjwfFxnxyjshnf", 5);
                    String response = WebServiceCommunication.sendStringGetString(assistanceUrl, json, true, true);
                    if (isCancelled()) {
                        return null;
                    }
                    if (response != null) {
                        // The reply is parsed as a Callback. Its isSuccess flag and description
                        // drive onPostExecute.
                        return gson.fromJson(response, Callback.class);
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Callback result) {
            try {
                progressDialog.dismiss();
            } catch (Exception ex) {
                // If dismissing the dialog throws, a failure event is sent before the result is
                // looked at.
                sendEventAnalytics(false);
            }
            // Success needs both a parsed reply and a true success flag. The description becomes
            // the text of the confirmation dialog.
            if (result != null && result.isSuccess()) {
                sendEventAnalytics(true);
                fileAssistance.setText(result.getDescription());
                assistanceRequestedDialog.show();
            } else {
                // Any null result ends up here: a token failure, an empty token, a null reply or a
                // parse failure.
                sendEventAnalytics(false);
                // Indefinite duration: the snackbar stays until dismissed
                int time = -2;
                // Errors thrown by the snackbar helper are swallowed, so a failure to show the
                // message cannot crash the task.
                try {
                    Utilities.mostrarSnackbar(binding.layoutGeneral,
                            R.string.message_assistance_requestion_error, time,
                            R.string.aceptar, null);
                } catch (IllegalArgumentException ignored) {
                }
            }
        }
    }
}
