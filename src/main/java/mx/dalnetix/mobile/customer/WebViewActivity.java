/*
 * Hosts a single in-app browser page whose starting URL comes from the "URL_I" intent extra, with
 * toolbar buttons for stop, reload, back, forward, finish and cancel. onCreate wipes the cache,
 * cookies and WebView databases, configures the WebView and attaches two inner clients. The chrome
 * client shows a cycling loading title and runs the file-upload chooser, whose result comes back
 * through onActivityResult with request code 1. The view client injects a "poliza" extra into page
 * forms, routes links, downloads and errors, and refuses SSL errors. Both inner classes reach the
 * activity's fields through the static accessors at the end.
 */
package mx.dalnetix.mobile.customer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import mx.dalnetix.mobile.customer.util.AppForegroundMonitor;
import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.customer.util.ScreenOffReceiver;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;

/**
 * web view con navegacion
 */

public class WebViewActivity extends BaseActivity implements View.OnClickListener, AppForegroundMonitor.ForegroundListener {

    /**
     * Snackbar anchor used for the no-connection message and the no-compatible-app message.
     */
    private CoordinatorLayout coordinatorLayout;
    /**
     * Created in onCreate, registered in onStart and unregistered in onStop.
     */
    private ScreenOffReceiver phoneUnlockedReceiver;
    /**
     * Stays null when there was no connection at startup, so every later use must handle null.
     */
    private WebView webView;
    /**
     * Pending WebView upload callback; it must receive exactly one value, possibly null, and is
     * then cleared.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    private AlertDialog chooseFileDialog;
    private String url;

    private Bundle extras;
    /**
     * Set to 1 only when the launching intent has a "poliza" extra; onPageFinished then fills the
     * policy field.
     */
    private Integer bandera = 0;
    private ImageView imgback;
    private ImageView imgnext;
    private TextView title;
    /**
     * Step counter for the loading title, cycling through 1, 2 and 3 and back to 0.
     */
    private int count = 0;


    private String mCameraPhotoPath;
    private Uri mCapturedImageURI = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request code 1 belongs to the upload flow started by prepareChooserIntent(1). Other
        // results, or a result with no pending callback, go to the base class.
        if (requestCode != 1 || mFilePathCallback == null) {
            super.onActivityResult(requestCode, resultCode, intent);
            return;
        }
        // Stays null on cancel or when no URI can be read, which tells the page that nothing was
        // chosen.
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent == null) {
                // if there is no result when taking a new photo we use
                // the previously saved file.
                if (mCameraPhotoPath != null) {
                    results = new Uri[]{Uri.parse(mCameraPhotoPath)};
                }
            } else {
                String dataString = intent.getDataString();
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        // Clearing the callback after delivery lets the next onShowFileChooser start cleanly
        // without answering it twice.
        mFilePathCallback.onReceiveValue(results);
        mFilePathCallback = null;
    }

    @Override
    public void onBackPressed() {
        // Walks back through page history first; only when none is left does it close with
        // RESULT_OK.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Finish closes with RESULT_OK. Cancel closes without setting a result, so the caller
        // receives RESULT_CANCELED.
        switch (v.getId()) {
            case R.id.imageButtonStop:
                webView.stopLoading();
                break;
            case R.id.imageButtonRefresh:
                webView.reload();
                break;
            case R.id.imageButtonBack:
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                break;
            case R.id.imageButtonNext:
                if (webView.canGoForward()) {
                    webView.goForward();
                }
                break;
            case R.id.finish:
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            case R.id.cancelar:
                finish();
                break;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeListener in onDestroy so the monitor does not keep this activity after
        // it is destroyed.
        AppForegroundMonitor.get(getApplication()).addListener(this);

        setContentView(R.layout.webview);

        phoneUnlockedReceiver = new ScreenOffReceiver();

        extras = getIntent().getExtras();

        // With no extras, url stays null and bandera stays 0.
        if (extras != null) {
            bandera = 0;
            if (extras.containsKey("poliza")) {
                bandera = 1;
            }
            if (extras.containsKey("URL_I")) {
                url = extras.getString("URL_I");

            }
        }

        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);


        title = (TextView) findViewById(R.id.title);
        imgback = (ImageView) findViewById(R.id.imageButtonBack);
        imgnext = (ImageView) findViewById(R.id.imageButtonNext);
        ImageView imgrefrescar = (ImageView) findViewById(R.id.imageButtonRefresh);
        ImageView imgstop = (ImageView) findViewById(R.id.imageButtonStop);

        sendEventGoogleAnalytics(getIntent().getStringExtra("titulo"));
        // Offline, the WebView is never looked up and no button listeners are set. The only way
        // out is the snackbar action or the back key.
        if (!ConnectionUtil.isNetworkConnected(this)) {
            Utilities.mostrarSnackbar(coordinatorLayout, R.string.error_no_connection_internet, Snackbar.LENGTH_INDEFINITE, R.string.aceptar, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {

            webView = (WebView) findViewById(R.id.webview1);
            // The cache, database and cookie wipes run before any load, so each launch starts
            // without earlier session data. Failures are ignored so the page still loads.
            webView.clearCache(true);

            try {
                // Remove the WebView databases
                this.getApplicationContext().deleteDatabase("webview.db");
                this.getApplicationContext().deleteDatabase("webviewCache.db");
            } catch (Exception e) {
            }

            try {
                // Clear all the cookies
                CookieSyncManager.createInstance(this);
                CookieManager.getInstance().removeAllCookie();
            } catch (Exception e) {
            }

            webView.setSaveEnabled(true);
            webView.setScrollContainer(true);

            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setAllowFileAccess(true);
            settings.setDomStorageEnabled(true);


            settings.setSupportZoom(false);
            settings.setBuiltInZoomControls(false);
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
            settings.setSaveFormData(true);

            // Replaces the WebView's default user agent with the platform HTTP agent string from
            // the system property.
            settings.setUserAgentString(System.getProperty("http.agent"));
            webView.setWebChromeClient(new OwnWebChromeClient(this));

            OwnWebViewClient client = new OwnWebViewClient();
            webView.setWebViewClient(client);
            // One object serves as both the navigation client and the download handler.
            webView.setDownloadListener(client);
            // A fresh start loads the URL through BuildConfig.mockHost. A recreated activity
            // restores its saved back/forward history instead.
            if (savedInstanceState == null) {
                webView.loadUrl(mx.dalnetix.mobile.myaxarest.BuildConfig.mockHost(url));
            } else {
                webView.restoreState(savedInstanceState);
            }
            findViewById(R.id.finish).setOnClickListener(this);
            imgback.setOnClickListener(this);
            imgnext.setOnClickListener(this);
            imgrefrescar.setOnClickListener(this);
            imgstop.setOnClickListener(this);

            findViewById(R.id.cancelar).setOnClickListener(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppForegroundMonitor.get(getApplication()).removeListener(this);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        try {
            webView.restoreState(savedInstanceState);
        } catch (NullPointerException e) {
            // webView is not created when there is no connection
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            webView.saveState(outState);
        } catch (NullPointerException e) {
            // webView is not created when there is no connection
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Watches screen on, screen off and user unlock while the activity is visible.
        final IntentFilter phoneUnlocked = new IntentFilter(Intent.ACTION_USER_PRESENT);
        phoneUnlocked.addAction(Intent.ACTION_SCREEN_ON);
        phoneUnlocked.addAction(Intent.ACTION_SCREEN_OFF);

        registerReceiver(phoneUnlockedReceiver, phoneUnlocked);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Exceptions are swallowed, so a receiver that is not registered does not crash onStop.
        try {
            unregisterReceiver(phoneUnlockedReceiver);
        } catch (Exception e) {
        }
    }

    /**
     * Handles progress display and file uploads. It is also the click and cancel listener of its
     * own source-choice dialog.
     */
    private class OwnWebChromeClient extends WebChromeClient implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
        private final android.app.Activity activity;
        /**
         * Maps a localized option label to the GET_CONTENT intent it opens. There are two entries,
         * images and application documents, both limited to local content.
         */
        private HashMap<String, Intent> chooserFileIntents;
        private ArrayList<String> sourceOptions;
        private int resultCode;

        OwnWebChromeClient(android.app.Activity activity) {
            this.activity = activity;

            //Definir intents para elegir archivos
            this.chooserFileIntents = new HashMap<>();

            this.chooserFileIntents.put(getString(R.string.opcion_selector_wv_imagen), new Intent(Intent.ACTION_GET_CONTENT).putExtra(Intent.EXTRA_LOCAL_ONLY, true).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*"));
            this.chooserFileIntents.put(getString(R.string.opcion_selector_wv_documento), new Intent(Intent.ACTION_GET_CONTENT).putExtra(Intent.EXTRA_LOCAL_ONLY, true).addCategory(Intent.CATEGORY_OPENABLE).setType("application/*"));
        }

        /**
         * Prepara el Intent para mostrar el cuadro de diálogo con las opciones para subir archivos
         *
         * @param resultCode Identificador de retorno de la aplicación que se ejecutará
         */
        private void prepareChooserIntent(int resultCode) {
            // Kept so that a later tap in the dialog launches with the same request code.
            this.resultCode = resultCode;
            this.sourceOptions = new ArrayList<>();

            // Only sources that some installed app can handle are offered. The order follows
            // HashMap iteration, so it is not fixed.
            for (Map.Entry<String, Intent> entry : this.chooserFileIntents.entrySet()) {
                //Si existe alguna aplicación que resulte compatible
                if (this.activity.getPackageManager().resolveActivity(entry.getValue(), PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    this.sourceOptions.add(entry.getKey());
                }
            }
            //En caso de no existir ninguna aplicació compatible se mostrará un mensaje
            if (this.sourceOptions.isEmpty()) {
                // With no usable source the user only sees a message; no activity is launched.
                Utilities.mostrarSnackbar(getCoordinatorLayout(WebViewActivity.this), R.string.mensaje_selector_wv_error_sin_aplicacion, 0, 0, null);
            } else if (this.sourceOptions.size() == 1) {
                Intent intent = chooserFileIntents.get(this.sourceOptions.get(0));
                // If exactly one app matches, that app opens directly; otherwise the system
                // chooser is wrapped around the intent.
                if (getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() == 1)
                    startActivityForResult(this.chooserFileIntents.get(this.sourceOptions.get(0)), resultCode);
                else
                    startActivityForResult(Intent.createChooser(intent, getString(R.string.texto_titulo_selector_wv_elegir_app)), resultCode);
            } else {
                // With two usable sources the user picks one here. The item index matches the
                // position in sourceOptions, which onClick relies on.
                chooseFileDialog = new AlertDialog.Builder(activity)
                        .setTitle(R.string.texto_titulo_selector_wv)
                        .setItems(this.sourceOptions.toArray(new String[0]), this)
                        .setOnCancelListener(this)
                        .create();
                chooseFileDialog.show();
            }
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            // Dismissing the dialog delivers null so the page's upload request does not stay
            // pending.
            if (dialog.equals(chooseFileDialog))
                if (getFilePathCallback(WebViewActivity.this) != null) {
                    getFilePathCallback(WebViewActivity.this).onReceiveValue(null);
                    setFilePathCallback(WebViewActivity.this, null);
                }
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog.equals(chooseFileDialog)) {
                // For example, which = 1 selects the second label in sourceOptions and its mapped
                // intent. The same one-app-or-chooser rule as prepareChooserIntent applies.
                Intent intent = this.chooserFileIntents.get(this.sourceOptions.get(which));
                if (getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() == 1)
                    startActivityForResult(intent, this.resultCode);
                else
                    startActivityForResult(Intent.createChooser(intent, getString(R.string.texto_titulo_selector_wv_elegir_app)), this.resultCode);
            }
        }

        //The webChromeClient is responsible for showing a progress indication, javascript dialogs, the favicon, etc
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            // Updates are skipped while the activity is finishing.
            if (view != null && !isFinishing()) {

                // Each call advances count and shows the matching loading string. On call 1 count
                // becomes 1 and _1 is shown, on call 2 _2 is shown, and on call 3 _3 is shown and
                // count resets to 0, so call 4 shows _1 again. The repeated checks below repeat
                // the same cycle and change nothing further.
                count++;

                if (count == 1) {
                    String progreso = String.format(getString(R.string.texto_cargando_con_progreso_1), newProgress);
                    getTitleView(WebViewActivity.this).setText(progreso + "%");
                }

                if (count == 2) {
                    String progreso = String.format(getString(R.string.texto_cargando_con_progreso_2), newProgress);
                    getTitleView(WebViewActivity.this).setText(progreso + "%");
                }

                if (count == 3) {
                    String progreso = String.format(getString(R.string.texto_cargando_con_progreso_3), newProgress);
                    getTitleView(WebViewActivity.this).setText(progreso + "%");
                    count = 0;
                }

                if (count == 1) {
                    String progreso = String.format(getString(R.string.texto_cargando_con_progreso_1), newProgress);
                    getTitleView(WebViewActivity.this).setText(progreso + "%");
                }

                if (count == 2) {
                    String progreso = String.format(getString(R.string.texto_cargando_con_progreso_2), newProgress);
                    getTitleView(WebViewActivity.this).setText(progreso + "%");
                }

                if (count == 3) {
                    String progreso = String.format(getString(R.string.texto_cargando_con_progreso_3), newProgress);
                    getTitleView(WebViewActivity.this).setText(progreso + "%");
                    count = 0;
                }

                // At 100% the loading text is replaced by a title, and the arrow buttons are
                // dimmed to show whether history exists.
                if (newProgress == 100) {
                    String sitio = view.getTitle();
                    String tituloWeb = "";

                    if (sitio != null) {
                        // Strips a fixed site suffix from the page title.
                        tituloWeb = sitio.replace(" - qa-axa.mx", "");
                    }

                    // A non-empty "titulo" extra overrides the page title.
                    if (getIntent().getStringExtra("titulo") != null && !getIntent().getStringExtra("titulo").isEmpty()) {
                        tituloWeb = getIntent().getStringExtra("titulo");
                    }

                    // Long titles are cut to 30 characters; for example, a 45-character title
                    // keeps only its first 30.
                    if (tituloWeb.length() >= 30) {
                        tituloWeb = tituloWeb.substring(0, 30);
                    }

                    getTitleView(WebViewActivity.this).setText(tituloWeb);

                    // Alpha 0.3 marks the arrow as unavailable and 0.9 as available. The click
                    // handler checks canGoBack and canGoForward separately.
                    if (!view.canGoBack()) {
                        getImgback(WebViewActivity.this).setAlpha(0.3f);
                    } else {
                        getImgback(WebViewActivity.this).setAlpha(0.9f);
                    }

                    if (!view.canGoForward()) {
                        getImgnext(WebViewActivity.this).setAlpha(0.3f);
                    } else {
                        getImgnext(WebViewActivity.this).setAlpha(0.9f);
                    }
                }
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Callback used to send the selected files to the web view. The array of Uris
            // can be null if no suitable result could be returned to handle the request.
            if (getFilePathCallback(WebViewActivity.this) != null) {
                // An earlier unanswered request is given null first, so it is closed before the
                // new callback replaces it.
                getFilePathCallback(WebViewActivity.this).onReceiveValue(null);
            }
            setFilePathCallback(WebViewActivity.this, filePathCallback);

            // Prepara el Intent para mostrar el cuadro de diálogo con las opciones para subir archivos
            // y lo ejecuta
            this.prepareChooserIntent(1);

            // Returning true tells the WebView this client will answer the callback itself.
            return true;
        }
    }

    /**
     * Controls navigation, error pages, SSL failures and downloads for the page.
     */
    private class OwnWebViewClient extends WebViewClient implements DownloadListener {

        @Override
        public void onPageFinished(WebView view, String url) {

            // Runs after every finished page, not just the first one, whenever a "poliza" extra
            // was given.
            if (getBandera(WebViewActivity.this).intValue() == 1) {
                // Quoted so the policy number is inserted as a JavaScript string literal
                String poliza = JSONObject.quote(String.valueOf(getExtras2(WebViewActivity.this).getString("poliza")));
                // The billing page names its field with a portal-specific id. Every other page is
                // expected to use the id 'poliza'.
                if (url.equals(mx.dalnetix.mobile.myaxarest.BuildConfig.mockHost("https://dalnetix.mx/web/my-axa/facturacion-clientes"))) {
                    getWebView(WebViewActivity.this).loadUrl("javascript:(function() { document.getElementById('_LR_MYAXA_FacturacionElectronica_WAR_LR_MYAXA_PublicApps_:poliza').value = " + poliza + "; })()");
                } else {
                    getWebView(WebViewActivity.this).loadUrl("javascript:(function() { document.getElementById('poliza').value = " + poliza + "; })()");
                }

            }

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Any exception while building or showing the dialog is ignored, so the local error
            // page below is still loaded.
            try {
                new AlertDialog.Builder(view.getContext(), R.style.MyAlertDialogStyle).setTitle(R.string.mensaje_error_pagina_no_disponible).setMessage(view.getResources().getString(R.string.serviceUnaviable)).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).setIcon(android.R.drawable.ic_dialog_alert).show();
            } catch (Exception e) {

            }

            // Replaces the failed page with the bundled error.html asset.
            view.loadUrl("file:///android_asset/" + "error.html");
            view.getContext().getResources();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            // Cancelling the handler stops the load of a page whose certificate failed.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urlnewString) {
            // Always returns true, so the WebView never navigates by itself. tel: links open the
            // dialer, http and https links are reloaded through mockHost, and any other scheme is
            // ignored.
            if (urlnewString.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(urlnewString));
                startActivity(intent);
            } else {
                if (urlnewString.startsWith("http:") || urlnewString.startsWith("https:")) {
                    view.loadUrl(mx.dalnetix.mobile.myaxarest.BuildConfig.mockHost(urlnewString));
                }
            }
            return true;
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // Downloads are not saved in the app. The URL, after mockHost, is handed to whichever
            // app handles ACTION_VIEW.
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(mx.dalnetix.mobile.myaxarest.BuildConfig.mockHost(url)));
            startActivity(intent);
        }
    }

    /**
     * Static accessors that let the inner client classes read and write the activity's private
     * fields.
     */
    static Bundle getExtras2(WebViewActivity webViewActivity) {
        return webViewActivity.extras;
    }

    static WebView getWebView(WebViewActivity webViewActivity) {
        return webViewActivity.webView;
    }

    static Integer getBandera(WebViewActivity webViewActivity) {
        return webViewActivity.bandera;
    }

    static TextView getTitleView(WebViewActivity webViewActivity) {
        return webViewActivity.title;
    }

    static ImageView getImgback(WebViewActivity webViewActivity) {
        return webViewActivity.imgback;
    }

    static ImageView getImgnext(WebViewActivity webViewActivity) {
        return webViewActivity.imgnext;
    }

    static CoordinatorLayout getCoordinatorLayout(WebViewActivity webViewActivity) {
        return webViewActivity.coordinatorLayout;
    }

    static AlertDialog getChooseFileDialog(WebViewActivity webViewActivity) {
        return webViewActivity.chooseFileDialog;
    }

    static void setChooseFileDialog(WebViewActivity webViewActivity, AlertDialog value) {
        webViewActivity.chooseFileDialog = value;
    }

    static ValueCallback<Uri[]> getFilePathCallback(WebViewActivity webViewActivity) {
        return webViewActivity.mFilePathCallback;
    }

    static void setFilePathCallback(WebViewActivity webViewActivity, ValueCallback<Uri[]> value) {
        webViewActivity.mFilePathCallback = value;
    }

    static void setCount(WebViewActivity webViewActivity, int value) {
        webViewActivity.count = value;
    }

    static int getCount(WebViewActivity webViewActivity) {
        return webViewActivity.count;
    }

    /**
     * The foreground and background callbacks are left empty; the listener is only registered and
     * removed.
     */
    @Override
    public void onBecameForeground() {
    }

    @Override
    public void onBecameBackground() {
    }
}
