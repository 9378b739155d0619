/*
 * Data binding base for a list-selection dialog row with a card, a title and a description, bound
 * to one ListElement. The short inflate passes a null component to the four-argument inflate,
 * which inflates the row layout through inflateInternal and returns the binding cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.model.common.ListElement;

public abstract class ListSelectionTitleDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Marked bindable, so a change to this item can be announced to data binding observers.
   */
  @Bindable
  protected ListElement mItem;

  protected ListSelectionTitleDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout card, TextView description, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.description = description;
    this.title = title;
  }

  /**
   * Declared abstract so callers can set the row's item without knowing the concrete binding
   * class; null is accepted.
   */
  public abstract void setItem(@Nullable ListElement item);

  @NonNull
  public static ListSelectionTitleDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Delegates with a null component; the getDefaultComponent result above is not kept.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static ListSelectionTitleDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListSelectionTitleDescriptionBinding)ViewDataBinding.<ListSelectionTitleDescriptionBinding>inflateInternal(inflater, R.layout.item_dialog_list_selection_title_description, root, attachToRoot, component);
  }
}
