/*
 * Gives typed access to the views of the fragment_token_solicitud_inicio layout, whose root is a
 * RelativeLayout. The views are the btnSiguiente button, the lblEditar and lblTelefonoTexto
 * labels, and the rgContacto group with rbEmail and rbTelefono. inflate creates the tree and
 * always passes it to bind. bind resolves the ids in order and throws a NullPointerException
 * naming the first one absent; layoutGeneral is the root itself rather than a looked-up child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;

/**
 * Instances come only from bind, and every field is final and set once.
 */
public final class TokenRequestStartBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSiguiente;

  @NonNull
  public final RelativeLayout layoutGeneral;

  @NonNull
  public final TextView lblEditar;

  @NonNull
  public final TextView lblTelefonoTexto;

  @NonNull
  public final RadioButton rbEmail;

  @NonNull
  public final RadioButton rbTelefono;

  @NonNull
  public final RadioGroup rgContacto;

  private TokenRequestStartBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSiguiente,
      @NonNull RelativeLayout layoutGeneral, @NonNull TextView lblEditar,
      @NonNull TextView lblTelefonoTexto, @NonNull RadioButton rbEmail,
      @NonNull RadioButton rbTelefono, @NonNull RadioGroup rgContacto) {
    this.rootView = rootView;
    this.btnSiguiente = btnSiguiente;
    this.layoutGeneral = layoutGeneral;
    this.lblEditar = lblEditar;
    this.lblTelefonoTexto = lblTelefonoTexto;
    this.rbEmail = rbEmail;
    this.rbTelefono = rbTelefono;
    this.rgContacto = rgContacto;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TokenRequestStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. When attachToParent is true the view is added by
    // hand, so parent must be non-null, and the add happens before bind checks any id.
    View root = inflater.inflate(R.layout.fragment_token_solicitud_inicio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TokenRequestStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // id always holds the id of the latest lookup, so a break carries the failing id to the
    // message. If rbEmail is absent, for example, the error names rbEmail's resource and the
    // lookups after it never run.
    missingId: {
      id = R.id.btnSiguiente;
      Button btnSiguiente = ViewBindings.findChildViewById(rootView, id);
      if (btnSiguiente == null) {
        break missingId;
      }

      // The root doubles as layoutGeneral, so getRoot() and layoutGeneral return the same object.
      // A root that is not a RelativeLayout fails this cast instead of reaching the missing-view
      // error.
      RelativeLayout layoutGeneral = (RelativeLayout) rootView;

      id = R.id.lblEditar;
      TextView lblEditar = ViewBindings.findChildViewById(rootView, id);
      if (lblEditar == null) {
        break missingId;
      }

      id = R.id.lblTelefonoTexto;
      TextView lblTelefonoTexto = ViewBindings.findChildViewById(rootView, id);
      if (lblTelefonoTexto == null) {
        break missingId;
      }

      id = R.id.rbEmail;
      RadioButton rbEmail = ViewBindings.findChildViewById(rootView, id);
      if (rbEmail == null) {
        break missingId;
      }

      id = R.id.rbTelefono;
      RadioButton rbTelefono = ViewBindings.findChildViewById(rootView, id);
      if (rbTelefono == null) {
        break missingId;
      }

      id = R.id.rgContacto;
      // rbEmail and rbTelefono are found from rootView directly, not through rgContacto. The group
      // is checked last, so a missing radio button is reported before a missing group.
      RadioGroup rgContacto = ViewBindings.findChildViewById(rootView, id);
      if (rgContacto == null) {
        break missingId;
      }

      return new TokenRequestStartBinding((RelativeLayout) rootView, btnSiguiente, layoutGeneral,
          lblEditar, lblTelefonoTexto, rbEmail, rbTelefono, rgContacto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
