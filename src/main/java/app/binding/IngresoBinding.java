/*
 * Binds the fragment_ingreso layout without data binding: inflate builds the view tree and bind
 * looks up each required view by id, failing fast with the name of the first one it cannot find.
 * The resulting object holds twenty public view references plus the root; it keeps no other state
 * and observes nothing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.controles.DocumentoRecyclerView;
import androidx.viewbinding.ViewBindings;

public final class IngresoBinding {
  /**
   * The layout's top view; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinuar;

  @NonNull
  public final ImageView imgFolio;

  @NonNull
  public final ImageView imgGmm;

  @NonNull
  public final ImageView imgInfoFolio;

  /**
   * Found under the id info_layout, unlike the other fields whose ids match their names.
   */
  @NonNull
  public final ScrollView infoLayout;

  @NonNull
  public final LinearLayout layoutAsegurado;

  @NonNull
  public final RelativeLayout layoutAutorizacion;

  /**
   * The same object as rootView: bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final RelativeLayout layoutGeneral;

  @NonNull
  public final LinearLayout layoutIngresoApp;

  @NonNull
  public final LinearLayout layoutPoliza;

  @NonNull
  public final LinearLayout layoutProgramacion;

  @NonNull
  public final TextView lblAsegurado;

  @NonNull
  public final TextView lblInstrucciones;

  @NonNull
  public final TextView lblPoliza;

  /**
   * A DocumentoRecyclerView, so the layout must declare that class under this id or bind fails on
   * the cast.
   */
  @NonNull
  public final DocumentoRecyclerView list;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbNoIngreso;

  @NonNull
  public final RadioButton rbSi;

  @NonNull
  public final RadioButton rbSiIngreso;

  @NonNull
  public final AutoCompleteTextView txtNumeroAutorizacion;

  /**
   * Private: instances come only from bind, which has checked every reference for null.
   */
  private IngresoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContinuar,
      @NonNull ImageView imgFolio, @NonNull ImageView imgGmm, @NonNull ImageView imgInfoFolio,
      @NonNull ScrollView infoLayout, @NonNull LinearLayout layoutAsegurado,
      @NonNull RelativeLayout layoutAutorizacion, @NonNull RelativeLayout layoutGeneral,
      @NonNull LinearLayout layoutIngresoApp, @NonNull LinearLayout layoutPoliza,
      @NonNull LinearLayout layoutProgramacion, @NonNull TextView lblAsegurado,
      @NonNull TextView lblInstrucciones, @NonNull TextView lblPoliza,
      @NonNull DocumentoRecyclerView list, @NonNull RadioButton rbNo,
      @NonNull RadioButton rbNoIngreso, @NonNull RadioButton rbSi,
      @NonNull RadioButton rbSiIngreso, @NonNull AutoCompleteTextView txtNumeroAutorizacion) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.imgFolio = imgFolio;
    this.imgGmm = imgGmm;
    this.imgInfoFolio = imgInfoFolio;
    this.infoLayout = infoLayout;
    this.layoutAsegurado = layoutAsegurado;
    this.layoutAutorizacion = layoutAutorizacion;
    this.layoutGeneral = layoutGeneral;
    this.layoutIngresoApp = layoutIngresoApp;
    this.layoutPoliza = layoutPoliza;
    this.layoutProgramacion = layoutProgramacion;
    this.lblAsegurado = lblAsegurado;
    this.lblInstrucciones = lblInstrucciones;
    this.lblPoliza = lblPoliza;
    this.list = list;
    this.rbNo = rbNo;
    this.rbNoIngreso = rbNoIngreso;
    this.rbSi = rbSi;
    this.rbSiIngreso = rbSiIngreso;
    this.txtNumeroAutorizacion = txtNumeroAutorizacion;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IngresoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; the add happens below only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ingreso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IngresoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this block with id still holding that view's id;
    // falling through to the return is the only way to get a binding.
    missingId: {
      id = R.id.btnContinuar;
      // findChildViewById searches the root's children, not the root itself, and its result is
      // cast to the declared local type, so a view of another class under the id throws
      // ClassCastException rather than being reported as missing.
      Button btnContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.imgFolio;
      ImageView imgFolio = ViewBindings.findChildViewById(rootView, id);
      if (imgFolio == null) {
        break missingId;
      }

      id = R.id.imgGmm;
      ImageView imgGmm = ViewBindings.findChildViewById(rootView, id);
      if (imgGmm == null) {
        break missingId;
      }

      id = R.id.imgInfoFolio;
      ImageView imgInfoFolio = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoFolio == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ScrollView infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.layoutAsegurado;
      LinearLayout layoutAsegurado = ViewBindings.findChildViewById(rootView, id);
      if (layoutAsegurado == null) {
        break missingId;
      }

      id = R.id.layoutAutorizacion;
      RelativeLayout layoutAutorizacion = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutorizacion == null) {
        break missingId;
      }

      // The root itself serves as layoutGeneral; it is cast, not looked up, since the lookup only
      // covers descendants, and a root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout layoutGeneral = (RelativeLayout) rootView;

      id = R.id.layoutIngresoApp;
      LinearLayout layoutIngresoApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutIngresoApp == null) {
        break missingId;
      }

      id = R.id.layoutPoliza;
      LinearLayout layoutPoliza = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoliza == null) {
        break missingId;
      }

      id = R.id.layoutProgramacion;
      LinearLayout layoutProgramacion = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgramacion == null) {
        break missingId;
      }

      id = R.id.lblAsegurado;
      TextView lblAsegurado = ViewBindings.findChildViewById(rootView, id);
      if (lblAsegurado == null) {
        break missingId;
      }

      id = R.id.lblInstrucciones;
      TextView lblInstrucciones = ViewBindings.findChildViewById(rootView, id);
      if (lblInstrucciones == null) {
        break missingId;
      }

      id = R.id.lblPoliza;
      TextView lblPoliza = ViewBindings.findChildViewById(rootView, id);
      if (lblPoliza == null) {
        break missingId;
      }

      id = R.id.list;
      DocumentoRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.rbNo;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbNoIngreso;
      RadioButton rbNoIngreso = ViewBindings.findChildViewById(rootView, id);
      if (rbNoIngreso == null) {
        break missingId;
      }

      id = R.id.rbSi;
      RadioButton rbSi = ViewBindings.findChildViewById(rootView, id);
      if (rbSi == null) {
        break missingId;
      }

      id = R.id.rbSiIngreso;
      RadioButton rbSiIngreso = ViewBindings.findChildViewById(rootView, id);
      if (rbSiIngreso == null) {
        break missingId;
      }

      id = R.id.txtNumeroAutorizacion;
      AutoCompleteTextView txtNumeroAutorizacion = ViewBindings.findChildViewById(rootView, id);
      if (txtNumeroAutorizacion == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root is cast again for the rootView
      // field.
      return new IngresoBinding((RelativeLayout) rootView, btnContinuar, imgFolio, imgGmm,
          imgInfoFolio, infoLayout, layoutAsegurado, layoutAutorizacion, layoutGeneral,
          layoutIngresoApp, layoutPoliza, layoutProgramacion, lblAsegurado, lblInstrucciones,
          lblPoliza, list, rbNo, rbNoIngreso, rbSi, rbSiIngreso, txtNumeroAutorizacion);
    }
    // Resolves the id of the first missing view to its full resource name, so the message names
    // the view; lookups after it were never made.
    String missingId = rootView.getResources().getResourceName(id);
    // Layout changes that drop or rename any of these ids surface here at bind time, one id per
    // failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
