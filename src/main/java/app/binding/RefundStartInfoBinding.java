/*
 * Data binding base for the refund start information screen, holding its scroll view, its next
 * button and a nullable ExpandableSectionsViewModel. The short inflate passes a null component to
 * the four-argument inflate, which inflates the layout through inflateInternal, optionally
 * attaching it to root, and casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import mx.dalnetix.mobile.customer.R;
import app.medic.ExpandableSectionsViewModel;

public abstract class RefundStartInfoBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialButton next;

  /**
   * Marked bindable, so replacing the view model can be announced to data binding observers; it is
   * set through setViewmodel.
   */
  @Bindable
  protected ExpandableSectionsViewModel mViewmodel;

  protected RefundStartInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedScrollView, MaterialButton next) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.next = next;
  }

  public abstract void setViewmodel(@Nullable ExpandableSectionsViewModel viewmodel);

  @NonNull
  public static RefundStartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Delegates with a null component; the getDefaultComponent result above is not kept.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static RefundStartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; either way the binding's
    // own root view is returned through getRoot.
    return (RefundStartInfoBinding)ViewDataBinding.<RefundStartInfoBinding>inflateInternal(inflater, R.layout.fragment_refund_start_info, root, attachToRoot, component);
  }
}
