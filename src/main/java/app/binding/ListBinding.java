/*
 * Abstract data-binding base for a layout holding one RecyclerView; it stores a
 * PolicyDetailViewModel that subclasses receive through setViewmodel and read when binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.PolicyDetailViewModel;

public abstract class ListBinding extends ViewDataBinding {
  // List holds
  public final RecyclerView list;

  // Bindable attributes
  protected PolicyDetailViewModel mViewmodel;

  protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setViewmodel(@Nullable PolicyDetailViewModel viewmodel);
}
