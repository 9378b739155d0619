/*
 * Holds typed references to the views of a confirmation screen, found once by id in an inflated
 * layout. inflate creates the view tree and hands it to bind. bind looks up each required child in
 * a fixed order and fails with a message naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBindings;
import mx.dalnetix.mobile.customer.R;

public final class IngresoConfirmationBinding {
  private final RelativeLayout rootView;

  public final AppCompatButton btnAceptar;

  public final LinearLayout layoutAction;

  public final LinearLayout layoutDatos;

  public final RelativeLayout layoutGeneral;

  public final TextView lblDescripcion;

  public final TextView lblTitulo;

  private IngresoConfirmationBinding(RelativeLayout rootView,
      AppCompatButton btnAceptar, LinearLayout layoutAction,
      LinearLayout layoutDatos, RelativeLayout layoutGeneral,
      TextView lblDescripcion, TextView lblTitulo) {
    this.rootView = rootView;
    this.btnAceptar = btnAceptar;
    this.layoutAction = layoutAction;
    this.layoutDatos = layoutDatos;
    this.layoutGeneral = layoutGeneral;
    this.lblDescripcion = lblDescripcion;
    this.lblTitulo = lblTitulo;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static IngresoConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; attaching is then
    // done explicitly, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ingreso_confirmacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups are nested so that each one runs only if the previous one succeeded, and id always
   * holds the id being searched when a lookup fails.
   */
  public static IngresoConfirmationBinding bind(View rootView) {
    // id of the view being looked up, reported if it is missing
    int id = R.id.btnAceptar;
    AppCompatButton btnAceptar = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnAceptar);
    if (btnAceptar != null) {
      id = R.id.layoutAction;
      LinearLayout layoutAction = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutAction);
      if (layoutAction != null) {
        id = R.id.layoutDatos;
        LinearLayout layoutDatos = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutDatos);
        if (layoutDatos != null) {
          // The general layout is the root itself, not a child, so it needs no lookup; rootView
          // and layoutGeneral end up as the same view.
          RelativeLayout layoutGeneral = (RelativeLayout) rootView;
          id = R.id.lblDescripcion;
          TextView lblDescripcion = (TextView) ViewBindings.findChildViewById(rootView, R.id.lblDescripcion);
          if (lblDescripcion != null) {
            id = R.id.lblTitulo;
            TextView lblTitulo = (TextView) ViewBindings.findChildViewById(rootView, R.id.lblTitulo);
            if (lblTitulo != null) {
              return new IngresoConfirmationBinding(layoutGeneral, btnAceptar, layoutAction,
                  layoutDatos, layoutGeneral, lblDescripcion, lblTitulo);
            }
          }
        }
      }
    }
    // getResourceName turns the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
