/*
 * Abstract data-binding base for the dialog_medicine_add layout. It exposes an add button and
 * three text inputs, each a TextInputEditText with its TextInputLayout, and carries two bindable
 * values: a MedicineItem and a boxed Boolean edition flag. A concrete subclass supplies setItem
 * and setEdition and fills the view references through the protected constructor. The one-argument
 * inflate builds the view with no parent and returns it as this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.model.salud.services.MedicineItem;

public abstract class MedicineDialogBinding extends ViewDataBinding {

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final TextInputEditText count;

  @NonNull
  public final TextInputLayout countLayout;

  @NonNull
  public final TextInputEditText frequency;

  @NonNull
  public final TextInputLayout frequencyLayout;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputLayout nameLayout;

  @Bindable
  protected MedicineItem mItem;

  /**
   * Because the flag is a boxed Boolean, null is a possible value distinct from false.
   */
  @Bindable
  protected Boolean mEdition;

  /**
   * The view references are passed in already resolved and stored as final fields, so they stay
   * fixed for the binding's lifetime.
   */
  protected MedicineDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, TextInputEditText count, TextInputLayout countLayout,
      TextInputEditText frequency, TextInputLayout frequencyLayout, TextInputEditText name,
      TextInputLayout nameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.count = count;
    this.countLayout = countLayout;
    this.frequency = frequency;
    this.frequencyLayout = frequencyLayout;
    this.name = name;
    this.nameLayout = nameLayout;
  }

  public abstract void setItem(@Nullable MedicineItem item);

  public abstract void setEdition(@Nullable Boolean edition);

  @NonNull
  public static MedicineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MedicineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must place getRoot into a container or window itself.
    return (MedicineDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_medicine_add, null, false, component);
  }
}
