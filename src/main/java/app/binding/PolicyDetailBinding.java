/*
 * Data-binding glue for a policy detail screen. setDetail supplies a policy record whose nested
 * detail fills five text views and whose insured list feeds the RecyclerView. setParentViewModel
 * supplies the loading LiveData that drives an included loading layout. Setters and the LiveData
 * callback only set bits in mDirtyFlags; executeBindings snapshots and clears them, recomputes the
 * affected values, updates the views, and then runs the child layout's pass. Bits: 0x1 loading
 * changed, 0x2 parent view model replaced, 0x4 detail replaced, 0x8 full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ViewBindings;
import app.loading.TokenViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.PassbookViewModel;

import java.util.List;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.myaxa.myaxacore.gmm.model.AseguradoGmm;
import mx.dalnetix.myaxa.myaxacore.gmm.model.DetallePolizaGmm;
import mx.dalnetix.myaxa.myaxacore.gmm.model.PolizaAseguradosGmm;

public class PolicyDetailBinding extends GmmDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // z_loading_layout is included under the root (slot 0) into slot 7 of the 10-slot array;
        // slots 8 and 9 hold linearLayout and btnAccept, which have IDs but no expressions.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"z_loading_layout"},
                new int[]{7},
                new int[]{R.layout.z_loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.btnAccept, 9);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LoadingLayoutBinding loadingLayout;

    @NonNull
    private final TextView deducibleView;
    @NonNull
    private final TextView planView;
    @NonNull
    private final TextView sumaAseguradaView;
    @NonNull
    private final TextView coaseguroView;
    @NonNull
    private final TextView topeCoaseguroView;

    public PolicyDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PolicyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observed-field count, matching the loading LiveData registered as slot
        // 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[9]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[6]
                );
        this.list.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The loading layout is a child binding; the overrides below forward invalidation, pending
        // checks and the lifecycle owner to it.
        this.loadingLayout = (LoadingLayoutBinding) bindings[7];
        setContainedBinding(this.loadingLayout);
        this.deducibleView = (TextView) bindings[1];
        this.deducibleView.setTag(null);
        this.planView = (TextView) bindings[2];
        this.planView.setTag(null);
        this.sumaAseguradaView = (TextView) bindings[3];
        this.sumaAseguradaView.setTag(null);
        this.coaseguroView = (TextView) bindings[4];
        this.coaseguroView.setTag(null);
        this.topeCoaseguroView = (TextView) bindings[5];
        this.topeCoaseguroView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-invalidation bit, which both masks in
                // executeBindings include.
                mDirtyFlags = 0x8L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; detail is a plain object, so changes inside it are not picked
        // up until setDetail is called again.
        switch (localFieldId) {
            case 0 :
                return onChangeParentViewModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParentViewModelLoading(androidx.lifecycle.MutableLiveData ParentViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setParentViewModel(@Nullable PassbookViewModel ParentViewModel) {
        // 0x2 falls only in mask 0xb, so a new parent view model re-reads loading without touching
        // the detail views.
        this.mParentViewModel = ParentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable PolizaAseguradosGmm Detail) {
        // 0x4 falls only in mask 0xc, so a new detail redraws the text views and the insured list
        // but leaves the loading layout alone.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TokenViewModel parentViewModel = mParentViewModel;
        Boolean parentViewModelLoadingValue = null;
        PolizaAseguradosGmm detail = mDetail;
        String detailDetallePolizaGmmTopeCoaseguroToString = null;
        String detailDetallePolizaGmmCoaseguro = null;
        List<AseguradoGmm> detailAsegurados = null;
        LiveData<Boolean> parentViewModelLoading = null;
        java.lang.String detailDetallePolizaGmmPlan = null;
        String detailDetallePolizaGmmDeducible = null;
        String detailDetallePolizaGmmSumaAsegurada = null;
        Object detailDetallePolizaGmmTopeCoaseguro = null;
        double detailDetallePolizaGmmCoaseguro1 = 0.0;
        DetallePolizaGmm detailDetallePolizaGmm = null;

            // 0xb = 0x8|0x2|0x1: full invalidation, a new parent view model, or a loading change.
            if ((dirtyFlags & 0xbL) != 0) {



                    if (parentViewModel != null) {
                        // read parentViewModel.loading
                        parentViewModelLoading = parentViewModel.getLoading();
                    }
                // Registering null when no parent view model is set drops any observer on an
                // earlier loading LiveData.
                updateLiveDataRegistration(0, parentViewModelLoading);


                if (parentViewModelLoading != null) {
                    // read parentViewModel.loading.getValue()
                    parentViewModelLoadingValue = parentViewModelLoading.getValue();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {



                    if (detail != null) {
                        // read detail.detallePolizaGmm
                        detailDetallePolizaGmm = detail.getDetallePolizaGmm();
                        // read detail.asegurados
                        detailAsegurados = detail.getAsegurados();
                    }


                    // A missing detail or nested detail leaves the String fields null,
                    // tope_coaseguro null and coaseguro 0.0.
                    if (detailDetallePolizaGmm != null) {
                        // read detail.detallePolizaGmm.tope_coaseguro
                        detailDetallePolizaGmmTopeCoaseguro = detailDetallePolizaGmm.getTopeCoaseguro();
                        // read detail.detallePolizaGmm.plan
                        detailDetallePolizaGmmPlan = detailDetallePolizaGmm.getPlan();
                        // read detail.detallePolizaGmm.deducible
                        detailDetallePolizaGmmDeducible = detailDetallePolizaGmm.getDeducible();
                        // read detail.detallePolizaGmm.suma_asegurada
                        detailDetallePolizaGmmSumaAsegurada = detailDetallePolizaGmm.getSumaAsegurada();
                        // read detail.detallePolizaGmm.coaseguro
                        detailDetallePolizaGmmCoaseguro1 = detailDetallePolizaGmm.getCoaseguro();
                    }


                    // read String.valueOf(detail.detallePolizaGmm.tope_coaseguro)
                    detailDetallePolizaGmmTopeCoaseguroToString = String.valueOf(detailDetallePolizaGmmTopeCoaseguro);
                    // read String.valueOf(detail.detallePolizaGmm.coaseguro)
                    detailDetallePolizaGmmCoaseguro = String.valueOf(detailDetallePolizaGmmCoaseguro1);
                }


            // The two numeric fields go through String.valueOf. A coaseguro of 20.0 shows as
            // "20.0"; when detail or its nested detail is null, the coaseguro view shows "0.0" and
            // the tope view shows "null".
            if ((dirtyFlags & 0xcL) != 0) {

                ViewBindings.setInsuredList(this.list, detailAsegurados);
                TextViewBindingAdapter.setText(this.deducibleView, detailDetallePolizaGmmDeducible);
                TextViewBindingAdapter.setText(this.planView, detailDetallePolizaGmmPlan);
                TextViewBindingAdapter.setText(this.sumaAseguradaView, detailDetallePolizaGmmSumaAsegurada);
                TextViewBindingAdapter.setText(this.coaseguroView, detailDetallePolizaGmmCoaseguro);
                TextViewBindingAdapter.setText(this.topeCoaseguroView, detailDetallePolizaGmmTopeCoaseguroToString);
            }
            // The raw Boolean is passed, so a null loading value reaches setVisible as null.
            if ((dirtyFlags & 0xbL) != 0) {

                this.loadingLayout.setVisible(parentViewModelLoadingValue);
            }
            // The child's pass runs on every call of this method, after its visible flag has been
            // set above.
            executeBindingsOn(loadingLayout);
    }

}
