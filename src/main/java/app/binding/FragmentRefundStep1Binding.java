/*
 * Serves as the data-binding base for the first step of a refund form. It exposes text inputs for
 * the accident, date, email, doctor and symptoms, a policy label and a next button. Two bindable
 * variables are declared: the form's RefundFormViewModel and a parent RefundPolicyViewModel. Both
 * are set through abstract setters that a concrete subclass implements. inflate goes through
 * ViewDataBinding.inflateInternal with this layout, no parent and no attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import mx.dalnetix.mobile.customer.R;
import app.medic.RefundFormViewModel;
import app.medic.RefundPolicyViewModel;

public abstract class FragmentRefundStep1Binding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText accidentDetails;

  @NonNull
  public final TextInputEditText accidentLocation;

  @NonNull
  public final TextInputEditText carCrash;

  @NonNull
  public final TextInputEditText date;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputEditText medic;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView policy;

  @NonNull
  public final TextInputEditText symptoms;

  /**
   * This is the form-level view model, separate from mParent so that the step can bind to both its
   * own state and the enclosing policy state.
   */
  @Bindable
  protected RefundFormViewModel mViewmodel;

  /**
   * This is the enclosing RefundPolicyViewModel, set through setParent. Like mViewmodel, it may be
   * null.
   */
  @Bindable
  protected RefundPolicyViewModel mParent;

  protected FragmentRefundStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText accidentDetails, TextInputEditText accidentLocation,
      TextInputEditText carCrash, TextInputEditText date, TextInputEditText email,
      TextInputEditText medic, Button next, TextView policy, TextInputEditText symptoms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accidentDetails = accidentDetails;
    this.accidentLocation = accidentLocation;
    this.carCrash = carCrash;
    this.date = date;
    this.email = email;
    this.medic = medic;
    this.next = next;
    this.policy = policy;
    this.symptoms = symptoms;
  }

  public abstract void setViewmodel(@Nullable RefundFormViewModel viewmodel);

  /**
   * The two setters are independent, and either variable can be set or cleared on its own.
   */
  public abstract void setParent(@Nullable RefundPolicyViewModel parent);

  @NonNull
  public static FragmentRefundStep1Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // This routes to the deprecated overload with a null component.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentRefundStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated detached, with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentRefundStep1Binding>inflateInternal(inflater, R.layout.fragment_refund_step_1, null, false, component);
  }
}
