/*
 * Holds typed references to the views of the row_menu_home layout: a CardView root with an icon,
 * an info image, a container and a name label. inflate builds the views and defers to bind, which
 * looks up each child by id and throws if one is absent, so a returned instance has no null
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;

public final class RowMenuHomeBinding {
  /**
   * The root CardView; bind passes it again as card, so both fields refer to the same view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imgIcono;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final RelativeLayout layoutGeneral;

  @NonNull
  public final TextView lblNombre;

  private RowMenuHomeBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ImageView imgIcono, @NonNull ImageView imgInfo,
      @NonNull RelativeLayout layoutGeneral, @NonNull TextView lblNombre) {
    this.rootView = rootView;
    this.card = card;
    this.imgIcono = imgIcono;
    this.imgInfo = imgInfo;
    this.layoutGeneral = layoutGeneral;
    this.lblNombre = lblNombre;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMenuHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. The add below happens
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_menu_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMenuHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast rather than looked up, because the root is the card; a root of any other type throws
      // ClassCastException.
      CardView card = (CardView) rootView;

      id = R.id.imgIcono;
      ImageView imgIcono = ViewBindings.findChildViewById(rootView, id);
      if (imgIcono == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.layoutGeneral;
      RelativeLayout layoutGeneral = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneral == null) {
        break missingId;
      }

      id = R.id.lblNombre;
      TextView lblNombre = ViewBindings.findChildViewById(rootView, id);
      if (lblNombre == null) {
        break missingId;
      }

      return new RowMenuHomeBinding((CardView) rootView, card, imgIcono, imgInfo, layoutGeneral,
          lblNombre);
    }
    // id still holds the failed lookup. For example, if lblNombre is missing, the message names it
    // after the three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
