/*
 * Holds typed references to the views of the activity_list_salud layout, whose root is a
 * DrawerLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated root to bind. Both paths end in bind, which looks up each required child by
 * ID and hands them all to the private constructor, or throws naming the first one not found. Once
 * built, the object only exposes the views as final fields and the root through getRoot, and keeps
 * no other state.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBindings;
import mx.dalnetix.mobile.customer.R;

public final class ActivityListSaludBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView appbarimage;

  @NonNull
  public final RelativeLayout btnAsistencia;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Not looked up as a child: bind casts the root view itself, so this is the object getRoot
   * returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView iconoUsarSeguro;

  @NonNull
  public final ImageView imgAsistencia;

  @NonNull
  public final ImageView imgNextAtencion;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final View linea;

  @NonNull
  public final View linea2;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final RelativeLayout siniestro;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so instances come only from bind, which has already checked every child for null
   * before calling it.
   */
  private ActivityListSaludBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView appbarimage, @NonNull RelativeLayout btnAsistencia,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView iconoUsarSeguro, @NonNull ImageView imgAsistencia,
      @NonNull ImageView imgNextAtencion, @NonNull LinearLayout layoutLoading,
      @NonNull View linea, @NonNull View linea2, @NonNull CoordinatorLayout mainContent,
      @NonNull RecyclerView myRecyclerView, @NonNull RelativeLayout siniestro,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarimage = appbarimage;
    this.btnAsistencia = btnAsistencia;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.drawerLayout = drawerLayout;
    this.iconoUsarSeguro = iconoUsarSeguro;
    this.imgAsistencia = imgAsistencia;
    this.imgNextAtencion = imgNextAtencion;
    this.layoutLoading = layoutLoading;
    this.linea = linea;
    this.linea2 = linea2;
    this.mainContent = mainContent;
    this.myRecyclerView = myRecyclerView;
    this.siniestro = siniestro;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListSaludBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListSaludBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root rather than
    // parent; parent is still passed so layout params can be created for it, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_list_salud, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListSaludBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // breaks out to the exception below.
    int id;
    missingId: {
      // id is assigned before every lookup so that, after a break, it still holds the ID of the
      // view that was missing.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.appbarimage;
      ImageView appbarimage = ViewBindings.findChildViewById(rootView, id);
      if (appbarimage == null) {
        break missingId;
      }

      id = R.id.btnAsistencia;
      RelativeLayout btnAsistencia = ViewBindings.findChildViewById(rootView, id);
      if (btnAsistencia == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // No lookup here; if the root is not a DrawerLayout this cast throws ClassCastException
      // instead of the missing-view exception.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.iconoUsarSeguro;
      ImageView iconoUsarSeguro = ViewBindings.findChildViewById(rootView, id);
      if (iconoUsarSeguro == null) {
        break missingId;
      }

      id = R.id.imgAsistencia;
      ImageView imgAsistencia = ViewBindings.findChildViewById(rootView, id);
      if (imgAsistencia == null) {
        break missingId;
      }

      id = R.id.imgNextAtencion;
      ImageView imgNextAtencion = ViewBindings.findChildViewById(rootView, id);
      if (imgNextAtencion == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.linea;
      View linea = ViewBindings.findChildViewById(rootView, id);
      if (linea == null) {
        break missingId;
      }

      id = R.id.linea2;
      View linea2 = ViewBindings.findChildViewById(rootView, id);
      if (linea2 == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.siniestro;
      RelativeLayout siniestro = ViewBindings.findChildViewById(rootView, id);
      if (siniestro == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityListSaludBinding((DrawerLayout) rootView, appbar, appbarimage,
          btnAsistencia, collapsingToolbarLayout, drawerLayout, iconoUsarSeguro, imgAsistencia,
          imgNextAtencion, layoutLoading, linea, linea2, mainContent, myRecyclerView, siniestro,
          title, toolbar);
    }
    // Resolves the last assigned id to its resource name for the message; if that ID has no name,
    // getResourceName itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
