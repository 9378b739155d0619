/*
 * Binds the fragment_token_telefono layout: a ScrollView root holding two buttons, a LinearLayout
 * and three EditText fields. inflate inflates the layout and calls bind. bind looks up the six
 * children in order and throws a NullPointerException naming the first missing ID. Otherwise it
 * passes everything to the private constructor, and getRoot returns the ScrollView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;

public final class TokenPhoneBinding {
  /**
   * Private and reachable through getRoot; it is the view given to bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnSiguiente;

  @NonNull
  public final LinearLayout layoutGeneral;

  @NonNull
  public final EditText txtConfirmarNumeroNuevo;

  @NonNull
  public final EditText txtNumeroAnterior;

  @NonNull
  public final EditText txtNumeroNuevo;

  /**
   * Private so instances come only from bind, after every view was found; nothing is validated
   * here.
   */
  private TokenPhoneBinding(@NonNull ScrollView rootView, @NonNull Button btnCancelar,
      @NonNull Button btnSiguiente, @NonNull LinearLayout layoutGeneral,
      @NonNull EditText txtConfirmarNumeroNuevo, @NonNull EditText txtNumeroAnterior,
      @NonNull EditText txtNumeroNuevo) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnSiguiente = btnSiguiente;
    this.layoutGeneral = layoutGeneral;
    this.txtConfirmarNumeroNuevo = txtConfirmarNumeroNuevo;
    this.txtNumeroAnterior = txtNumeroAnterior;
    this.txtNumeroNuevo = txtNumeroNuevo;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TokenPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at inflation; attaching is left to addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_token_telefono, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TokenPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order fixes which ID is reported; for example, if both btnSiguiente and
      // txtNumeroNuevo are missing, btnSiguiente is named.
      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnSiguiente;
      Button btnSiguiente = ViewBindings.findChildViewById(rootView, id);
      if (btnSiguiente == null) {
        break missingId;
      }

      id = R.id.layoutGeneral;
      LinearLayout layoutGeneral = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneral == null) {
        break missingId;
      }

      id = R.id.txtConfirmarNumeroNuevo;
      // findChildViewById searches only below the root, and its result is cast to EditText on
      // assignment.
      EditText txtConfirmarNumeroNuevo = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmarNumeroNuevo == null) {
        break missingId;
      }

      id = R.id.txtNumeroAnterior;
      EditText txtNumeroAnterior = ViewBindings.findChildViewById(rootView, id);
      if (txtNumeroAnterior == null) {
        break missingId;
      }

      id = R.id.txtNumeroNuevo;
      EditText txtNumeroNuevo = ViewBindings.findChildViewById(rootView, id);
      if (txtNumeroNuevo == null) {
        break missingId;
      }

      // Casting to ScrollView throws ClassCastException if the layout root is another view type,
      // even after all six lookups succeed.
      return new TokenPhoneBinding((ScrollView) rootView, btnCancelar, btnSiguiente, layoutGeneral,
          txtConfirmarNumeroNuevo, txtNumeroAnterior, txtNumeroNuevo);
    }
    // getResourceName turns the last attempted ID into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
