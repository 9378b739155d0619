/*
 * Abstract holder for an image item: it keeps the card view and the ListImageElement bound to it.
 * A concrete subclass stores the item in mItem through setItem and refreshes the views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import mx.dalnetix.mobile.model.common.ListImageElement;

/**
 * Data-binding base for item_image_element; the generated implementation (ItemImageElementBinding)
 * supplies setItem and binds the ListImageElement's image.
 */
public abstract class ImageElementItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @Bindable
  protected ListImageElement mItem;

  protected ImageElementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }

  public abstract void setItem(@Nullable ListImageElement item);
}
