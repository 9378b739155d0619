/*
 * Abstract binding for the refund details step. It keeps the currency, doctor, name and policy
 * fields and the list, and holds the bound RefundDetailsViewModel in mViewmodel, which a concrete
 * subclass sets through setViewmodel. The static inflate methods go through
 * ViewDataBinding.inflateInternal, which chooses the concrete binding for the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import app.medic.RefundDetailsViewModel;
import mx.dalnetix.mobile.customer.R;

/**
 * Data-binding base for fragment_refund_step_2 (the refund's details step); the generated
 * implementation (FragmentRefundStep2Binding) supplies setViewmodel and binds the
 * RefundDetailsViewModel.
 */
public abstract class RefundStep2Binding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText currency;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextInputEditText medic;

  @NonNull
  public final MaterialAutoCompleteTextView name;

  @NonNull
  public final TextView policy;

  @Bindable
  protected RefundDetailsViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable local fields the binding tracks; it is passed
   * unchanged to ViewDataBinding along with the root.
   */
  protected RefundStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText currency, RecyclerView list, TextInputEditText medic,
      MaterialAutoCompleteTextView name, TextView policy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currency = currency;
    this.list = list;
    this.medic = medic;
    this.name = name;
    this.policy = policy;
  }

  public abstract void setViewmodel(@Nullable RefundDetailsViewModel viewmodel);

  @NonNull
  public static RefundStep2Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null binding component to the two-argument form.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RefundStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a
    // container; the result is the binding class mapped to this layout, cast to
    // RefundStep2Binding.
    return ViewDataBinding.<RefundStep2Binding>inflateInternal(inflater,
        R.layout.fragment_refund_step_2, null, false, component);
  }
}
