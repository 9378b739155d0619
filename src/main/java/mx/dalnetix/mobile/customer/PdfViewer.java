/*
 * Shows a PDF in an Android activity and lets the user save it, share it or, for the "auto" ramo,
 * download a digital pass. onCreate reads intent extras to pick a theme, an analytics title and
 * the menu from the ramo string, then either shows a file already in the cache directory or starts
 * GetPdf, which downloads the bytes, writes them to the cache and calls showPdf. Menu actions
 * store a pendingAction code before a permission check with request code 6, so
 * onRequestPermissionsResult can resume the same action after a grant. SavePdfTask copies a cached
 * file into an external documents folder, and compartirPoliza copies the PDF to another external
 * folder and shares it, recording that copy in fileClose so back or up navigation deletes it.
 * downloadReceiver, registered in onStart and unregistered in onStop, reacts when the pass
 * download started by generarPassbook completes.
 */
package mx.dalnetix.mobile.customer;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.core.util.PatternsCompat;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.Normalizer;
import java.util.regex.Pattern;

import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.DocumentHelper;
import mx.dalnetix.mobile.customer.util.FirebaseConfigHelper;
import mx.dalnetix.mobile.myaxaservices.util.aes;
import mx.dalnetix.mobile.customer.util.ScreenOffReceiver;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;
import mx.dalnetix.mobile.customer.ws.WebServiceCommunication;
import session.SessionManager;

public class PdfViewer extends BaseActivity {

    /**
     * Each key is the simple class name plus a suffix, for example "PdfViewer.EXTRA_RAMO", so
     * callers must use these constants; onCreate also reads several plain keys such as "url",
     * "tipo", "pdfname", "pdfnameExist" and "cachedFileName".
     */
    public static final String EXTRA_NUMERO_POLIZA = PdfViewer.class.getSimpleName() + ".EXTRA_NUMERO_POLIZA";
    public static final String EXTRA_NUMERO_INCISO = PdfViewer.class.getSimpleName() + ".EXTRA_NUMERO_INCISO";
    public static final String EXTRA_RAMO = PdfViewer.class.getSimpleName() + ".EXTRA_RAMO";
    public static final String EXTRA_TIPO_POLIZA = PdfViewer.class.getSimpleName() + ".EXTRA_TIPO_POLIZA";
    public static final String EXTRA_SOCIO_COMERCIAL = PdfViewer.class.getSimpleName() + ".EXTRA_SOCIO_COMERCIAL";
    public static final String EXTRA_URL = PdfViewer.class.getSimpleName() + ".EXTRA_URL";
    private PDFView pdfView = null;
    /**
     * Set by GetPdf.doInBackground to the cache file it wrote, and read in GetPdf.onPostExecute to
     * display it.
     */
    private File file = null;

    private ScreenOffReceiver phoneUnlockedReceiver;
    private String numeroPoliza;
    private String numeroInciso;
    private String tipo;
    private String ramo;
    private int theme;
    /**
     * When true, onCreateOptionsMenu inflates no menu; only the ramo switch in onCreate sets it.
     */
    private boolean ocultarMenu;
    private File fileC;
    private String fileName;
    /**
     * Starts as a File with an empty path, which does not exist, so back or up before any share
     * deletes nothing; compartirPoliza replaces it with the external copy it shares.
     */
    private File fileClose;
    private String urlString;
    private String cachedFileName;
    /**
     * Download id returned by Utilities.startNewActivityPassbook; downloadReceiver reacts only to
     * a completion broadcast carrying this same id.
     */
    private long idDownloadedPassbook;
    private String socioComercial;

    @Override
    public void onBackPressed() {
        // Removes only the external copy made by compartirPoliza; the PDF in the cache directory
        // is left in place.
        if (fileClose.exists()){
            fileClose.delete();
        }
        finish();
    }

    /**
     * Action to resume after a permission grant: 0 none, 1 save dialog, 2 pass, 3 share;
     * onOptionsItemSelected sets it before checking permission.
     */
    int pendingAction = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // A missing ramo becomes "", so the later switch statements and equals calls get a
        // non-null value and no ramo case matches.
        ramo = extras.getString(EXTRA_RAMO) == null ? "" : extras.getString(EXTRA_RAMO);
        socioComercial = extras.getString(EXTRA_SOCIO_COMERCIAL, "AXA");
        theme = extras.getInt(AppConstants.DataKeys.DATA_TEMA, R.style.AutoAppCompatTheme);
        // An explicit 0 in the theme extra is treated like a missing one and falls back to the
        // auto theme.
        theme = theme == 0 ? R.style.AutoAppCompatTheme : theme;
        String titulo = "";
        // setTheme must run before setContentView so the layout is inflated with the ramo's style;
        // ramos with no case keep the activity's default theme.
        if(ramo != null) {
            switch (ramo) {
                case "vida":
                    setTheme(R.style.VidaAppCompatTheme);
                    break;
                case "gmm":
                    setTheme(R.style.SaludAppCompatTheme);
                    break;
                case "gmmInfo":
                    setTheme(R.style.SaludAppCompatTheme);
                    ocultarMenu = true;
                    break;
                case "gmmAutorizacion":
                    setTheme(R.style.SaludAppCompatTheme);
                    ocultarMenu = true;
                    break;
                case "gmmRechazo":
                    setTheme(R.style.SaludAppCompatTheme);
                    ocultarMenu = true;
                    break;
                case "comoUsarMiSeguro":
                    setTheme(R.style.SaludAppCompatTheme);
                    break;
                case "comoUsarMiSeguroFormato":
                    setTheme(R.style.SaludAppCompatTheme);
                    break;
                case "hogar":
                    setTheme(R.style.HogarAppCompatTheme);
                    break;
                case "comoUsarSeguroHogar":
                    setTheme(R.style.HogarAppCompatTheme);
                    ocultarMenu = true;
                    break;
                case "pdfTransversal":
                    setTheme(theme);
                    ocultarMenu = false;
                    break;
                // The second setTheme call and the false assignment replace the first pair, so
                // this ramo ends up with the caller's theme and a visible menu.
                case "reglamentoTransito":
                    setTheme(R.style.AutoAppCompatTheme);
                    ocultarMenu = true;
                    setTheme(theme);
                    ocultarMenu = false;
                    break;
            }
        }

        setContentView(R.layout.activity_pdf_viewer);

        phoneUnlockedReceiver = new ScreenOffReceiver();
        // Placeholder that does not exist on disk, so the exists checks in onBackPressed and the
        // up handler are false until a share happens.
        fileClose = new File("");

        numeroPoliza = extras.getString(EXTRA_NUMERO_POLIZA);
        numeroInciso = extras.getString(EXTRA_NUMERO_INCISO);
        cachedFileName = extras.getString("cachedFileName");
        tipo = extras.getString("tipo") == null ? "" : extras.getString("tipo");

        // When the EXTRA_TIPO_POLIZA key is present, its value replaces the one read from "tipo",
        // even if that value is null.
        if(extras.containsKey(EXTRA_TIPO_POLIZA))
            tipo = extras.getString(EXTRA_TIPO_POLIZA);

        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if(actionBar!=null){
            actionBar.setDisplayHomeAsUpEnabled(true);
            // For the first seven cases the text only goes into titulo, which is passed to
            // analytics and is not set on the action bar; the other cases set the bar title
            // directly and leave titulo as "".
            switch (ramo) {
                case "auto":
                    titulo = "Visor PDF Auto";
                    break;
                case "hogar":
                    titulo = "Visor PDF Hogar";
                    break;
                case "vida":
                    titulo = "Visor PDF Vida";
                    break;
                case "gmm":
                    titulo = "Visor PDF Salud";
                    break;
                case "gmmInfo":
                    titulo = "CARTA DE INFORMACI\u00d3N ADICIONAL";
                    break;
                case "gmmAutorizacion":
                    titulo = "CARTA DE FINIQUITO";
                    break;
                case "gmmRechazo":
                    titulo = "CARTA DE RECHAZO";
                    break;
                case "comoUsarMiSeguro":
                    actionBar.setTitle(R.string.tituloGuiasAcompanamiento);
                    break;
                case "comoUsarMiSeguroFormato":
                    actionBar.setTitle(cachedFileName);
                    break;
                case "comoUsarSeguroHogar":
                    actionBar.setTitle(R.string.tituloComoUsarPoliza);
                    break;
                case "pdfTransversal":
                    actionBar.setTitle(cachedFileName);
                    break;
                case "reglamentoTransito":
                    actionBar.setTitle(R.string.tituloReglamentoTransito);
                    break;
            }
        }
        // Runs for every ramo, with an empty string whenever no titled case matched.
        sendEventGoogleAnalytics(titulo);

        pdfView = (PDFView) findViewById(R.id.pdfview);

        // Stored in a field because GetPdf.doInBackground reads urlString rather than taking a
        // parameter.
        urlString = extras.getString("url");

        // A "pdfnameExist" name means the PDF may already be cached: it is shown directly if the
        // file exists, otherwise downloaded under that same name. Without it, a "url" extra
        // triggers a download saved as "pdfname". With neither extra, nothing is loaded.
        if (extras.getString("pdfnameExist")!=null){
            fileC = new File(getCacheDir(), extras.getString("pdfnameExist"));
            fileName = extras.getString("pdfnameExist");

            if (fileC.exists()) {
                showPdf(fileC);
            } else {
                new GetPdf().execute();
            }
        }else
            if (extras.getString("url")!=null) {
                fileName = extras.getString("pdfname");

                new GetPdf().execute();
            }

    }

    /**
     * Returns the "cachedFileName" extra, which SavePdfTask uses as the cache file to copy; this
     * can differ from fileName, the name GetPdf writes to.
     */
    private String getCachedFileName() {
        return cachedFileName;
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The receivers are registered here and unregistered in onStop, so a pass download that
        // finishes while the activity is stopped produces no Snackbar.
        IntentFilter filter = new IntentFilter(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(phoneUnlockedReceiver, filter);
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so each call is guarded separately and a failure of the first does not skip
        // the second.
        try {
            unregisterReceiver(phoneUnlockedReceiver);
        } catch (Exception e) {
        }
        try {
            unregisterReceiver(downloadReceiver);
        } catch (Exception e){}
    }

    /**
     * Shared between GetPdf.onPreExecute, which creates and shows it, and GetPdf.onPostExecute,
     * which cancels it.
     */
    private ProgressDialog dialog;

    /**
     * Handles DownloadManager completion broadcasts, offering an Open action for the pass file
     * when the id matches the download started by generarPassbook.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            if (extras.containsKey(DownloadManager.EXTRA_DOWNLOAD_ID)) {
                long downloadId = extras.getLong(DownloadManager.EXTRA_DOWNLOAD_ID);

                // Other downloads finishing while the activity is visible are ignored because
                // their ids differ.
                if (downloadId == idDownloadedPassbook) {
                    int idMensaje = R.string.mensajeTarjetaDigitalDescargada;
                    Snackbar.make(findViewById(R.id.coordinator_layout), idMensaje, Snackbar.LENGTH_INDEFINITE)
                            .setAction(R.string.opcionAbrir, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                                    // The content URI from DownloadManager is sent with a read
                                    // grant so the receiving app can open the downloaded pass
                                    // file.
                                    Uri apkUri = dm.getUriForDownloadedFile(downloadId);
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setType("application/vnd.apple.pkpass");
                                    intent.setData(apkUri);
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    PackageManager packageManager = getPackageManager();
                                    // resolveActivity returns null when no installed app handles
                                    // this intent, and that case leads to the dialog below instead
                                    // of startActivity.
                                    if (intent.resolveActivity(packageManager) != null) {
                                        startActivity(intent);
                                    } else {
                                        // No app can open the pass: offer to search one in the store
                                        View viewPassbook = getLayoutInflater().inflate(R.layout.dialog_passbook, null);
                                        Button btnDialog = viewPassbook.findViewById(R.id.btnDialog);
                                        ImageView imageView = viewPassbook.findViewById(R.id.imageView1);
                                        // The icon and button colour follow the ramo compared with
                                        // string resources; any other ramo keeps the layout's own
                                        // defaults.
                                        if(getRamo().equals(getString(R.string.ramogmm))){
                                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.admiracion_salud));
                                            btnDialog.setBackgroundColor(getResources().getColor(R.color.colorsalud));
                                        }else if (getRamo().equals(getString(R.string.ramovida))){
                                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.admiracion_vida));
                                            btnDialog.setBackgroundColor(getResources().getColor(R.color.colorvida));
                                        }else if (getRamo().equals(getString(R.string.ramopnc))){
                                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.admiracion_hogar));
                                            btnDialog.setBackgroundColor(getResources().getColor(R.color.colorhogar));
                                        }
                                        AlertDialog alertDialog = new AlertDialog.Builder(PdfViewer.this).setView(viewPassbook).create();
                                        alertDialog.show();

                                        btnDialog.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Opens a store search for apps that handle pkpass
                                                // files, then closes the dialog.
                                                Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://search?q=pkpass"));
                                                startActivity(intent);
                                                alertDialog.dismiss();
                                            }
                                        });
                                    }
                                }
                            })
                            .show();
                }
            }
        }
    };

    // Overridden methods

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The pass item is hidden and disabled unless ramo is "auto"; the null check lets this run
        // on menus that do not contain the item.
        MenuItem actionGeneratePassbook = menu.findItem(R.id.action_generate_passbook);
        if (actionGeneratePassbook != null && !ramo.equals("auto")) {
            actionGeneratePassbook.setVisible(false);
            actionGeneratePassbook.setEnabled(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Menu choice: none when ocultarMenu is set, list_pdf_guias for "comoUsarMiSeguroFormato",
        // none for "comoUsarMiSeguro", and list_pdf otherwise.
        if(!ocultarMenu) {
            if(ramo.equals("comoUsarMiSeguroFormato"))
                getMenuInflater().inflate(R.menu.list_pdf_guias, menu);
            else
                if(!ramo.equals("comoUsarMiSeguro"))
                    getMenuInflater().inflate(R.menu.list_pdf, menu);
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 6 is the request code that onOptionsItemSelected passes to
        // Utilities.isGenericPermissionGranted, so only those requests resume a pendingAction.
        if (requestCode == 6) {
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                // A denial for which the system no longer shows a rationale gives a toast and
                // stops the loop; a denial where a rationale would still be shown is passed over
                // silently, and each granted entry runs the pending action.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    if (!shouldShowRequestPermissionRationale(permission)) {
                        Toast.makeText(getApplicationContext(), R.string.mensajePermisosdenegados, Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    if (requestCode == 6) {
                        // Unlike the menu path, code 1 always opens the naming dialog, whatever
                        // the ramo.
                        switch (pendingAction) {
                            case 1:
                                showSavePolicyAsDialog();
                                break;
                            case 2:
                                generarPassbook();
                                break;
                            case 3:
                                compartirPoliza();
                                break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Cleared first so that a stale code from an earlier menu choice is never resumed by
        // onRequestPermissionsResult.
        pendingAction = 0;
        switch (item.getItemId()) {
            case android.R.id.home:
                if (fileClose.exists()){
                    fileClose.delete();
                }
                finish();
                return true;

            case R.id.action_download:
                pendingAction = 1;
                // If the check returns false the action does not run now; it can only resume later
                // through pendingAction in onRequestPermissionsResult.
                if (Utilities.isGenericPermissionGranted(getApplicationContext(), this, 6, 0)) {
                    // Format-type ramos save straight away under a generated name; other ramos
                    // first ask for a file name.
                    if (ramo.equals("comoUsarMiSeguroFormato") || ramo.equals("pdfTransversal"))
                        guardarFormato();
                    else
                        showSavePolicyAsDialog();
                }
                return true;

            case R.id.action_share:
                pendingAction = 3;
                if (Utilities.isGenericPermissionGranted(getApplicationContext(), this, 6, 0)) {
                    compartirPoliza();
                }

                return true;

            case R.id.action_generate_passbook:
                pendingAction = 2;
                if (Utilities.isGenericPermissionGranted(getApplicationContext(), this, 6, 0)) {
                    generarPassbook();
                }
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // Private members

    private void compartirPoliza() {
        // Copies the cached PDF named fileName into an external files subfolder and shares it as a
        // FileProvider content URI through a chooser. Any exception, including a null from
        // pfdToByte making write fail, is swallowed, so the share simply does not happen.
        try {
            final Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            Uri screenshotUri = Uri.parse(new File(getCacheDir(), fileName).getAbsolutePath());
            // The MIME type is application/octet-stream only when tipo is "gmm1"; every other
            // value, including "comoUsarMiSeguro", sends application/pdf.
            if(tipo.equals("comoUsarMiSeguro"))
                sharingIntent.setType("application/pdf");
            else
                sharingIntent.setType(tipo.equals("gmm1")?"application/octet-stream":"application/pdf");
            File file = new File(getCacheDir(), fileName);
            File fileCreated = new File(getExternalFilesDir("MY_AXA/PROGRAMACION") + File.separator + fileName);
            // createNewFile does nothing if the file already exists, and the FileOutputStream then
            // truncates it before the new bytes are written.
            fileCreated.createNewFile();
            FileOutputStream out = new FileOutputStream(fileCreated);
            out.write(pfdToByte(file));
            // FileProvider builds a content URI only for files under paths its configuration for
            // this authority covers, so the copy has to stay in that external folder.
            sharingIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                    getApplicationContext(),
                    "mx.dalnetix.mobile.customer.provider",
                    fileCreated));
            startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.titlecompartir)));
            out.flush();
            out.close();
            // Recorded so back or up navigation deletes this external copy.
            fileClose = fileCreated;
        }catch (Exception e){
        }
    }

    private void generarPassbook() {
        // Other ramos do nothing here, matching onPrepareOptionsMenu, which shows the pass item
        // only for "auto".
        if ("auto".equals(ramo)) {
            final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            // A remote config flag chooses the URL template: the new one takes the literal "auto"
            // plus three encoded values, the old one takes four encoded values including the
            // session user's persona id.
            final boolean usarNuevoParamsAlgoritmo = remoteConfig.getBoolean("generar_pkpass_corporativo_auto");
            final String urlPassbook;
            if (usarNuevoParamsAlgoritmo) {
                // Each value goes through aes.encodes, and its bytes are then Base64-encoded with
                // NO_WRAP so no line breaks end up inside the URL.
                urlPassbook = String.format(
                        SCC.decrypt("myyux?44r~f}f3htr3r}4UfxxgttpXjw{nhjx4fun4ljsjwfw4htwutwfyj4*x4*x4*x4*x", 5),
                        "auto",
                        new String(Base64.encode(aes.encodes(socioComercial).getBytes(), Base64.NO_WRAP)),
                        new String(Base64.encode(aes.encodes(numeroPoliza).getBytes(), Base64.NO_WRAP)),
                        new String(Base64.encode(aes.encodes(numeroInciso).getBytes(), Base64.NO_WRAP)));
            } else {
                urlPassbook = String.format(
                        SCC.decrypt("myyux?44r~f}f3htr3r}4UfxxgttpXjw{nhjx4fun4ljsjwfw4fzyt4*x4*x4*x4*x", 5),
                        new String(Base64.encode(aes.encodes(socioComercial).getBytes(), Base64.NO_WRAP)),
                        new String(Base64.encode(aes.encodes(numeroPoliza).getBytes(), Base64.NO_WRAP)),
                        new String(Base64.encode(aes.encodes(numeroInciso).getBytes(), Base64.NO_WRAP)),
                        new String(Base64.encode(aes.encodes(SessionManager.getInstance().getUser().getPersonaId()).getBytes(), Base64.NO_WRAP)));
            }
            // If the built string does not match the WEB_URL pattern, no download starts and
            // idDownloadedPassbook keeps its previous value.
            if (PatternsCompat.WEB_URL.matcher(urlPassbook).matches()) {
                idDownloadedPassbook = Utilities.startNewActivityPassbook(this, null, null, urlPassbook, getString(R.string.tarjeta_digital_auto), "auto");
            }
        }
    }

    private String getRamo() {
        return ramo;
    }

    private void guardarFormato() {
        // Example: "Guía de uso_2" becomes "Guía-de-uso_2", then "Guía-de-uso-2". NFD splits "í"
        // into "i" plus a combining mark, which the ASCII filter drops, giving "Guia-de-uso-2".
        // The result is "<personaId>_Guia-de-uso-2*0.pdf", whose only underscore follows the
        // persona id.
        String fileName = this.fileName.replaceAll("\\s+","-");

        fileName = fileName.replace("_", "-");

        String nfdNormalizedString = Normalizer.normalize(fileName, Normalizer.Form.NFD);
        fileName = nfdNormalizedString.replaceAll("[^\\p{ASCII}]", "");

        fileName = String.format("%s_%s*%d.pdf",
                SessionManager.getInstance().getUser().getPersonaId(),
                fileName,
                0);

        // The local fileName shadows the field, so the field keeps the cache name. Parameters are
        // the destination name, then the cache source name.
        new SavePdfTask().execute(fileName, getCachedFileName());
    }

    private void showSavePolicyAsDialog() {
        View viewNameFile = getLayoutInflater().inflate(R.layout.dialog_guardar_pdf, null);
        final AppCompatEditText nameEditText = viewNameFile.findViewById(R.id.nombre_poliza_edit_text);
        // The default name is the policy number, plus "-" and the inciso when one is present; for
        // example "12345" and "2" give "12345-2".
        String nameFile = numeroPoliza;
        if (numeroInciso != null && !numeroInciso.isEmpty()) {
            nameFile += "-" + numeroInciso;
        }
        nameEditText.setText(nameFile);
        nameEditText.selectAll();
        // The positive button gets a null listener here and a real one after show, because the
        // builder's handler would dismiss the dialog even on invalid input; this way errors keep
        // it open.
        final AlertDialog b = new AlertDialog.Builder(this)
                .setView(viewNameFile)
                .setPositiveButton(R.string.acept, null)
                .setNegativeButton(R.string.cancel, null)
                .setCancelable(false)
                .create();
        b.show();
        b.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onClick(View v) {
                String name = nameEditText.getText().toString();
                if (name.isEmpty()) {
                    nameEditText.setError(getString(R.string.errorNombreArchivoVacioPoliza));
                } else if (Pattern.compile("^[a-zA-Z0-9\\s\\-]+$").matcher(name).matches()) {
                    String normalizedName = Normalizer.normalize(name.replaceAll("\\s+", "-"), Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
                    final String nameFile = String.format("%s_%s*%d.pdf",
                            SessionManager.getInstance().getUser().getPersonaId(),
                            normalizedName,
                            0);

                    // When the name already exists a confirmation is shown. Accepting closes the
                    // naming dialog and saves; cancelling leaves the naming dialog open so a new
                    // name can be entered.
                    if (DocumentHelper.existInMyDocuments(nameFile, getExternalFilesDir("MY_AXA").getAbsolutePath())) {
                        new AlertDialog.Builder(PdfViewer.this)
                                .setTitle(R.string.textoDeseasReemplazarlo)
                                .setMessage(String.format(getString(R.string.mensajeDocumentoExiste), name))
                                .setPositiveButton(R.string.acept, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        b.dismiss();
                                        new SavePdfTask().execute(nameFile, getCachedFileName());
                                    }
                                })
                                .setNegativeButton(R.string.cancel, null)
                                .create()
                                .show();
                    } else {
                        b.dismiss();
                        new SavePdfTask().execute(nameFile, getCachedFileName());
                    }
                } else {
                    nameEditText.setError(getString(R.string.errorNombreArchivoPoliza));
                }
            }
        });
    }

    private class SavePdfTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected Boolean doInBackground(String... params) {
            // Needs exactly two non-null names, destination then cache source; otherwise it
            // returns null and onPostExecute shows nothing.
            if (params != null && params.length == 2 && params[0] != null && params[1] != null) {
                File myDocumentsDir = new File(getExternalFilesDir("MY_AXA").getAbsolutePath());
                if (!myDocumentsDir.isDirectory()) {
                    myDocumentsDir.mkdirs();
                }
                File outputFile = new File(myDocumentsDir, params[0]);
                // Copies when the destination is missing, or when its lastModified is at or after
                // the value Utilities.addDaysDateSys returns for the "dias_vigencia_pdf" remote
                // config days; otherwise it returns false to report the file as already present.
                if (!outputFile.exists() || outputFile.lastModified() >= Utilities.addDaysDateSys
                        ((int) FirebaseConfigHelper.getFirebaseRemoteConfig().getLong("dias_vigencia_pdf"))) {
                    File inputFile = new File(getCacheDir(), params[1]);
                    try {
                        InputStream in = new FileInputStream(inputFile);
                        OutputStream out = new FileOutputStream(outputFile);
                        byte[] buf = new byte[1024];
                        int len;
                        // Streams the cache file to the destination in 1024-byte chunks; read
                        // returns -1 at end of file.
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                        }
                        out.flush();
                        out.close();
                        in.close();
                        return true;
                    } catch (Exception e) {
                        // An I/O failure returns null, which onPostExecute treats the same as bad
                        // parameters: no message.
                        return null;
                    }
                } else {
                    return false;
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Three outcomes: null shows nothing, true shows a Snackbar worded by ramo, and false
            // shows the already-downloaded toast.
            if (result != null) {
                if (result) { // file saved
                    if (getRamo().equals("comoUsarMiSeguroFormato") || getRamo().equals("pdfTransversal")){
                        Utilities.mostrarSnackbar(findViewById(R.id.coordinator_layout), R.string.alertInfoFormatoDescargado,
                                Snackbar.LENGTH_INDEFINITE, R.string.btnAceptar, null);
                    } else {
                        Utilities.mostrarSnackbar(findViewById(R.id.coordinator_layout), R.string.mensajePolizaGuardadaMisDocumentos,
                                Snackbar.LENGTH_INDEFINITE, R.string.btnAceptar, null);
                    }
                } else { // the file already exists
                    Toast.makeText(PdfViewer.this, R.string.mensajeDescargaCompletaPDF, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    private class GetPdf extends AsyncTask<Void, Void, Boolean> {

        private final String TAG = GetPdf.class.getSimpleName();

        @Override
        protected void onPreExecute() {
            // A non-cancelable progress dialog blocks the screen until onPostExecute cancels it.
            dialog = new ProgressDialog(PdfViewer.this);
            dialog.setMessage(getString(R.string.enviandosolicitud));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        protected Boolean doInBackground(Void... strings) {
            boolean result = false;
            if (urlString != null) {
                // Runs on the background thread; a null or empty byte array counts as failure, so
                // no file is written.
                byte[] data = WebServiceCommunication.downloadPDF(urlString);
                if (data != null && data.length > 0) {
                    try {
                        // Writes the cache file under fileName, replacing any existing file of
                        // that name; an IOException leaves result false.
                        file = new File(getCacheDir(), fileName);
                        FileOutputStream fos = new FileOutputStream(file);
                        fos.write(data);
                        fos.flush();
                        fos.close();
                        result = true;
                    } catch (IOException ex) {
                    }
                }
            }
            return result;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // The progress dialog is cancelled first so it closes on both the success and the
            // failure path.
            dialog.cancel();
            if (aBoolean) {
                showPdf(file);
                // fileC now tracks the downloaded file as the one on screen.
                fileC = file;
            } else {
                // On failure, accepting the dialog closes the activity, since there is nothing to
                // show.
                new AlertDialog.Builder(PdfViewer.this)
                        .setTitle(R.string.titleErrorEmptyOrCorruptedFile)
                        .setMessage(R.string.errorEmptyOrCorruptedFile)
                        .setPositiveButton(R.string.aceptar, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                finish();
                            }
                        })
                        .create()
                        .show();
            }
        }
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks; any exception, such as a missing file,
     * makes it return null.
     */
    public byte [] pfdToByte(File b){
        int len;
        byte[] fin=null;
        try {
            FileInputStream fis = new FileInputStream(b);
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
            int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];
            // read bytes from our resource into the buffer
            while (true) {
                if (!((len = fis.read(buffer)) != -1)) break;
                // write bytes from the buffer into ByteArrayOutputStream
                byteBuffer.write(buffer, 0, len);
            }
            fin = byteBuffer.toByteArray();
            fis.close();

        } catch (Exception e) {
        }
        return fin;
    }

    protected void showPdf(File fileC) {
        // File.getTotalSpace reports the size of the partition the path names, or 0 when it names
        // none. A positive value sends the file to PDFView; otherwise an error dialog is shown and
        // accepting it finishes the activity.
        if (fileC.getTotalSpace() > 0) {
            pdfView.fromFile(fileC).load();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.titleErrorEmptyOrCorruptedFile)
                    .setMessage(R.string.errorEmptyOrCorruptedFile)
                    .setPositiveButton(R.string.aceptar, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish();
                        }
                    })
                    .create()
                    .show();
        }
    }
}
