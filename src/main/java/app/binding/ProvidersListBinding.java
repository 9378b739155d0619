/*
 * Data-binding type for the fragment_providers_list layout. It exposes three spinners, a
 * RecyclerView, a search button and a RelativeLayout as fields, plus a ProviderSearchViewModel
 * slot. A subclass receives the found views through the protected constructor and implements
 * setViewmodel. The inflate overloads delegate to ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.providersearch.ProviderSearchViewModel;

import mx.dalnetix.mobile.customer.R;

public abstract class ProvidersListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LlExpandFoot;

  @NonNull
  public final AppCompatSpinner city;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Button search;

  @NonNull
  public final AppCompatSpinner speciality;

  @NonNull
  public final AppCompatSpinner state;

  /**
   * Protected so the implementing subclass can use it; this class only declares it.
   */
  protected ProviderSearchViewModel mViewmodel;

  /**
   * The views arrive already located; this constructor just passes the first three arguments to
   * ViewDataBinding and stores the rest.
   */
  protected ProvidersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout LlExpandFoot, AppCompatSpinner city, RecyclerView list, Button search,
      AppCompatSpinner speciality, AppCompatSpinner state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LlExpandFoot = LlExpandFoot;
    this.city = city;
    this.list = list;
    this.search = search;
    this.speciality = speciality;
    this.state = state;
  }

  public abstract void setViewmodel(@Nullable ProviderSearchViewModel viewmodel);

  @NonNull
  public static ProvidersListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No binding component is passed on
    return inflate(inflater, null);
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ProvidersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both inflate paths use a null root and attachToRoot false, so the view is built with no
    // parent or parent layout parameters, and the caller must add it to a container itself.
    return ViewDataBinding.<ProvidersListBinding>inflateInternal(inflater, R.layout.fragment_providers_list, null, false, component);
  }
}
