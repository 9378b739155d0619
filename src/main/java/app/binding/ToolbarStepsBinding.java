/*
 * Holds the views of a toolbar that shows step progress, plus a StepViewModel slot. The views are
 * an app bar, a toolbar, two labels and a progress bar inside a RelativeLayout. Subclasses
 * implement setViewmodel and bind the model to these views; this class only stores the references
 * passed to its constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.base.StepViewModel;

public abstract class ToolbarStepsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout layoutProgressbar;

  @NonNull
  public final TextView lblPasoActual;

  @NonNull
  public final TextView lblPasos;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected and bindable so that subclasses can set it and notify observers when it changes.
   */
  @Bindable
  protected StepViewModel mViewmodel;

  protected ToolbarStepsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RelativeLayout layoutProgressbar, TextView lblPasoActual,
      TextView lblPasos, ProgressBar progressBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.layoutProgressbar = layoutProgressbar;
    this.lblPasoActual = lblPasoActual;
    this.lblPasos = lblPasos;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable StepViewModel viewmodel);
}
