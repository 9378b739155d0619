/*
 * Abstract data-binding base that holds a Cobertura item for a layout with no view fields of its
 * own; subclasses implement setItem.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import mx.dalnetix.mobile.customer.ws.hogar.Cobertura;

public abstract class CoverageItemBinding extends ViewDataBinding {
  protected Cobertura mItem;

  protected CoverageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(Cobertura item);

}
