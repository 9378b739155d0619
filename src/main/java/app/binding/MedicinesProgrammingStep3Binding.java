/*
 * Abstract data-binding type for the fragment_medicines_programming_step_3 layout. The layout has
 * four text inputs, two labels, two container layouts and a next button, and it is tied to an
 * AddressMedicViewModel. The one-argument inflate delegates to the two-argument form with a null
 * component. That form calls inflateInternal with no parent and without attaching, so the caller
 * must place the returned root itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.health.viewmodel.AddressMedicViewModel;
import mx.dalnetix.mobile.customer.R;

public abstract class MedicinesProgrammingStep3Binding extends ViewDataBinding {
  public final Button btnNext;

  public final TextInputEditText email;

  public final TextView insured;

  public final LinearLayout layoutMedic;

  public final LinearLayout layoutTipoServicio;

  public final TextView medic;

  public final TextInputEditText name;

  public final TextInputEditText phone;

  public final TextInputEditText phoneReceiver;

  /**
   * Not assigned in this class; the subclass's setViewmodel is left to fill it.
   */
  protected AddressMedicViewModel mViewmodel;

  protected MedicinesProgrammingStep3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, TextInputEditText email, TextView insured,
      LinearLayout layoutMedic, LinearLayout layoutTipoServicio, TextView medic,
      TextInputEditText name, TextInputEditText phone, TextInputEditText phoneReceiver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.email = email;
    this.insured = insured;
    this.layoutMedic = layoutMedic;
    this.layoutTipoServicio = layoutTipoServicio;
    this.medic = medic;
    this.name = name;
    this.phone = phone;
    this.phoneReceiver = phoneReceiver;
  }

  public abstract void setViewmodel(AddressMedicViewModel viewmodel);

  public static MedicinesProgrammingStep3Binding inflate(LayoutInflater inflater) {
    // The returned component is unused, and the component actually passed on is null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static MedicinesProgrammingStep3Binding inflate(LayoutInflater inflater,
      Object component) {
    // The null parent and the false flag mean the root gets no parent layout parameters from this
    // call.
    return ViewDataBinding.<MedicinesProgrammingStep3Binding>inflateInternal(inflater, R.layout.fragment_medicines_programming_step_3, null, false, component);
  }
}
