/*
 * Binds a policy object and two view models to a card screen: text views for policy and person
 * data, an image view for a barcode bitmap, and an included loading overlay. Setters and LiveData
 * observers only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits and, mask by mask, rereads only the affected sources and pushes their values
 * into the views. The included loading binding shares this binding's lifecycle owner, invalidation
 * and pending state, and it is executed after this one.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.dalnetix.mobile.customer.R;

public class FragmentHealthIdCardFrontBinding extends FragmentHealthIdCardFrontBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; the included loading layout sits inside the root (slot 0) and its
        // binding is stored in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"z_loading_layout"},
            new int[] {6},
            new int[] {R.layout.z_loading_layout});
        // Views without binding expressions are located by ID and stored in slots 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.imgDetail, 8);
    }
    /**
     * Bits: 0x1 barcode, 0x2 detail, 0x4 parent loading and 0x8 person mean that LiveData value
     * changed; 0x10 policy, 0x20 parent view model and 0x40 view model mean that variable was set;
     * 0x80 means rebind everything. The field starts all-ones, so nothing counts as bound yet.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final app.binding.LoadingLayoutBinding loadingLayout;

    public FragmentHealthIdCardFrontBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the nine-slot array from the binding
        // tags and the ID table; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHealthIdCardFrontBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching local field IDs 0 to 3 in
        // onFieldChange; slots 5, 8 and 7 become the superclass's image and layout fields.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Binding tags are cleared once mapping has read them.
        this.imageView5.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.loadingLayout = (app.binding.LoadingLayoutBinding) bindings[6];
        setContainedBinding(this.loadingLayout);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x80 on its own is enough because every mask in
                // executeBindings contains it.
                mDirtyFlags = 0x80L;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately.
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
        // Bindings still count as pending while the included loading layout has work, even when
        // this binding is clean.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setPolicy(@Nullable mx.dalnetix.mobile.ws.dto.bup.products.Poliza Policy) {
        this.mPolicy = Policy;
        synchronized(this) {
            // A new policy affects only the three policy text views; the 0x90 mask in
            // executeBindings picks it up.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setParentViewModel(@Nullable app.viewmodel.PassbookViewModel ParentViewModel) {
        this.mParentViewModel = ParentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable claims2.GmmDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slot IDs passed to updateLiveDataRegistration; returning true
        // tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelBarcode((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelDetail((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeParentViewModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewmodelPerson((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelBarcode(androidx.lifecycle.MutableLiveData Viewmodel_barcode, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other field ID is ignored and returns false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDetail(androidx.lifecycle.MutableLiveData Viewmodel_detail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentViewModelLoading(androidx.lifecycle.MutableLiveData ParentViewModel_loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPerson(androidx.lifecycle.MutableLiveData Viewmodel_person, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means a bit set by a concurrent setter
            // after this point is kept for the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mx.dalnetix.mobile.ws.dto.bup.products.Poliza policy = mPolicy;
        app.loading.TokenViewModel parentViewModel = mParentViewModel;
        claims2.GmmDetailViewModel viewmodel = mViewmodel;
        java.lang.String policyGetPoliza = null;
        java.lang.String policyGetInciso = null;
        java.lang.Boolean parentViewModelLoadingGetValue = null;
        android.graphics.Bitmap viewmodelBarcodeGetValue = null;
        long viewmodelDetailFechaFinVigencia = 0;
        java.lang.String viewmodelPersonGetValue = null;

        // 0x90 means the policy was set or everything is being rebound. A null policy leaves both
        // strings null, so the policy text views are cleared.
        if ((dirtyFlags & 0x90L) != 0) {
                if (policy != null) {
                    // read policy.poliza
                    policyGetPoliza = policy.getPoliza();
                    // read policy.inciso
                    policyGetInciso = policy.getInciso();
                }
        }
        // 0xa4 means a full rebind, a replaced parent view model, or a change in its loading
        // value.
        if ((dirtyFlags & 0xa4L) != 0) {
                androidx.lifecycle.LiveData parentViewModelLoading = null;
                if (parentViewModel != null) {
                    // read parentViewModel.loading
                    parentViewModelLoading = parentViewModel.getLoading();
                }
                // Registering under slot 2 moves the observer to the current LiveData, or drops it
                // when that is null, so later changes reach onChangeParentViewModelLoading.
                updateLiveDataRegistration(2, parentViewModelLoading);
                if (parentViewModelLoading != null) {
                    // read parentViewModel.loading.getValue()
                    parentViewModelLoadingGetValue = (java.lang.Boolean) parentViewModelLoading.getValue();
                }
        }
        // 0xcb gathers every bit that depends on viewmodel, and the inner masks choose which
        // LiveData to reread. Example: setViewmodel sets 0x40, which matches 0xc1, 0xc2 and 0xc8,
        // so all three values are reread; a barcode change (0x1) matches only 0xc1.
        if ((dirtyFlags & 0xcbL) != 0) {
                if ((dirtyFlags & 0xc1L) != 0) {
                    androidx.lifecycle.LiveData viewmodelBarcode = null;
                    if (viewmodel != null) {
                        // read viewmodel.barcode
                        viewmodelBarcode = viewmodel.getBarcode();
                    }
                    updateLiveDataRegistration(0, viewmodelBarcode);
                    if (viewmodelBarcode != null) {
                        // read viewmodel.barcode.getValue()
                        viewmodelBarcodeGetValue = (android.graphics.Bitmap) viewmodelBarcode.getValue();
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    androidx.lifecycle.LiveData viewmodelDetail = null;
                    if (viewmodel != null) {
                        // read viewmodel.detail
                        viewmodelDetail = viewmodel.getDetail();
                    }
                    updateLiveDataRegistration(1, viewmodelDetail);
                    mx.dalnetix.myaxa.myaxacore.gmm.model.PolizaAseguradosGmm viewmodelDetailGetValue = null;
                    if (viewmodelDetail != null) {
                        // read viewmodel.detail.getValue()
                        viewmodelDetailGetValue = (mx.dalnetix.myaxa.myaxacore.gmm.model.PolizaAseguradosGmm) viewmodelDetail.getValue();
                    }
                    // Each link of the detail chain is null-checked; if the value or its nested
                    // detail is null, the end date stays 0.
                    mx.dalnetix.myaxa.myaxacore.gmm.model.DetallePolizaGmm viewmodelDetailDetallePolizaGmm = null;
                    if (viewmodelDetailGetValue != null) {
                        // read viewmodel.detail.getValue().detallePolizaGmm
                        viewmodelDetailDetallePolizaGmm = viewmodelDetailGetValue.getDetallePolizaGmm();
                    }
                    if (viewmodelDetailDetallePolizaGmm != null) {
                        // read viewmodel.detail.getValue().detallePolizaGmm.fechaFinVigencia
                        viewmodelDetailFechaFinVigencia = viewmodelDetailDetallePolizaGmm.getFechaFinVigencia();
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    androidx.lifecycle.LiveData viewmodelPerson = null;
                    if (viewmodel != null) {
                        // read viewmodel.person
                        viewmodelPerson = viewmodel.getPerson();
                    }
                    updateLiveDataRegistration(3, viewmodelPerson);
                    if (viewmodelPerson != null) {
                        // read viewmodel.person.getValue()
                        viewmodelPersonGetValue = (java.lang.String) viewmodelPerson.getValue();
                    }
                }
        }

        // View writes use the same masks as the reads, so a view is touched only when its inputs
        // were reread in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {
            app.adapters.ViewBindings.setBarCode(this.imageView5, viewmodelBarcodeGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            this.loadingLayout.setVisible(parentViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, policyGetPoliza);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, policyGetPoliza);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, policyGetInciso);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelPersonGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            app.adapters.ViewBindings.setPolicyEndDate(this.mboundView3, viewmodelDetailFechaFinVigencia);
        }
        // Runs the included loading layout's pending bindings after this one's, so the visibility
        // just handed to it takes effect in the same pass.
        executeBindingsOn(loadingLayout);
    }
}
