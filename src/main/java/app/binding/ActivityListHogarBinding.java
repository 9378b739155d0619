/*
 * Holds typed references to the views of the activity_list_hogar layout, so callers need no view
 * lookups of their own. Both inflate overloads inflate that layout and hand the root to bind. bind
 * looks up each required child by id and builds the instance through the private constructor, or
 * throws if any child is absent. The root must be a DrawerLayout. It is returned by getRoot and is
 * also exposed as drawerLayout. Instances hold no state beyond these final view fields.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import mx.dalnetix.mobile.customer.R;

public final class ActivityListHogarBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView appbarimage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView iconoUsarSeguro;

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
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   */
  private ActivityListHogarBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView appbarimage, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView iconoUsarSeguro,
      @NonNull LinearLayout layoutLoading, @NonNull View linea, @NonNull View linea2,
      @NonNull CoordinatorLayout mainContent, @NonNull RecyclerView myRecyclerView,
      @NonNull RelativeLayout siniestro, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarimage = appbarimage;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.drawerLayout = drawerLayout;
    this.iconoUsarSeguro = iconoUsarSeguro;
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
  public static ActivityListHogarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListHogarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent is still used to build the root's layout
    // params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_list_hogar, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListHogarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break out of this labeled block therefore
    // leaves id naming the first view that was not found, and later ids are not checked.
    missingId: {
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

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // The root is not looked up by its own id, because findChildViewById searches only the
      // root's children. It is cast instead, and a root that is not a DrawerLayout throws
      // ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.iconoUsarSeguro;
      ImageView iconoUsarSeguro = ViewBindings.findChildViewById(rootView, id);
      if (iconoUsarSeguro == null) {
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

      return new ActivityListHogarBinding((DrawerLayout) rootView, appbar, appbarimage,
          collapsingToolbarLayout, drawerLayout, iconoUsarSeguro, layoutLoading, linea, linea2,
          mainContent, myRecyclerView, siniestro, title, toolbar);
    }
    // Reached only by a break. For example, if every view but toolbar is found, id still holds
    // R.id.toolbar and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
