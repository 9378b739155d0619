/*
 * Declares the views and bound item of a data binding for the item_only_image_square layout: a
 * card, a picture, a progress bar and error and try-again images. Callers build it through the
 * static inflate methods. setItem is abstract and is supplied by the concrete class that
 * inflateInternal creates.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.model.common.ListImageElement;

public abstract class ItemOnlyImageSquareBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView tryAgainImageView;

  /**
   * The bound item; it stays null until setItem is called.
   */
  protected ListImageElement mItem;

  protected ItemOnlyImageSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, ImageView errorImageView, ImageView picture, ProgressBar progressBar,
      ImageView tryAgainImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.errorImageView = errorImageView;
    this.picture = picture;
    this.progressBar = progressBar;
    this.tryAgainImageView = tryAgainImageView;
  }

  /**
   * Implementations take the item to bind to these views; null is allowed by the annotation.
   */
  public abstract void setItem(@Nullable ListImageElement item);

  @NonNull
  public static ItemOnlyImageSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned component is not used; the call below passes null as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemOnlyImageSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to it, typed as this
    // class.
    return ViewDataBinding.<ItemOnlyImageSquareBinding>inflateInternal(inflater, R.layout.item_only_image_square, root, attachToRoot, component);
  }
}
