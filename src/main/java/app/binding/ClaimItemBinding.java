/*
 * Base data-binding class for a claim row: it exposes the row's icon, three labels and its
 * container, and holds the two values a subclass binds into them, a ClaimData item and a type
 * string.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mx.dalnetix.mobile.myaxarest.ws.common.claims.ClaimData;

public abstract class ClaimItemBinding extends ViewDataBinding {
  public final ImageView imgIcono;

  public final TextView lblDescripcion;

  public final TextView lblSubtitulo;

  public final TextView lblTitulo;

  public final RelativeLayout row;

  protected ClaimData mItem;

  /**
   * Kept separate from mItem so the icon, which depends on the type, can be rebound without
   * touching the text labels, as ClaimItemBindingImpl does.
   */
  protected String mType;

  protected ClaimItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcono, TextView lblDescripcion, TextView lblSubtitulo, TextView lblTitulo,
      RelativeLayout row) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcono = imgIcono;
    this.lblDescripcion = lblDescripcion;
    this.lblSubtitulo = lblSubtitulo;
    this.lblTitulo = lblTitulo;
    this.row = row;
  }

  public abstract void setItem(ClaimData item);

  public abstract void setType(String type);
}
