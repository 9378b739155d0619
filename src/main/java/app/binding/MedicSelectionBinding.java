/*
 * Abstract data-binding holder for the fragment_medic_selection form: text inputs, a name
 * autocomplete field, a spinner and a next button, all tied to a RefundMedicViewModel. Both
 * inflate overloads build the tree with no parent, so the caller must attach the returned root
 * itself. A subclass implements setViewmodel to supply the model that the layout's expressions
 * read.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import app.medic.RefundMedicViewModel;
import mx.dalnetix.mobile.customer.R;

public abstract class MedicSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final MaterialAutoCompleteTextView name;

  @NonNull
  public final Button next;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextInputEditText professionalId;

  @NonNull
  public final AppCompatSpinner speciallity;

  /**
   * Written only through the subclass's setViewmodel; until then the layout has no model to read.
   */
  @Bindable
  protected RefundMedicViewModel mViewmodel;

  /**
   * Views are assigned by position, and four of them are TextInputEditText, so swapped arguments
   * would silently mix up email, phone and professionalId.
   */
  protected MedicSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText email, MaterialAutoCompleteTextView name, Button next,
      TextInputEditText phone, TextInputEditText professionalId, AppCompatSpinner speciallity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.name = name;
    this.next = next;
    this.phone = phone;
    this.professionalId = professionalId;
    this.speciallity = speciallity;
  }

  public abstract void setViewmodel(@Nullable RefundMedicViewModel viewmodel);

  @NonNull
  public static MedicSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the overload that does the actual inflation.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static MedicSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root's layout parameters are not resolved
    // against any container; add getRoot to a parent yourself.
    return ViewDataBinding.<MedicSelectionBinding>inflateInternal(inflater, R.layout.fragment_medic_selection, null, false, component);
  }
}
