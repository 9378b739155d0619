/*
 * Gives typed access to an activity layout with a RelativeLayout root, a toolbar, a step
 * container, a fragment frame and a nested step indicator. Both inflate overloads end in bind, and
 * callers that already hold the inflated root can call bind themselves. bind looks up each
 * required child by id and throws on the first one it cannot find, so every instance it returns
 * has all fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;

public final class ActivityAssistanceReportBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final LinearLayout assistanceSteps;

  @NonNull
  public final FrameLayout frameFragment;

  @NonNull
  public final RelativeLayout layoutGeneral;

  /**
   * Unlike the other fields, this is a nested binding that StepIndicatorBinding.bind builds from
   * the child view with the steps id.
   */
  @NonNull
  public final StepIndicatorBinding steps;

  private ActivityAssistanceReportBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar appBar, @NonNull LinearLayout assistanceSteps,
      @NonNull FrameLayout frameFragment, @NonNull RelativeLayout layoutGeneral,
      @NonNull StepIndicatorBinding steps) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.assistanceSteps = assistanceSteps;
    this.frameFragment = frameFragment;
    this.layoutGeneral = layoutGeneral;
    this.steps = steps;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistanceReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached and the caller must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added by hand afterwards. A non-null parent is
    // therefore required whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_assistance_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistanceReportBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar;
      Toolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.assistanceSteps;
      LinearLayout assistanceSteps = ViewBindings.findChildViewById(rootView, id);
      if (assistanceSteps == null) {
        break missingId;
      }

      id = R.id.frameFragment;
      FrameLayout frameFragment = ViewBindings.findChildViewById(rootView, id);
      if (frameFragment == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by cast instead. A
      // root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout layoutGeneral = (RelativeLayout) rootView;

      id = R.id.steps;
      View steps = ViewBindings.findChildViewById(rootView, id);
      if (steps == null) {
        break missingId;
      }
      StepIndicatorBinding binding_steps = StepIndicatorBinding.bind(steps);

      return new ActivityAssistanceReportBinding((RelativeLayout) rootView, appBar, assistanceSteps,
          frameFragment, layoutGeneral, binding_steps);
    }
    // This line is reached only through a break. id still holds the lookup that failed, for
    // example R.id.frameFragment when the frame is absent, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
