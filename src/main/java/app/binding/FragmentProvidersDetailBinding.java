/*
 * Abstract data-binding base for the fragment_providers_detail layout. It carries a bindable
 * ProviderDetailViewModel that a concrete subclass stores through setViewmodel. The one-argument
 * inflate builds the view without a parent and returns it cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.providersearch.ProviderDetailViewModel;
import mx.dalnetix.mobile.customer.R;

public abstract class FragmentProvidersDetailBinding extends ViewDataBinding {

  @Bindable
  protected ProviderDetailViewModel mViewmodel;

  protected FragmentProvidersDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable ProviderDetailViewModel viewmodel);

  @NonNull
  public static FragmentProvidersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentProvidersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a container
    // itself. The cast relies on the layout producing a binding of this type.
    return (FragmentProvidersDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_providers_detail, null, false, component);
  }
}
