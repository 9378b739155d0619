/*
 * Binds the fragment_autos_deducible_paso2 layout, whose root is a ScrollView, to ten typed child
 * references: two buttons, a LinearLayout, four TextViews and three AppCompatEditText fields.
 * inflate builds the tree and passes the root to bind. bind finds each child by id in a fixed
 * order and either returns a complete binding or throws an error naming the first id it could not
 * find. All fields are final and set once in the private constructor, so a binding can only be
 * obtained through inflate or bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import mx.dalnetix.mobile.customer.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentPagoSiniestroPaso2Binding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnContinuar;

  @NonNull
  public final Button btnRegresar;

  @NonNull
  public final LinearLayout layoutGeneral;

  @NonNull
  public final TextView lblAsegurado;

  @NonNull
  public final TextView lblDeducible;

  @NonNull
  public final TextView lblPoliza;

  @NonNull
  public final TextView lblProducto;

  @NonNull
  public final AppCompatEditText txtEmail;

  @NonNull
  public final AppCompatEditText txtTelefono;

  @NonNull
  public final AppCompatEditText txtTelefonoOpcional;

  /**
   * Each argument is stored without checks. bind is the only caller in this class and passes only
   * lookups that came back non-null.
   */
  private FragmentPagoSiniestroPaso2Binding(@NonNull ScrollView rootView,
      @NonNull Button btnContinuar, @NonNull Button btnRegresar, @NonNull LinearLayout layoutGeneral,
      @NonNull TextView lblAsegurado, @NonNull TextView lblDeducible, @NonNull TextView lblPoliza,
      @NonNull TextView lblProducto, @NonNull AppCompatEditText txtEmail,
      @NonNull AppCompatEditText txtTelefono, @NonNull AppCompatEditText txtTelefonoOpcional) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.btnRegresar = btnRegresar;
    this.layoutGeneral = layoutGeneral;
    this.lblAsegurado = lblAsegurado;
    this.lblDeducible = lblDeducible;
    this.lblPoliza = lblPoliza;
    this.lblProducto = lblProducto;
    this.txtEmail = txtEmail;
    this.txtTelefono = txtTelefono;
    this.txtTelefonoOpcional = txtTelefonoOpcional;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagoSiniestroPaso2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a real parent still gives layout parameters built for
    // that parent. addView below then attaches the view explicitly, which fails if the parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_autos_deducible_paso2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagoSiniestroPaso2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block lets every failed lookup share one error path. A break leaves id set to
    // the view that was missing, and only a full run of all ten lookups reaches the return inside.
    missingId: {
      id = R.id.btnContinuar;
      Button btnContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.btnRegresar;
      Button btnRegresar = ViewBindings.findChildViewById(rootView, id);
      if (btnRegresar == null) {
        break missingId;
      }

      id = R.id.layoutGeneral;
      LinearLayout layoutGeneral = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneral == null) {
        break missingId;
      }

      id = R.id.lblAsegurado;
      TextView lblAsegurado = ViewBindings.findChildViewById(rootView, id);
      if (lblAsegurado == null) {
        break missingId;
      }

      id = R.id.lblDeducible;
      TextView lblDeducible = ViewBindings.findChildViewById(rootView, id);
      if (lblDeducible == null) {
        break missingId;
      }

      id = R.id.lblPoliza;
      TextView lblPoliza = ViewBindings.findChildViewById(rootView, id);
      if (lblPoliza == null) {
        break missingId;
      }

      id = R.id.lblProducto;
      TextView lblProducto = ViewBindings.findChildViewById(rootView, id);
      if (lblProducto == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      AppCompatEditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtTelefono;
      AppCompatEditText txtTelefono = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefono == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all ten children were found.
      id = R.id.txtTelefonoOpcional;
      AppCompatEditText txtTelefonoOpcional = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefonoOpcional == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView. Any other root throws
      // ClassCastException, and only after all ten lookups have already succeeded.
      return new FragmentPagoSiniestroPaso2Binding((ScrollView) rootView, btnContinuar, btnRegresar,
          layoutGeneral, lblAsegurado, lblDeducible, lblPoliza, lblProducto, txtEmail, txtTelefono,
          txtTelefonoOpcional);
    }
    // For example, if the layout lacked lblPoliza, id would still hold R.id.lblPoliza when the
    // block exits. The message would then end with its full resource name, in the
    // package:id/lblPoliza form that getResourceName produces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
