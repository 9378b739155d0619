/*
 * Abstract data-binding holder for item_dialog_list_selection_simple that exposes its card
 * container and title text along with a bindable ListElement. inflate delegates to
 * ViewDataBinding.inflateInternal with that layout id. A subclass implements setItem, which is how
 * the element reaches the views.
 */
package app.binding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.model.common.ListElement;

@SuppressLint("RestrictedApi")
public abstract class ListSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView title;

  /**
   * Protected so the subclass's setItem can store the element that the layout's expressions read.
   */
  @Bindable
  protected ListElement mItem;

  protected ListSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout card, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.title = title;
  }

  public abstract void setItem(@Nullable ListElement item);

  @NonNull
  public static ListSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The return value is discarded; the call then falls through to the four-argument overload
    // with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ListSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged and returns the binding for the inflated
    // layout.
    return ViewDataBinding.<ListSelectionItemBinding>inflateInternal(inflater, R.layout.item_dialog_list_selection_simple, root, attachToRoot, component);
  }
}
