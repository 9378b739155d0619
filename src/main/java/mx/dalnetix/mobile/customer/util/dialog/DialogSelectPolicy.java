/*
 * Shows a list of policies loaded through InfoLocalTask and reports the one the user taps. Callers
 * go through Companion.openDialog, which sets the policy type and callback before showing the
 * fragment. onCreateDialog starts the load, and its listener fills listElements from the
 * CustomerProducts array that matches policyType before attaching a PolicyAdapter. PolicyAdapter
 * and PolicyViewHolder read listElements and the callback held by the outer fragment, and a row
 * tap passes the policy on and dismisses the dialog. onStart skips the list and returns the policy
 * directly if listElements already holds exactly one policy when it runs.
 */
package mx.dalnetix.mobile.customer.util.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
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

/**
 * Dialog to select policy of given type
 *
 */
public final class DialogSelectPolicy extends DialogFragment {

    /**
     * Reached through Companion; the private constructor means Companion is the only instance the
     * shown code creates.
     */
    public static final class DialogOpener {
        public void openDialog(FragmentManager manager, String policyType, PolicySelectListener callback) {

            DialogSelectPolicy dialog = new DialogSelectPolicy();
            dialog.setPolicyType(policyType);
            dialog.setCallback(callback);
            // Shown with a null tag, so the fragment cannot later be found by tag.
            dialog.show(manager, null);
        }

        private DialogOpener() { }
    }

    public interface PolicySelectListener {
        void onPolicySelected(Poliza policy);
    }


    public static final DialogOpener Companion = new DialogOpener();

    private final String TAG = DialogSelectPolicy.class.getSimpleName();

    private TextView lblTitle;
    private RecyclerView list;
    private View layoutNoData;
    /**
     * Null until the load listener sets it; the adapter and onStart both read it.
     */
    private List<? extends Poliza> listElements;
    private PolicyAdapter adapter ;

    private String policyType;
    private PolicySelectListener callback;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated without a parent because the builder attaches it through setView.
        View view =getActivity().getLayoutInflater().inflate(R.layout.dialog_select_asegurado, null, false);

        lblTitle = view.findViewById(R.id.lblTitle);
        list = view.findViewById(R.id.list);
        layoutNoData = view.findViewById(R.id.layoutNoData);

        // The title string is fixed and does not change with policyType.
        lblTitle.setText(R.string.lblSeleccionarPolizaGmm);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);


        try {
            // Views are toggled by the listener: the placeholder shows while loading and the list
            // once complete. The list is shown even when products is null, and it then stays empty
            // with no adapter.
            InfoLocalTask.Companion.getPolizas(getActivity(), 0, new CustomerProductsListener() {
                @Override
                public void onPreExecute() {
                    layoutNoData.setVisibility(View.VISIBLE);
                    list.setVisibility(View.GONE);
                }

                @Override
                public void onComplete(int resultCode, CustomerProducts products) {
                    layoutNoData.setVisibility(View.GONE);
                    list.setVisibility(View.VISIBLE);

                    if (products != null) {

                        // A null policyType is treated as "auto", and any unknown value also lands
                        // on getAuto() through default. For example, "hogar" reads getPnc() and
                        // "vida" reads getVida().
                        switch (policyType==null?"auto":policyType) {
                            case "auto":
                                listElements = Arrays.asList(products.getAuto());
                                break;
                            case "gmm":
                                listElements = Arrays.asList(products.getGmm());
                                break;
                            case "hogar":
                                listElements = Arrays.asList(products.getPnc());
                                break;
                            case "vida":
                                listElements = Arrays.asList(products.getVida());
                                break;
                            default:
                                listElements = Arrays.asList(products.getAuto());
                                break;
                        }

                        if (listElements != null) {
                            // The adapter is created only after listElements is set, because
                            // getItemCount and onBindViewHolder read it directly.
                            adapter = new PolicyAdapter();
                            list.setLayoutManager(new LinearLayoutManager(getActivity()));
                            list.setAdapter(adapter);

                        }

                    }
                }
            });
        } catch (Exception e) {
            // An exception while starting the load is only logged; the dialog is still built and
            // returned.
            Log.e(TAG, "Error", e);
        }

        return  builder.create();

    }

    @Override
    public void onStart() {
        super.onStart();

        // A single policy is handed straight to the callback and the dialog is dismissed, so the
        // user never sees a one-row list. This fires only if the load has already filled
        // listElements when onStart runs.
        if (listElements!=null && listElements.size()==1 && callback!=null) {

            callback.onPolicySelected(listElements.get(0));

            Dialog dialog = getDialog();
            if (dialog!=null) dialog.dismiss();
        }
    }

    public void setCallback( PolicySelectListener callback) {
        this.callback = callback;
    }

    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }

    /**
     * Row i shows the getPoliza() text of listElements.get(i).
     */
    private final class PolicyAdapter extends  RecyclerView.Adapter<PolicyViewHolder> {

        @Override
        public PolicyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PolicyViewHolder(
                    getActivity().getLayoutInflater().inflate(R.layout.row_dialog_asegurado, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PolicyViewHolder holder, int position) {
            holder.getLblName().setText(listElements.get(position).getPoliza());
        }

        @Override
        public int getItemCount() {
            return listElements.size();
        }
    }

    public final class PolicyViewHolder extends RecyclerView.ViewHolder {

        private TextView lblName;

        public PolicyViewHolder(@NonNull View itemView) {
            super(itemView);

            lblName = itemView.findViewById(R.id.lblName);

            View mLayoutGeneral=  itemView.findViewById(R.id.layoutGeneral);

            // Taps are caught on the row's layoutGeneral view rather than on itemView itself.
            mLayoutGeneral.setOnClickListener(view -> onPolicySelected());
        }

        public TextView getLblName() {
            return lblName;
        }

        /**
         * Reports the policy at this holder's adapter position, then dismisses the dialog. The
         * dismiss happens even when no callback is set.
         */
        public void onPolicySelected() {
            if (callback!=null) {
                callback.onPolicySelected(listElements.get(getAdapterPosition()));
            }
            Dialog dialog = getDialog();
            if (dialog!=null) dialog.dismiss();
        }
    }

}
