/*
 * Wraps a view that is itself the Toolbar. bind casts the root and uses it for both the root and
 * the toolbar field, with no child lookups.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

/**
 * View binding of z_toolbar, the toolbar layout that activity_gmm_amex_reembolso_medicamentos
 * includes as @id/toolbar: its root is the toolbar itself (the activity looks it up as
 * R.id.toolbar and sets it as its action bar).
 */
public final class ToolbarBinding2 {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarBinding2(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding2 bind(@NonNull View rootView) {
    // A null root fails here with the parameter's name, and a root that is not a Toolbar fails at
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    Toolbar toolbar = (Toolbar) rootView;
    return new ToolbarBinding2(toolbar, toolbar);
  }
}
