/*
 * Abstract data-binding base for a layout with a list and a linear progress indicator; subclasses
 * such as ClaimListLoadingBinding supply both views and store their view model in mViewmodel.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.viewmodel.ClaimsListViewModel;

/**
 * Binding base for list+progressbar layout with view model.
 */
public abstract class ListLoadingBinding extends ViewDataBinding {
  // view components
  public final RecyclerView list;
  public final LinearProgressIndicator loading;

  // view model
  protected ClaimsListViewModel mViewmodel;

  protected ListLoadingBinding(final Object bindingComponent, final View root, final int localFieldCount, final RecyclerView list, final LinearProgressIndicator loading) {
    super(bindingComponent, root, localFieldCount);
    this.list = list;
    this.loading = loading;
  }

  public abstract void setViewmodel(ClaimsListViewModel viewmodel);
}
