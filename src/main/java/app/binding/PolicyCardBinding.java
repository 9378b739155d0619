/*
 * Binds a policy card: the policy's poliza and inciso texts, the viewmodel's person text, barcode
 * bitmap and end date, and an included loading layout whose visibility follows the parent
 * viewmodel. Setters store a variable, set a dirty bit and request a rebind. The four LiveData
 * sources are observed through slots 0 to 3, and a change in any of them only sets its bit through
 * onFieldChange. executeBindings then reads only the sources whose bits are set, re-registers the
 * LiveData it read, writes the matching views, and finally runs the included layout's own
 * bindings.
 */
package app.binding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.adapters.ViewBindings;
import app.loading.TokenViewModel;
import app.viewmodel.PassbookViewModel;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.ws.autos.DetallesPoliza;
import mx.dalnetix.myaxa.myaxacore.ws.autos.Policy;

public class PolicyCardBinding extends PolicyItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes z_loading_layout, whose binding lands in slot 6 of the 9-slot
        // array. Slots 7 and 8 go to views with plain ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"z_loading_layout"}, new int[]{6}, new int[]{R.layout.z_loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.imgDetail, 8);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The binding of the included loading layout. Its invalidation, pending check, lifecycle owner
     * and execution are all driven from this class.
     */
    private final app.binding.LoadingLayoutBinding mboundView01;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    // variables
    private long mDirtyFlags = -1L;

    public PolicyCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PolicyCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots that onFieldChange handles.
        super(bindingComponent, root, 4, (android.widget.ImageView) bindings[5],
                (android.widget.ImageView) bindings[8], (android.widget.LinearLayout) bindings[7]);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LoadingLayoutBinding) bindings[6];
        // Registers the include as a contained binding, so it is treated as part of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit map: 0x1 is the barcode LiveData, 0x2 detail, 0x4 loading and 0x8 person. 0x10
            // is the policy, 0x20 the parent viewmodel and 0x40 the viewmodel. 0x80 means
            // everything, and every mask in executeBindings includes it.
            mDirtyFlags = 0x80L;
        }
        // The include is invalidated as well, so the first pass fills it too.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending work for this binding.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewmodel(app.viewmodel.CarIdCardViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x40 lies in masks 0xcb, 0xc1, 0xc2 and 0xc8, so a new viewmodel makes the next pass
            // re-read barcode, detail and person and re-point their LiveData registrations.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setPolicy(Poliza Policy) {
        this.mPolicy = Policy;
        synchronized(this) {
            // 0x10 lies only in mask 0x90, so a new policy refreshes just the poliza and inciso
            // texts.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setParentViewModel(PassbookViewModel ParentViewModel) {
        this.mParentViewModel = ParentViewModel;
        synchronized(this) {
            // 0x20 lies only in mask 0xa4, the path that drives the loading layout.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include observes its own LiveData with the same owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // barcode, 1 detail, 2 loading and 3 person. Any other slot returns false.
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
    private boolean onChangeViewmodelBarcode(androidx.lifecycle.MutableLiveData ViewmodelBarcode, int fieldId) {
        // Only fieldId 0 sets the bit. Any other id returns false and leaves the flags unchanged,
        // and the three handlers below follow the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDetail(androidx.lifecycle.MutableLiveData ViewmodelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentViewModelLoading(androidx.lifecycle.MutableLiveData ParentViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPerson(androidx.lifecycle.MutableLiveData ViewmodelPerson, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModel.policy
        mx.dalnetix.mobile.ws.dto.bup.products.Poliza mPolicy = this.mPolicy;
        // field currentViewModel.parentViewModel
        TokenViewModel mParentViewModel = this.mParentViewModel;
        // read currentViewModel.parentViewModel.loading
        LiveData parentViewModelLoading = null;
        // read currentViewModel.parentViewModel.loading.value
        java.lang.Boolean parentViewModelLoadingValue = null;
        java.lang.String policyInciso = null;
        // field currentViewModel.viewmodel
        app.viewmodel.CarIdCardViewModel mViewmodel = this.mViewmodel;
        // read currentViewModel.viewmodel.barcode
        LiveData viewmodelBarcode = null;
        Bitmap viewmodelBarcodeValue = null;
        // read currentViewModel.viewmodel.detail
        LiveData viewmodelDetail = null;
        Policy viewmodelDetailValue = null;
        // read currentViewModel.viewmodel.person
        LiveData viewmodelPerson = null;
        java.lang.String viewmodelPersonValue = null;
        // read currentViewModel.viewmodel.detail.value.detallesPoliza
        DetallesPoliza viewmodelDetailDetallesPoliza = null;
        java.lang.String policyPoliza = null;
        java.lang.Long viewmodelDetailDetallesPolizaVigenciaHasta = null;

        // Mask 0x90 covers a new policy or a full invalidation. A null policy leaves both texts
        // null.
        if ((dirtyFlags & 0x90L) != 0) {

                if (mPolicy != null) {
                    // read currentViewModel.policy.poliza
                    policyPoliza = mPolicy.getPoliza();
                    // read currentViewModel.policy.inciso
                    policyInciso = mPolicy.getInciso();
                }
        }
        // Mask 0xa4 covers a new parent viewmodel, a change in loading, or a full invalidation.
        if ((dirtyFlags & 0xa4L) != 0) {

                if (mParentViewModel != null) {
                    // read currentViewModel.parentViewModel.loading
                    parentViewModelLoading = mParentViewModel.getLoading();
                }
                // Re-points slot 2 at the current loading LiveData, or drops the slot when the
                // parent viewmodel is null, so a replaced parent no longer drives this card.
                updateLiveDataRegistration(2, parentViewModelLoading);

                if (parentViewModelLoading != null) {
                    parentViewModelLoadingValue = (Boolean) parentViewModelLoading.getValue();
                }
        }
        // The outer mask 0xcb is the union of the three inner masks. For example, when the barcode
        // alone emits, the flags are 0x1: 0xcb and 0xc1 match but 0xc2 and 0xc8 do not, so only
        // the barcode is re-read and re-set.
        if ((dirtyFlags & 0xcbL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (mViewmodel != null) {
                        // read currentViewModel.viewmodel.barcode
                        viewmodelBarcode = mViewmodel.getBarcode();
                    }
                    // As with slot 2, a null viewmodel passes null here, which removes the
                    // observer from any earlier barcode LiveData.
                    updateLiveDataRegistration(0, viewmodelBarcode);

                    if (viewmodelBarcode != null) {
                        viewmodelBarcodeValue = (Bitmap) viewmodelBarcode.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (mViewmodel != null) {
                        // read currentViewModel.viewmodel.detail
                        viewmodelDetail = mViewmodel.getDetail();
                    }
                    updateLiveDataRegistration(1, viewmodelDetail);

                    if (viewmodelDetail != null) {
                        viewmodelDetailValue = (Policy) viewmodelDetail.getValue();
                    }

                    // Each link of detail.value.detallesPoliza.vigenciaHasta is null-checked, so
                    // any missing link leaves the Long null for setPolicyEndDate.
                    if (viewmodelDetailValue != null) {
                        // read currentViewModel.viewmodel.detail.value.detallesPoliza
                        viewmodelDetailDetallesPoliza = viewmodelDetailValue.getDetallesPoliza();
                    }


                    if (viewmodelDetailDetallesPoliza != null) {
                        // read currentViewModel.viewmodel.detail.value.detallesPoliza.vigenciaHasta
                        viewmodelDetailDetallesPolizaVigenciaHasta = viewmodelDetailDetallesPoliza.getVigenciaHasta();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (mViewmodel != null) {
                        // read currentViewModel.viewmodel.person
                        viewmodelPerson = mViewmodel.getPerson();
                    }
                    updateLiveDataRegistration(3, viewmodelPerson);

                    if (viewmodelPerson != null) {
                        viewmodelPersonValue = (String) viewmodelPerson.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ViewBindings.setBarCode(this.imageView, viewmodelBarcodeValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // The Boolean, which may be null, is passed straight to the include.
            this.mboundView01.setVisible(parentViewModelLoadingValue);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, policyPoliza);
            TextViewBindingAdapter.setText(this.mboundView4, policyInciso);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewmodelPersonValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ViewBindings.setPolicyEndDate(this.mboundView3, viewmodelDetailDetallesPolizaVigenciaHasta);
        }
        // Runs the include's pending bindings after setVisible, so its change is applied within
        // this same pass.
        executeBindingsOn(mboundView01);
    }
}
