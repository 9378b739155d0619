package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import mx.dalnetix.mobile.customer.R;

/**
 * View binding of fragment_gmm_siniestros, the claims tab of a health policy: the insured picker
 * (layoutAsegurado / lblAsegurado), the claims list and the no-data notice.
 */
public final class GmmSiniestrosBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutAsegurado;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final TextView lblAsegurado;

  @NonNull
  public final RecyclerView list;

  private GmmSiniestrosBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutAsegurado, @NonNull LinearLayout layoutNoData,
      @NonNull TextView lblAsegurado, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.layoutAsegurado = layoutAsegurado;
    this.layoutNoData = layoutNoData;
    this.lblAsegurado = lblAsegurado;
    this.list = list;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmmSiniestrosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gmm_siniestros, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmmSiniestrosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutAsegurado;
      RelativeLayout layoutAsegurado = ViewBindings.findChildViewById(rootView, id);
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
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      return new GmmSiniestrosBinding((LinearLayout) rootView, layoutAsegurado, layoutNoData,
          lblAsegurado, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
