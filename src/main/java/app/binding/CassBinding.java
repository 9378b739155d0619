/*
 * Holds typed references to the views of the fragment_cass layout, so callers use fields instead
 * of repeated ID lookups. inflate builds the layout and hands its root to bind. bind looks up
 * twenty child views by ID in a fixed order and stops at the first one it cannot find, reporting
 * that ID by name. Only when every lookup succeeds does it pass the views and the root to the
 * private constructor. getRoot returns the NestedScrollView at the top of the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;

public final class CassBinding {
  /**
   * Private and reachable only through getRoot; it is the very view passed to bind, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnCarta;

  @NonNull
  public final Button btnEnviar;

  @NonNull
  public final ImageView imgInfoCarta;

  @NonNull
  public final ImageView imgInfoIdentificacion;

  @NonNull
  public final ImageView imgInfoOtros;

  @NonNull
  public final RelativeLayout layoutAgregarCarta;

  @NonNull
  public final RelativeLayout layoutAgregarIdentificacion;

  @NonNull
  public final RelativeLayout layoutAgregarOtros;

  @NonNull
  public final LinearLayout layoutCarta;

  @NonNull
  public final LinearLayout layoutExplanation;

  @NonNull
  public final LinearLayout layoutMotivo;

  @NonNull
  public final LinearLayout layoutOtros;

  @NonNull
  public final LinearLayout layoutSolicitud;

  @NonNull
  public final LinearLayout layoutidentificacion;

  @NonNull
  public final TextView lblMotivo;

  /**
   * No adapter or layout manager is set on the three RecyclerView fields here, so whoever holds
   * the binding must configure them before they show items.
   */
  @NonNull
  public final RecyclerView listCarta;

  @NonNull
  public final RecyclerView listIdenficicacion;

  @NonNull
  public final RecyclerView listOtros;

  @NonNull
  public final TextInputEditText txtComentario;

  @NonNull
  public final TextInputEditText txtTelefono;

  /**
   * Private, so the only way to get an instance is bind, which has already confirmed that every
   * argument exists; the constructor just stores references and checks nothing.
   */
  private CassBinding(@NonNull NestedScrollView rootView, @NonNull Button btnCarta,
      @NonNull Button btnEnviar, @NonNull ImageView imgInfoCarta,
      @NonNull ImageView imgInfoIdentificacion, @NonNull ImageView imgInfoOtros,
      @NonNull RelativeLayout layoutAgregarCarta,
      @NonNull RelativeLayout layoutAgregarIdentificacion,
      @NonNull RelativeLayout layoutAgregarOtros, @NonNull LinearLayout layoutCarta,
      @NonNull LinearLayout layoutExplanation, @NonNull LinearLayout layoutMotivo,
      @NonNull LinearLayout layoutOtros, @NonNull LinearLayout layoutSolicitud,
      @NonNull LinearLayout layoutidentificacion, @NonNull TextView lblMotivo,
      @NonNull RecyclerView listCarta, @NonNull RecyclerView listIdenficicacion,
      @NonNull RecyclerView listOtros, @NonNull TextInputEditText txtComentario,
      @NonNull TextInputEditText txtTelefono) {
    this.rootView = rootView;
    this.btnCarta = btnCarta;
    this.btnEnviar = btnEnviar;
    this.imgInfoCarta = imgInfoCarta;
    this.imgInfoIdentificacion = imgInfoIdentificacion;
    this.imgInfoOtros = imgInfoOtros;
    this.layoutAgregarCarta = layoutAgregarCarta;
    this.layoutAgregarIdentificacion = layoutAgregarIdentificacion;
    this.layoutAgregarOtros = layoutAgregarOtros;
    this.layoutCarta = layoutCarta;
    this.layoutExplanation = layoutExplanation;
    this.layoutMotivo = layoutMotivo;
    this.layoutOtros = layoutOtros;
    this.layoutSolicitud = layoutSolicitud;
    this.layoutidentificacion = layoutidentificacion;
    this.lblMotivo = lblMotivo;
    this.listCarta = listCarta;
    this.listIdenficicacion = listIdenficicacion;
    this.listOtros = listOtros;
    this.txtComentario = txtComentario;
    this.txtTelefono = txtTelefono;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attachToRoot false even when a parent is given, so the parent only
   * supplies layout parameters for the new root. Attaching happens afterwards through addView, and
   * only when attachToParent is true. With attachToParent true the parent must be non-null,
   * because addView is called on it directly.
   */
  @NonNull
  public static CassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CassBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break id still names the view that was
    // missing.
    int id;
    // The labeled block gives every failed lookup a single exit: a null result breaks out of it,
    // skips the constructor call and falls through to the error path below.
    missingId: {
      id = R.id.btnCarta;
      // findChildViewById searches only the descendants of rootView, not rootView itself. It
      // returns null when rootView is not a ViewGroup. Its result is cast to the declared type on
      // assignment, so a view with this ID but of another class fails with ClassCastException
      // instead of the missing-view error.
      Button btnCarta = ViewBindings.findChildViewById(rootView, id);
      if (btnCarta == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are absent only the first in the
      // sequence is reported; for example, if both btnEnviar and txtTelefono are missing, the
      // message names btnEnviar.
      id = R.id.btnEnviar;
      Button btnEnviar = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviar == null) {
        break missingId;
      }

      id = R.id.imgInfoCarta;
      ImageView imgInfoCarta = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoCarta == null) {
        break missingId;
      }

      id = R.id.imgInfoIdentificacion;
      ImageView imgInfoIdentificacion = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoIdentificacion == null) {
        break missingId;
      }

      id = R.id.imgInfoOtros;
      ImageView imgInfoOtros = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoOtros == null) {
        break missingId;
      }

      id = R.id.layoutAgregarCarta;
      RelativeLayout layoutAgregarCarta = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgregarCarta == null) {
        break missingId;
      }

      id = R.id.layoutAgregarIdentificacion;
      RelativeLayout layoutAgregarIdentificacion = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgregarIdentificacion == null) {
        break missingId;
      }

      id = R.id.layoutAgregarOtros;
      RelativeLayout layoutAgregarOtros = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgregarOtros == null) {
        break missingId;
      }

      id = R.id.layoutCarta;
      LinearLayout layoutCarta = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarta == null) {
        break missingId;
      }

      id = R.id.layoutExplanation;
      LinearLayout layoutExplanation = ViewBindings.findChildViewById(rootView, id);
      if (layoutExplanation == null) {
        break missingId;
      }

      id = R.id.layoutMotivo;
      LinearLayout layoutMotivo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMotivo == null) {
        break missingId;
      }

      id = R.id.layoutOtros;
      LinearLayout layoutOtros = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtros == null) {
        break missingId;
      }

      id = R.id.layoutSolicitud;
      LinearLayout layoutSolicitud = ViewBindings.findChildViewById(rootView, id);
      if (layoutSolicitud == null) {
        break missingId;
      }

      id = R.id.layoutidentificacion;
      LinearLayout layoutidentificacion = ViewBindings.findChildViewById(rootView, id);
      if (layoutidentificacion == null) {
        break missingId;
      }

      id = R.id.lblMotivo;
      TextView lblMotivo = ViewBindings.findChildViewById(rootView, id);
      if (lblMotivo == null) {
        break missingId;
      }

      id = R.id.listCarta;
      RecyclerView listCarta = ViewBindings.findChildViewById(rootView, id);
      if (listCarta == null) {
        break missingId;
      }

      id = R.id.listIdenficicacion;
      RecyclerView listIdenficicacion = ViewBindings.findChildViewById(rootView, id);
      if (listIdenficicacion == null) {
        break missingId;
      }

      id = R.id.listOtros;
      RecyclerView listOtros = ViewBindings.findChildViewById(rootView, id);
      if (listOtros == null) {
        break missingId;
      }

      id = R.id.txtComentario;
      TextInputEditText txtComentario = ViewBindings.findChildViewById(rootView, id);
      if (txtComentario == null) {
        break missingId;
      }

      id = R.id.txtTelefono;
      TextInputEditText txtTelefono = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefono == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type throws
      // ClassCastException here, even after all twenty lookups succeeded.
      return new CassBinding((NestedScrollView) rootView, btnCarta, btnEnviar, imgInfoCarta,
          imgInfoIdentificacion, imgInfoOtros, layoutAgregarCarta, layoutAgregarIdentificacion,
          layoutAgregarOtros, layoutCarta, layoutExplanation, layoutMotivo, layoutOtros,
          layoutSolicitud, layoutidentificacion, lblMotivo, listCarta, listIdenficicacion,
          listOtros, txtComentario, txtTelefono);
    }
    // getResourceName turns the integer ID into its full package:type/entry resource name, so the
    // message shows a readable identifier rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a binding
    // with an absent view in any field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
