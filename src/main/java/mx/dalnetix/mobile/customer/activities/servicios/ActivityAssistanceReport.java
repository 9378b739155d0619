/*
 * Runs a three-step wizard for a health assistance request and then sends it. currentPage (1 to 3)
 * drives the step indicator. Each step fragment reports back through a StepContinueListener or
 * QuoteStepListener callback, which fills the shared GeneraAsistenciaRequest and pushes the next
 * fragment onto the back stack. After the contact step, a confirmation dialog starts
 * AssistanceRequestTask, which fetches a token and posts the request. Its Callback is shown at
 * once, or kept until onResume if the activity is not visible.
 */
package mx.dalnetix.mobile.customer.activities.servicios;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.android.material.snackbar.Snackbar;

import app.binding.ActivityAssistanceReportBinding;
import app.insurance.PolicyVehicleInfo;
import app.wizard.QuoteStepListener;
import app.wizard.StepContinueListener;
import dialogs.AssistanceDialogFragment;
import dialogs.ReportDialogFragment;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.fragments.servicios.AddressSelectionAssistanceFragment;
import mx.dalnetix.mobile.customer.fragments.servicios.ContactInformationAssistanceFragment;
import mx.dalnetix.mobile.customer.fragments.servicios.salud.HealthAssistanceFragment;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;
import mx.dalnetix.mobile.customer.vo.servicios.Address;
import mx.dalnetix.mobile.customer.ws.WebServiceCommunication;
import mx.dalnetix.myaxa.myaxacore.commons.Callback;
import mx.dalnetix.myaxa.myaxacore.ws.assistance.AssistanceTokenResponse;
import mx.dalnetix.myaxa.myaxacore.ws.assistance.GeneraAsistenciaRequest;

/**
 * Health assistance request (home doctor "138" or ambulance "127", by DATA_TIPO): step 1 the
 * policy, insured and service data (HealthAssistanceFragment), step 2 where the service is
 * needed, step 3 the contact data; after a confirmation the request is sent like the vehicle
 * assistance of AssistanceSelectionActivity and the folio of the service is shown.
 */
public class ActivityAssistanceReport extends BaseActivity implements StepContinueListener, QuoteStepListener {

    private ActivityAssistanceReportBinding binding;
    /**
     * The request being assembled: it arrives from the first step's bundle, then gains address and
     * contact data. It is written to and read back from the saved instance state.
     */
    private GeneraAsistenciaRequest assistanceRequest;
    /**
     * Step on screen, 1 to 3. showFragment raises it and onBackPressed lowers it.
     */
    private int currentPage;
    /**
     * The send in progress, kept so onDestroy can cancel it. onPostExecute clears it.
     */
    private AsyncTask<Void, Void, Callback> asyncTask;
    private static final String STATE_CURRENT_PAGE = "currentPage";
    /** A result that arrived while the screen was hidden, shown when it comes back. */
    private Callback resultado;
    /**
     * Set together with resultado when onPostExecute finds the activity not visible. onResume
     * consumes it once.
     */
    private boolean resultadoPendiente;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAssistanceReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.appBar);
        ActionBar actionBar = getSupportActionBar();
        // Without extras an empty Bundle is used, so the title falls back to
        // title_assistance_selection_activity and the first step gets empty arguments.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(extras.getInt(AppConstants.DataKeys.DATA_TITLE, R.string.title_assistance_selection_activity));
        }
        // Only the origin is asked: the doctor or the ambulance comes to the user.
        AddressSelectionAssistanceFragment.setOnlyOriginAddress(true);
        // On recreation the fragments come back from the fragment manager, so only the request and
        // the step number are restored and the indicator redrawn. A missing step number defaults
        // to 1.
        if (savedInstanceState != null) {
            assistanceRequest = savedInstanceState.getParcelable(AppConstants.DataKeys.DATA_SAVED_DATA);
            currentPage = savedInstanceState.getInt(STATE_CURRENT_PAGE, 1);
            showCurrentProgress();
            return;
        }
        HealthAssistanceFragment fragment = new HealthAssistanceFragment();
        fragment.setArguments(new Bundle(extras));
        // Starts at 0 because showFragment increments before drawing, so the first step shows as
        // 1.
        currentPage = 0;
        // Not put on the back stack, so Back on step 1 leaves the activity instead of showing an
        // empty frame.
        showFragment(fragment, false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(AppConstants.DataKeys.DATA_SAVED_DATA, assistanceRequest);
        outState.putInt(STATE_CURRENT_PAGE, currentPage);
    }

    private void showFragment(Fragment fragment, boolean addToBack) {
        // Incremented before drawing: 0 becomes 1 for the first step, 1 becomes 2 for the address
        // step, and 2 becomes 3 for the contact step.
        currentPage++;
        showCurrentProgress();
        // Hides the keyboard left open by the previous step's fields before the next step flips
        // in.
        Utilities.ocultarTeclado(this);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The last two animations run when the back stack is popped.
        ft.setCustomAnimations(R.animator.card_flip_left_int, R.animator.card_flip_left_out, R.animator.card_flip_right_in, R.animator.card_flip_right_out);
        if (addToBack) {
            // Added over the previous step with a back-stack entry, so Back pops to the earlier
            // step with its view intact.
            ft.add(R.id.frameFragment, fragment);
            ft.addToBackStack(null);
        } else {
            ft.replace(R.id.frameFragment, fragment);
        }
        ft.commit();
    }

    private void showCurrentProgress() {
        // Exactly one icon and one line are highlighted. A currentPage outside 1..3 highlights
        // none.
        binding.steps.imgStep1.setImageResource(currentPage == 1 ? R.drawable.vehicle_selection_tab_indicator : R.drawable.vehicle_selection_tab_indicator_unselected);
        binding.steps.imgStep2.setImageResource(currentPage == 2 ? R.drawable.ic_address_assistance : R.drawable.ic_address_assistance_unselected);
        binding.steps.imgStep3.setImageResource(currentPage == 3 ? R.drawable.contact_information_tab_indicator : R.drawable.contact_information_tab_indicator_unselected);
        binding.steps.lineStep1.setVisibility(currentPage == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.steps.lineStep2.setVisibility(currentPage == 2 ? View.VISIBLE : View.INVISIBLE);
        binding.steps.lineStep3.setVisibility(currentPage == 3 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onContinueStep(Bundle bundle, int nextStepIndex) {
        // The first step hands over the whole request under DATA_SAVED_DATA. nextStepIndex is not
        // read, because the address step always follows.
        assistanceRequest = bundle.getParcelable(AppConstants.DataKeys.DATA_SAVED_DATA);
        showFragment(AddressSelectionAssistanceFragment.newInstance(null), true);
    }

    @Override
    public void vehicleSelected(PolicyVehicleInfo vehicle) {
        // No vehicle in a health assistance.
    }

    @Override
    public void addressesIndicated(Address address, Address addressWork) {
        // Only the origin fields are filled. addressWork is not read.
        assistanceRequest.setLatitudeOrigin(address.getLatitude());
        assistanceRequest.setLengthOrigin(address.getLongitude());
        assistanceRequest.setAddressOrigin(address.getAddressString());
        // The city is upper-cased with the Mexican locale, and left unset when the address has
        // none, so toUpperCase is never called on null.
        if (address.getCity() != null) {
            assistanceRequest.setCityCallOrigin(address.getCity().toUpperCase(AppConstants.LOCALE_MEXICO));
        }
        assistanceRequest.setStateCallOrigin(address.getState());
        assistanceRequest.setPostalCodeCallOrigin(address.getZipCode());
        showFragment(ContactInformationAssistanceFragment.newInstance(null), true);
    }

    @Override
    public void contactInfoIndicated(String phone, String email) {
        assistanceRequest.setMobile(phone);
        assistanceRequest.setMail(email);
        // Nothing is sent until the user confirms in the dialog. Its listener starts the task and
        // keeps it in asyncTask.
        AssistanceDialogFragment dialog = new AssistanceDialogFragment();
        dialog.setAssistanceRequest(assistanceRequest);
        dialog.setDialogListener(v -> asyncTask = new AssistanceRequestTask().execute());
        dialog.show(getSupportFragmentManager(), AssistanceDialogFragment.class.getSimpleName());
    }

    @Override
    public void onBackPressed() {
        // super pops the top step, or on step 1 finishes the activity. The counter then drops by
        // one so the indicator follows; for example, popping the contact step takes it from 3 to
        // 2.
        super.onBackPressed();
        currentPage--;
        showCurrentProgress();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up behaves like Back, stepping back through the wizard rather than leaving at once.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before showing, so a held result appears only once.
        if (resultadoPendiente) {
            resultadoPendiente = false;
            mostrarResultado(resultado);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // With true the worker thread is interrupted, and onCancelled runs instead of
        // onPostExecute.
        if (asyncTask != null) {
            asyncTask.cancel(true);
            asyncTask = null;
        }
    }

    /**
     * Gets the assistance token and posts the request (same services as the vehicle assistance).
     */
    private class AssistanceRequestTask extends AsyncTask<Void, Void, Callback> {
        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            // Non-cancelable and indeterminate: the user waits until the request ends.
            progressDialog = new ProgressDialog(ActivityAssistanceReport.this);
            progressDialog.setMessage(getString(R.string.message_assistance_requestion_progress));
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(true);
            progressDialog.show();
        }

        @Override
        protected Callback doInBackground(Void... voids) {
            Gson gson = new Gson();
            try {
                // First call: gets the token from the address returned by SCC.decrypt.
                // Cancellation or an empty reply ends with null, which mostrarResultado reports as
                // the error.
                String tokenResponse = WebServiceCommunication.getString(SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4fxxnxyfshj4ljsjwfYtpjs", 5), true);
                if (isCancelled() || tokenResponse == null) {
                    return null;
                }
                AssistanceTokenResponse token = gson.fromJson(tokenResponse, AssistanceTokenResponse.class);
                // A missing or empty access token stops the flow before anything is posted.
                if (token == null || token.getAccess_token() == null || token.getAccess_token().isEmpty()) {
                    return null;
                }
                // The token travels inside the request body, so it must be set before the request
                // is serialized on the next line.
                assistanceRequest.setToken(token.getAccess_token());
                // Second call: posts the request as JSON. The reply is parsed into a Callback,
                // whose success flag and description decide what mostrarResultado shows.
                String response = WebServiceCommunication.sendStringGetString(SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4fxxnxyfshj4ljsjwfFxnxyjshnf", 5), gson.toJson(assistanceRequest), true, true);
                if (isCancelled() || response == null) {
                    return null;
                }
                return gson.fromJson(response, Callback.class);
            } catch (Exception ignored) {
                return null;
            }
        }

        @Override
        protected void onCancelled(Callback result) {
            // Guarded because the dialog's window may already be gone when the cancel comes from
            // onDestroy.
            try {
                progressDialog.dismiss();
            } catch (Exception ignored) {
            }
        }

        @Override
        protected void onPostExecute(Callback result) {
            // Cleared first so that onDestroy does not cancel a task that has already finished.
            asyncTask = null;
            try {
                progressDialog.dismiss();
            } catch (Exception ignored) {
            }
            // A dialog fragment is not shown while the activity is hidden. The result waits in
            // resultado until onResume.
            if (isActivityVisible()) {
                mostrarResultado(result);
            } else {
                resultado = result;
                resultadoPendiente = true;
            }
        }
    }

    private void mostrarResultado(Callback result) {
        // Success needs a non-null Callback whose isSuccess is true. Its description is shown as
        // the service number, and accepting the dialog closes the activity.
        if (result != null && result.isSuccess()) {
            sendEventGoogleAnalytics(R.string.auto_analytics_asistencia_salud_ok);
            ReportDialogFragment dialog = new ReportDialogFragment();
            dialog.setTextDescription(getString(R.string.auto_message_assistance_requested));
            dialog.setReportNumber(result.getDescription());
            dialog.setDialogListener(v -> finish());
            dialog.show(getSupportFragmentManager(), ReportDialogFragment.class.getSimpleName());
        } else {
            sendEventGoogleAnalytics(R.string.auto_analytics_asistencia_salud_error);
            // The indefinite snackbar stays until accepted, and the wizard remains on the contact
            // step.
            Utilities.mostrarSnackbar(binding.layoutGeneral, R.string.message_assistance_requestion_error, Snackbar.LENGTH_INDEFINITE, R.string.aceptar, null);
        }
    }
}
