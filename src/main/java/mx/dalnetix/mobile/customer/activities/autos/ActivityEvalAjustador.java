/*
 * Lets a customer rate an adjuster and sends the rating to a web service. onCreate reads the
 * intent extras, splits the colon-separated "califi" string into the adjuster name, provider type,
 * event and user id, and builds the request parameter; without those extras the screen cancels
 * itself. Rating bar changes are stored in the int fields by onRatingChanged, which also shows the
 * three extra criteria only for an overall score of 3 or less. Pressing send validates the scores
 * in onClick, fills the shared request and starts SendEvalTask, whose result opens a thank-you
 * dialog or shows an error snackbar; accepting the dialog opens ActivityDetalleAuto with the
 * policy and closes this screen. onStart and onStop register and release a screen-state receiver,
 * and onStop also stops any pending send.
 */
package mx.dalnetix.mobile.customer.activities.autos;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RatingBar.OnRatingBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.gson.Gson;

import java.util.ArrayList;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.AppForegroundMonitor;
import mx.dalnetix.mobile.customer.util.ScreenOffReceiver;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;
import mx.dalnetix.mobile.customer.ws.WebServiceCommunication;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.prestadoresaxa.services.ws.methods.AgregarCalificacionClienteRequest;
import mx.dalnetix.prestadoresaxa.services.ws.methods.AgregarCalificacionClienteResponse;
import mx.dalnetix.prestadoresaxa.services.ws.objects.CalificacionCriterioVo;
import mx.dalnetix.prestadoresaxa.services.ws.objects.LabelValueBean;
import mx.dalnetix.prestadoresaxa.services.ws.objects.Parametro;

/**
 * Serves as the click listener for the send and dialog buttons and as the listener for all four
 * rating bars, so one onClick and one onRatingChanged dispatch by view id.
 */
public class ActivityEvalAjustador extends BaseActivity implements OnClickListener, OnRatingBarChangeListener {
    private CoordinatorLayout mainLayout;
    private AppForegroundMonitor.ForegroundListener stateListener;

    private EditText textEval;
    private AlertDialog alert;

    /**
     * Kept so a new send can cancel the previous one and onStop can dismiss its progress dialog;
     * null when no send is pending.
     */
    private AsyncTask sendEvalTask;
    /**
     * Score labels indexed by star count minus one: 1 star gives MUY_MALO and 5 gives EXCELENTE,
     * so callers must first ensure the count is 1 to 5.
     */
    private String[] calificaciones = {"MUY_MALO", "MALO", "REGULAR", "MUY_BUENO", "EXCELENTE"};
    private ScreenOffReceiver phoneUnlockedReceiver;

    /**
     * The request, the parameter and the criteria list are created in onCreate only after the
     * califi data splits; onClick refills them on every send and clears the list first, so
     * repeated sends do not pile up entries.
     */
    private AgregarCalificacionClienteRequest agregarCalificacionClienteRequest;
    private Parametro parametroCalificacion;
    private ArrayList<CalificacionCriterioVo> calificacionesCalificacion;
    private Poliza poliza1;
    /**
     * Replaced in onCreate by the intent's extras, which may be null.
     */
    Bundle extras = new Bundle();

    Context activityContext;

    /**
     * Whole-star scores from the four bars; 0 means not yet rated, and onClick treats anything
     * below 1 as missing.
     */
    int calificacion = 0, califLlegada = 0, califActitud = 0, califClaridad = 0;

    String ajustador_nombre;
    String calificacionData;

    /**
     * Target passed to call once the call permission is granted in onRequestPermissionsResult.
     */
    Uri number;

    /**
     * Cancels any earlier send before starting a new one, so only one SendEvalTask is tracked; a
     * cancelled AsyncTask skips onPostExecute, so the older send shows no result.
     */
    private void executeSendEvalTask() {
        if (sendEvalTask != null) {
            sendEvalTask.cancel(true);
            sendEvalTask = null;
        }
        sendEvalTask = new SendEvalTask().execute();
    }

    @SuppressLint("InflateParams")
    private void showAlertDialog()
    {
        // Builds the thank-you dialog; its Accept button is routed to this activity's onClick,
        // where the btnDialogAceptar case closes it through the alert field.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_eval_fin, null);
        TextView msj = (TextView) layout.findViewById(R.id.msjAgradecimiento);
        // The adjuster name is substituted into an HTML string resource and rendered with
        // Html.fromHtml.
        if(extras != null)
            msj.setText(Html.fromHtml(String.format(getString(R.string.htmlMessageGraciasEvaluacion), ajustador_nombre)));

        Button btnAceptar = (Button) layout.findViewById(R.id.btnDialogAceptar);
        btnAceptar.setOnClickListener(this);
        dialogBuilder.setView(layout);
        alert = dialogBuilder.create();
        alert.show();
    }

    /**
     * Starts a direct phone call to the given Uri; ACTION_CALL needs the call permission, so it is
     * invoked from the grant branch of onRequestPermissionsResult. Always returns true.
     */
    public boolean call(Uri number)
    {
        Intent callIntent = new Intent(Intent.ACTION_CALL, number);
        startActivity(callIntent);
        return true;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.buttonEnv:
                sendEventGoogleAnalytics("Button","Click",getString(R.string.analytics_envio_calificacion_ajustador));

                // Low ratings require the additional criteria
                if(calificacion <= 3)
                {

                    // The overall score and all three criteria must be at least 1; for example
                    // overall 2 with arrival still at 0 shows the selection snackbar and sends
                    // nothing.
                    if(calificacion < 1 || califLlegada < 1 || califActitud < 1 || califClaridad < 1)
                    {
                        Utilities.mostrarSnackbar(mainLayout, R.string.msjSeleccion,
                                Toast.LENGTH_SHORT, 0, null);
                    }
                    else
                    {
                        // Builds four entries with criterion values "1" to "4"; one calif object
                        // is reused, and each add stores a new CalificacionCriterioVo built from
                        // it after its criterion and score are set. Scores 2, 3, 1, 4 give MALO,
                        // REGULAR, MUY_MALO, MUY_BUENO.
                        calificacionesCalificacion.clear();
                        CalificacionCriterioVo calif = new CalificacionCriterioVo();
                        LabelValueBean criterio = new LabelValueBean();
                        criterio.setLabel(getString(R.string.ranking_satisfaction_text));
                        criterio.setValue("1");
                        calif.setCriterio(criterio);
                        calif.setCalificacion(calificaciones[calificacion - 1]);
                        calificacionesCalificacion.add(new CalificacionCriterioVo(calif));

                        criterio = new LabelValueBean();
                        criterio.setLabel(getString(R.string.ranking_arrival_time_text));
                        criterio.setValue("2");
                        calif.setCriterio(criterio);
                        calif.setCalificacion(calificaciones[califLlegada - 1]);
                        calificacionesCalificacion.add(new CalificacionCriterioVo(calif));

                        criterio = new LabelValueBean();
                        criterio.setLabel(getString(R.string.ranking_attitude_text));
                        criterio.setValue("3");
                        calif.setCriterio(criterio);
                        calif.setCalificacion(calificaciones[califActitud - 1]);
                        calificacionesCalificacion.add(new CalificacionCriterioVo(calif));

                        criterio = new LabelValueBean();
                        criterio.setLabel(getString(R.string.ranking_clarity_text));
                        criterio.setValue("4");
                        calif.setCriterio(criterio);
                        calif.setCalificacion(calificaciones[califClaridad - 1]);
                        calificacionesCalificacion.add(new CalificacionCriterioVo(calif));

                        // The request fields are set just before the task starts, because
                        // doInBackground serializes this same shared request.
                        agregarCalificacionClienteRequest.setParametro(parametroCalificacion);
                        agregarCalificacionClienteRequest.setCalificacionCriterioVo(calificacionesCalificacion);
                        agregarCalificacionClienteRequest.setComentario(textEval.getText().toString());
                        executeSendEvalTask();
                    }
                }
                else
                {
                    // For 4 or 5 stars only the overall score is checked; the extra bars are
                    // hidden and their values are not sent.
                    if(calificacion < 1)
                    {
                        Utilities.mostrarSnackbar(mainLayout, R.string.msjSeleccion,
                                Toast.LENGTH_SHORT, 0, null);
                    }
                    else
                    {
                        // Sends a single satisfaction entry with value "1"; 5 stars gives
                        // EXCELENTE.
                        calificacionesCalificacion.clear();
                        CalificacionCriterioVo calif = new CalificacionCriterioVo();
                        LabelValueBean criterio = new LabelValueBean();
                        criterio.setLabel(getString(R.string.ranking_satisfaction_text));
                        criterio.setValue("1");
                        calif.setCriterio(criterio);
                        calif.setCalificacion(calificaciones[calificacion - 1]);
                        calificacionesCalificacion.add(new CalificacionCriterioVo(calif));

                        agregarCalificacionClienteRequest.setParametro(parametroCalificacion);
                        agregarCalificacionClienteRequest.setCalificacionCriterioVo(calificacionesCalificacion);
                        agregarCalificacionClienteRequest.setComentario(textEval.getText().toString());
                        executeSendEvalTask();
                    }
                }
                break;

            case R.id.btnDialogAceptar:
            {
                // Reached from the thank-you dialog after a successful send: logs the completed
                // rating, opens ActivityDetalleAuto with the policy from the extras, and finishes
                // so Back does not return here.
                alert.dismiss();
                sendEventGoogleAnalytics("Button","Click",getString(R.string.analytics_evaluacion_ajustador_realizada));
                Bundle bundle = new Bundle();
                bundle.putSerializable("poliza",poliza1);
                startActivity(new Intent(this, ActivityDetalleAuto.class).putExtras(bundle));
                finish();
                break;
            }
            default:;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluacion);
        mainLayout = findViewById(R.id.coordinator_layout);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.setTitle(R.string.title_ranking);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        RatingBar calificacionBar = (RatingBar) findViewById(R.id.ratingBar1);
        RatingBar llegadaBar = (RatingBar) findViewById(R.id.ratingBar2);
        RatingBar actitudBar = (RatingBar) findViewById(R.id.ratingBar3);
        RatingBar claridadBar = (RatingBar) findViewById(R.id.ratingBar4);

        Button envCalifButton = (Button) findViewById(R.id.buttonEnv);
        textEval = (EditText) findViewById(R.id.editTextEval);

        // A missing extras bundle cancels the screen, but finish does not stop this method;
        // calificacionData then stays null and the final else branch cancels again.
        extras = getIntent().getExtras();
        if (extras != null) {
            calificacionData = extras.getString("califi");
            ajustador_nombre = extras.getString("nombre");
            poliza1 = (Poliza)extras.getSerializable("poliza");
            String msgCalificacion = getString(R.string.message_ranking);
            textEval.setHint(Html.fromHtml(String.format(msgCalificacion, ajustador_nombre)));
        }else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }

        activityContext = this;

        // Initialises the app-wide foreground monitor with the application, then adds
        // stateListener to it.
        AppForegroundMonitor.init(getApplication(), getApplicationContext());
        AppForegroundMonitor.get(this).addListener(stateListener);

        // Registered in onStart and unregistered in onStop.
        phoneUnlockedReceiver = new ScreenOffReceiver();

        if(calificacionData != null)
        {
            try
            {
                // Expects at least four colon-separated fields: adjuster name, provider type,
                // event category and numeric user id; "A:B:C:12" yields user id 12, and fields
                // past the fourth are ignored. Fewer fields throw ArrayIndexOutOfBoundsException,
                // caught below to cancel the screen.
                String[] calificacionDataArray = calificacionData.split(":");

                String nombre_ajustador = calificacionDataArray[0];
                String tipoPrestador = calificacionDataArray[1];
                String categoria = calificacionDataArray[2];
                String idUsuario = calificacionDataArray[3];

                TextView nombreAjustador = (TextView) findViewById(R.id.textView1);
                nombreAjustador.setText(String.format(getString(R.string.ajustador), nombre_ajustador));
                // Listeners are attached only when the califi data is present and splits into at
                // least four fields.
                calificacionBar.setOnRatingBarChangeListener(this);
                llegadaBar.setOnRatingBarChangeListener(this);
                actitudBar.setOnRatingBarChangeListener(this);
                claridadBar.setOnRatingBarChangeListener(this);
                envCalifButton.setOnClickListener(this);

                agregarCalificacionClienteRequest = new AgregarCalificacionClienteRequest();
                parametroCalificacion = new Parametro();
                parametroCalificacion.setTipoPrestador(tipoPrestador);
                parametroCalificacion.setEvento(categoria);
                parametroCalificacion.setIdUsuarioAxa(Integer.parseInt(idUsuario));
                calificacionesCalificacion = new ArrayList<>();
            }
            catch (NullPointerException | IndexOutOfBoundsException e)
            {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        }
        else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The toolbar Up arrow just finishes this activity; the event is still passed on to super.
        switch (item.getItemId())
        {
            case android.R.id.home:
                finish();
                break;
            default:;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser)
    {
        // The casts below truncate fractional stars, so 3.5 becomes 3.
        int id = ratingBar.getId();
        switch (id)
        {
            case R.id.ratingBar1:
                calificacion = (int) rating;

                // Extra criteria appear for 0 to 3 stars and hide for 4 or 5, matching the <= 3
                // test in onClick; hidden bars keep their last values, but onClick does not send
                // them.
                if(calificacion < 0 || calificacion >= 4){
                    findViewById(R.id.llegada).setVisibility(View.GONE);
                    findViewById(R.id.actitud).setVisibility(View.GONE);
                    findViewById(R.id.claridad).setVisibility(View.GONE);
                }
                else
                {
                    findViewById(R.id.llegada).setVisibility(View.VISIBLE);
                    findViewById(R.id.actitud).setVisibility(View.VISIBLE);
                    findViewById(R.id.claridad).setVisibility(View.VISIBLE);
                }

                break;

            case R.id.ratingBar2:
                califLlegada = (int)rating;
                break;

            case R.id.ratingBar3:
                califActitud = (int)rating;
                break;

            case R.id.ratingBar4:
                califClaridad = (int)rating;
                break;

            default:;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 5 is handled, and its results are checked in order.
        switch (requestCode)
        {
            case 5:
                for (int index = 0; index < permissions.length; index++)
                {
                    String permission = permissions[index];
                    if (grantResults[index] == PackageManager.PERMISSION_DENIED)
                    {
                        // Denied with no rationale to show means the user asked not to be prompted
                        // again, so a toast explains it and the loop stops.
                        if (!shouldShowRequestPermissionRationale(permission))
                        {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.mensajePermisosdenegados), Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    else
                    {
                        // Each granted entry places the call, so with several granted entries call
                        // runs once per entry.
                        if (requestCode == 5)
                        {
                            call(number);
                        }
                    }
                }

                break;
        }
    }

    /**
     * Runs the send off the UI thread; its UI-thread callbacks show and dismiss a blocking
     * progress dialog around it.
     */
    private class SendEvalTask extends AsyncTask<Void, Void, AgregarCalificacionClienteResponse>
    {
        private final String TAG = SendEvalTask.class.getSimpleName();
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute()
        {
            progressDialog = new ProgressDialog(ActivityEvalAjustador.this);
            progressDialog.setMessage(getString(R.string.enviandosolicitud1));
            // Cannot be dismissed by back or touch, so the user waits until onPostExecute or
            // onStop dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        @Override
        protected AgregarCalificacionClienteResponse doInBackground(Void... params)
        {
            Gson gson = new Gson();
            AgregarCalificacionClienteResponse response = null;

            // Any exception, or a null reply, leaves response null, which onPostExecute reports as
            // a send error.
            try
            {
                String serializedRequest = gson.toJson(agregarCalificacionClienteRequest);
                // Sends the JSON request through WebServiceCommunication, with the first argument
                // produced by SCC.decrypt, and parses the string reply with Gson.
                String serializedResponse = WebServiceCommunication.sendStringGetString(SCC.decrypt("myyux?44r~f}f3htr3r}4UwjxyfitwjxF}fXjw{nhjx4wjxy4wfspnsl4flwjlfwHfqnknhfhntsHqnjsyjMfxm", 5), serializedRequest, true, true);
                if (serializedResponse != null)
                    response = gson.fromJson(serializedResponse, AgregarCalificacionClienteResponse.class);
            }
            catch (Exception ex)
            {
            }

            return response;
        }

        @Override
        protected void onPostExecute(AgregarCalificacionClienteResponse response)
        {
            // The dialog is dismissed first on every outcome.
            progressDialog.dismiss();

            if (response != null)
            {
                // Only a reply whose callback reports success shows the thank-you dialog; a failed
                // flag and a missing reply both log the error event and show the same snackbar.
                if (response.getCallback().getSuccess())
                {
                    sendEventGoogleAnalytics(R.string.analytics_ranking_ajustador_ok);
                    showAlertDialog();
                }
                else
                {
                    sendEventGoogleAnalytics(R.string.analytics_ranking_ajustador_error);
                    Utilities.mostrarSnackbar(mainLayout,
                            R.string.mensajeErrorEnvioAjustador,
                            Toast.LENGTH_SHORT, 0, null);
                }
            }
            else
            {
                sendEventGoogleAnalytics(R.string.analytics_ranking_ajustador_error);
                Utilities.mostrarSnackbar(mainLayout,
                        R.string.mensajeErrorEnvioAjustador,
                        Toast.LENGTH_SHORT, 0, null);
            }
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Listens for unlock, screen-on and screen-off broadcasts while the screen is started;
        // paired with the unregister in onStop.
        IntentFilter filter = new IntentFilter(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(phoneUnlockedReceiver, filter);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // Leaving the screen dismisses the progress dialog and cancels the send, so its result is
        // not delivered after stop.
        if (sendEvalTask != null)
        {
            if (sendEvalTask instanceof SendEvalTask && ((SendEvalTask) sendEvalTask).progressDialog != null)
                ((SendEvalTask) sendEvalTask).progressDialog.dismiss();
            sendEvalTask.cancel(true);
            sendEvalTask = null;
        }
        try
        {
            // unregisterReceiver throws if the receiver is not registered; the catch ignores that.
            unregisterReceiver(phoneUnlockedReceiver);
        }
        catch (Exception e)
        {
            //"Do nothing...";
        }
    }
}
