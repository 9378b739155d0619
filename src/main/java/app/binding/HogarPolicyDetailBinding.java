/*
 * Binds a policy detail screen: four text views, a barcode image and an included loading layout
 * are filled from a Poliza, a HogarViewModel and a PassbookViewModel. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, re-reads just the sources whose bits are set, re-registers the LiveData
 * observers, and then writes to the affected views. Bits 0x1 to 0x8 mark LiveData value changes,
 * 0x10 to 0x40 mark the three setter-supplied objects, and 0x80 forces everything. The included
 * loading layout gets the same lifecycle owner and is invalidated, checked and executed together
 * with this binding.
 */
package app.binding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.viewmodel.PassbookViewModel;
import app.hogar.HogarViewModel;
import app.loading.TokenViewModel;
import app.adapters.ViewBindings;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.ws.hogar.DetalleHogarEntity;
import mx.dalnetix.mobile.customer.ws.hogar.DetallePoliza;
import mx.dalnetix.mobile.customer.ws.hogar.Persona;

public class HogarPolicyDetailBinding extends HogarPolicyDetailBindingBase {

  /**
   * Slot 0 holds a single include, z_loading_layout, which mapBindings places at index 6 of the
   * nine-element bindings array.
   */
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"z_loading_layout"},
        new int[] {6},
        new int[] {mx.dalnetix.mobile.customer.R.layout.z_loading_layout});
    // Views that have plain ids rather than binding tags are put at fixed indices 7 and 8, which
    // the constructor hands to the base class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(mx.dalnetix.mobile.customer.R.id.linearLayout, 7);
    sViewsWithIds.put(mx.dalnetix.mobile.customer.R.id.imgDetail, 8);
  }

  // views
  @NonNull private final ConstraintLayout rootLayout;
  /**
   * Binding of the included loading layout. Its visibility follows parentViewModel.loading, and
   * every invalidate, pending check and execute is forwarded to it.
   */
  @NonNull private final LoadingLayoutBinding loadingLayout;
  @NonNull private final android.widget.TextView textView1;
  @NonNull private final android.widget.TextView textView2;
  @NonNull private final android.widget.TextView textView3;
  @NonNull private final android.widget.TextView textView4;

  /**
   * Bit set of pending work. It starts as all ones, but the constructor's invalidateAll replaces
   * it with 0x80 before any binding runs.
   */
  private long mDirtyFlags = -1L;
  public HogarPolicyDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns an array of size 9, indexed as the layout
    // tags, sIncludes and sViewsWithIds dictate.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private HogarPolicyDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of LiveData slots, matching ids 0 to 3 used by updateLiveDataRegistration
    // and onFieldChange. Elements 5, 8 and 7 become the base class's views.
    super(bindingComponent, root, 4
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        );
    // The tags used for mapping are cleared once the views are captured, and setRootTag then ties
    // the root to this binding.
    this.imageView4.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.loadingLayout = (LoadingLayoutBinding) bindings[6];
    setContainedBinding(this.loadingLayout);
    this.textView1 = (android.widget.TextView) bindings[1];
    this.textView1.setTag(null);
    this.textView2 = (android.widget.TextView) bindings[2];
    this.textView2.setTag(null);
    this.textView3 = (android.widget.TextView) bindings[3];
    this.textView3.setTag(null);
    this.textView4 = (android.widget.TextView) bindings[4];
    this.textView4.setTag(null);
    setRootTag(root);
    // Forces a full first bind so every view is filled even before any setter runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is matched by every mask in executeBindings (0x90, 0xa4, 0xc1, 0xc2, 0xc8), so the
        // next pass refreshes all views.
        mDirtyFlags = 0x80L;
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
    // Pending work in the included layout counts too, because it only executes through this
    // binding's executeBindingsOn.
    if (loadingLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setPolicy(@Nullable mx.dalnetix.mobile.ws.dto.bup.products.Poliza Policy) {
    this.mPolicy = Policy;
    synchronized(this) {
      // 0x10 is matched only by the 0x90 mask, so a new policy refreshes textView1 and textView4
      // and nothing else.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public void setParentViewModel(@Nullable PassbookViewModel ParentViewModel) {
    this.mParentViewModel = ParentViewModel;
    synchronized(this) {
      // 0x20 falls in the 0xa4 mask alone, so only the loading observer and the loading layout's
      // visibility are redone.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Override
  public void setViewmodel(@Nullable HogarViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // 0x40 is in masks 0xc1, 0xc2 and 0xc8, so barcode, detail and person are all re-read and
      // re-observed. Since 0x40 & 0x90 is 0, the policy texts stay as they are.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passing the owner down lets the included layout observe its own LiveData under the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    loadingLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was given to updateLiveDataRegistration: 0 is barcode, 1
    // detail, 2 loading and 3 person. Returning true tells the base class that a rebind is needed.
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
    // fieldId 0 means the LiveData value itself changed. Only then is bit 0x1 set, which the 0xc1
    // mask picks up on the next pass.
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
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a change that arrives while views are
    // being written sets new bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String policyPoliza = null;
    java.lang.String policyInciso = null;
    mx.dalnetix.mobile.ws.dto.bup.products.Poliza policy = mPolicy;
    LiveData parentViewModelLoading = null;
    java.lang.Boolean parentViewModelLoadingGetValue = null;
    LiveData viewmodelBarcode = null;
    Bitmap viewmodelBarcodeGetValue = null;
    LiveData viewmodelDetail = null;
    DetalleHogarEntity viewmodelDetailValue = null;
    DetallePoliza viewmodelDetailValueDetallePoliza = null;
    long viewmodelDetailValueDetallePolizaVigenciaHasta = 0L;
    LiveData viewmodelPerson = null;
    Persona viewmodelPersonValue = null;
    java.lang.String viewmodelPersonValueNombre = null;
    java.lang.String viewmodelPersonValueApellidoPaterno = null;
    java.lang.String viewmodelPersonValueApellidoMaterno = null;
    java.lang.String personName = null;
    HogarViewModel viewmodel = mViewmodel;
    PassbookViewModel parentViewModel = mParentViewModel;

    // Each block runs when its source's own bit, the owning object's setter bit, or the 0x80
    // full-refresh bit is set. Otherwise its locals keep their null or 0 defaults and the matching
    // view is not written.
    if ((dirtyFlags & 0x90L) != 0) {



        if (policy != null) {
            // read policy.poliza
            policyPoliza = policy.getPoliza();
            // read policy.inciso
            policyInciso = policy.getInciso();
        }
    }
    if ((dirtyFlags & 0xa4L) != 0) {



            if (parentViewModel != null) {
                // read parentViewModel.loading
                parentViewModelLoading = parentViewModel.getLoading();
            }
            // Registering even a null reference replaces the previous observer, so a swapped or
            // cleared view model stops sending updates from its old LiveData.
            updateLiveDataRegistration(2, parentViewModelLoading);


            if (parentViewModelLoading != null) {
                // read parentViewModel.loading.getValue()
                parentViewModelLoadingGetValue = (java.lang.Boolean) parentViewModelLoading.getValue();
            }
    }
    if ((dirtyFlags & 0xc1L) != 0) {



            if (viewmodel != null) {
                // read viewmodel.barcode
                viewmodelBarcode = viewmodel.getBarcode();
            }
            updateLiveDataRegistration(0, viewmodelBarcode);


            if (viewmodelBarcode != null) {
                // read viewmodel.barcode.getValue()
                viewmodelBarcodeGetValue = (Bitmap) viewmodelBarcode.getValue();
            }
    }
    if ((dirtyFlags & 0xc2L) != 0) {



            if (viewmodel != null) {
                // read viewmodel.detail
                viewmodelDetail = viewmodel.getDetail();
            }
            updateLiveDataRegistration(1, viewmodelDetail);


            if (viewmodelDetail != null) {
                // read viewmodel.detail.getValue()
                viewmodelDetailValue = (DetalleHogarEntity) viewmodelDetail.getValue();
            }


            // Each link of detail, getDetallePoliza and getVigenciaHasta is null-checked. If any
            // link is null, the end date stays 0L and that value is still passed on.
            if (viewmodelDetailValue != null) {
                // read viewmodel.detail.getValue().getDetallePoliza()
                viewmodelDetailValueDetallePoliza = viewmodelDetailValue.getDetallePoliza();
            }


            if (viewmodelDetailValueDetallePoliza != null) {
                // read viewmodel.detail.getValue().getDetallePoliza().getVigenciaHasta()
                viewmodelDetailValueDetallePolizaVigenciaHasta = viewmodelDetailValueDetallePoliza.getVigenciaHasta();
            }
    }
    if ((dirtyFlags & 0xc8L) != 0) {



            if (viewmodel != null) {
                // read viewmodel.person
                viewmodelPerson = viewmodel.getPerson();
            }
            updateLiveDataRegistration(3, viewmodelPerson);


            if (viewmodelPerson != null) {
                // read viewmodel.person.getValue()
                viewmodelPersonValue = (Persona) viewmodelPerson.getValue();
            }


            if (viewmodelPersonValue != null) {
                // read viewmodel.person.getValue().getApellidoPaterno()
                viewmodelPersonValueApellidoPaterno = viewmodelPersonValue.getApellidoPaterno();
                // read viewmodel.person.getValue().getApellidoMaterno()
                viewmodelPersonValueApellidoMaterno = viewmodelPersonValue.getApellidoMaterno();
                // read viewmodel.person.getValue().getNombre()
                viewmodelPersonValueNombre = viewmodelPersonValue.getNombre();
            }
            // read @string/person_name_format
            personName = this.textView2.getResources().getString(R.string.person_name_format, viewmodelPersonValueNombre, viewmodelPersonValueApellidoPaterno, viewmodelPersonValueApellidoMaterno);
    }

        // Writes use the same masks as the reads above, so a view is only touched when the value
        // computed for it was refreshed in this pass.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, personName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ViewBindings.setBarCode(this.imageView4, viewmodelBarcodeGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // setVisible receives the raw Boolean, which is null when the parent view model or its
            // loading value is absent.
            this.loadingLayout.setVisible(parentViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, policyPoliza);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, policyInciso);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ViewBindings.setPolicyEndDate(this.textView3, viewmodelDetailValueDetallePolizaVigenciaHasta);
        }
    // Runs the included layout's own pending bindings after this one, including the visibility
    // just set on it.
    executeBindingsOn(loadingLayout);
  }
}
