/*
 * Fills a layout from two inputs. A Response detail supplies a coverage list and the texts
 * primaNetaAnual, descripcionMoneda and descripcionConductoCobro. The parent view model's loading
 * LiveData drives the visibility of an included loading layout. Each setter sets its own dirty
 * bit, and the registered LiveData sets another bit through onFieldChange. executeBindings then
 * recomputes only the groups whose bits are set. The included binding is invalidated, checked for
 * pending work and given the lifecycle owner along with this one, and its bindings run at the end
 * of each pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import mx.dalnetix.mobile.customer.R;

public class FragmentCyroRelBackBinding extends VidaDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes z_loading_layout as slot 5. linearLayout and btnAccept have
        // ids but no expressions and take slots 6 and 7, for 8 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"z_loading_layout"},
            new int[] {5},
            new int[] {R.layout.z_loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.btnAccept, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final LoadingLayoutBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentCyroRelBackBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCyroRelBackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the slot used for the loading LiveData. Slots 7, 6 and 4
        // are handed to the base class as its declared views.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LoadingLayoutBinding) bindings[5];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It matches both masks, 0xa and 0xd, so both groups
                // in executeBindings run.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated too, so it redraws alongside this binding.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setDetail(@Nullable mx.dalnetix.myaxa.myaxacore.ws.vida.Response Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setParentViewModel(@Nullable app.viewmodel.PassbookViewModel ParentViewModel) {
        this.mParentViewModel = ParentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the loading LiveData registered in executeBindings.
                return onChangeParentViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParentViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ParentViewModelLoading, int fieldId) {
        // LiveData changes arrive with field id 0; any other id is ignored and reported as no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData is observed only while a lifecycle owner is set, so the included binding is
        // given the same owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String parentViewModelDescripcionConductoCobrodetailDescripcionConductoCobro = null;
        mx.dalnetix.myaxa.myaxacore.ws.vida.Response detail = mDetail;
        java.util.List<mx.dalnetix.myaxa.myaxacore.ws.vida.Coberturas> detailCoberturas = null;
        java.lang.String detailPrimaNetaAnual = null;
        app.loading.TokenViewModel parentViewModel = mParentViewModel;
        java.lang.String detailDescripcionMoneda = null;

        LiveData parentViewModelLoading = null;
        java.lang.Boolean parentViewModelLoadingValue = null;

        // Mask 0xa is the detail bit plus the full-rebind bit. For example, setDetail sets 0x2, so
        // 0x2 & 0xa runs this group, while 0x2 & 0xd is 0 and the loading group is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                if (detail != null) {
                    // read detail.descripcionConductoCobro
                    parentViewModelDescripcionConductoCobrodetailDescripcionConductoCobro = detail.getDescripcionConductoCobro();
                    // read detail.primaNetaAnual
                    detailPrimaNetaAnual = detail.getPrimaNetaAnual();
                    // read detail.coberturas
                    detailCoberturas = detail.getCoberturas();
                    // read detail.descripcionMoneda
                    detailDescripcionMoneda = detail.getDescripcionMoneda();
                }
        }
        // Mask 0xd is the loading, parentViewModel and full-rebind bits. Either a new view model
        // or a new loading value causes the LiveData to be read again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (parentViewModel != null) {
                    // read parentViewModel.loading
                    parentViewModelLoading = parentViewModel.getLoading();
                }
            // Called even when the LiveData is null. It moves the observer in slot 0 to the
            // current view model's LiveData, so changes on that LiveData come back through
            // onFieldChange.
            updateLiveDataRegistration(0, parentViewModelLoading);


            if (parentViewModelLoading != null) {
                // read parentViewModel.loading.getValue()
                parentViewModelLoadingValue = (java.lang.Boolean) parentViewModelLoading.getValue();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            app.adapters.ViewBindings.setLifeCoverages(this.list, detailCoberturas);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailPrimaNetaAnual);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailDescripcionMoneda);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, parentViewModelDescripcionConductoCobrodetailDescripcionConductoCobro);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The value can be null when there is no view model, no LiveData or no value yet; it
            // is passed on unchanged.
            this.mboundView01.setVisible(parentViewModelLoadingValue);
        }
        // Runs the included binding's pending updates after this binding's own, in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentViewModel.loading
        flag 1 (0x2L): detail
        flag 2 (0x4L): parentViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
