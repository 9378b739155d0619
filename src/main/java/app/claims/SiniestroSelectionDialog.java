/*
 * Shows a dialog that loads the claims of one insured person under a policy and inciso, and lets
 * the user pick one. DialogLauncher.openDialog creates the fragment, stores the policy, the
 * insured person, the folios flag and the listener in fields, and shows it. onCreateDialog
 * inflates the layout and starts DetalleSaludUtils.getListaSiniestros. Its callback sorts the
 * results with SiniestroDateComparator and drops initial entries unless folios is set. It then
 * closes with a toast when nothing is left, reports a single item directly, or fills the list with
 * an AdapterDialogSiniestroGmm, whose taps come back through onSiniestroSelected.
 */
package app.claims;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.adapter.SiniestroReclamacionGmm;
import mx.dalnetix.mobile.customer.util.adapter.gmm.AdapterDialogSiniestroGmm;
import mx.dalnetix.mobile.customer.ws.salud.DetalleSaludUtils;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.gmm.model.AseguradoGmm;

public final class SiniestroSelectionDialog extends DialogFragment implements AdapterDialogSiniestroGmm.OnSiniestroSelectedListener {
    /**
     * Static launcher, used as SiniestroSelectionDialog.Companion.openDialog(...), and the only
     * place the fields below are filled.
     */
    public static final DialogLauncher Companion = new DialogLauncher(null);
    /**
     * Receives the chosen item. onCreateDialog uses its being null as the sign that the fields
     * were never filled.
     */
    private SiniestroSelectionListener callback;
    /**
     * When false, entries whose isEsInicial() is true are removed before the results are shown.
     */
    private boolean folios;
    /**
     * Shown while the request runs and hidden once it completes or fails; the RecyclerView below
     * is toggled the other way.
     */
    private View layoutNoData;
    private RecyclerView list;
    private AseguradoGmm selectedAsegurado;
    private Poliza selectedPolicy;

    /**
     * Builds the dialog view and starts the claims request before the AlertDialog exists. The
     * request callbacks then switch the two views and may dismiss the dialog or forward a result
     * before any user input.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Policy, insured and listener are plain fields: a dialog recreated without them closes.
        if (this.callback == null) {
            // dismissAllowingStateLoss does not throw if the fragment's state is already saved. A
            // plain dialog from super is still returned because this method must return one.
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        FragmentActivity fragmentActivity = getActivity();
        Intrinsics.checkNotNull(fragmentActivity);
        AlertDialog.Builder builder = new AlertDialog.Builder(fragmentActivity);
        Activity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        // Inflated with no parent and attach false, because builder.setView attaches it to the
        // AlertDialog further down.
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_select_asegurado, null, false);
        TextView textView = (TextView) dialogView.findViewById(R.id.lblTitle);
        String string = getString(R.string.lblSeleccionarSiniestro);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.lblSeleccionarSiniestro)");
        // toUpperCase() with no argument uses the device's default locale for the title.
        String upperCase = string.toUpperCase();
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase()");
        textView.setText(upperCase);
        this.list = (RecyclerView) dialogView.findViewById(R.id.list);
        this.layoutNoData = dialogView.findViewById(R.id.layoutNoData);
        RecyclerView recyclerView = this.list;
        Intrinsics.checkNotNull(recyclerView);
        FragmentActivity layoutActivity = getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(layoutActivity));
        RecyclerView decoratedRecyclerView = this.list;
        Intrinsics.checkNotNull(decoratedRecyclerView);
        // 1 is DividerItemDecoration.VERTICAL, which matches the vertical LinearLayoutManager set
        // just above.
        decoratedRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        DetalleSaludUtils.Companion companion = DetalleSaludUtils.Companion;
        FragmentActivity requestActivity = getActivity();
        Intrinsics.checkNotNull(requestActivity);
        Poliza policy = this.selectedPolicy;
        // Only the listener is checked earlier; a missing policy or insured person throws here, so
        // openDialog must set all of them together.
        Intrinsics.checkNotNull(policy);
        String polizaNumber = policy.getPoliza();
        Intrinsics.checkNotNullExpressionValue(polizaNumber, "selectedPolicy!!.poliza");
        Poliza incisoPolicy = this.selectedPolicy;
        Intrinsics.checkNotNull(incisoPolicy);
        String inciso = incisoPolicy.getInciso();
        Intrinsics.checkNotNullExpressionValue(inciso, "selectedPolicy!!.inciso");
        AseguradoGmm aseguradoGmm = this.selectedAsegurado;
        Intrinsics.checkNotNull(aseguradoGmm);
        // The response can arrive after the dialog has closed, which is why onComplete and onError
        // first check isAdded().
        companion.getListaSiniestros(requestActivity, polizaNumber, inciso, aseguradoGmm, new DetalleSaludUtils.ListaSiniestrosSaludCallback() {
            @Override
            public void onPreExecute() {
                View noDataView = SiniestroSelectionDialog.this.layoutNoData;
                Intrinsics.checkNotNull(noDataView);
                // 0 is View.VISIBLE and 8 is View.GONE, so the no-data layout stands in for the
                // list while loading.
                noDataView.setVisibility(0);
                View listView = SiniestroSelectionDialog.this.list;
                Intrinsics.checkNotNull(listView);
                listView.setVisibility(8);
            }

            @Override
            public void onComplete(ArrayList<SiniestroReclamacionGmm> listaSiniestros) {
                RecyclerView view;
                Intrinsics.checkNotNullParameter(listaSiniestros, "listaSiniestros");
                // If the fragment has been removed by the time results arrive, they are dropped
                // and no view is touched.
                if (SiniestroSelectionDialog.this.isAdded()) {
                    View noDataView = SiniestroSelectionDialog.this.layoutNoData;
                    Intrinsics.checkNotNull(noDataView);
                    noDataView.setVisibility(8);
                    View listView = SiniestroSelectionDialog.this.list;
                    Intrinsics.checkNotNull(listView);
                    listView.setVisibility(0);
                    // sortedWith returns a new list in ascending date order; the list passed in is
                    // left unchanged.
                    List sortedList = CollectionsKt.sortedWith(listaSiniestros, new SiniestroDateComparator());
                    // Initial entries are only shown when folios are requested
                    if (!SiniestroSelectionDialog.this.folios) {
                        Iterable iterable = (Iterable) sortedList;
                        ArrayList filtered = new ArrayList<>();
                        for (Object item : iterable) {
                            if (!((SiniestroReclamacionGmm) item).isEsInicial()) {
                                filtered.add(item);
                            }
                        }
                        sortedList = filtered;
                    }
                    // With folios false, a result made only of initial entries also ends here. The
                    // user gets the gmmNoSiniestros toast (0 is Toast.LENGTH_SHORT) and the dialog
                    // closes without calling the listener.
                    if (sortedList.isEmpty()) {
                        FragmentActivity hostActivity = SiniestroSelectionDialog.this.getActivity();
                        Intrinsics.checkNotNull(hostActivity);
                        Toast.makeText(hostActivity, R.string.gmmNoSiniestros, 0).show();
                        Dialog dialog = SiniestroSelectionDialog.this.getDialog();
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } else if (sortedList.size() == 1) {
                        SiniestroSelectionListener siniestroSelectionListener = SiniestroSelectionDialog.this.callback;
                        if (siniestroSelectionListener != null) {
                            siniestroSelectionListener.onSiniestroSelected((SiniestroReclamacionGmm) sortedList.get(0));
                        }
                        Dialog dialog = SiniestroSelectionDialog.this.getDialog();
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } else {
                        // Passing this dialog as the adapter's listener routes each tap to
                        // onSiniestroSelected below.
                        AdapterDialogSiniestroGmm adapterDialogSiniestroGmm = new AdapterDialogSiniestroGmm(sortedList, SiniestroSelectionDialog.this);
                        view = SiniestroSelectionDialog.this.list;
                        Intrinsics.checkNotNull(view);
                        view.setAdapter(adapterDialogSiniestroGmm);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                if (SiniestroSelectionDialog.this.isAdded()) {
                    View noDataView = SiniestroSelectionDialog.this.layoutNoData;
                    Intrinsics.checkNotNull(noDataView);
                    noDataView.setVisibility(8);
                    View listView = SiniestroSelectionDialog.this.list;
                    Intrinsics.checkNotNull(listView);
                    // Both views are hidden because the dialog closes right after the toast.
                    listView.setVisibility(8);
                    FragmentActivity hostActivity = SiniestroSelectionDialog.this.getActivity();
                    Intrinsics.checkNotNull(hostActivity);
                    // A null message falls back to the generic server error string.
                    if (msg == null) {
                        msg = SiniestroSelectionDialog.this.getString(R.string.serviceservererror);
                        Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.serviceservererror)");
                    }
                    Toast.makeText(hostActivity, msg, 0).show();
                    Dialog dialog = SiniestroSelectionDialog.this.getDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }
        });
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(alertDialog, "builder.create()");
        return alertDialog;
    }

    /**
     * Forwards the tapped item to the listener, then closes the dialog. If there is no listener,
     * it only closes.
     */
    @Override
    public void onSiniestroSelected(SiniestroReclamacionGmm data) {
        Intrinsics.checkNotNullParameter(data, "data");
        SiniestroSelectionListener siniestroSelectionListener = this.callback;
        if (siniestroSelectionListener != null) {
            siniestroSelectionListener.onSiniestroSelected(data);
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Called with the chosen claim once per selection, whether the user picked it or it was the
     * only result.
     */
    public interface SiniestroSelectionListener {
        void onSiniestroSelected(SiniestroReclamacionGmm siniestro);
    }

    /**
     * Holder for openDialog. The public constructor ignores its marker argument and delegates to
     * the private one.
     */
    public static final class DialogLauncher {
        public DialogLauncher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private DialogLauncher() {
        }

        /**
         * Only the tag may be null. Fields are set before show() because onCreateDialog reads
         * them; they are plain fields, not arguments, so a recreated dialog, which has lost them,
         * closes.
         */
        public final void openDialog(FragmentManager manager, Poliza selectedPolicy, AseguradoGmm selectedAsegurado, boolean folios, String tag, SiniestroSelectionListener callback) {
            // The tag is the only argument not checked and may be null.
            Intrinsics.checkNotNullParameter(manager, "manager");
            Intrinsics.checkNotNullParameter(selectedPolicy, "selectedPolicy");
            Intrinsics.checkNotNullParameter(selectedAsegurado, "selectedAsegurado");
            Intrinsics.checkNotNullParameter(callback, "callback");
            SiniestroSelectionDialog siniestroSelectionDialog = new SiniestroSelectionDialog();
            siniestroSelectionDialog.selectedPolicy = selectedPolicy;
            siniestroSelectionDialog.selectedAsegurado = selectedAsegurado;
            siniestroSelectionDialog.folios = folios;
            siniestroSelectionDialog.callback = callback;
            // show() commits the fragment transaction; onCreateDialog runs later, after the fields
            // above are already set.
            siniestroSelectionDialog.show(manager, tag);
        }
    }
}
