/*
 * Collects typed references to every view of the fragment_ingreso_hospital_paso2 layout, whose
 * root is a RelativeLayout. The views are two buttons, the imgContactos and imgTelefonoAmigo
 * icons, three edit fields, the rgAgente group with rbSi and rbNo, the lblFecha label and several
 * container layouts. inflate creates the view tree and passes it to bind. bind resolves each id in
 * a fixed order, and the first one absent ends the search and is named in a NullPointerException.
 * A finished binding only holds these final references and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is set once and
 * never reassigned.
 */
public final class HospitalIngresoStep2Binding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnRegresar;

  @NonNull
  public final AppCompatButton btnSiguiente;

  @NonNull
  public final ImageView imgContactos;

  @NonNull
  public final ImageView imgTelefonoAmigo;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final RelativeLayout layoutAgente;

  @NonNull
  public final LinearLayout layoutDatos;

  @NonNull
  public final RelativeLayout layoutFecha;

  @NonNull
  public final RelativeLayout layoutGeneral;

  @NonNull
  public final RelativeLayout layoutRequest;

  @NonNull
  public final AppCompatTextView lblFecha;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbSi;

  @NonNull
  public final RadioGroup rgAgente;

  @NonNull
  public final AppCompatEditText txtNombre;

  @NonNull
  public final AppCompatEditText txtTelefono;

  @NonNull
  public final AppCompatEditText txtTelefonoAmigo;

  /**
   * Takes views that bind has already resolved, in the order bind finds them. It does no checks of
   * its own, so bind alone guarantees the fields are non-null.
   */
  private HospitalIngresoStep2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnRegresar, @NonNull AppCompatButton btnSiguiente,
      @NonNull ImageView imgContactos, @NonNull ImageView imgTelefonoAmigo,
      @NonNull LinearLayout layoutAction, @NonNull RelativeLayout layoutAgente,
      @NonNull LinearLayout layoutDatos, @NonNull RelativeLayout layoutFecha,
      @NonNull RelativeLayout layoutGeneral, @NonNull RelativeLayout layoutRequest,
      @NonNull AppCompatTextView lblFecha, @NonNull RadioButton rbNo, @NonNull RadioButton rbSi,
      @NonNull RadioGroup rgAgente, @NonNull AppCompatEditText txtNombre,
      @NonNull AppCompatEditText txtTelefono, @NonNull AppCompatEditText txtTelefonoAmigo) {
    this.rootView = rootView;
    this.btnRegresar = btnRegresar;
    this.btnSiguiente = btnSiguiente;
    this.imgContactos = imgContactos;
    this.imgTelefonoAmigo = imgTelefonoAmigo;
    this.layoutAction = layoutAction;
    this.layoutAgente = layoutAgente;
    this.layoutDatos = layoutDatos;
    this.layoutFecha = layoutFecha;
    this.layoutGeneral = layoutGeneral;
    this.layoutRequest = layoutRequest;
    this.lblFecha = lblFecha;
    this.rbNo = rbNo;
    this.rbSi = rbSi;
    this.rgAgente = rgAgente;
    this.txtNombre = txtNombre;
    this.txtTelefono = txtTelefono;
    this.txtTelefonoAmigo = txtTelefonoAmigo;
  }

  /**
   * Returns the same RelativeLayout object that layoutGeneral references, because bind uses the
   * root for both.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HospitalIngresoStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to supply layout params for the inflated root. When attachToParent
    // is true the view is added by hand, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ingreso_hospital_paso2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView call, so if an id is missing the exception is thrown after the
    // view may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static HospitalIngresoStep2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup break straight to the error path while id still
    // holds the id that failed. For example, if txtTelefono is absent, id equals R.id.txtTelefono
    // when the block exits, and that resource name goes into the message; later lookups never run.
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

      id = R.id.imgContactos;
      ImageView imgContactos = ViewBindings.findChildViewById(rootView, id);
      if (imgContactos == null) {
        break missingId;
      }

      id = R.id.imgTelefonoAmigo;
      ImageView imgTelefonoAmigo = ViewBindings.findChildViewById(rootView, id);
      if (imgTelefonoAmigo == null) {
        break missingId;
      }

      id = R.id.layoutAction;
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layoutAgente;
      RelativeLayout layoutAgente = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgente == null) {
        break missingId;
      }

      id = R.id.layoutDatos;
      LinearLayout layoutDatos = ViewBindings.findChildViewById(rootView, id);
      if (layoutDatos == null) {
        break missingId;
      }

      id = R.id.layoutFecha;
      RelativeLayout layoutFecha = ViewBindings.findChildViewById(rootView, id);
      if (layoutFecha == null) {
        break missingId;
      }

      // The root doubles as layoutGeneral instead of being looked up as a child. A root that is
      // not a RelativeLayout fails this cast with a ClassCastException rather than the
      // missing-view error.
      RelativeLayout layoutGeneral = (RelativeLayout) rootView;

      id = R.id.layoutRequest;
      RelativeLayout layoutRequest = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequest == null) {
        break missingId;
      }

      id = R.id.lblFecha;
      AppCompatTextView lblFecha = ViewBindings.findChildViewById(rootView, id);
      if (lblFecha == null) {
        break missingId;
      }

      // rbNo and rbSi are looked up from rootView directly, not through rgAgente, so the order of
      // these three lookups decides which id is reported when several are missing.
      id = R.id.rbNo;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbSi;
      RadioButton rbSi = ViewBindings.findChildViewById(rootView, id);
      if (rbSi == null) {
        break missingId;
      }

      id = R.id.rgAgente;
      RadioGroup rgAgente = ViewBindings.findChildViewById(rootView, id);
      if (rgAgente == null) {
        break missingId;
      }

      id = R.id.txtNombre;
      AppCompatEditText txtNombre = ViewBindings.findChildViewById(rootView, id);
      if (txtNombre == null) {
        break missingId;
      }

      id = R.id.txtTelefono;
      AppCompatEditText txtTelefono = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefono == null) {
        break missingId;
      }

      id = R.id.txtTelefonoAmigo;
      AppCompatEditText txtTelefonoAmigo = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefonoAmigo == null) {
        break missingId;
      }

      return new HospitalIngresoStep2Binding((RelativeLayout) rootView, btnRegresar, btnSiguiente,
          imgContactos, imgTelefonoAmigo, layoutAction, layoutAgente, layoutDatos, layoutFecha,
          layoutGeneral, layoutRequest, lblFecha, rbNo, rbSi, rgAgente, txtNombre, txtTelefono,
          txtTelefonoAmigo);
    }
    // getResourceName turns the numeric id into its full resource name for the message. This line
    // runs only after a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
