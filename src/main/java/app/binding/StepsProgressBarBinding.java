/*
 * Gives typed access to a progress block made of a RelativeLayout root, two labels and a
 * ProgressBar. Only bind is offered, so callers hand it a view that is already inflated. bind
 * checks the three children in order and throws NullPointerException naming the first missing id,
 * so any binding it returns has every field set.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;

public final class StepsProgressBarBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout layoutProgressbar;

  @NonNull
  public final TextView lblPasoActual;

  @NonNull
  public final TextView lblPasos;

  @NonNull
  public final ProgressBar progressBar;

  private StepsProgressBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutProgressbar, @NonNull TextView lblPasoActual,
      @NonNull TextView lblPasos, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.layoutProgressbar = layoutProgressbar;
    this.lblPasoActual = lblPasoActual;
    this.lblPasos = lblPasos;
    this.progressBar = progressBar;
  }

  @NonNull
  public static StepsProgressBarBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any id lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before missing children are checked.
      RelativeLayout layoutProgressbar = (RelativeLayout) rootView;

      // findChildViewById searches only the root's children, so these ids must belong to
      // descendants and not to the root.
      id = R.id.lblPasoActual;
      TextView lblPasoActual = ViewBindings.findChildViewById(rootView, id);
      if (lblPasoActual == null) {
        break missingId;
      }

      id = R.id.lblPasos;
      TextView lblPasos = ViewBindings.findChildViewById(rootView, id);
      if (lblPasos == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new StepsProgressBarBinding((RelativeLayout) rootView, layoutProgressbar,
          lblPasoActual, lblPasos, progressBar);
    }
    // id is still the last one tried, for example R.id.progressBar if both labels were found but
    // the bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
