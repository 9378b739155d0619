/*
 * Gives every subclass a FirebaseAnalytics instance from onCreate, one reusable ProgressDialog,
 * and a visibility flag kept by onResume and onPause. The dialog is reached through
 * mostrarProgressDialog and ocultarProgressDialog, and onDestroy dismisses it. Subclasses must
 * call super.onCreate before any sendEvent method, because analytics stays null until then.
 */
package mx.dalnetix.mobile.customer.util.controles;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Base of the app's screens: the Firebase analytics events they send, the blocking progress
 * dialog they show while a request runs, and whether the screen is in front (callbacks that
 * arrive late check it before touching the UI).
 */
public class BaseActivity extends AppCompatActivity {

    protected FirebaseAnalytics analytics;

    private ProgressDialog progressDialog;

    private boolean activityVisible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityVisible = true;
    }

    @Override
    protected void onPause() {
        // The flag is cleared before super.onPause, so anything that checks it during the pause
        // already sees false.
        activityVisible = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog from staying up after its activity is gone.
        ocultarProgressDialog();
        super.onDestroy();
    }

    /**
     * True between onResume and onPause.
     */
    public boolean isActivityVisible() {
        return activityVisible;
    }

    /**
     * Shows a modal progress dialog with the given message; a dialog already showing just takes
     * the new message.
     */
    protected void mostrarProgressDialog(int mensaje) {
        // A finishing activity gets no dialog, and the field keeps its old value.
        if (isFinishing()) {
            return;
        }
        // The static helper returns the same dialog or a new one, which is stored back so that
        // later calls and ocultarProgressDialog reach it.
        progressDialog = mostrarProgressDialog(this, progressDialog, getString(mensaje));
    }

    /** The screens' and fragments' progress dialog: made on first use, then it takes the new message. */
    public static ProgressDialog mostrarProgressDialog(Context context, ProgressDialog progressDialog, String mensaje) {
        // The caller must keep the returned dialog and pass it back next time; otherwise every
        // call builds a new one.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(mensaje);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        return progressDialog;
    }

    /**
     * Only hides the dialog; the object is kept for reuse by the next mostrarProgressDialog.
     */
    protected void ocultarProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Logs a view_item event whose item_id is the given string resource.
     */
    protected void sendEventGoogleAnalytics(int contentDescr) {
        sendEventGoogleAnalytics(getString(contentDescr));
    }

    /**
     * Logs a view_item event whose item_id is the given screen or content name.
     */
    protected void sendEventGoogleAnalytics(String contentDescr) {
        // A null name logs nothing.
        if (contentDescr == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, contentDescr);
        analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
    }

    /**
     * Only the label reaches the event, as item_id, the same as the fragments' event.
     */
    protected void sendEventGoogleAnalytics(String iCategoryId, String iActionId, String iLabelId) {
        sendEventGoogleAnalytics(iLabelId);
    }

    /**
     * Logs an event of the given name whose value is the description.
     */
    protected void sendCustomEventGoogleAnalytics(String customEvent, String contentDescr) {
        // Unlike the view_item methods, this one passes a null description on to logEvent.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.VALUE, contentDescr);
        analytics.logEvent(customEvent, params);
    }
}
