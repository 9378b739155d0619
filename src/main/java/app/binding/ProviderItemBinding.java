/*
 * Abstract data-binding base for one provider list row: it exposes two image buttons and the card
 * layout, and holds the ListElement the subclass shows. The static inflate methods build the row
 * from item_provider_list.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.model.common.ListElement;

/**
 * Binding base for provider list item layout.
 */
public abstract class ProviderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton call;
  @NonNull
  public final RelativeLayout card;
  @NonNull
  public final ImageButton location;
  /**
   * The row's element; null until setItem is called.
   */
  protected ListElement mItem;

  protected ProviderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton call, RelativeLayout card, ImageButton location) {
    super(_bindingComponent, _root, _localFieldCount);
    this.call = call;
    this.card = card;
    this.location = location;
  }

  public abstract void setItem(@Nullable ListElement item);

  @NonNull
  public static ProviderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no custom binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ProviderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding created for item_provider_list, cast to this base type;
    // root may be null when attachToRoot is false.
    return ViewDataBinding.<ProviderItemBinding>inflateInternal(inflater, R.layout.item_provider_list, root, attachToRoot, component);
  }
}
