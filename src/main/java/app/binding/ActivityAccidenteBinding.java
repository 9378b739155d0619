/*
 * Holds direct references to the views of the activity_accidente layout, so callers need no
 * repeated lookups. Callers get an instance from inflate, which inflates the layout and then
 * delegates to bind, or from bind on a tree that is already inflated. bind looks up every child by
 * id and never builds a partial binding. The root view serves as both rootView and
 * coordinatorLayout, so it must be a CoordinatorLayout. Once built, every field is final, and
 * getRoot hands back the root for setContentView or for adding to a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import mx.dalnetix.mobile.customer.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and set once by the private constructor, so an instance can only
 * come from inflate or bind.
 */
public final class ActivityAccidenteBinding {
  /**
   * Refers to the same object as coordinatorLayout. It is kept so that getRoot can return the
   * typed root.
   */
  private final CoordinatorLayout rootView;

  public final Button btnEmergencyAuto;

  public final Button btnEmergencyHealth;

  public final Button btnLlamar;

  public final Button btnRequestHealth;

  public final CoordinatorLayout coordinatorLayout;

  public final ImageView imgClose;

  public final LinearLayout llEmergencyAuto;

  public final LinearLayout llEmergencyHealth;

  public final LinearLayout llEmergencyHome;

  public final LinearLayout panelAuto;

  public final LinearLayout panelHealth;

  public final LinearLayout panelServices;

  public final TextView textView10;

  /**
   * Private so that only bind creates instances, and only after it has found every view.
   */
  private ActivityAccidenteBinding(CoordinatorLayout rootView,
      Button btnEmergencyAuto, Button btnEmergencyHealth,
      Button btnLlamar, Button btnRequestHealth,
      CoordinatorLayout coordinatorLayout, ImageView imgClose,
      LinearLayout llEmergencyAuto, LinearLayout llEmergencyHealth,
      LinearLayout llEmergencyHome, LinearLayout panelAuto,
      LinearLayout panelHealth, LinearLayout panelServices,
      TextView textView10) {
    this.rootView = rootView;
    this.btnEmergencyAuto = btnEmergencyAuto;
    this.btnEmergencyHealth = btnEmergencyHealth;
    this.btnLlamar = btnLlamar;
    this.btnRequestHealth = btnRequestHealth;
    this.coordinatorLayout = coordinatorLayout;
    this.imgClose = imgClose;
    this.llEmergencyAuto = llEmergencyAuto;
    this.llEmergencyHealth = llEmergencyHealth;
    this.llEmergencyHome = llEmergencyHome;
    this.panelAuto = panelAuto;
    this.panelHealth = panelHealth;
    this.panelServices = panelServices;
    this.textView10 = textView10;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityAccidenteBinding inflate(LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static ActivityAccidenteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment forced off, then adds the root by hand when asked. This lets parent
    // supply layout params while bind always receives the layout root, not the parent. If
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_accidente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each required id in a fixed order and fails on the
   * first one absent. For example, if btnLlamar is missing, btnEmergencyAuto and
   * btnEmergencyHealth are found, id is left at R.id.btnLlamar, and the exception names that
   * resource.
   */
  public static ActivityAccidenteBinding bind(View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnEmergencyAuto;
      Button btnEmergencyAuto = ViewBindings.findChildViewById(rootView, id);
      if (btnEmergencyAuto == null) {
        break missingId;
      }

      id = R.id.btnEmergencyHealth;
      Button btnEmergencyHealth = ViewBindings.findChildViewById(rootView, id);
      if (btnEmergencyHealth == null) {
        break missingId;
      }

      id = R.id.btnLlamar;
      Button btnLlamar = ViewBindings.findChildViewById(rootView, id);
      if (btnLlamar == null) {
        break missingId;
      }

      id = R.id.btnRequestHealth;
      Button btnRequestHealth = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestHealth == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a CoordinatorLayout throws
      // ClassCastException here instead of the missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llEmergencyAuto;
      LinearLayout llEmergencyAuto = ViewBindings.findChildViewById(rootView, id);
      if (llEmergencyAuto == null) {
        break missingId;
      }

      id = R.id.llEmergencyHealth;
      LinearLayout llEmergencyHealth = ViewBindings.findChildViewById(rootView, id);
      if (llEmergencyHealth == null) {
        break missingId;
      }

      id = R.id.llEmergencyHome;
      LinearLayout llEmergencyHome = ViewBindings.findChildViewById(rootView, id);
      if (llEmergencyHome == null) {
        break missingId;
      }

      id = R.id.panelAuto;
      LinearLayout panelAuto = ViewBindings.findChildViewById(rootView, id);
      if (panelAuto == null) {
        break missingId;
      }

      id = R.id.panelHealth;
      LinearLayout panelHealth = ViewBindings.findChildViewById(rootView, id);
      if (panelHealth == null) {
        break missingId;
      }

      id = R.id.panelServices;
      LinearLayout panelServices = ViewBindings.findChildViewById(rootView, id);
      if (panelServices == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root is passed twice, once as rootView
      // and once as coordinatorLayout.
      return new ActivityAccidenteBinding((CoordinatorLayout) rootView, btnEmergencyAuto,
          btnEmergencyHealth, btnLlamar, btnRequestHealth, coordinatorLayout, imgClose,
          llEmergencyAuto, llEmergencyHealth, llEmergencyHome, panelAuto, panelHealth,
          panelServices, textView10);
    }
    // Turns the id left by the failing lookup into its resource name, so the message names the
    // view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so code that wants to recover from a
    // failed bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
