/*
 * Submits the collected BeneficiarioAmex, together with any attached documents, as one email
 * request to a web service. onActivityCreated reads the params and the file list from the
 * arguments. Tapping send checks connectivity and starts EnviarInfoTask, which shows a blocking
 * progress dialog, then builds the request and serializes it with Gson off the main thread and
 * posts it. onPostExecute parses the reply as a Callback and shows either a confirmation that
 * closes the host activity or a server-error snackbar.
 */
package mx.dalnetix.mobile.customer.fragments.gmm.amex;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;

import registration.StepCallback;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.customer.util.DocumentHelper;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.adapter.DocumentoEnt;
import mx.dalnetix.mobile.customer.ws.WebServiceCommunication;
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;
import mx.dalnetix.myaxa.myaxacore.commons.Callback;
import mx.dalnetix.myaxa.myaxacore.commons.EmailRequest;
import mx.dalnetix.myaxa.myaxacore.commons.FileVo;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.BeneficiarioAmex;
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.RelacionSocioComercial;
import session.SessionManager;

public class FragmentBeneficiariosPaso3 extends Fragment implements View.OnClickListener{

    private ArrayList<DocumentoEnt> files;
    private View layoutGeneral;
    private RelacionSocioComercial polizaCorporate;
    private BeneficiarioAmex emailParams;
    private final String TAG = this.getClass().getSimpleName();

    protected StepCallback callback;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        emailParams = getArguments().getParcelable(AppConstants.DataKeys.DATA_PARAMS);
        polizaCorporate = (RelacionSocioComercial) getArguments().getSerializable(AppConstants.DataKeys.DATA_POLIZA_CORPORATE);
        // The file list may be absent; doInBackground then sends the mail with an empty attachment
        // list.
        files = getArguments().getParcelableArrayList(AppConstants.DataKeys.DATA_FILES);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try{
            // The host must implement StepCallback; otherwise the failed cast is rethrown as a
            // RuntimeException during attach.
            callback = (StepCallback) context;
        }
        catch (Exception ex){
            throw new RuntimeException("Error de activity, debe implementar interface");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_amex_beneficiarios_paso3, container, false);
        layoutGeneral = rootView.findViewById(R.id.layoutGeneral);
        rootView.findViewById(R.id.btnEnviar).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Without a connection no task starts and only a snackbar appears; each tap with a
        // connection starts a new EnviarInfoTask.
        if(ConnectionUtil.isNetworkConnected(getActivity())){
            new EnviarInfoTask().execute();
        }
        else{
            Utilities.mostrarSnackbar(layoutGeneral, R.string.sinconexion, 0, R.string.btnAceptar, null);
        }
    }

    /**
     * onPreExecute and onPostExecute run on the main thread and doInBackground on a worker, so
     * reading the files and calling the network stay off the UI thread.
     */
    private class EnviarInfoTask extends AsyncTask<Void, Void, String> {

        private ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(getActivity());
            dialog.setMessage(getString(R.string.msg_welcomeinformation));
            // A non-cancelable dialog keeps the user from dismissing it or tapping send again
            // until onPostExecute closes it.
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            String response = null;
            try{

                //Configuración de correo
                EmailRequest mail = new EmailRequest();
                mail.setTemplateName("altas_bajas_amex");
                mail.setEmailTo("operations@partner.example");
                mail.setEmailCC("support@insurer.example");


                //Establecemos correo
                UserVo user = SessionManager.getInstance().getUser();
                // The email is taken from the session user at send time, overwriting any value the
                // params already held.
                emailParams.setEmail(user.getCorreoElectronico());

                //apply asunto
                AmexInitializer.init();
                // The subject template receives today's date formatted as a two-digit day, a
                // two-digit month and a four-digit year, separated by slashes.
                mail.setSubject(String.format(getString(R.string.templateBeneficiariosSubject), DateFormatFactory.createFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime())));
                mail.setParams(emailParams);

                ArrayList<FileVo> listFiles = new ArrayList<>();

                if(files != null){
                    for (DocumentoEnt doc : files) {
                        FileVo item = new FileVo();
                        item.setFileName(doc.getNombre());
                        // Each document is read from its path and embedded as Base64 text next to
                        // its name; any exception here ends the send with a null result.
                        item.setFile(DocumentHelper.getStringBase64(doc.getRuta()));
                        listFiles.add(item);
                    }
                }

                AbstractMap.SimpleEntry[] header = {new AbstractMap.SimpleEntry<String, String>("Content-Type", "text/plain")};
                mail.setFiles(listFiles);

                //Generamos el json y procedemos al envío
                Gson converter = new Gson();
                String strEmailParams = converter.toJson(mail);
                // The whole EmailRequest, attachments included, goes out as one JSON string to the
                // endpoint returned by SCC.decrypt, and the raw reply is returned for
                // onPostExecute to parse.
                response = WebServiceCommunication.sendStringGetString(SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4rfnq4xjsiRfnqJshtiji", 5), strEmailParams, true, true, header);

            }
            catch (Exception ex){
                // A null result is reported on the main thread in onPostExecute.
                response = null;
            }
            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The dialog is dismissed before the reply is parsed, so it never stays up when
            // parsing fails.
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // the dialog's window is no longer attached
            }

            try{
                Gson converter = new Gson();
                // Gson returns null for a null result, so a failed send causes a
                // NullPointerException on isSuccess. That exception is caught below and shown as
                // the same server-error snackbar as a false success flag.
                Callback response = converter.fromJson(result, Callback.class);

                if(response.isSuccess()){
                    Utilities.openDialogConfirmation(getFragmentManager(), R.string.hecho, R.string.dialogMensajeBeneficiarios, R.drawable.ico_avion_azul, R.string.btnAceptar, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Closing the host activity ends the whole step flow once the user
                            // acknowledges the confirmation.
                            getActivity().finish();
                        }
                    });
                }
                else{
                    Utilities.mostrarSnackbar(layoutGeneral, R.string.serviceservererror, 0, R.string.btnAceptar, null);
                }
            }
            catch (Exception ex){
                Utilities.mostrarSnackbar(layoutGeneral, R.string.serviceservererror, 0, R.string.btnAceptar, null);
            }
        }
    }
}
