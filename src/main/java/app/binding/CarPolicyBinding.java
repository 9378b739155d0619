/*
 * Binds the first vehicle of a policy to four text views and a coverage list. It also binds the
 * parent view model's loading LiveData to the visibility of an included loading layout. Setters
 * and LiveData callbacks only raise bits in mDirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits, then re-reads only the groups whose bits are set. The
 * included loading binding is handled together with this one: invalidation, pending checks, the
 * lifecycle owner and execution are all passed on to it, so it must be taken from the bindings
 * array before the first invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapters.ViewBindings;
import app.loading.TokenViewModel;
import app.viewmodel.PassbookViewModel;

import mx.dalnetix.myaxa.myaxacore.ws.autos.Policy;

public class CarPolicyBinding extends PolicyDetailBinding2 {

    /**
     * Describes the single included layout: at root index 0, the loading layout is inflated into
     * binding slot 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 9 binding slots that mapBindings fills in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"z_loading_layout"}
            , new int[] {6}
            , new int[] {mx.dalnetix.mobile.customer.R.layout.z_loading_layout});
        // Views that are reached only through their id, and not through a binding expression, get
        // fixed slots 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mx.dalnetix.mobile.customer.R.id.linearLayout, 7);
        sViewsWithIds.put(mx.dalnetix.mobile.customer.R.id.btnAccept, 8);
    }
    // views
    private final LoadingLayoutBinding mboundView01;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CarPolicyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns a 9-slot array of views and included
        // bindings, indexed as set up in the static block; the private constructor then picks them
        // out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CarPolicyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field slot, the one used for the loading LiveData, plus the views that
        // the superclass exposes publicly.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clearing each bound view's tag frees the tag that mapBindings used to locate it.
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LoadingLayoutBinding) bindings[6];
        // Registers the included binding as a child of this one.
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
        // Schedules the first full bind; until it runs, no view shows policy or loading data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with the invalidate-all bit 0x8, which falls inside both masks
                // 0xb and 0xc in executeBindings, so the next pass re-reads everything.
                mDirtyFlags = 0x8L;
        }
        // The included layout keeps its own flags, so it must be invalidated separately.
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
        // A pending bind in the included layout also counts, so a caller waiting for a settled
        // view waits for both.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setParentViewModel(PassbookViewModel ParentViewModel) {
        this.mParentViewModel = ParentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setDetail(Policy Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Only bit 0x4 is set, so the next pass rebinds the vehicle fields (0x4 & 0xc is 4)
            // but does not re-read the loading value (0x4 & 0xb is 0).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included layout's own LiveData observations follow the same
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; its LiveData is registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeParentViewModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParentViewModelLoading(androidx.lifecycle.MutableLiveData ParentViewModelLoading, int fieldId) {
        // Only field id 0, a change of the whole value, marks the loading bit; any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change that arrives while views
            // are being set marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TokenViewModel parentViewModel = mParentViewModel;
        LiveData parentViewModelLoading = null;
        mx.dalnetix.myaxa.myaxacore.ws.autos.Policy detail = mDetail;
        java.lang.Boolean parentViewModelLoadingGetValue = null;
        java.lang.String detailVehiculosVehiculosVehiculoDatosGeneralesPlacas = null;
        mx.dalnetix.myaxa.myaxacore.ws.autos.Vehiculo detailVehiculosVehiculosVehiculo = null;
        java.math.BigInteger detailVehiculosVehiculosVehiculoDatosGeneralesModelo = null;
        java.lang.String detailVehiculosVehiculosVehiculoDatosGeneralesMarca = null;
        java.lang.String detailVehiculosVehiculosVehiculoDatosGeneralesNoSerie = null;
        java.lang.String detailVehiculosVehiculosVehiculoDatosGeneralesModeloToString = null;
        java.util.ArrayList<mx.dalnetix.myaxa.myaxacore.ws.autos.Cobertura> detailVehiculosVehiculosVehiculoCoberturasCoberturas = null;
        mx.dalnetix.myaxa.myaxacore.ws.autos.Vehiculos detailVehiculos = null;
        java.util.ArrayList<mx.dalnetix.myaxa.myaxacore.ws.autos.Vehiculo> detailVehiculosVehiculos = null;
        mx.dalnetix.myaxa.myaxacore.ws.autos.DatosGenerales detailVehiculosVehiculosVehiculoDatosGenerales = null;
        mx.dalnetix.myaxa.myaxacore.ws.autos.Coberturas detailVehiculosVehiculosVehiculoCoberturas = null;

        // Runs for bit 0x1 (loading changed), 0x2 (new parent view model) or 0x8 (invalidate all).
        if ((dirtyFlags & 0xbL) != 0) {


                if (parentViewModel != null) {
                    // read parentViewModel.loading
                    parentViewModelLoading = parentViewModel.getLoading();
                }
                // Moves the slot-0 observation onto whatever LiveData the current view model
                // returns, dropping the old one; with a null view model nothing is observed and
                // the loading value stays null.
                updateLiveDataRegistration(0, parentViewModelLoading);


                if (parentViewModelLoading != null) {
                    // read parentViewModel.loading.getValue()
                    parentViewModelLoadingGetValue = (java.lang.Boolean) parentViewModelLoading.getValue();
                }
        }
        // Runs for bit 0x4 (new detail) or 0x8 (invalidate all).
        if ((dirtyFlags & 0xcL) != 0) {


                if (detail != null) {
                    // read detail.vehiculos
                    detailVehiculos = detail.getVehiculos();
                }


                if (detailVehiculos != null) {
                    // read detail.vehiculos.vehiculos
                    detailVehiculosVehiculos = detailVehiculos.getVehiculos();
                }


                // Only the first vehicle is shown. A null or empty vehicle list leaves every
                // vehicle-derived value null, so the texts and the coverage list are bound with
                // null.
                if (detailVehiculosVehiculos != null && !detailVehiculosVehiculos.isEmpty()) {
                    // read detail.vehiculos.vehiculos[0]
                    detailVehiculosVehiculosVehiculo = detailVehiculosVehiculos.get(0);
                }


                if (detailVehiculosVehiculosVehiculo != null) {
                    // read detail.vehiculos.vehiculos.vehiculo.datosGenerales
                    detailVehiculosVehiculosVehiculoDatosGenerales = detailVehiculosVehiculosVehiculo.getDatosGenerales();
                    // read detail.vehiculos.vehiculos.vehiculo.coberturas
                    detailVehiculosVehiculosVehiculoCoberturas = detailVehiculosVehiculosVehiculo.getCoberturas();
                }


                if (detailVehiculosVehiculosVehiculoDatosGenerales != null) {
                    // read detail.vehiculos.vehiculos.vehiculo.datosGenerales.modelo
                    detailVehiculosVehiculosVehiculoDatosGeneralesModelo = detailVehiculosVehiculosVehiculoDatosGenerales.getModelo();
                    // read detail.vehiculos.vehiculos.vehiculo.datosGenerales.placas
                    detailVehiculosVehiculosVehiculoDatosGeneralesPlacas = detailVehiculosVehiculosVehiculoDatosGenerales.getPlacas();
                    // read detail.vehiculos.vehiculos.vehiculo.datosGenerales.marca
                    detailVehiculosVehiculosVehiculoDatosGeneralesMarca = detailVehiculosVehiculosVehiculoDatosGenerales.getMarca();
                    // read detail.vehiculos.vehiculos.vehiculo.datosGenerales.noSerie
                    detailVehiculosVehiculosVehiculoDatosGeneralesNoSerie = detailVehiculosVehiculosVehiculoDatosGenerales.getNoSerie();
                }
                if (detailVehiculosVehiculosVehiculoCoberturas != null) {
                    // read detail.vehiculos.vehiculos.vehiculo.coberturas.coberturas
                    detailVehiculosVehiculosVehiculoCoberturasCoberturas = detailVehiculosVehiculosVehiculoCoberturas.getCoberturas();
                }

            // modelo is a BigInteger, so it is converted to text for the fourth text view.
            detailVehiculosVehiculosVehiculoDatosGeneralesModeloToString = java.lang.String.valueOf(detailVehiculosVehiculosVehiculoDatosGeneralesModelo);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The view updates use the same mask as the reads above, so views are only touched in
            // a pass that recomputed their values.
            ViewBindings.setCarCoverages(this.list, detailVehiculosVehiculosVehiculoCoberturasCoberturas);
            TextViewBindingAdapter.setText(this.mboundView1, detailVehiculosVehiculosVehiculoDatosGeneralesPlacas);
            TextViewBindingAdapter.setText(this.mboundView2, detailVehiculosVehiculosVehiculoDatosGeneralesMarca);
            TextViewBindingAdapter.setText(this.mboundView3, detailVehiculosVehiculosVehiculoDatosGeneralesNoSerie);
            TextViewBindingAdapter.setText(this.mboundView4, detailVehiculosVehiculosVehiculoDatosGeneralesModeloToString);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Visibility takes the value read in the 0xb block, which is null when there is no
            // view model or no loading value.
            this.mboundView01.setVisible(parentViewModelLoadingGetValue);
        }
        // Lets the included layout apply its own pending changes, including the visibility just
        // set, in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentViewModel.loading
        flag 1 (0x2L): parentViewModel
        flag 2 (0x4L): detail
        flag 3 (0x8L): null
    flag mapping end*/
}
