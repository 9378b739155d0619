/*
 * Keeps typed references to the insured selector, the insured label and the no-data panel of the
 * claims layout. inflate always inflates detached, attaches by hand when asked and then calls
 * bind. bind checks the children in a fixed order and throws at the first missing one, with that
 * id's resource name in the message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;

/**
 * View binding of fragment_gmm_siniestros (GmmSiniestrosFragment): the insured selector, the claims list (R.id.list) and the no-data notice.
 */
public final class GmmSiniestrosBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAsegurado;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final TextView lblAsegurado;

  private GmmSiniestrosBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutAsegurado, @NonNull LinearLayout layoutNoData, @NonNull TextView lblAsegurado) {
    this.rootView = rootView;
    this.layoutAsegurado = layoutAsegurado;
    this.layoutNoData = layoutNoData;
    this.lblAsegurado = lblAsegurado;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmmSiniestrosBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: without a parent, the root gets no LayoutParams from its layout_ attributes
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmmSiniestrosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when attachToParent is true, then added with addView, so
    // bind always gets the inflated root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gmm_siniestros, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmmSiniestrosBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves id holding the first missing view; the
    // lookup order is also the order in which problems are reported.
    missingId: {
      id = R.id.layoutAsegurado;
      LinearLayout layoutAsegurado = ViewBindings.findChildViewById(rootView, id);
      if (layoutAsegurado == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.lblAsegurado;
      TextView lblAsegurado = ViewBindings.findChildViewById(rootView, id);
      if (lblAsegurado == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another class fails at this cast with
      // ClassCastException and not with the missing-view error.
      return new GmmSiniestrosBinding((LinearLayout) rootView, layoutAsegurado, layoutNoData, lblAsegurado);
    }
    // This is reached only by a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
