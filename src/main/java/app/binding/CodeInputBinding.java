/*
 * View-binding holder for the fragment_token_codigo_activacion layout: a RelativeLayout root
 * holding a button, two labels, a progress bar and six EditTexts. inflate creates the view tree
 * and hands it to bind. bind looks up each required child by id and either returns a holder with
 * every reference set or throws, naming the first missing id. After construction the holder only
 * keeps references and does no further work.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;

public final class CodeInputBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSiguiente;

  @NonNull
  public final TextView lblSolicitarCodigo;

  @NonNull
  public final TextView lblTiempo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText txtN1;

  @NonNull
  public final EditText txtN2;

  @NonNull
  public final EditText txtN3;

  @NonNull
  public final EditText txtN4;

  @NonNull
  public final EditText txtN5;

  @NonNull
  public final EditText txtN6;

  private CodeInputBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSiguiente,
      @NonNull TextView lblSolicitarCodigo, @NonNull TextView lblTiempo,
      @NonNull ProgressBar progressBar, @NonNull EditText txtN1, @NonNull EditText txtN2,
      @NonNull EditText txtN3, @NonNull EditText txtN4, @NonNull EditText txtN5,
      @NonNull EditText txtN6) {
    this.rootView = rootView;
    this.btnSiguiente = btnSiguiente;
    this.lblSolicitarCodigo = lblSolicitarCodigo;
    this.lblTiempo = lblTiempo;
    this.progressBar = progressBar;
    this.txtN1 = txtN1;
    this.txtN2 = txtN2;
    this.txtN3 = txtN3;
    this.txtN4 = txtN4;
    this.txtN5 = txtN5;
    this.txtN6 = txtN6;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards makes the returned view
    // the inflated layout rather than the parent. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_token_codigo_activacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeInputBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break leaves id holding the view that failed, and no
    // later lookups run.
    missingId: {
      id = R.id.btnSiguiente;
      Button btnSiguiente = ViewBindings.findChildViewById(rootView, id);
      if (btnSiguiente == null) {
        break missingId;
      }

      id = R.id.lblSolicitarCodigo;
      TextView lblSolicitarCodigo = ViewBindings.findChildViewById(rootView, id);
      if (lblSolicitarCodigo == null) {
        break missingId;
      }

      id = R.id.lblTiempo;
      TextView lblTiempo = ViewBindings.findChildViewById(rootView, id);
      if (lblTiempo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtN1;
      EditText txtN1 = ViewBindings.findChildViewById(rootView, id);
      if (txtN1 == null) {
        break missingId;
      }

      id = R.id.txtN2;
      EditText txtN2 = ViewBindings.findChildViewById(rootView, id);
      if (txtN2 == null) {
        break missingId;
      }

      id = R.id.txtN3;
      EditText txtN3 = ViewBindings.findChildViewById(rootView, id);
      if (txtN3 == null) {
        break missingId;
      }

      id = R.id.txtN4;
      EditText txtN4 = ViewBindings.findChildViewById(rootView, id);
      if (txtN4 == null) {
        break missingId;
      }

      id = R.id.txtN5;
      EditText txtN5 = ViewBindings.findChildViewById(rootView, id);
      if (txtN5 == null) {
        break missingId;
      }

      id = R.id.txtN6;
      EditText txtN6 = ViewBindings.findChildViewById(rootView, id);
      if (txtN6 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new CodeInputBinding((RelativeLayout) rootView, btnSiguiente, lblSolicitarCodigo,
          lblTiempo, progressBar, txtN1, txtN2, txtN3, txtN4, txtN5, txtN6);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:type/entry, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException at bind time, so a caller never receives a holder
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
