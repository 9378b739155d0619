/*
 * Serves as the data-binding base for a fragment layout holding a next button, a RecyclerView, a
 * bottom-sheet frame and a text input, tied to a SelectionViewModel variable. The class is
 * abstract. inflate delegates to ViewDataBinding.inflateInternal, which creates the concrete
 * binding for this layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import app.health.viewmodel.SelectionViewModel;
import mx.dalnetix.mobile.customer.R;

public abstract class FragmentMedicinesProgrammingOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout standardBottomSheet;

  @NonNull
  public final TextInputEditText text;

  /**
   * This is the bound SelectionViewModel. It is assigned through setViewmodel and may be null.
   */
  @Bindable
  protected SelectionViewModel mViewmodel;

  protected FragmentMedicinesProgrammingOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, RecyclerView list, FrameLayout standardBottomSheet,
      TextInputEditText text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.list = list;
    this.standardBottomSheet = standardBottomSheet;
    this.text = text;
  }

  /**
   * This is declared abstract, so a concrete subclass supplies how the view model is stored and
   * rebound.
   */
  public abstract void setViewmodel(@Nullable SelectionViewModel viewmodel);

  @NonNull
  public static FragmentMedicinesProgrammingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A null component is passed to the deprecated overload, so this inflates without a parent and
    // without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentMedicinesProgrammingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null and attach is false, so the returned root is detached and the
    // caller adds it to a hierarchy.
    return ViewDataBinding.<FragmentMedicinesProgrammingOrderBinding>inflateInternal(inflater, R.layout.fragment_medicines_programming_order, null, false, component);
  }
}
