/*
 * Data binding base for the medicines programming confirmation screen, holding its next button and
 * a nullable TicketViewModel. Both inflate overloads build the layout with no parent and without
 * attaching it, so the caller must place getRoot itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.health.viewmodel.TicketViewModel;
import mx.dalnetix.mobile.customer.R;

public abstract class MedicinesProgrammingConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @Bindable
  protected TicketViewModel mViewmodel;

  protected MedicinesProgrammingConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
  }

  public abstract void setViewmodel(@Nullable TicketViewModel viewmodel);

  @NonNull
  public static MedicinesProgrammingConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Delegates with a null component; the getDefaultComponent result above is not kept.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static MedicinesProgrammingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null and attach false, so the returned root has no layout params from a
    // container.
    return (MedicinesProgrammingConfirmationBinding)ViewDataBinding.<MedicinesProgrammingConfirmationBinding>inflateInternal(inflater, R.layout.fragment_medicines_programming_confirmation, null, false, component);
  }
}
