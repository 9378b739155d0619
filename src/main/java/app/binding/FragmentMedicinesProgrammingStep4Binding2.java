/*
 * Declares the data-binding holder for fragment_medicines_programming_step_4. It holds the btnNext
 * button, a comments text field, a RecyclerView named list, and a DocumentsViewModel variable set
 * through setViewmodel. Both inflate methods end in ViewDataBinding.inflateInternal with no
 * parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.health.viewmodel.DocumentsViewModel;
import com.google.android.material.textfield.TextInputEditText;

import mx.dalnetix.mobile.customer.R;

public abstract class FragmentMedicinesProgrammingStep4Binding2 extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextInputEditText comments;

  @NonNull
  public final RecyclerView list;

  /**
   * Protected field for the view model. This class never writes it, so values reach it only
   * through the implementing subclass.
   */
  protected DocumentsViewModel mViewmodel;

  protected FragmentMedicinesProgrammingStep4Binding2(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, TextInputEditText comments, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.comments = comments;
    this.list = list;
  }

  public abstract void setViewmodel(@Nullable DocumentsViewModel viewmodel);

  @NonNull
  public static FragmentMedicinesProgrammingStep4Binding2 inflate(
      @NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMedicinesProgrammingStep4Binding2 inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach set to false, the caller has to place getRoot into its own
    // hierarchy.
    return ViewDataBinding.<FragmentMedicinesProgrammingStep4Binding2>inflateInternal(inflater, R.layout.fragment_medicines_programming_step_4, null, false, component);
  }
}
