/*
 * Wraps the views of the activity_fragment layout so callers get typed references instead of
 * repeated id lookups. The static inflate methods build the view tree and pass the root to bind,
 * which finds the frameFragment and toolbar children by id and returns a binding holding both.
 * Callers then use getRoot for the whole tree and the two public fields for the children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import mx.dalnetix.mobile.customer.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityGmmHomeBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameFragment;

  @NonNull
  public final Toolbar toolbar;

  private ActivityGmmHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameFragment, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.frameFragment = frameFragment;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGmmHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGmmHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for it, and attaching
    // is done separately below. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGmmHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookup order decides which id is reported. If both views are missing, the message names
    // frameFragment because it is checked first.
    missingId: {
      id = R.id.frameFragment;
      FrameLayout frameFragment = ViewBindings.findChildViewById(rootView, id);
      if (frameFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, and any other root type throws
      // ClassCastException.
      return new ActivityGmmHomeBinding((RelativeLayout) rootView, frameFragment, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
