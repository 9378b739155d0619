/*
 * Declares the data-binding type for the dialog_message_large_image layout, whose concrete
 * subclasses supply setItem to feed a BasicMessage into the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.model.common.BasicMessage;

public abstract class DialogMessageLargeImageBinding extends ViewDataBinding {
  /**
   * The last item passed to setItem, kept for subclasses to read while binding; null until set.
   */
  protected BasicMessage mItem;

  protected DialogMessageLargeImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable BasicMessage item);

  public static DialogMessageLargeImageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static DialogMessageLargeImageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates the layout, and the cast assumes it yields this binding type for
    // that layout.
    return (DialogMessageLargeImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_message_large_image, root, attachToRoot, bindingComponent);
  }
}
