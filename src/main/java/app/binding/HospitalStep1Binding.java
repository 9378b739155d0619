/*
 * View-binding holder for the fragment_ingreso_hospital_paso1 layout, whose root is a ScrollView
 * holding nested layouts, labels, two buttons, a spinner and an autocomplete field. inflate
 * creates the tree and passes it to bind. bind resolves each required child by id in a fixed order
 * and either builds the holder or throws, naming the first id not found. The root is stored twice,
 * as rootView and as layoutGeneral, and both refer to the same ScrollView object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;

public final class HospitalStep1Binding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnRegresar;

  @NonNull
  public final AppCompatButton btnSiguiente;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final LinearLayout layoutDatos;

  @NonNull
  public final RelativeLayout layoutDireccion;

  /**
   * Not looked up by id: bind sets it to the root view itself.
   */
  @NonNull
  public final ScrollView layoutGeneral;

  @NonNull
  public final RelativeLayout layoutHospital;

  @NonNull
  public final LinearLayout layoutNoMedico;

  @NonNull
  public final TextView lblDireccion;

  @NonNull
  public final TextView lblDireccionTexto;

  @NonNull
  public final TextView lblInformacionPoliza;

  @NonNull
  public final TextView lblPlanGama;

  @NonNull
  public final AppCompatSpinner spEstado;

  @NonNull
  public final AutoCompleteTextView txtHospital;

  private HospitalStep1Binding(@NonNull ScrollView rootView, @NonNull AppCompatButton btnRegresar,
      @NonNull AppCompatButton btnSiguiente, @NonNull LinearLayout layoutAction,
      @NonNull LinearLayout layoutDatos, @NonNull RelativeLayout layoutDireccion,
      @NonNull ScrollView layoutGeneral, @NonNull RelativeLayout layoutHospital,
      @NonNull LinearLayout layoutNoMedico, @NonNull TextView lblDireccion,
      @NonNull TextView lblDireccionTexto, @NonNull TextView lblInformacionPoliza,
      @NonNull TextView lblPlanGama, @NonNull AppCompatSpinner spEstado,
      @NonNull AutoCompleteTextView txtHospital) {
    this.rootView = rootView;
    this.btnRegresar = btnRegresar;
    this.btnSiguiente = btnSiguiente;
    this.layoutAction = layoutAction;
    this.layoutDatos = layoutDatos;
    this.layoutDireccion = layoutDireccion;
    this.layoutGeneral = layoutGeneral;
    this.layoutHospital = layoutHospital;
    this.layoutNoMedico = layoutNoMedico;
    this.lblDireccion = lblDireccion;
    this.lblDireccionTexto = lblDireccionTexto;
    this.lblInformacionPoliza = lblInformacionPoliza;
    this.lblPlanGama = lblPlanGama;
    this.spEstado = spEstado;
    this.txtHospital = txtHospital;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HospitalStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the inflated ScrollView. Attaching
    // afterwards needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_ingreso_hospital_paso1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HospitalStep1Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it names the first missing view;
    // all later lookups are skipped.
    missingId: {
      id = R.id.btnRegresar;
      AppCompatButton btnRegresar = ViewBindings.findChildViewById(rootView, id);
      if (btnRegresar == null) {
        break missingId;
      }

      id = R.id.btnSiguiente;
      AppCompatButton btnSiguiente = ViewBindings.findChildViewById(rootView, id);
      if (btnSiguiente == null) {
        break missingId;
      }

      id = R.id.layoutAction;
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layoutDatos;
      LinearLayout layoutDatos = ViewBindings.findChildViewById(rootView, id);
      if (layoutDatos == null) {
        break missingId;
      }

      id = R.id.layoutDireccion;
      RelativeLayout layoutDireccion = ViewBindings.findChildViewById(rootView, id);
      if (layoutDireccion == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so it would never match the root's own id.
      // The root is therefore used directly and needs no null check, but this cast throws
      // ClassCastException if the root is not a ScrollView.
      ScrollView layoutGeneral = (ScrollView) rootView;

      id = R.id.layoutHospital;
      RelativeLayout layoutHospital = ViewBindings.findChildViewById(rootView, id);
      if (layoutHospital == null) {
        break missingId;
      }

      id = R.id.layoutNoMedico;
      LinearLayout layoutNoMedico = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoMedico == null) {
        break missingId;
      }

      id = R.id.lblDireccion;
      TextView lblDireccion = ViewBindings.findChildViewById(rootView, id);
      if (lblDireccion == null) {
        break missingId;
      }

      id = R.id.lblDireccionTexto;
      TextView lblDireccionTexto = ViewBindings.findChildViewById(rootView, id);
      if (lblDireccionTexto == null) {
        break missingId;
      }

      id = R.id.lblInformacionPoliza;
      TextView lblInformacionPoliza = ViewBindings.findChildViewById(rootView, id);
      if (lblInformacionPoliza == null) {
        break missingId;
      }

      id = R.id.lblPlanGama;
      TextView lblPlanGama = ViewBindings.findChildViewById(rootView, id);
      if (lblPlanGama == null) {
        break missingId;
      }

      id = R.id.spEstado;
      AppCompatSpinner spEstado = ViewBindings.findChildViewById(rootView, id);
      if (spEstado == null) {
        break missingId;
      }

      id = R.id.txtHospital;
      AutoCompleteTextView txtHospital = ViewBindings.findChildViewById(rootView, id);
      if (txtHospital == null) {
        break missingId;
      }

      return new HospitalStep1Binding((ScrollView) rootView, btnRegresar, btnSiguiente, layoutAction,
          layoutDatos, layoutDireccion, layoutGeneral, layoutHospital, layoutNoMedico, lblDireccion,
          lblDireccionTexto, lblInformacionPoliza, lblPlanGama, spEstado, txtHospital);
    }
    // Converts the failing id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind never hands back a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
