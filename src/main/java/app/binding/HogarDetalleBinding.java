/*
 * Binds a home-policy detail object and a view model's loading flag to the views of a detail
 * layout that includes a loading sub-layout. Each setter stores its value, raises a dirty bit in
 * mDirtyFlags and requests a rebind. A change to the loading LiveData raises its own bit through
 * onFieldChange. executeBindings later reads and clears the bits, recomputes only the groups of
 * values whose bits are set, and pushes them into the text views, the list and the included
 * loading binding. That included binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.adapters.ViewBindings;
import app.loading.TokenViewModel;
import app.viewmodel.PassbookViewModel;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.ws.hogar.Cobertura;
import mx.dalnetix.mobile.customer.ws.hogar.DetalleHogarEntity;
import mx.dalnetix.mobile.customer.ws.hogar.DetallePoliza;
import mx.dalnetix.mobile.customer.ws.hogar.DetalleUbicacion;

public class HogarDetalleBinding extends DetailHogarBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight binding slots. Slot 0, the root, includes the loading layout, whose binding lands in
    // slot 5.
    sIncludes = new IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"z_loading_layout"},
            new int[] {5},
            new int[] {R.layout.z_loading_layout});
    // Maps views that have ids but no expressions to slots 6 and 7, so the constructor can pass
    // them on to the parent type.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout, 6);
    sViewsWithIds.put(R.id.btnAccept, 7);
  }
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final LoadingLayoutBinding loadingLayoutBinding;
  @NonNull
  private final TextView addressText;
  @NonNull
  private final TextView productText;
  @NonNull
  private final TextView currencyText;

  public HogarDetalleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of eight views or bindings indexed by slot, using the two tables
    // built above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private HogarDetalleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields; field 0 is the loading LiveData registered in
    // executeBindings.
    super(bindingComponent, root, 1
    , (TextView) bindings[7]
    , (LinearLayout) bindings[6]
    , (RecyclerView) bindings[4]
    );
    this.list.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.loadingLayoutBinding = (LoadingLayoutBinding) bindings[5];
    // Registers the included binding so that it takes part in this binding's lifecycle and
    // rebinding.
    setContainedBinding(this.loadingLayoutBinding);
    this.addressText = (TextView) bindings[1];
    this.addressText.setTag(null);
    this.productText = (TextView) bindings[2];
    this.productText.setTag(null);
    this.currencyText = (TextView) bindings[3];
    this.currencyText.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Bit 3 alone refreshes both groups, since 0x8 is in both masks
        // used by executeBindings, 0xb and 0xc.
        mDirtyFlags = 0x8L;
    }
    loadingLayoutBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (loadingLayoutBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setParentViewModel(@Nullable PassbookViewModel ParentViewModel) {
    this.mParentViewModel = ParentViewModel;
    synchronized(this) {
      // Bit 1 is only in mask 0xb, so a new view model recomputes just the loading group.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Override
  public void setDetail(@Nullable DetalleHogarEntity Detail) {
    this.mDetail = Detail;
    synchronized(this) {
      // Bit 2 is only in mask 0xc. For example, setDetail alone gives 0x4, and 0x4 & 0xb is 0, so
      // loading visibility is left untouched while the texts and list are refreshed.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so that the included binding's LiveData observation follows the same
    // lifecycle.
    loadingLayoutBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only observed field: the loading LiveData registered in
    // executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeParentViewModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeParentViewModelLoading(androidx.lifecycle.MutableLiveData ParentViewModelLoading, int fieldId) {
    // Only a fieldId of 0 sets bit 0 and returns true, which lets the base class schedule a
    // rebind; any other id is ignored.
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
    // Flags are copied and cleared under the lock, so a setter called while bindings run sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<Boolean> parentViewModelLoading = null;
    TokenViewModel parentViewModel = mParentViewModel;
    List<Cobertura> detailCoberturas = null;
    DetalleHogarEntity detail = mDetail;
    Boolean parentViewModelLoadingGetValue = null;
    String detailDetallePolizaDescTipoMoneda = null;
    String detailDetalleUbicacionDireccionUbicacion = null;
    DetallePoliza detailDetallePoliza = null;
    String detailDetallePolizaProducto = null;
    DetalleUbicacion detailDetalleUbicacion = null;

    // Mask 0xb covers the loading LiveData (0x1), the view model (0x2) and a full invalidate
    // (0x8).
    if ((dirtyFlags & 0xbL) != 0) {



    if (parentViewModel != null) {
      // read parentViewModel.loading
      parentViewModelLoading = parentViewModel.getLoading();
    }
    // Runs even when the view model is null: registering null drops observation of any earlier
    // LiveData, while a non-null one is observed as local field 0.
    updateLiveDataRegistration(0, parentViewModelLoading);


    // If there is no LiveData, the value stays null and is passed on as null.
    if (parentViewModelLoading != null) {
      // read parentViewModel.loading.getValue()
      parentViewModelLoadingGetValue = parentViewModelLoading.getValue();
    }
    }
    if ((dirtyFlags & 0xcL) != 0) {



    // Each level is null-checked, so a missing detail, policy or location leaves the matching
    // value null instead of throwing.
    if (detail != null) {
      // read detail.detallePoliza
      detailDetallePoliza = detail.getDetallePoliza();
      // read detail.coberturas
      detailCoberturas = detail.getCoberturas();
      // read detail.detalleUbicacion
      detailDetalleUbicacion = detail.getDetalleUbicacion();
    }


    if (detailDetallePoliza != null) {
      // read detail.detallePoliza.descTipoMoneda
      detailDetallePolizaDescTipoMoneda = detailDetallePoliza.getDescTipoMoneda();
      // read detail.detallePoliza.Producto
      detailDetallePolizaProducto = detailDetallePoliza.getProducto();
    }
    if (detailDetalleUbicacion != null) {
      // read detail.detalleUbicacion.direccionUbicacion
      detailDetalleUbicacionDireccionUbicacion = detailDetalleUbicacion.getDireccionUbicacion();
    }
    }
    // Uses the same mask as the read block above, so the views are written only when their values
    // were recomputed.
    if ((dirtyFlags & 0xcL) != 0) {

      ViewBindings.setPolicyTools(this.list, detailCoberturas);
      TextViewBindingAdapter.setText(this.addressText, detailDetalleUbicacionDireccionUbicacion);
      TextViewBindingAdapter.setText(this.productText, detailDetallePolizaProducto);
      TextViewBindingAdapter.setText(this.currencyText, detailDetallePolizaDescTipoMoneda);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // May receive null when there is no view model, no LiveData or no value yet.
      this.loadingLayoutBinding.setVisible(parentViewModelLoadingGetValue);
    }
    // Runs the included binding's pending work after its visibility has been set here.
    executeBindingsOn(loadingLayoutBinding);
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): parentViewModel.loading
      flag 1 (0x2L): parentViewModel
      flag 2 (0x4L): detail
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
