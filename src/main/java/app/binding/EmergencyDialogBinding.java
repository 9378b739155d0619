/*
 * Wraps an inflated emergency dialog layout and holds typed references to its buttons, containers,
 * labels, phone field and loading indicator. Callers either inflate the layout through one of the
 * two inflate overloads or pass an existing view to bind. Both paths end in bind, which looks up
 * each child by id and builds the holder only when every lookup succeeds. If any child is missing,
 * bind throws a NullPointerException that names the missing resource, so a layout change surfaces
 * at bind time and not later on first use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBindings;

import com.victor.loading.rotate.RotateLoading;

import mx.dalnetix.mobile.customer.R;

public final class EmergencyDialogBinding {
  @NonNull
  public final Button btnAceptar;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnCerrar;

  @NonNull
  public final Button btnConfirmar;

  @NonNull
  public final LinearLayout layoutAccion;

  @NonNull
  public final LinearLayout layoutConfirmacion;

  @NonNull
  public final LinearLayout layoutDatos;

  /**
   * Kept private and returned by getRoot; it is the same object as layoutGeneral, because bind
   * passes the root in both positions.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final LinearLayout layoutGeneral;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final TextView lblMensaje;

  @NonNull
  public final TextView lblTitulo;

  @NonNull
  public final RotateLoading progressBar;

  @NonNull
  public final AppCompatEditText txtTelefono;

  private EmergencyDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnAceptar,
      @NonNull Button btnCancelar, @NonNull Button btnCerrar, @NonNull Button btnConfirmar,
      @NonNull LinearLayout layoutAccion, @NonNull LinearLayout layoutConfirmacion,
      @NonNull LinearLayout layoutDatos, @NonNull LinearLayout layoutGeneral,
      @NonNull LinearLayout layoutProgress, @NonNull TextView lblMensaje, @NonNull TextView lblTitulo,
      @NonNull RotateLoading progressBar, @NonNull AppCompatEditText txtTelefono) {
    this.rootView = rootView;
    this.btnAceptar = btnAceptar;
    this.btnCancelar = btnCancelar;
    this.btnCerrar = btnCerrar;
    this.btnConfirmar = btnConfirmar;
    this.layoutAccion = layoutAccion;
    this.layoutConfirmacion = layoutConfirmacion;
    this.layoutDatos = layoutDatos;
    this.layoutGeneral = layoutGeneral;
    this.layoutProgress = layoutProgress;
    this.lblMensaje = lblMensaje;
    this.lblTitulo = lblTitulo;
    this.progressBar = progressBar;
    this.txtTelefono = txtTelefono;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmergencyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's own layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmergencyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then adds the view by hand, so the view handed to bind
    // is the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.dialogo_emergencia, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmergencyDialogBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup being tried, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the constructor call and
    // falls through to the throw below.
    missingId: {
      id = R.id.btnAceptar;
      Button btnAceptar = ViewBindings.findChildViewById(rootView, id);
      if (btnAceptar == null) {
        break missingId;
      }

      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnCerrar;
      Button btnCerrar = ViewBindings.findChildViewById(rootView, id);
      if (btnCerrar == null) {
        break missingId;
      }

      id = R.id.btnConfirmar;
      Button btnConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmar == null) {
        break missingId;
      }

      id = R.id.layoutAccion;
      LinearLayout layoutAccion = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccion == null) {
        break missingId;
      }

      id = R.id.layoutConfirmacion;
      LinearLayout layoutConfirmacion = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmacion == null) {
        break missingId;
      }

      id = R.id.layoutDatos;
      LinearLayout layoutDatos = ViewBindings.findChildViewById(rootView, id);
      if (layoutDatos == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type fails this cast with a
      // ClassCastException and not with the missing-view error.
      LinearLayout layoutGeneral = (LinearLayout) rootView;

      id = R.id.layoutProgress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.lblMensaje;
      TextView lblMensaje = ViewBindings.findChildViewById(rootView, id);
      if (lblMensaje == null) {
        break missingId;
      }

      id = R.id.lblTitulo;
      TextView lblTitulo = ViewBindings.findChildViewById(rootView, id);
      if (lblTitulo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RotateLoading progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtTelefono;
      AppCompatEditText txtTelefono = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefono == null) {
        break missingId;
      }

      // Reached only after all twelve child lookups return non-null views.
      return new EmergencyDialogBinding((LinearLayout) rootView, btnAceptar, btnCancelar, btnCerrar,
          btnConfirmar, layoutAccion, layoutConfirmacion, layoutDatos, layoutGeneral,
          layoutProgress, lblMensaje, lblTitulo, progressBar, txtTelefono);
    }
    // Turns the numeric id into its full resource name so the exception message reads as a layout
    // name and not as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
