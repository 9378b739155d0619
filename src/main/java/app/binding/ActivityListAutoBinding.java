/*
 * Holds typed references to the views of the activity_list_auto layout, whose root is a
 * DrawerLayout. Callers can inflate the layout through either inflate overload, or pass an already
 * inflated root to bind. Both paths end in bind, which looks up each required child by id and
 * builds one immutable instance. If any listed child is absent, bind throws instead of returning a
 * partial object, so a successfully built binding has no null fields. getRoot returns the same
 * root the lookups started from.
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

public final class ActivityListAutoBinding {
  /**
   * The inflated root, also exposed as drawerLayout, because bind passes the same object for both.
   */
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
  public final ImageView imgTramite;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final RelativeLayout layoutSiniestro;

  @NonNull
  public final RelativeLayout layoutTramite;

  @NonNull
  public final View linea;

  @NonNull
  public final View linea2;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and each argument has already been checked non-null there, in the order
   * the fields are declared.
   */
  private ActivityListAutoBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView appbarimage, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView iconoUsarSeguro,
      @NonNull ImageView imgTramite, @NonNull LinearLayout layoutLoading,
      @NonNull RelativeLayout layoutSiniestro, @NonNull RelativeLayout layoutTramite,
      @NonNull View linea, @NonNull View linea2, @NonNull CoordinatorLayout mainContent,
      @NonNull RecyclerView myRecyclerView, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarimage = appbarimage;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.drawerLayout = drawerLayout;
    this.iconoUsarSeguro = iconoUsarSeguro;
    this.imgTramite = imgTramite;
    this.layoutLoading = layoutLoading;
    this.layoutSiniestro = layoutSiniestro;
    this.layoutTramite = layoutTramite;
    this.linea = linea;
    this.linea2 = linea2;
    this.mainContent = mainContent;
    this.myRecyclerView = myRecyclerView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListAutoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // from the parent without adding the root; the add happens below only when asked.
    View root = inflater.inflate(R.layout.activity_list_auto, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Goes through bind rather than the constructor, so freshly inflated views pass the same id
    // checks as a caller-supplied root.
    return bind(root);
  }

  @NonNull
  public static ActivityListAutoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a failed lookup it still names the view
    // that was not found.
    int id;
    // Each lookup breaks out of this labeled block at the first missing view; reaching the return
    // at the end means all fourteen lookups succeeded.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id, which is what each check tests.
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

      // The root itself is not looked up; this cast throws a ClassCastException if the view passed
      // in is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.iconoUsarSeguro;
      ImageView iconoUsarSeguro = ViewBindings.findChildViewById(rootView, id);
      if (iconoUsarSeguro == null) {
        break missingId;
      }

      id = R.id.imgTramite;
      ImageView imgTramite = ViewBindings.findChildViewById(rootView, id);
      if (imgTramite == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layoutSiniestro;
      RelativeLayout layoutSiniestro = ViewBindings.findChildViewById(rootView, id);
      if (layoutSiniestro == null) {
        break missingId;
      }

      id = R.id.layoutTramite;
      RelativeLayout layoutTramite = ViewBindings.findChildViewById(rootView, id);
      if (layoutTramite == null) {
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

      return new ActivityListAutoBinding((DrawerLayout) rootView, appbar, appbarimage,
          collapsingToolbarLayout, drawerLayout, iconoUsarSeguro, imgTramite, layoutLoading,
          layoutSiniestro, layoutTramite, linea, linea2, mainContent, myRecyclerView, title,
          toolbar);
    }
    // Turns the last attempted id into its resource name for the message. For example, if
    // appbarimage is missing, id still holds R.id.appbarimage when the break lands here.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with a null field; the lookups after the missing one
    // never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
