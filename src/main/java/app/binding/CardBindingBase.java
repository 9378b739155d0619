/*
 * Declares the binding contract for a card layout: a CardView with an icon, a name label and a
 * wrapping RelativeLayout, plus one bindable MenuDetallePolizaItem that subclasses render.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mx.dalnetix.mobile.customer.util.ent.MenuDetallePolizaItem;

public abstract class CardBindingBase extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imgIcono;

  @NonNull
  public final RelativeLayout layoutGeneral;

  @NonNull
  public final TextView lblNombre;

  @Bindable
  protected MenuDetallePolizaItem mItem;

  protected CardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView imgIcono, RelativeLayout layoutGeneral, TextView lblNombre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.imgIcono = imgIcono;
    this.layoutGeneral = layoutGeneral;
    this.lblNombre = lblNombre;
  }

  /**
   * Accepts null; how a null item is shown is left to the subclass.
   */
  public abstract void setItem(@Nullable MenuDetallePolizaItem item);

}
