/*
 * Abstract data-binding type for the item_image_text_category layout: a card LinearLayout bound to
 * one ListImageElement. The three-argument inflate forwards to the four-argument form with no
 * binding component. That form calls ViewDataBinding.inflateInternal, which inflates the layout
 * and returns the concrete binding for it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.model.common.ListImageElement;

public abstract class ItemImageTextCategoryBinding extends ViewDataBinding {
  public final LinearLayout card;

  protected ListImageElement mItem;

  protected ItemImageTextCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }

  public abstract void setItem(ListImageElement item);

  public static ItemImageTextCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component returned here is discarded, and the next call passes null as the
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemImageTextCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemImageTextCategoryBinding>inflateInternal(inflater, R.layout.item_image_text_category, root, attachToRoot, component);
  }
}
