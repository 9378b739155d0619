/*
 * Holds direct references to the views of the fragment_recuperar_password layout: a button, five
 * image views, three text inputs and two containers. inflate builds the view tree and hands it to
 * bind. bind looks each view up by id and either returns a fully populated instance or throws an
 * exception naming the first view it could not find. The constructor is private, so instances come
 * only from bind, and every field is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

import mx.dalnetix.mobile.customer.R;

public final class RecoverPasswordBinding {
  /**
   * The same object as layoutGeneral, since bind passes the root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAceptar;

  @NonNull
  public final ImageView imgRegla1;

  @NonNull
  public final ImageView imgRegla2;

  @NonNull
  public final ImageView imgRegla3;

  @NonNull
  public final ImageView imgRegla4;

  @NonNull
  public final ImageView imgRegla5;

  @NonNull
  public final LinearLayout layoutDatos;

  @NonNull
  public final RelativeLayout layoutGeneral;

  @NonNull
  public final TextInputEditText txtEmail;

  @NonNull
  public final TextInputEditText txtPassword1;

  @NonNull
  public final TextInputEditText txtPassword2;

  private RecoverPasswordBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAceptar,
      @NonNull ImageView imgRegla1, @NonNull ImageView imgRegla2, @NonNull ImageView imgRegla3,
      @NonNull ImageView imgRegla4, @NonNull ImageView imgRegla5,
      @NonNull LinearLayout layoutDatos, @NonNull RelativeLayout layoutGeneral,
      @NonNull TextInputEditText txtEmail, @NonNull TextInputEditText txtPassword1,
      @NonNull TextInputEditText txtPassword2) {
    this.rootView = rootView;
    this.btnAceptar = btnAceptar;
    this.imgRegla1 = imgRegla1;
    this.imgRegla2 = imgRegla2;
    this.imgRegla3 = imgRegla3;
    this.imgRegla4 = imgRegla4;
    this.imgRegla5 = imgRegla5;
    this.layoutDatos = layoutDatos;
    this.layoutGeneral = layoutGeneral;
    this.txtEmail = txtEmail;
    this.txtPassword1 = txtPassword1;
    this.txtPassword2 = txtPassword2;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params, while the
    // add is done here by hand. parent must be non-null whenever attachToParent is true, or
    // addView fails.
    View root = inflater.inflate(R.layout.fragment_recuperar_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecoverPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is assigned
    // before each lookup so that, after a break, it still names the view that was not found.
    missingId: {
      // Lookups run in field order, so the error reports the first missing view in that order, not
      // every missing one.
      id = R.id.btnAceptar;
      Button btnAceptar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnAceptar == null) {
        break missingId;
      }

      id = R.id.imgRegla1;
      ImageView imgRegla1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgRegla1 == null) {
        break missingId;
      }

      id = R.id.imgRegla2;
      ImageView imgRegla2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgRegla2 == null) {
        break missingId;
      }

      id = R.id.imgRegla3;
      ImageView imgRegla3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgRegla3 == null) {
        break missingId;
      }

      id = R.id.imgRegla4;
      ImageView imgRegla4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgRegla4 == null) {
        break missingId;
      }

      id = R.id.imgRegla5;
      ImageView imgRegla5 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgRegla5 == null) {
        break missingId;
      }

      id = R.id.layoutDatos;
      LinearLayout layoutDatos = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutDatos == null) {
        break missingId;
      }

      // layoutGeneral is the root itself, so it needs no lookup. A root that is not a
      // RelativeLayout fails at this cast with ClassCastException.
      RelativeLayout layoutGeneral = (RelativeLayout) rootView;

      id = R.id.txtEmail;
      TextInputEditText txtEmail = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtPassword1;
      TextInputEditText txtPassword1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtPassword1 == null) {
        break missingId;
      }

      id = R.id.txtPassword2;
      TextInputEditText txtPassword2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtPassword2 == null) {
        break missingId;
      }

      return new RecoverPasswordBinding((RelativeLayout) rootView, btnAceptar, imgRegla1,
          imgRegla2, imgRegla3, imgRegla4, imgRegla5, layoutDatos, layoutGeneral, txtEmail,
          txtPassword1, txtPassword2);
    }
    // For example, a layout lacking txtEmail ends here with id = R.id.txtEmail, and
    // getResourceName's package:type/entry form gives a message ending in ":id/txtEmail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
