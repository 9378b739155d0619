/*
 * Shared helpers for the app's fragments on top of BaseAnalyticsFragment. The single
 * progressDialog field is created through BaseActivity.mostrarProgressDialog and hidden by
 * ocultarProgressDialog. onDestroyView always dismisses and drops it, so it never outlives the
 * view.
 */
package mx.dalnetix.mobile.customer.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import app.ui.BaseAnalyticsFragment;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;

/**
 * Base of the app's fragments: the analytics events of BaseAnalyticsFragment plus a view_item
 * event by string resource, a blocking progress dialog while a request runs, whether the fragment
 * still has its view (late callbacks check it before touching views), and swapping a progress
 * view for the content.
 */
public class BaseFragment extends BaseAnalyticsFragment {

    private ProgressDialog progressDialog;

    /**
     * True while the fragment is added and has its view.
     */
    protected boolean fragmentVisible() {
        return isAdded() && getActivity() != null && getView() != null;
    }

    protected void mostrarProgressDialog(int mensaje) {
        if (getActivity() == null) {
            return;
        }
        // The current dialog is passed in and the returned one is kept in the field. Nothing is
        // shown once the fragment has no host activity.
        progressDialog = BaseActivity.mostrarProgressDialog(getActivity(), progressDialog, getString(mensaje));
    }

    protected void ocultarProgressDialog() {
        // Safe to call repeatedly: a missing or already hidden dialog is left alone.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Logs a view_item event whose item_id is the given string resource; skipped with no host.
     */
    protected void sendEventGoogleAnalytics(int contentDescr) {
        if (getActivity() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("item_id", getString(contentDescr));
            getAnalytics().logEvent("view_item", bundle);
        }
    }

    /**
     * Shows the first view and hides the second.
     */
    protected void showHideView(View show, View hide) {
        if (show != null) {
            show.setVisibility(View.VISIBLE);
        }
        if (hide != null) {
            hide.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissed before super, so no dialog stays attached once the view goes. Nulling the
        // field lets a new view start without one.
        ocultarProgressDialog();
        progressDialog = null;
        super.onDestroyView();
    }
}
