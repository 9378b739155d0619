/*
 * Shows a dialog that loads the customer's policies through InfoLocalTask.getPolizas, lists them,
 * and hands the one the user picks to a PolicySelectedListener. Companion.openDialog creates the
 * fragment, stores the callback and shows it. onCreateDialog builds the view and starts the load:
 * its onPreExecute shows the no-data panel, and its onComplete swaps in the list and installs a
 * PolicyAdapter. listElements is the shared state, read by the adapter, each row holder and
 * onStart. A row tap, or the single-policy case in onStart, reports one entry and dismisses the
 * dialog.
 */
package mx.dalnetix.mobile.customer.util.dialog.hogar;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.tasks.CustomerProductsListener;
import mx.dalnetix.mobile.customer.util.tasks.InfoLocalTask;
import mx.dalnetix.mobile.ws.dto.bup.products.CustomerProducts;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DialogSelectPolicy extends DialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Created only once policies arrive, so it exists only after listElements has been set.
     */
    private PolicyAdapter adapter;
    private PolicySelectedListener callback;
    private View layoutNoData;
    /**
     * Filled in onComplete and null until then; getItemCount, onBindViewHolder and the row tap all
     * read it without a null fallback.
     */
    private List<? extends Poliza> listElements;
    private RecyclerView list;
    private TextView lblTitle;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        // Inflated with no parent because AlertDialog.Builder.setView attaches it; the three views
        // found next are kept in fields so the load callbacks can toggle them later.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_select_asegurado, null, false);
        lblTitle = view.findViewById(R.id.lblTitle);
        layoutNoData = view.findViewById(R.id.layoutNoData);
        list = view.findViewById(R.id.list);

        // Replaces whatever title the inflated layout carries with the policy-selection text.
        lblTitle.setText(R.string.lblSeleccionarPolizaGmm);

        FragmentActivity activity2 = getActivity();
        Intrinsics.checkNotNull(activity2);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity2);
        builder.setView(view);
        try {
            InfoLocalTask.Companion companion = InfoLocalTask.Companion;
            FragmentActivity activit2 = getActivity();
            Intrinsics.checkNotNull(activit2);
            // The listener methods use the view fields saved above, so those lookups must happen
            // before this call; 0 is the value that comes back as requestCode.
            companion.getPolizas(activit2, 0, new CustomerProductsListener() {
                @Override
                public void onComplete(int requestCode, CustomerProducts products) {
                    // The panel is hidden and the list shown before products is checked, so a null
                    // result leaves an empty list visible rather than the no-data panel.
                    layoutNoData.setVisibility(View.GONE);
                    getList$myAXA_prodRelease().setVisibility(View.VISIBLE);
                    if (products != null) {
                        Poliza[] pnc = products.getPnc();
                        // Copies the array before wrapping it, so the list does not share storage
                        // with the array held by products.
                        listElements = Arrays.asList(Arrays.copyOf(pnc, pnc.length));
                        if (listElements != null) {
                            adapter = new PolicyAdapter();
                            RecyclerView list2 = getList$myAXA_prodRelease();
                            Intrinsics.checkNotNull(list2);
                            // A default LinearLayoutManager stacks the rows vertically; the
                            // RecyclerView draws rows only once both it and the adapter are set.
                            list2.setLayoutManager(new LinearLayoutManager(getActivity()));
                            RecyclerView list3 = getList$myAXA_prodRelease();
                            Intrinsics.checkNotNull(list3);
                            list3.setAdapter(adapter);
                        }
                    }
                }

                @Override
                public void onPreExecute() {
                    // While loading, the no-data panel is shown in place of the list.
                    layoutNoData.setVisibility(View.VISIBLE);
                    getList$myAXA_prodRelease().setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            Log.e(DialogSelectPolicy.class.getSimpleName(), "Error", e);
        }
        AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
        return dialog;
    }

    public final View getLayoutNoData$myAXA_prodRelease() {
        return this.layoutNoData;
    }

    public final RecyclerView getList$myAXA_prodRelease() {
        return this.list;
    }

    @Override
    public void onStart() {
        super.onStart();
        // With a single policy it is selected right away and the dialog closes
        List<? extends Poliza> list2 = this.listElements;
        // Returns without selecting anything unless listElements was already filled when onStart
        // runs, holds exactly one entry, and a callback was set; with zero or several entries the
        // user picks from the list instead.
        if (list2 == null || list2.size() != 1 || this.callback == null) {
            return;
        }
        PolicySelectedListener policySelectedListener = this.callback;
        Intrinsics.checkNotNull(policySelectedListener);
        List<? extends Poliza> list3 = this.listElements;
        Intrinsics.checkNotNull(list3);
        policySelectedListener.onPolicySelected(list3.get(0));
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public final void setCallback(PolicySelectedListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * The callback is stored before show, so it is present both when onStart runs and when a
         * row is tapped; the fragment is added without a tag.
         */
        public final void openDialog(FragmentManager manager, PolicySelectedListener callback) {
            Intrinsics.checkNotNullParameter(manager, "manager");
            Intrinsics.checkNotNullParameter(callback, "callback");
            DialogSelectPolicy dialog = new DialogSelectPolicy();
            dialog.setCallback(callback);
            dialog.show(manager, (String) null);
        }
    }

    public interface PolicySelectedListener {
        void onPolicySelected(Poliza poliza);
    }

    /**
     * Reads the fragment's listElements on every call instead of keeping its own copy.
     */
    private final class PolicyAdapter extends RecyclerView.Adapter<PolicyViewHolder> {
        public PolicyAdapter() {
        }

        @Override
        public PolicyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            DialogSelectPolicy dialogSelectPolicy = DialogSelectPolicy.this;
            Activity activity = dialogSelectPolicy.getActivity();
            Intrinsics.checkNotNull(activity);
            // Inflated against the parent so its layout params apply, but not attached, because
            // RecyclerView adds the row itself.
            View view = activity.getLayoutInflater().inflate(R.layout.row_dialog_policy_hogar, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "activity!!.layoutInflate…icy_hogar, parent, false)");
            return dialogSelectPolicy.new PolicyViewHolder(view);
        }

        @Override
        public int getItemCount() {
            List list = DialogSelectPolicy.this.listElements;
            Intrinsics.checkNotNull(list);
            return list.size();
        }

        @Override
        public void onBindViewHolder(PolicyViewHolder policyViewHolder, int i) {
            Intrinsics.checkNotNullParameter(policyViewHolder, "holder");
            List list = DialogSelectPolicy.this.listElements;
            Intrinsics.checkNotNull(list);
            Poliza asegurado = (Poliza) list.get(i);
            // Row i shows element i: the policy number, then the inciso after a fixed label, e.g.
            // an inciso of 2 gives "Ubicación: 2".
            policyViewHolder.getLblNumber().setText(asegurado.getPoliza());
            TextView lblSubsection = policyViewHolder.getLblSubsection();
            lblSubsection.setText("Ubicación: " + asegurado.getInciso());
        }
    }

    public final class PolicyViewHolder extends RecyclerView.ViewHolder {
        private final TextView lblNumber;
        private final TextView lblSubsection;

        public PolicyViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Only the card view inside the row reacts to taps; the lambda forwards through
            // onCardClick to onPolicySelected.
            itemView.findViewById(R.id.card).setOnClickListener(v -> PolicyViewHolder.onCardClick(PolicyViewHolder.this, v));
            this.lblNumber = (TextView) itemView.findViewById(R.id.lblNumber);
            this.lblSubsection = (TextView) itemView.findViewById(R.id.lblSubsection);
        }

        public final TextView getLblNumber() {
            return this.lblNumber;
        }

        public final TextView getLblSubsection() {
            return this.lblSubsection;
        }

        /**
         * getAdapterPosition gives the row's position at tap time, which indexes listElements
         * because row i is bound to element i; the dialog is dismissed even when no callback was
         * set.
         */
        public final void onPolicySelected() {
            if (DialogSelectPolicy.this.callback != null) {
                PolicySelectedListener policySelectedListener = DialogSelectPolicy.this.callback;
                Intrinsics.checkNotNull(policySelectedListener);
                List list = DialogSelectPolicy.this.listElements;
                Intrinsics.checkNotNull(list);
                policySelectedListener.onPolicySelected((Poliza) list.get(getAdapterPosition()));
            }
            Dialog dialog = DialogSelectPolicy.this.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        /**
         * Static bridge called by the click lambda; it null-checks the holder and delegates.
         */
        private static final void onCardClick(PolicyViewHolder policyViewHolder, View it) {
            Intrinsics.checkNotNullParameter(policyViewHolder, "this$0");
            policyViewHolder.onPolicySelected();
        }
    }
}
