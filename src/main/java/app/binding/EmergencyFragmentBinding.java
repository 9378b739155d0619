/*
 * Holds typed references to the views of the fragment_widget_auto layout: a send button,
 * confirmation, data, map and progress containers, email and name labels, a RotateLoading
 * indicator and a phone EditText. inflate builds the layout and passes the root to bind. bind
 * checks each required child by id in a fixed order and either returns an instance or throws
 * naming the first missing id. The root must be a RelativeLayout and is exposed both through
 * getRoot and as layoutGeneral.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBindings;

import com.victor.loading.rotate.RotateLoading;

import mx.dalnetix.mobile.customer.R;

public final class EmergencyFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEnviar;

  @NonNull
  public final LinearLayout layoutConfirmacion;

  @NonNull
  public final LinearLayout layoutDatos;

  @NonNull
  public final RelativeLayout layoutGeneral;

  @NonNull
  public final RelativeLayout layoutMapa;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblNombre;

  @NonNull
  public final RotateLoading progressBar;

  @NonNull
  public final AppCompatEditText txtTelefono;

  /**
   * Called only from bind, once every lookup has returned a non-null view.
   */
  private EmergencyFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEnviar,
      @NonNull LinearLayout layoutConfirmacion, @NonNull LinearLayout layoutDatos,
      @NonNull RelativeLayout layoutGeneral, @NonNull RelativeLayout layoutMapa,
      @NonNull LinearLayout layoutProgress, @NonNull TextView lblEmail,
      @NonNull TextView lblNombre, @NonNull RotateLoading progressBar,
      @NonNull AppCompatEditText txtTelefono) {
    this.rootView = rootView;
    this.btnEnviar = btnEnviar;
    this.layoutConfirmacion = layoutConfirmacion;
    this.layoutDatos = layoutDatos;
    this.layoutGeneral = layoutGeneral;
    this.layoutMapa = layoutMapa;
    this.layoutProgress = layoutProgress;
    this.lblEmail = lblEmail;
    this.lblNombre = lblNombre;
    this.progressBar = progressBar;
    this.txtTelefono = txtTelefono;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmergencyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so bind receives this layout's root rather than
    // the parent. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_widget_auto, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmergencyFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still names the view that was
    // missing.
    missingId: {
      id = R.id.btnEnviar;
      Button btnEnviar = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviar == null) {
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

      // Taken by cast rather than lookup, because the search covers only the root's children. A
      // root of any other type throws ClassCastException.
      RelativeLayout layoutGeneral = (RelativeLayout) rootView;

      id = R.id.layoutMapa;
      RelativeLayout layoutMapa = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapa == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.lblEmail;
      TextView lblEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblEmail == null) {
        break missingId;
      }

      id = R.id.lblNombre;
      TextView lblNombre = ViewBindings.findChildViewById(rootView, id);
      if (lblNombre == null) {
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

      return new EmergencyFragmentBinding((RelativeLayout) rootView, btnEnviar, layoutConfirmacion,
          layoutDatos, layoutGeneral, layoutMapa, layoutProgress, lblEmail, lblNombre, progressBar,
          txtTelefono);
    }
    // For example, if btnEnviar is absent, the first lookup breaks at once. The message then names
    // the btnEnviar resource, and no other views are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
