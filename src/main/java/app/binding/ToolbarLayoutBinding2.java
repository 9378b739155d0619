/*
 * Abstract base for a toolbar layout with a step progress area. It holds public final references
 * to the app bar, toolbar and progress views, plus a view model field for subclasses to bind.
 * Subclasses pass the views they located to the constructor, which stores them once.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.base.StepViewModel;

public abstract class ToolbarLayoutBinding2 extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appbar;
    public final android.widget.RelativeLayout layoutProgressbar;
    public final android.widget.TextView lblPasoActual;
    public final android.widget.TextView lblPasos;
    public final android.widget.ProgressBar progressBar;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Set by subclasses; this class never reads it.
     */
    protected StepViewModel mViewmodel;
    protected ToolbarLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , android.widget.RelativeLayout layoutProgressbar
        , android.widget.TextView lblPasoActual
        , android.widget.TextView lblPasos
        , android.widget.ProgressBar progressBar
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The local field count tells the base binding how many observable slots the subclass will
        // use.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.layoutProgressbar = layoutProgressbar;
        this.lblPasoActual = lblPasoActual;
        this.lblPasos = lblPasos;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }
}
