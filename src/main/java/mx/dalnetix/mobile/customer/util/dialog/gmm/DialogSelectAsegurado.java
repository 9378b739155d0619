/*
 * Shows a dialog listing the insured people of one health policy so the user can pick one, and
 * hands the pick to a listener. onCreateDialog first asks InfoLocalTask for the policy detail; if
 * that returns null it falls back to getPolicyDetail, which calls DetallePolizaSaludTask over the
 * network. Both paths fill the shared listElements, optionally keep only people aged 18 or more
 * and put the session user first, then attach an AseguradoAdapter that reads that same list.
 * Picking a row, or having exactly one candidate, calls the listener and closes the dialog.
 * setSelectedPolicy and setCallback must both run before show(), which Companion.openDialog does.
 */
package mx.dalnetix.mobile.customer.util.dialog.gmm;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.tasks.InfoLocalTask;
import mx.dalnetix.mobile.customer.util.tasks.PolizaAseguradosGmmListener;
import mx.dalnetix.mobile.customer.ws.common.AsynctaskListener;
import mx.dalnetix.mobile.customer.ws.salud.DetallePolizaSaludTask;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;
import mx.dalnetix.myaxa.myaxacore.gmm.model.AseguradoGmm;
import mx.dalnetix.myaxa.myaxacore.gmm.model.PolizaAseguradosGmm;

import session.SessionManager;

import app.binding.DialogSelectAseguradoBinding;
import app.binding.InsuredRowBinding;

public final class DialogSelectAsegurado extends DialogFragment {

    /**
     * Holds openDialog, the factory that builds, configures and shows this dialog.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Created only after listElements has been assigned, so its getItemCount can assume a non-null
     * list.
     */
    private AseguradoAdapter adapter;
    /**
     * Layout binding, assigned in onCreateDialog before any loading starts, because the load
     * callbacks toggle its list and layoutNoData views.
     */
    private DialogSelectAseguradoBinding binding;
    /**
     * Receives the chosen person; when it is null, onCreateDialog closes the dialog instead of
     * loading data.
     */
    private AseguradoSelectionListener callback;
    /**
     * Candidates shown in the list, rebuilt by whichever load path succeeds and read by the
     * adapter, the row holders and onStart.
     */
    private ArrayList<AseguradoGmm> listElements;
    /**
     * When true, both load paths drop people whose birth date gives an age under 18 or cannot be
     * parsed.
     */
    private boolean onlyOver18;
    /**
     * Policy whose number (getPoliza) and item (getInciso) identify the detail to load.
     */
    private Poliza selectedPolicy;
    /**
     * When true, the logged-in session user is inserted at position 0 as an extra choice.
     */
    private boolean showMyAxaUser;
    private final String TAG = DialogSelectAsegurado.class.getSimpleName();

    public DialogSelectAsegurado() {
    }

    /**
     * Network fallback, called from the local load's onComplete when that returned no detail.
     * Without a connection it returns at once and leaves the views as the caller set them
     * (layoutNoData shown, list hidden).
     */
    private final void getPolicyDetail() {
        if (!ConnectionUtil.isNetworkConnected(getActivity())) {
            return;
        }
        try {
            final DetallePolizaSaludTask detallePolizaSaludTask = new DetallePolizaSaludTask(getActivity());
            Poliza poliza = selectedPolicy;
            Intrinsics.checkNotNull(poliza);
            String poliza2 = poliza.getPoliza();
            Poliza poliza3 = selectedPolicy;
            Intrinsics.checkNotNull(poliza3);
            // The last argument to obtenerDetalle is passed as false; the listener below receives
            // either an error or a Bundle holding the detail.
            detallePolizaSaludTask.obtenerDetalle(poliza2, poliza3.getInciso(), false, (AsynctaskListener) new AsynctaskListener() { // from class: mx.dalnetix.mobile.customer.util.dialog.gmm.DialogSelectAsegurado$getPolicyDetail$1
                @Override // mx.dalnetix.mobile.customer.ws.common.AsynctaskListener
                public void onError() {
                    // The reply can arrive after the fragment was detached; there is then no
                    // activity or view to update, so the result is dropped.
                    if (getActivity() == null || !isAdded()) {
                        return;
                    }
                    notifyNoData();
                }

                @Override // mx.dalnetix.mobile.customer.ws.common.AsynctaskListener
                public void onCorrect(Bundle args) {
                    // Reveals the list and hides layoutNoData before the result is read.
                    Intrinsics.checkNotNullParameter(args, "args");
                    if (getActivity() == null || !isAdded()) {
                        return;
                    }
                    DialogSelectAseguradoBinding dialogSelectAseguradoBinding = binding;
                    if (dialogSelectAseguradoBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        dialogSelectAseguradoBinding = null;
                    }
                    dialogSelectAseguradoBinding.list.setVisibility(0);
                    dialogSelectAseguradoBinding.layoutNoData.setVisibility(8);
                    // The detail is stored under the "DETALLE" key; a missing entry fails the null
                    // check and throws.
                    PolizaAseguradosGmm polizaAseguradosGmm = (PolizaAseguradosGmm) args.getParcelable("DETALLE");
                    Intrinsics.checkNotNull(polizaAseguradosGmm);
                    if (polizaAseguradosGmm.getAsegurados() != null) {
                        if (onlyOver18) {
                            listElements = new ArrayList<>();
                            for (AseguradoGmm aseguradoGmm : polizaAseguradosGmm.getAsegurados()) {
                                try {
                                    Calendar calendar = Calendar.getInstance();
                                    // Birth dates must be yyyy-MM-dd. A null or differently
                                    // formatted value throws, is logged below, and that person is
                                    // left out rather than ending the loop.
                                    calendar.setTimeInMillis(new SimpleDateFormat("yyyy-MM-dd").parse(aseguradoGmm.getFechaNacimiento()).getTime());
                                    int i2 = calendar.get(1);
                                    // Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and
                                    // DAY_OF_MONTH; for "2000-03-15" getAge receives 2000, 2, 15
                                    // and the person stays only if the result is at least 18.
                                    if (Utilities.getAge(i2, calendar.get(2), calendar.get(5)) >= 18) {
                                        ArrayList<AseguradoGmm> arrayList = listElements;
                                        Intrinsics.checkNotNull(arrayList);
                                        arrayList.add(aseguradoGmm);
                                    }
                                } catch (Exception e) {
                                    Log.e(TAG, "Error", e);
                                }
                            }
                        } else {
                            // Copies the service list so the session user can be inserted below
                            // without changing the received detail.
                            listElements = new ArrayList<>(polizaAseguradosGmm.getAsegurados());
                        }
                        if (listElements != null) {
                            if (showMyAxaUser) {
                                UserVo user = SessionManager.getInstance().getUser();
                                // The session user is built from name and both surnames only. On
                                // this path it is inserted without checking whether the list
                                // already holds an equal entry.
                                AseguradoGmm aseguradoGmm2 = new AseguradoGmm(user.getNombre(), user.getApellidoPaterno(), user.getApellidoMaterno());
                                ArrayList<AseguradoGmm> arrayList2 = listElements;
                                Intrinsics.checkNotNull(arrayList2);
                                arrayList2.add(0, aseguradoGmm2);
                            }
                            ArrayList<AseguradoGmm> arrayList3 = listElements;
                            Intrinsics.checkNotNull(arrayList3);
                            // Counts after the session user was inserted, so one insured person
                            // plus the session user makes two and still shows the list. With a
                            // single candidate the choice is made for the user and the dialog
                            // closes before any adapter is built.
                            if (arrayList3.size() == 1 && callback != null) {
                                AseguradoSelectionListener aseguradoSelectionListener = callback;
                                Intrinsics.checkNotNull(aseguradoSelectionListener);
                                ArrayList<AseguradoGmm> arrayList4 = listElements;
                                Intrinsics.checkNotNull(arrayList4);
                                aseguradoSelectionListener.onAseguradoSelected(arrayList4.get(0));
                                Dialog dialog = getDialog();
                                Intrinsics.checkNotNull(dialog);
                                dialog.dismiss();
                                return;
                            }
                            adapter = new AseguradoAdapter();
                            DialogSelectAseguradoBinding dialogSelectAseguradoBinding2 = binding;
                            if (dialogSelectAseguradoBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                dialogSelectAseguradoBinding2 = null;
                            }
                            dialogSelectAseguradoBinding2.list.setAdapter(adapter);
                            return;
                        }
                        return;
                    }
                    // Reached when the detail has no insured list, which counts as a failed load.
                    notifyNoData();
                }
            });
        } catch (Exception e2) {
            // Catches failures raised while creating or starting the task; they end in the same
            // error handling as onError when the fragment is still attached.
            Log.e(TAG, "Error", e2);
            if (getActivity() == null || !isAdded()) {
                return;
            }
            notifyNoData();
        }
    }

    /**
     * Shared failure outcome: shows a long server-error toast, hides both the list and
     * layoutNoData, and closes the dialog. It does nothing while the fragment has no activity.
     */
    private final void notifyNoData() {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), R.string.serviceservererror, 1).show();
            DialogSelectAseguradoBinding dialogSelectAseguradoBinding = binding;
            DialogSelectAseguradoBinding dialogSelectAseguradoBinding2 = null;
            if (dialogSelectAseguradoBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                dialogSelectAseguradoBinding = null;
            }
            dialogSelectAseguradoBinding.layoutNoData.setVisibility(8);
            DialogSelectAseguradoBinding dialogSelectAseguradoBinding3 = binding;
            if (dialogSelectAseguradoBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                dialogSelectAseguradoBinding2 = dialogSelectAseguradoBinding3;
            }
            dialogSelectAseguradoBinding2.list.setVisibility(8);
            Dialog dialog = getDialog();
            Intrinsics.checkNotNull(dialog);
            dialog.dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Policy and listener are plain fields: a dialog recreated without them closes.
        if (callback == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        // The binding is assigned before the local load is requested, because that load's
        // callbacks write to it.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        DialogSelectAseguradoBinding inflate = DialogSelectAseguradoBinding.inflate(getLayoutInflater(), (ViewGroup) null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, null, false)");
        binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        // A vertical LinearLayoutManager is set here once; the load callbacks only swap in a new
        // adapter.
        inflate.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        InfoLocalTask.Companion companion = InfoLocalTask.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        Poliza poliza = selectedPolicy;
        Intrinsics.checkNotNull(poliza);
        String poliza2 = poliza.getPoliza();
        Intrinsics.checkNotNullExpressionValue(poliza2, "selectedPolicy!!.poliza");
        Poliza poliza3 = selectedPolicy;
        Intrinsics.checkNotNull(poliza3);
        String inciso = poliza3.getInciso();
        Intrinsics.checkNotNullExpressionValue(inciso, "selectedPolicy!!.inciso");
        // Local detail request, passing the activity, policy number and item; the listener drives
        // the loading view and builds the list.
        companion.getDetalleSalud(requireActivity, poliza2, inciso, new PolizaAseguradosGmmListener() { // from class: mx.dalnetix.mobile.customer.util.dialog.gmm.DialogSelectAsegurado$onCreateDialog$1
            @Override
            public void onPreExecute() {
                // While loading, layoutNoData is shown in place of the list.
                DialogSelectAseguradoBinding dialogSelectAseguradoBinding = binding;
                if (dialogSelectAseguradoBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    dialogSelectAseguradoBinding = null;
                }
                dialogSelectAseguradoBinding.layoutNoData.setVisibility(0);
                dialogSelectAseguradoBinding.list.setVisibility(8);
            }

            @Override
            public void onComplete(PolizaAseguradosGmm polizaAseguradosGmm) {
                DialogSelectAseguradoBinding dialogSelectAseguradoBinding = binding;
                if (dialogSelectAseguradoBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    dialogSelectAseguradoBinding = null;
                }
                dialogSelectAseguradoBinding.layoutNoData.setVisibility(8);
                dialogSelectAseguradoBinding.list.setVisibility(0);
                // A null detail means no local data, which triggers the network fallback at the
                // end of this method. A detail whose insured list is null instead returns early,
                // leaving the list visible with no adapter.
                if (polizaAseguradosGmm != null) {
                    if (polizaAseguradosGmm.getAsegurados() != null) {
                        if (onlyOver18) {
                            listElements = new ArrayList<>();
                            for (AseguradoGmm aseguradoGmm : polizaAseguradosGmm.getAsegurados()) {
                                try {
                                    Calendar calendar = Calendar.getInstance();
                                    // Same yyyy-MM-dd parsing and age rule as the network path;
                                    // unparsable dates are logged and skipped.
                                    calendar.setTimeInMillis(new SimpleDateFormat("yyyy-MM-dd").parse(aseguradoGmm.getFechaNacimiento()).getTime());
                                    int i = calendar.get(1);
                                    if (Utilities.getAge(i, calendar.get(2), calendar.get(5)) >= 18) {
                                        ArrayList<AseguradoGmm> arrayList = listElements;
                                        Intrinsics.checkNotNull(arrayList);
                                        arrayList.add(aseguradoGmm);
                                    }
                                } catch (Exception e) {
                                    Log.e(TAG, "Error", e);
                                }
                            }
                        } else {
                            listElements = new ArrayList<>(polizaAseguradosGmm.getAsegurados());
                        }
                        if (listElements != null) {
                            if (showMyAxaUser) {
                                UserVo user = SessionManager.getInstance().getUser();
                                AseguradoGmm aseguradoGmm2 = new AseguradoGmm(user.getNombre(), user.getApellidoPaterno(), user.getApellidoMaterno());
                                ArrayList<AseguradoGmm> arrayList2 = listElements;
                                Intrinsics.checkNotNull(arrayList2);
                                // This path inserts the session user only when contains, which
                                // relies on AseguradoGmm.equals, finds no equal entry already
                                // present.
                                if (!arrayList2.contains(aseguradoGmm2)) {
                                    ArrayList<AseguradoGmm> arrayList3 = listElements;
                                    Intrinsics.checkNotNull(arrayList3);
                                    arrayList3.add(0, aseguradoGmm2);
                                }
                            }
                            // Unlike the network path, a single candidate is not picked here;
                            // onStart handles that only if the list is already filled when it
                            // runs.
                            adapter = new AseguradoAdapter();
                            DialogSelectAseguradoBinding dialogSelectAseguradoBinding2 = binding;
                            if (dialogSelectAseguradoBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                dialogSelectAseguradoBinding2 = null;
                            }
                            dialogSelectAseguradoBinding2.list.setAdapter(adapter);
                            return;
                        }
                        return;
                    }
                    return;
                }
                DialogSelectAseguradoBinding dialogSelectAseguradoBinding3 = binding;
                if (dialogSelectAseguradoBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    dialogSelectAseguradoBinding3 = null;
                }
                // Restores the loading view while the network request runs, since the lines above
                // had already revealed the list.
                dialogSelectAseguradoBinding3.layoutNoData.setVisibility(0);
                dialogSelectAseguradoBinding3.list.setVisibility(8);
                DialogSelectAsegurado.this.getPolicyDetail();
            }
        });
        DialogSelectAseguradoBinding dialogSelectAseguradoBinding = binding;
        if (dialogSelectAseguradoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogSelectAseguradoBinding = null;
        }
        // The inflated layout becomes the whole content of the AlertDialog, which has no title or
        // buttons of its own.
        builder.setView(dialogSelectAseguradoBinding.getRoot());
        AlertDialog create = builder.create();
        Intrinsics.checkNotNullExpressionValue(create, "builder.create()");
        return create;
    }

    /**
     * Each time the dialog starts, a list already holding exactly one candidate is selected and
     * the dialog closed. A list that is still null means loading has not finished, so nothing
     * happens.
     */
    @Override
    public void onStart() {
        super.onStart();
        ArrayList listElements2 = listElements;
        if (listElements2 == null) {
            return;
        }
        Intrinsics.checkNotNull(listElements2);
        if (listElements2.size() != 1 || callback == null) {
            return;
        }
        AseguradoSelectionListener aseguradoSelectionListener = callback;
        Intrinsics.checkNotNull(aseguradoSelectionListener);
        ArrayList<AseguradoGmm> arrayList = listElements;
        Intrinsics.checkNotNull(arrayList);
        aseguradoSelectionListener.onAseguradoSelected(arrayList.get(0));
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
    }

    /**
     * Must be called before show(): a dialog with a null callback, as one recreated from saved
     * state, closes without loading data.
     */
    public final void setCallback(AseguradoSelectionListener aseguradoSelectionListener) {
        this.callback = aseguradoSelectionListener;
    }

    /**
     * Required before show(), because onCreateDialog dereferences the policy without a null
     * fallback; a dialog recreated from saved state, which has lost it and its callback, closes
     * before that.
     */
    public final void setSelectedPolicy(Poliza poliza) {
        this.selectedPolicy = poliza;
    }

    /**
     * Static entry point that delegates to Companion.openDialog.
     */
    public static final void openDialog(FragmentManager fragmentManager, Poliza poliza, AseguradoSelectionListener aseguradoSelectionListener) {
        Companion.openDialog(fragmentManager, poliza, aseguradoSelectionListener);
    }

    /**
     * Adapter over the outer listElements; it keeps no copy, so a new instance is made whenever
     * the list is rebuilt.
     */
    private final class AseguradoAdapter extends RecyclerView.Adapter<AseguradoViewHolder> {
        public AseguradoAdapter() {
        }

        @Override
        // androidx.recyclerview.widget.RecyclerView.Adapter
        public AseguradoViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            DialogSelectAsegurado dialogSelectAsegurado = DialogSelectAsegurado.this;
            InsuredRowBinding inflate = InsuredRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f….context), parent, false)");
            // ViewHolder is an inner class, so it is created through the outer instance and can
            // reach its callback and list.
            return dialogSelectAsegurado.new AseguradoViewHolder(inflate);
        }

        @Override
        // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            ArrayList arrayList = DialogSelectAsegurado.this.listElements;
            Intrinsics.checkNotNull(arrayList);
            return arrayList.size();
        }

        @Override
        // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(AseguradoViewHolder aseguradoViewHolder, int i) {
            Intrinsics.checkNotNullParameter(aseguradoViewHolder, "holder");
            ArrayList arrayList = DialogSelectAsegurado.this.listElements;
            Intrinsics.checkNotNull(arrayList);
            Object obj = arrayList.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "listElements!![position]");
            aseguradoViewHolder.bind((AseguradoGmm) obj);
        }
    }

    /**
     * One row: shows a person's full name and turns a tap into a selection.
     */
    public final class AseguradoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Row layout binding, separate from the dialog's own binding field.
         */
        private final InsuredRowBinding binding;

        public AseguradoViewHolder(InsuredRowBinding insuredRowBinding) {
            super(insuredRowBinding.getRoot());
            Intrinsics.checkNotNullParameter(insuredRowBinding, "binding");
            this.binding = insuredRowBinding;
        }

        /**
         * Looks the person up by the holder's current adapter position in listElements, passes it
         * to the callback and closes the dialog. With no callback a tap does nothing.
         */
        private final void onAseguradoSelected() {
            if (DialogSelectAsegurado.this.callback != null) {
                AseguradoSelectionListener aseguradoSelectionListener = DialogSelectAsegurado.this.callback;
                Intrinsics.checkNotNull(aseguradoSelectionListener);
                ArrayList arrayList = DialogSelectAsegurado.this.listElements;
                Intrinsics.checkNotNull(arrayList);
                aseguradoSelectionListener.onAseguradoSelected((AseguradoGmm) arrayList.get(getAdapterPosition()));
                Dialog dialog = DialogSelectAsegurado.this.getDialog();
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
            }
        }

        /**
         * Click handler body, kept static with the holder passed in; it forwards to
         * onAseguradoSelected.
         */
        private static final void bind$lambda$0(AseguradoViewHolder aseguradoViewHolder, View view) {
            Intrinsics.checkNotNullParameter(aseguradoViewHolder, "this$0");
            aseguradoViewHolder.onAseguradoSelected();
        }

        /**
         * Called for every bind; the click listener is set again each time, which replaces the
         * previous one on a reused row.
         */
        public final void bind(AseguradoGmm aseguradoGmm) {
            Intrinsics.checkNotNullParameter(aseguradoGmm, "item");
            TextView textView = this.binding.lblName;
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            // Joins given name, paternal and maternal surname with single spaces, for example
            // "Ana" "Ruiz" "Sosa" becomes "Ana Ruiz Sosa".
            String format = String.format("%1$s %2$s %3$s", Arrays.copyOf(new Object[]{aseguradoGmm.getNombre(), aseguradoGmm.getaPaterno(), aseguradoGmm.getaMaterno()}, 3));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView.setText(format);
            this.binding.layoutGeneral.setOnClickListener(view -> DialogSelectAsegurado.AseguradoViewHolder.bind$lambda$0(DialogSelectAsegurado.AseguradoViewHolder.this, view));
        }
    }

    /**
     * Factory holder; its constructor takes a marker argument and does nothing.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * A null policy shows nothing and returns silently. Otherwise the policy and listener are
         * set before show, which onCreateDialog needs; a null fragment manager fails the check and
         * throws. The dialog is shown without a tag.
         */
        public final void openDialog(FragmentManager fragmentManager, Poliza poliza, AseguradoSelectionListener aseguradoSelectionListener) {
            if (poliza != null) {
                DialogSelectAsegurado dialogSelectAsegurado = new DialogSelectAsegurado();
                dialogSelectAsegurado.setSelectedPolicy(poliza);
                dialogSelectAsegurado.setCallback(aseguradoSelectionListener);
                Intrinsics.checkNotNull(fragmentManager);
                dialogSelectAsegurado.show(fragmentManager, (String) null);
            }
        }
    }

    /**
     * Callback for the chosen person; each caller in this class dismisses the dialog right after
     * calling it.
     */
    public interface AseguradoSelectionListener {
        void onAseguradoSelected(AseguradoGmm aseguradoGmm);
    }
}
