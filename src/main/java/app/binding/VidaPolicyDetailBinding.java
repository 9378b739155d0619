/*
 * Binds a policy detail screen from a Poliza, a PolicyDetailViewModel and a PassbookViewModel,
 * using the same dirty-bit scheme as HogarPolicyDetailBinding. Setters and LiveData callbacks set
 * bits in mDirtyFlags. executeBindings takes a snapshot of them, re-reads only the affected
 * sources, re-registers the LiveData observers and writes the matching views. The person LiveData
 * already holds the display String, and the detail LiveData yields a Response whose end-date
 * String goes straight to textView3, so no formatting happens in this class. Bits 0x1 to 0x8 mark
 * LiveData changes, 0x10 to 0x40 the setters, and 0x80 a full refresh.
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
import app.loading.TokenViewModel;
import app.policy.PolicyDetailViewModel;
import app.adapters.ViewBindings;

import mx.dalnetix.myaxa.myaxacore.ws.vida.Response;

public class VidaPolicyDetailBinding extends VidaPolicyDetailBindingBase {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;

  static  {
    // Slot 0 includes z_loading_layout at bindings index 6. The id-only views linearLayout and
    // imgDetail are put at indices 7 and 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"z_loading_layout"},
        new int[] {6},
        new int[] {mx.dalnetix.mobile.customer.R.layout.z_loading_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(mx.dalnetix.mobile.customer.R.id.linearLayout, 7);
    sViewsWithIds.put(mx.dalnetix.mobile.customer.R.id.imgDetail, 8);
  }

  // views
  @NonNull private final ConstraintLayout rootLayout;
  @NonNull private final LoadingLayoutBinding loadingLayout;
  @NonNull private final android.widget.TextView textView1;
  @NonNull private final android.widget.TextView textView2;
  @NonNull private final android.widget.TextView textView3;
  @NonNull private final android.widget.TextView textView4;

  /**
   * Starts as all ones. The constructor's invalidateAll narrows it to 0x80 before the first pass.
   */
  private long mDirtyFlags = -1L;
  public VidaPolicyDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private VidaPolicyDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of LiveData slots, ids 0 to 3. Elements 5, 8 and 7 of the nine-element array
    // become the base class's views.
    super(bindingComponent, root, 4
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        );
    // Clears the mapping tags on captured views, and setRootTag then links the root to this
    // binding.
    this.imageView6.setTag(null);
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
    // Guarantees a full first bind even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 matches every mask in executeBindings, so all five bound views and the loading
        // layout refresh on the next pass.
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
    // The included layout's pending work counts as well, because it only runs via
    // executeBindingsOn at the end of executeBindings.
    if (loadingLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setPolicy(@Nullable mx.dalnetix.mobile.ws.dto.bup.products.Poliza Policy) {
    this.mPolicy = Policy;
    synchronized(this) {
      // 0x10 only hits the 0x90 mask, so just textView1 and textView4 are rewritten from the
      // policy.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public void setParentViewModel(@Nullable PassbookViewModel ParentViewModel) {
    this.mParentViewModel = ParentViewModel;
    synchronized(this) {
      // 0x20 only hits the 0xa4 mask, so the loading observer and the loading layout's visibility
      // are redone.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Override
  public void setViewmodel(@Nullable PolicyDetailViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // 0x40 hits masks 0xc1, 0xc2 and 0xc8, so barcode, person and detail are all re-read from
      // the new view model. The policy texts are left alone.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarding the owner lets LiveData bound inside the included layout observe under the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    loadingLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots follow the updateLiveDataRegistration calls: 0 is barcode, 1 detail, 2 loading and 3
    // person. true asks the base class for a rebind.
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
    // Only a change of the LiveData's value (fieldId 0) sets 0x4, which the 0xa4 mask turns into a
    // fresh visibility write.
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
    synchronized(this) {
      // Copying and clearing under the lock keeps changes that arrive mid-pass as fresh bits for
      // the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String policyPoliza = null;
    Response viewmodelDetailValue = null;
    java.lang.String viewmodelPersonValue = null;
    LiveData viewmodelBarcode = null;
    java.lang.String dataFechaFinVigenciaViewmodelDetailValue = null;
    mx.dalnetix.mobile.ws.dto.bup.products.Poliza policy = mPolicy;
    LiveData parentViewModelLoading = null;
    PolicyDetailViewModel viewmodel = mViewmodel;
    PassbookViewModel parentViewModel = mParentViewModel;
    java.lang.Boolean parentViewModelLoadingGetValue = null;
    Bitmap viewmodelBarcodeGetValue = null;
    java.lang.String policyInciso = null;
    LiveData viewmodelDetail = null;
    LiveData viewmodelPerson = null;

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
            // Registering null drops any observer on a previous LiveData, so a replaced or cleared
            // parent view model no longer triggers this binding.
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
    if ((dirtyFlags & 0xc8L) != 0) {


            if (viewmodel != null) {
                // read viewmodel.person
                viewmodelPerson = viewmodel.getPerson();
            }
            updateLiveDataRegistration(3, viewmodelPerson);


            // The value is cast to String and shown as given. It stays null when there is no view
            // model, LiveData or value.
            if (viewmodelPerson != null) {
                // read viewmodel.person.getValue()
                viewmodelPersonValue = (java.lang.String) viewmodelPerson.getValue();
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
                viewmodelDetailValue = (Response) viewmodelDetail.getValue();
            }


            // When detail or its value is null, the end-date String stays null and textView3 is
            // set to null.
            if (viewmodelDetailValue != null) {
                // read viewmodel.detail.getValue().getFechaFinVigencia()
                dataFechaFinVigenciaViewmodelDetailValue = viewmodelDetailValue.getFechaFinVigencia();
            }
    }

        // Each write uses the same mask as the read block that feeds it, so only views whose
        // values were recomputed are touched.
        if ((dirtyFlags & 0xc1L) != 0) {

            ViewBindings.setBarCode(this.imageView6, viewmodelBarcodeGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // The Boolean may be null when the parent view model or its loading value is absent.
            this.loadingLayout.setVisible(parentViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, policyPoliza);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, policyInciso);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewmodelPersonValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, dataFechaFinVigenciaViewmodelDetailValue);
        }
    // Executes the included layout's pending bindings after this one, including the visibility
    // just set on it.
    executeBindingsOn(loadingLayout);
  }
}
