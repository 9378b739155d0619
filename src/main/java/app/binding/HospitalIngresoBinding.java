/*
 * Binds the activity_ingreso_hospital layout, whose root is a CoordinatorLayout, to typed fields.
 * Either inflate overload inflates the layout and passes the root to bind. bind checks the app
 * bar, fragment container, progress include and toolbar in that order, and throws for the first
 * one that is missing. The progress view is wrapped in its own StepsProgressBarBinding, so its
 * children are reached through that nested object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;

public final class HospitalIngresoBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout frameFragment;

  /**
   * Holds a nested binding rather than a view; a failure inside StepsProgressBarBinding.bind
   * surfaces from that class, not from this class's error path.
   */
  @NonNull
  public final StepsProgressBarBinding progress;

  @NonNull
  public final Toolbar toolbar;

  private HospitalIngresoBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout frameFragment,
      @NonNull StepsProgressBarBinding progress, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.frameFragment = frameFragment;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root is built without parent layout parameters.
   */
  @NonNull
  public static HospitalIngresoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HospitalIngresoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout parameters; addView below attaches
    // the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ingreso_hospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HospitalIngresoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The coordinatorLayout field is the root itself, taken by cast rather than by lookup,
      // because findChildViewById searches only below the root.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.frameFragment;
      FrameLayout frameFragment = ViewBindings.findChildViewById(rootView, id);
      if (frameFragment == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The include is bound before the toolbar lookup, so its inner views are checked before a
      // missing toolbar would be reported.
      StepsProgressBarBinding progressBinding = StepsProgressBarBinding.bind(progress);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new HospitalIngresoBinding((CoordinatorLayout) rootView, appbar, coordinatorLayout,
          frameFragment, progressBinding, toolbar);
    }
    // Converts the last attempted ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
