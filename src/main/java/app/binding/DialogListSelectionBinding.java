/*
 * Abstract data-binding base for the list selection dialog layout: it exposes the title label and
 * the list, and holds a ListDetailViewModel that subclasses apply through setViewmodel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ListDetailViewModel;
import mx.dalnetix.mobile.customer.R;

/**
 * Binding base for list selection dialog layout with view model.
 */
public abstract class DialogListSelectionBinding extends ViewDataBinding {
  // view components
  @NonNull
  public final TextView lblTitle;
  @NonNull
  public final RecyclerView list;

  // view model
  protected ListDetailViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the two views come
   * from the subclass after it maps the layout.
   */
  protected DialogListSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView lblTitle, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblTitle = lblTitle;
    this.list = list;
  }

  public abstract void setViewmodel(ListDetailViewModel viewmodel);

  @NonNull
  public static DialogListSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogListSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_list_selection and returns the binding created for that
    // layout, cast to this base type; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<DialogListSelectionBinding>inflateInternal(inflater, R.layout.dialog_list_selection, root, attachToRoot, component);
  }
}
