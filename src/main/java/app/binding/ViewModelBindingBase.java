/*
 * Declares a binding for the fragment_providers_main layout. It exposes one RecyclerView and one
 * bindable ListViewModel, which is set through the abstract setViewmodel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.providersearch.ListViewModel;
import mx.dalnetix.mobile.customer.R;

public abstract class ViewModelBindingBase extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @Bindable
  protected ListViewModel mViewmodel;

  protected ViewModelBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setViewmodel(@Nullable ListViewModel viewmodel);

  public static ViewModelBindingBase inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent and unattached, so the root gets no layout params from a
    // container.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ViewModelBindingBase inflate(LayoutInflater inflater, Object component) {
    // The cast throws ClassCastException if the layout's binding is not a subclass of this type.
    return ((ViewModelBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_providers_main, null, false, component));
  }
}
