/*
 * Gives typed, direct access to the views of the activity_perfil layout: the toolbar, photo area,
 * name label, scroll container, and the email and phone edit fields with their icons. inflate
 * creates the view tree and can attach it to a parent, then bind finds each child by id. The first
 * id that is not found makes bind throw instead of returning a partly filled binding. The root
 * CoordinatorLayout is exposed both through getRoot and as the coordinatorLayout field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import mx.dalnetix.mobile.customer.R;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and
 * assigned once there.
 */
public final class ProfileActivityBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same object as rootView; it is taken from the root rather than looked up as a
   * child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imgFotoPerfil;

  @NonNull
  public final ImageView ivEditFoto;

  @NonNull
  public final ImageView ivTelefonoCasa;

  @NonNull
  public final ImageView ivTelefonoCelular;

  @NonNull
  public final ImageView ivTelefonoOficina;

  @NonNull
  public final ImageView ivemail;

  @NonNull
  public final ImageView ivemailsec;

  @NonNull
  public final TextView lblCambiarFoto;

  @NonNull
  public final TextView lblNombrePerfil;

  @NonNull
  public final LinearLayout llFotoPerfil;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText txtEmail;

  @NonNull
  public final EditText txtEmailSecundario;

  @NonNull
  public final EditText txtTelefonoCasa;

  @NonNull
  public final EditText txtTelefonoCelular;

  @NonNull
  public final EditText txtTelefonoOficina;

  private ProfileActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView imgFotoPerfil,
      @NonNull ImageView ivEditFoto, @NonNull ImageView ivTelefonoCasa,
      @NonNull ImageView ivTelefonoCelular, @NonNull ImageView ivTelefonoOficina,
      @NonNull ImageView ivemail, @NonNull ImageView ivemailsec, @NonNull TextView lblCambiarFoto,
      @NonNull TextView lblNombrePerfil, @NonNull LinearLayout llFotoPerfil,
      @NonNull ScrollView scroll, @NonNull Toolbar toolbar, @NonNull EditText txtEmail,
      @NonNull EditText txtEmailSecundario, @NonNull EditText txtTelefonoCasa,
      @NonNull EditText txtTelefonoCelular, @NonNull EditText txtTelefonoOficina) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.imgFotoPerfil = imgFotoPerfil;
    this.ivEditFoto = ivEditFoto;
    this.ivTelefonoCasa = ivTelefonoCasa;
    this.ivTelefonoCelular = ivTelefonoCelular;
    this.ivTelefonoOficina = ivTelefonoOficina;
    this.ivemail = ivemail;
    this.ivemailsec = ivemailsec;
    this.lblCambiarFoto = lblCambiarFoto;
    this.lblNombrePerfil = lblNombrePerfil;
    this.llFotoPerfil = llFotoPerfil;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.txtEmail = txtEmail;
    this.txtEmailSecundario = txtEmailSecundario;
    this.txtTelefonoCasa = txtTelefonoCasa;
    this.txtTelefonoCelular = txtTelefonoCelular;
    this.txtTelefonoOficina = txtTelefonoOficina;
  }

  /**
   * Returns the root of whatever view tree bind received.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout parameters apply, and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so that bind gets the new root itself, and attachment
    // is done by hand below. With a parent but false, the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_perfil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts the bind.
    int id;
    missingId: {
      // The root is cast, not searched for. Binding any view that is not a CoordinatorLayout
      // throws ClassCastException before any child lookup.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // Lookups run in this fixed order and search only the root's descendants. For example, if
      // toolbar is absent, the eleven earlier lookups succeed and the exception names the toolbar
      // id.
      id = R.id.imgFotoPerfil;
      ImageView imgFotoPerfil = ViewBindings.findChildViewById(rootView, id);
      if (imgFotoPerfil == null) {
        break missingId;
      }

      id = R.id.ivEditFoto;
      ImageView ivEditFoto = ViewBindings.findChildViewById(rootView, id);
      if (ivEditFoto == null) {
        break missingId;
      }

      id = R.id.ivTelefonoCasa;
      ImageView ivTelefonoCasa = ViewBindings.findChildViewById(rootView, id);
      if (ivTelefonoCasa == null) {
        break missingId;
      }

      id = R.id.ivTelefonoCelular;
      ImageView ivTelefonoCelular = ViewBindings.findChildViewById(rootView, id);
      if (ivTelefonoCelular == null) {
        break missingId;
      }

      id = R.id.ivTelefonoOficina;
      ImageView ivTelefonoOficina = ViewBindings.findChildViewById(rootView, id);
      if (ivTelefonoOficina == null) {
        break missingId;
      }

      id = R.id.ivemail;
      ImageView ivemail = ViewBindings.findChildViewById(rootView, id);
      if (ivemail == null) {
        break missingId;
      }

      id = R.id.ivemailsec;
      ImageView ivemailsec = ViewBindings.findChildViewById(rootView, id);
      if (ivemailsec == null) {
        break missingId;
      }

      id = R.id.lblCambiarFoto;
      TextView lblCambiarFoto = ViewBindings.findChildViewById(rootView, id);
      if (lblCambiarFoto == null) {
        break missingId;
      }

      id = R.id.lblNombrePerfil;
      TextView lblNombrePerfil = ViewBindings.findChildViewById(rootView, id);
      if (lblNombrePerfil == null) {
        break missingId;
      }

      id = R.id.llFotoPerfil;
      LinearLayout llFotoPerfil = ViewBindings.findChildViewById(rootView, id);
      if (llFotoPerfil == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      EditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtEmailSecundario;
      EditText txtEmailSecundario = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailSecundario == null) {
        break missingId;
      }

      id = R.id.txtTelefonoCasa;
      EditText txtTelefonoCasa = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefonoCasa == null) {
        break missingId;
      }

      id = R.id.txtTelefonoCelular;
      EditText txtTelefonoCelular = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefonoCelular == null) {
        break missingId;
      }

      id = R.id.txtTelefonoOficina;
      EditText txtTelefonoOficina = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefonoOficina == null) {
        break missingId;
      }

      // Reached only after all seventeen child lookups return views. The root is passed twice, as
      // rootView and as coordinatorLayout.
      return new ProfileActivityBinding((CoordinatorLayout) rootView, coordinatorLayout,
          imgFotoPerfil, ivEditFoto, ivTelefonoCasa, ivTelefonoCelular, ivTelefonoOficina, ivemail,
          ivemailsec, lblCambiarFoto, lblNombrePerfil, llFotoPerfil, scroll, toolbar, txtEmail,
          txtEmailSecundario, txtTelefonoCasa, txtTelefonoCelular, txtTelefonoOficina);
    }
    // id holds the id of the failed lookup. getResourceName turns it into its full resource name
    // for the message, and the exception reaches whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
