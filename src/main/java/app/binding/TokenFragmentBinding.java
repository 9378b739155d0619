/*
 * View-binding holder for the fragment_token layout: a RelativeLayout root with a logo image, four
 * labels, a progress bar and a nested RelativeLayout. inflate builds the tree and hands it to
 * bind. bind resolves the seven required children by id in order and either returns a holder with
 * every reference set or throws, naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;

public final class TokenFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout layoutProgressbar;

  @NonNull
  public final TextView lblDescripcion;

  @NonNull
  public final TextView lblHora;

  @NonNull
  public final TextView lblTiempo;

  @NonNull
  public final TextView lblToken;

  @NonNull
  public final ProgressBar progressBar;

  private TokenFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLogo,
      @NonNull RelativeLayout layoutProgressbar, @NonNull TextView lblDescripcion,
      @NonNull TextView lblHora, @NonNull TextView lblTiempo, @NonNull TextView lblToken,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.layoutProgressbar = layoutProgressbar;
    this.lblDescripcion = lblDescripcion;
    this.lblHora = lblHora;
    this.lblTiempo = lblTiempo;
    this.lblToken = lblToken;
    this.progressBar = progressBar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TokenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the layout root. When attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TokenFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup lets the code after the block report exactly which view was
    // absent.
    missingId: {
      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layoutProgressbar;
      RelativeLayout layoutProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressbar == null) {
        break missingId;
      }

      id = R.id.lblDescripcion;
      TextView lblDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (lblDescripcion == null) {
        break missingId;
      }

      id = R.id.lblHora;
      TextView lblHora = ViewBindings.findChildViewById(rootView, id);
      if (lblHora == null) {
        break missingId;
      }

      id = R.id.lblTiempo;
      TextView lblTiempo = ViewBindings.findChildViewById(rootView, id);
      if (lblTiempo == null) {
        break missingId;
      }

      id = R.id.lblToken;
      TextView lblToken = ViewBindings.findChildViewById(rootView, id);
      if (lblToken == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException for any other root type.
      return new TokenFragmentBinding((RelativeLayout) rootView, imgLogo, layoutProgressbar,
          lblDescripcion, lblHora, lblTiempo, lblToken, progressBar);
    }
    // The id becomes its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
