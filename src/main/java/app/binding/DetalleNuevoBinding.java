/*
 * Binds the activity_detalle_nuevo layout, whose root is itself a DrawerLayout that contains a
 * toolbar, a tab strip and a view pager. The one-argument inflate delegates to the three-argument
 * form with no parent, and that form creates the tree and calls bind. bind resolves four children
 * in order and returns an instance only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import mx.dalnetix.mobile.customer.R;

public final class DetalleNuevoBinding {
  private final DrawerLayout rootView;

  /**
   * This is the same object as the root returned by getRoot, because the drawer is the layout root
   * and not a child of it.
   */
  public final DrawerLayout drawerLayout;

  public final LinearLayout layoutGeneral;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final ViewPager viewPager;

  private DetalleNuevoBinding(DrawerLayout rootView, DrawerLayout drawerLayout,
      LinearLayout layoutGeneral, TabLayout tabLayout, Toolbar toolbar,
      ViewPager viewPager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.layoutGeneral = layoutGeneral;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and attachToParent false, addView is never reached, so the absent parent
   * does no harm.
   */
  public static DetalleNuevoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DetalleNuevoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detalle_nuevo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetalleNuevoBinding bind(View rootView) {
    // Each missing child view breaks out with its id to report it
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any child is checked. No id is reported in that case, because the drawer is the
      // root and not a looked-up child.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layoutGeneral;
      LinearLayout layoutGeneral = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneral == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DetalleNuevoBinding((DrawerLayout) rootView, drawerLayout, layoutGeneral, tabLayout,
          toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
