/*
 * Holds typed references to the views of the fragment_autos_poliza_siniestro layout, whose root is
 * a RelativeLayout. inflate builds the layout and passes its root to bind. bind looks up each
 * required child by id in a fixed order and passes them to the private constructor only when all
 * are found. The first child not found stops the lookup and raises a NullPointerException naming
 * that id, so a half-filled binding is never returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.dalnetix.mobile.customer.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentAutosPolizaSiniestroBinding {
  /**
   * The layout root, returned by getRoot; the same object also fills layoutGeneral.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinuar;

  @NonNull
  public final ImageView imgGmm;

  @NonNull
  public final ScrollView infoLayout;

  @NonNull
  public final RelativeLayout layoutGeneral;

  @NonNull
  public final LinearLayout layoutNoSiniestro;

  @NonNull
  public final LinearLayout layoutPoliza;

  @NonNull
  public final LinearLayout layoutSiniestro;

  @NonNull
  public final TextView lblInstrucciones;

  @NonNull
  public final TextView lblPoliza;

  @NonNull
  public final ProgressBar progressSiniestro;

  @NonNull
  public final AutoCompleteTextView txtSiniestro;

  private FragmentAutosPolizaSiniestroBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnContinuar, @NonNull ImageView imgGmm, @NonNull ScrollView infoLayout,
      @NonNull RelativeLayout layoutGeneral, @NonNull LinearLayout layoutNoSiniestro,
      @NonNull LinearLayout layoutPoliza, @NonNull LinearLayout layoutSiniestro,
      @NonNull TextView lblInstrucciones, @NonNull TextView lblPoliza,
      @NonNull ProgressBar progressSiniestro, @NonNull AutoCompleteTextView txtSiniestro) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.imgGmm = imgGmm;
    this.infoLayout = infoLayout;
    this.layoutGeneral = layoutGeneral;
    this.layoutNoSiniestro = layoutNoSiniestro;
    this.layoutPoliza = layoutPoliza;
    this.layoutSiniestro = layoutSiniestro;
    this.lblInstrucciones = lblInstrucciones;
    this.lblPoliza = lblPoliza;
    this.progressSiniestro = progressSiniestro;
    this.txtSiniestro = txtSiniestro;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so that root is the layout's own root, not the parent. When
   * attachToParent is true the view is added by hand, which needs a non-null parent.
   */
  @NonNull
  public static FragmentAutosPolizaSiniestroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_autos_poliza_siniestro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutosPolizaSiniestroBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so when a view is missing and break leaves
    // the block, id still names that view. For example, if lblPoliza is absent, the message ends
    // with the resource name of R.id.lblPoliza.
    missingId: {
      id = R.id.btnContinuar;
      // findChildViewById searches below rootView; a view of another type under this id fails the
      // cast with a ClassCastException.
      Button btnContinuar = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.imgGmm;
      ImageView imgGmm = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGmm == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ScrollView infoLayout = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // layoutGeneral is the root itself, so it is cast rather than looked up and cannot be
      // reported missing; a root that is not a RelativeLayout fails here.
      RelativeLayout layoutGeneral = (RelativeLayout) rootView;

      id = R.id.layoutNoSiniestro;
      LinearLayout layoutNoSiniestro = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNoSiniestro == null) {
        break missingId;
      }

      id = R.id.layoutPoliza;
      LinearLayout layoutPoliza = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPoliza == null) {
        break missingId;
      }

      id = R.id.layoutSiniestro;
      LinearLayout layoutSiniestro = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSiniestro == null) {
        break missingId;
      }

      id = R.id.lblInstrucciones;
      TextView lblInstrucciones = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblInstrucciones == null) {
        break missingId;
      }

      id = R.id.lblPoliza;
      TextView lblPoliza = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblPoliza == null) {
        break missingId;
      }

      id = R.id.progressSiniestro;
      ProgressBar progressSiniestro = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressSiniestro == null) {
        break missingId;
      }

      id = R.id.txtSiniestro;
      AutoCompleteTextView txtSiniestro =
          (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSiniestro == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded.
      return new FragmentAutosPolizaSiniestroBinding((RelativeLayout) rootView, btnContinuar,
          imgGmm, infoLayout, layoutGeneral, layoutNoSiniestro, layoutPoliza, layoutSiniestro,
          lblInstrucciones, lblPoliza, progressSiniestro, txtSiniestro);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
