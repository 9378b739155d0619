/*
 * Declares the data-binding type for the dialog_message layout, which carries a single
 * BasicMessage item. A concrete subclass implements setItem. inflate hands the layout ID to
 * ViewDataBinding.inflateInternal, which creates and returns that instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.model.common.BasicMessage;

public abstract class MessageDialogBinding extends ViewDataBinding {
  /**
   * Protected so the implementing subclass can use it; nothing in this class assigns it.
   */
  protected BasicMessage mItem;

  protected MessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable BasicMessage item);

  @NonNull
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // No binding component is passed on
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_message under root, attaching when attachToRoot is true, and
    // returns the binding for it; component may be null.
    return ViewDataBinding.<MessageDialogBinding>inflateInternal(inflater, R.layout.dialog_message, root, attachToRoot, component);
  }
}
