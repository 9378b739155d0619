/*
 * Gives typed access to the views of the activity_list_vida layout. inflate creates the view tree
 * and hands it to bind, which looks up each required child by id and fails with the name of the
 * first one it cannot find. The root must be a DrawerLayout, and it is exposed twice, through
 * getRoot and as the drawerLayout field. Once an instance exists, every public view field is final
 * and non-null, so callers can use the views without further lookups or null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import mx.dalnetix.mobile.customer.R;

public final class ActivityListBinding {
  /**
   * The inflated root, kept private and returned by getRoot; it is the same object as
   * drawerLayout.
   */
  private final DrawerLayout rootView;

  public final AppBarLayout appbar;

  public final ImageView appbarimage;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final DrawerLayout drawerLayout;

  public final ImageView iconoToken;

  public final ImageView iconoUsarSeguro;

  public final LinearLayout layoutLoading;

  public final RelativeLayout layoutToken;

  public final View linea;

  public final View linea2;

  public final CoordinatorLayout mainContent;

  public final RecyclerView myRecyclerView;

  public final TextView title;

  public final Toolbar toolbar;

  public final RelativeLayout usarSeguroLay;

  /**
   * Private so that instances come only from bind, which has already checked every view argument
   * for null.
   */
  private ActivityListBinding(DrawerLayout rootView, AppBarLayout appbar,
      ImageView appbarimage, CollapsingToolbarLayout collapsingToolbarLayout,
      DrawerLayout drawerLayout, ImageView iconoToken,
      ImageView iconoUsarSeguro, LinearLayout layoutLoading,
      RelativeLayout layoutToken, View linea, View linea2,
      CoordinatorLayout mainContent, RecyclerView myRecyclerView,
      TextView title, Toolbar toolbar, RelativeLayout usarSeguroLay) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarimage = appbarimage;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.drawerLayout = drawerLayout;
    this.iconoToken = iconoToken;
    this.iconoUsarSeguro = iconoUsarSeguro;
    this.layoutLoading = layoutLoading;
    this.layoutToken = layoutToken;
    this.linea = linea;
    this.linea2 = linea2;
    this.mainContent = mainContent;
    this.myRecyclerView = myRecyclerView;
    this.title = title;
    this.toolbar = toolbar;
    this.usarSeguroLay = usarSeguroLay;
  }

  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container until the caller adds it somewhere.
   */
  public static ActivityListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the new layout
    // root and not the parent; parent still supplies layout params, and addView does the
    // attaching. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_list_vida, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id, so when a lookup returns null and breaks out of the
   * labeled block, id names the missing view. Lookups run in a fixed order and stop at the first
   * miss. For example, if appbar is found but appbarimage is not, the exception reports
   * appbarimage and no later id is checked.
   */
  public static ActivityListBinding bind(View rootView) {
    int id;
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

      // The root itself is the drawer, so this cast throws ClassCastException if the layout root
      // is some other view type; no id lookup is made for it.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.iconoToken;
      ImageView iconoToken = ViewBindings.findChildViewById(rootView, id);
      if (iconoToken == null) {
        break missingId;
      }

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

      id = R.id.layoutToken;
      RelativeLayout layoutToken = ViewBindings.findChildViewById(rootView, id);
      if (layoutToken == null) {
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

      id = R.id.usarSeguroLay;
      RelativeLayout usarSeguroLay = ViewBindings.findChildViewById(rootView, id);
      if (usarSeguroLay == null) {
        break missingId;
      }

      return new ActivityListBinding((DrawerLayout) rootView, appbar, appbarimage,
          collapsingToolbarLayout, drawerLayout, iconoToken, iconoUsarSeguro, layoutLoading,
          layoutToken, linea, linea2, mainContent, myRecyclerView, title, toolbar, usarSeguroLay);
    }
    // Reached only through a break: the saved id is turned into its resource name for the message,
    // and the failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
