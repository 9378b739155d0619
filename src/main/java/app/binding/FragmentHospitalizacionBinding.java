/*
 * Binds the hospitalization fragment layout, giving typed access to its title label and
 * RecyclerView under a RelativeLayout root. inflate creates the view and hands it to bind, which
 * looks up both children and fails with the missing id's name before any binding is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import mx.dalnetix.mobile.customer.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentHospitalizacionBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lblTitulo;

  @NonNull
  public final RecyclerView list;

  private FragmentHospitalizacionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lblTitulo, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.lblTitulo = lblTitulo;
    this.list = list;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHospitalizacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that this call returns the inflated view rather than the parent.
    // Attaching is done on the next lines when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_hospitalizacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHospitalizacionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one throws with its resource name.
    int id;
    missingId: {
      id = R.id.lblTitulo;
      TextView lblTitulo = ViewBindings.findChildViewById(rootView, id);
      if (lblTitulo == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new FragmentHospitalizacionBinding((RelativeLayout) rootView, lblTitulo, list);
    }
    // id keeps the value it had at the break, so the message names the first child not found; for
    // example, lblTitulo when the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
