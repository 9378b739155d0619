/*
 * Declares the data-binding holder for the dialog_address_confirmation layout. It exposes fourteen
 * input views, a TextInputEditText and its TextInputLayout for each of seven address parts, plus
 * the btnAdd button, and an Address variable set through setItem. Instances come only from the
 * static inflate methods, which delegate to ViewDataBinding.inflateInternal. The object returned
 * there is the concrete subclass that implements setItem.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.model.common.Address;

public abstract class AddressDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputEditText extNumber;

  @NonNull
  public final TextInputLayout extNumberLayout;

  @NonNull
  public final TextInputEditText intNumber;

  @NonNull
  public final TextInputLayout intNumberLayout;

  @NonNull
  public final TextInputEditText state;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final TextInputEditText street;

  @NonNull
  public final TextInputLayout streetLayout;

  @NonNull
  public final TextInputEditText suburb;

  @NonNull
  public final TextInputLayout suburbLayout;

  @NonNull
  public final TextInputEditText zipcode;

  @NonNull
  public final TextInputLayout zipcodeLayout;

  /**
   * Field for the item given to setItem. Nothing in this class assigns it, so any value reaches it
   * only through the implementing subclass.
   */
  protected Address mItem;

  /**
   * Each view argument is stored unchanged in its public final field, and the first three
   * arguments go straight to ViewDataBinding.
   */
  protected AddressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, TextInputEditText city, TextInputLayout cityLayout,
      TextInputEditText extNumber, TextInputLayout extNumberLayout, TextInputEditText intNumber,
      TextInputLayout intNumberLayout, TextInputEditText state, TextInputLayout stateLayout,
      TextInputEditText street, TextInputLayout streetLayout, TextInputEditText suburb,
      TextInputLayout suburbLayout, TextInputEditText zipcode, TextInputLayout zipcodeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.city = city;
    this.cityLayout = cityLayout;
    this.extNumber = extNumber;
    this.extNumberLayout = extNumberLayout;
    this.intNumber = intNumber;
    this.intNumberLayout = intNumberLayout;
    this.state = state;
    this.stateLayout = stateLayout;
    this.street = street;
    this.streetLayout = streetLayout;
    this.suburb = suburb;
    this.suburbLayout = suburbLayout;
    this.zipcode = zipcode;
    this.zipcodeLayout = zipcodeLayout;
  }

  /**
   * Null is allowed, as the annotation shows. What the views show for it depends on the
   * implementing subclass.
   */
  public abstract void setItem(@Nullable Address item);

  @NonNull
  public static AddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Passes a null component, so the deprecated overload below does the actual inflation.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container. The caller must place getRoot into its own dialog or view hierarchy.
    return ViewDataBinding.<AddressDialogBinding>inflateInternal(inflater, R.layout.dialog_address_confirmation, null, false, component);
  }
}
