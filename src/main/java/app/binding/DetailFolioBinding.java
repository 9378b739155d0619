/*
 * Holds direct references to the views of the fragment_detalle_folio layout so callers never
 * repeat id lookups. inflate builds the view tree and passes its root to bind. bind resolves each
 * required child by id and only then calls the private constructor. If any lookup fails, bind
 * stops at the first missing id and throws an exception naming that resource, so an instance
 * exists only when every view field is set. getRoot returns the scroll view at the top of the
 * tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;

/**
 * Final, with a private constructor, so the only way to get a holder is through bind, which has
 * already checked every view.
 */
public final class DetailFolioBinding {
  /**
   * Typed as NestedScrollView because bind casts the root it receives; a layout whose top element
   * is another type makes bind throw ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Public final view references; callers attach listeners and set text on them directly.
   */
  @NonNull
  public final Button btnAclaracion;

  @NonNull
  public final Button btnInformacionAdicional;

  /**
   * The holder only stores these containers; showing, hiding or filling them is left to the
   * caller.
   */
  @NonNull
  public final LinearLayout layoutAclaracion;

  @NonNull
  public final LinearLayout layoutCarta;

  @NonNull
  public final LinearLayout layoutFormaPago;

  @NonNull
  public final LinearLayout layoutInfoSiniestro;

  @NonNull
  public final LinearLayout layoutInformacionAdicional;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final LinearLayout layoutTimeline;

  /**
   * Plain TextView references that callers fill with text; the holder never writes to them.
   */
  @NonNull
  public final TextView lblFechaRegistroTramite;

  @NonNull
  public final TextView lblFechaRespuestaTramite;

  @NonNull
  public final TextView lblFechaSiniestro;

  @NonNull
  public final TextView lblFormaPago;

  @NonNull
  public final TextView lblHelp;

  @NonNull
  public final TextView lblNumeroSiniestro;

  @NonNull
  public final TextView lblReclamacion;

  @NonNull
  public final TextView lblTipoTramite;

  /**
   * The holder does not touch this RecyclerView; the caller must set its adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * Every argument is non-null because bind checks each lookup result before it calls this
   * constructor.
   */
  private DetailFolioBinding(@NonNull NestedScrollView rootView, @NonNull Button btnAclaracion,
      @NonNull Button btnInformacionAdicional, @NonNull LinearLayout layoutAclaracion,
      @NonNull LinearLayout layoutCarta, @NonNull LinearLayout layoutFormaPago,
      @NonNull LinearLayout layoutInfoSiniestro,
      @NonNull LinearLayout layoutInformacionAdicional, @NonNull LinearLayout layoutProgress,
      @NonNull LinearLayout layoutTimeline, @NonNull TextView lblFechaRegistroTramite,
      @NonNull TextView lblFechaRespuestaTramite, @NonNull TextView lblFechaSiniestro,
      @NonNull TextView lblFormaPago, @NonNull TextView lblHelp, @NonNull TextView lblNumeroSiniestro,
      @NonNull TextView lblReclamacion, @NonNull TextView lblTipoTramite,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.btnAclaracion = btnAclaracion;
    this.btnInformacionAdicional = btnInformacionAdicional;
    this.layoutAclaracion = layoutAclaracion;
    this.layoutCarta = layoutCarta;
    this.layoutFormaPago = layoutFormaPago;
    this.layoutInfoSiniestro = layoutInfoSiniestro;
    this.layoutInformacionAdicional = layoutInformacionAdicional;
    this.layoutProgress = layoutProgress;
    this.layoutTimeline = layoutTimeline;
    this.lblFechaRegistroTramite = lblFechaRegistroTramite;
    this.lblFechaRespuestaTramite = lblFechaRespuestaTramite;
    this.lblFechaSiniestro = lblFechaSiniestro;
    this.lblFormaPago = lblFormaPago;
    this.lblHelp = lblHelp;
    this.lblNumeroSiniestro = lblNumeroSiniestro;
    this.lblReclamacion = lblReclamacion;
    this.lblTipoTramite = lblTipoTramite;
    this.list = list;
  }

  /**
   * Returns the same root instance on every call; hand it to the host as the view to display.
   */
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailFolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false: with true, LayoutInflater.inflate returns the
    // parent instead of the new root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_detalle_folio, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; when
    // it is false, parent only supplies layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailFolioBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // Each lookup in this labeled block breaks out on null, which skips the constructor; leaving
    // the block by a break always ends in the exception below.
    missingId: {
      id = R.id.btnAclaracion;
      // Lookups run in field order and stop at the first miss; for example, if both buttons are
      // found but layoutAclaracion is absent, id is R.id.layoutAclaracion at the break and no
      // later view is searched.
      Button btnAclaracion = ViewBindings.findChildViewById(rootView, id);
      if (btnAclaracion == null) {
        break missingId;
      }

      id = R.id.btnInformacionAdicional;
      Button btnInformacionAdicional = ViewBindings.findChildViewById(rootView, id);
      if (btnInformacionAdicional == null) {
        break missingId;
      }

      id = R.id.layoutAclaracion;
      LinearLayout layoutAclaracion = ViewBindings.findChildViewById(rootView, id);
      if (layoutAclaracion == null) {
        break missingId;
      }

      id = R.id.layoutCarta;
      LinearLayout layoutCarta = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarta == null) {
        break missingId;
      }

      id = R.id.layoutFormaPago;
      LinearLayout layoutFormaPago = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormaPago == null) {
        break missingId;
      }

      id = R.id.layoutInfoSiniestro;
      LinearLayout layoutInfoSiniestro = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoSiniestro == null) {
        break missingId;
      }

      id = R.id.layoutInformacionAdicional;
      LinearLayout layoutInformacionAdicional = ViewBindings.findChildViewById(rootView, id);
      if (layoutInformacionAdicional == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layoutTimeline;
      LinearLayout layoutTimeline = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeline == null) {
        break missingId;
      }

      id = R.id.lblFechaRegistroTramite;
      TextView lblFechaRegistroTramite = ViewBindings.findChildViewById(rootView, id);
      if (lblFechaRegistroTramite == null) {
        break missingId;
      }

      id = R.id.lblFechaRespuestaTramite;
      TextView lblFechaRespuestaTramite = ViewBindings.findChildViewById(rootView, id);
      if (lblFechaRespuestaTramite == null) {
        break missingId;
      }

      id = R.id.lblFechaSiniestro;
      TextView lblFechaSiniestro = ViewBindings.findChildViewById(rootView, id);
      if (lblFechaSiniestro == null) {
        break missingId;
      }

      id = R.id.lblFormaPago;
      TextView lblFormaPago = ViewBindings.findChildViewById(rootView, id);
      if (lblFormaPago == null) {
        break missingId;
      }

      id = R.id.lblHelp;
      TextView lblHelp = ViewBindings.findChildViewById(rootView, id);
      if (lblHelp == null) {
        break missingId;
      }

      id = R.id.lblNumeroSiniestro;
      TextView lblNumeroSiniestro = ViewBindings.findChildViewById(rootView, id);
      if (lblNumeroSiniestro == null) {
        break missingId;
      }

      id = R.id.lblReclamacion;
      TextView lblReclamacion = ViewBindings.findChildViewById(rootView, id);
      if (lblReclamacion == null) {
        break missingId;
      }

      id = R.id.lblTipoTramite;
      TextView lblTipoTramite = ViewBindings.findChildViewById(rootView, id);
      if (lblTipoTramite == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; the cast needs the root itself to be a
      // NestedScrollView.
      return new DetailFolioBinding((NestedScrollView) rootView, btnAclaracion,
          btnInformacionAdicional, layoutAclaracion, layoutCarta, layoutFormaPago,
          layoutInfoSiniestro, layoutInformacionAdicional, layoutProgress, layoutTimeline,
          lblFechaRegistroTramite, lblFechaRespuestaTramite, lblFechaSiniestro, lblFormaPago,
          lblHelp, lblNumeroSiniestro, lblReclamacion, lblTipoTramite, list);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
