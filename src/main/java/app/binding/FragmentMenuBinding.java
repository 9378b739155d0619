/*
 * Binds the views of the fragment_menu layout: a header, a profile image, a user label and a
 * RecyclerView. The root RelativeLayout is exposed both by getRoot and as rrDrawer. bind finds the
 * four children by id in order and throws a NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import mx.dalnetix.mobile.customer.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentMenuBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headermenu;

  @NonNull
  public final ImageView imgPerfil;

  @NonNull
  public final TextView lblUsuario;

  @NonNull
  public final RecyclerView menu;

  @NonNull
  public final RelativeLayout rrDrawer;

  private FragmentMenuBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout headermenu,
      @NonNull ImageView imgPerfil, @NonNull TextView lblUsuario, @NonNull RecyclerView menu,
      @NonNull RelativeLayout rrDrawer) {
    this.rootView = rootView;
    this.headermenu = headermenu;
    this.imgPerfil = imgPerfil;
    this.lblUsuario = lblUsuario;
    this.menu = menu;
    this.rrDrawer = rrDrawer;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached so the returned root is the menu layout itself; attaching afterwards needs
   * a non-null parent.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id pointing at the missing view for the
    // message below.
    missingId: {
      id = R.id.headermenu;
      LinearLayout headermenu = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headermenu == null) {
        break missingId;
      }

      id = R.id.imgPerfil;
      ImageView imgPerfil = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPerfil == null) {
        break missingId;
      }

      id = R.id.lblUsuario;
      TextView lblUsuario = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblUsuario == null) {
        break missingId;
      }

      id = R.id.menu;
      RecyclerView menu = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // rrDrawer is the root view, cast rather than searched, so it cannot be reported missing.
      RelativeLayout rrDrawer = (RelativeLayout) rootView;

      return new FragmentMenuBinding((RelativeLayout) rootView, headermenu, imgPerfil, lblUsuario,
          menu, rrDrawer);
    }
    // Reached only through a break; id still holds the id of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
