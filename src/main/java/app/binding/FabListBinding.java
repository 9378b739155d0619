/*
 * Abstract data-binding type for a screen with an app bar, a toolbar, a list and a floating add
 * button, tied to a DocumentUploadViewModel variable. A concrete subclass receives the
 * already-resolved views through the constructor and implements setViewmodel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.health.viewmodel.DocumentUploadViewModel;

public abstract class FabListBinding extends ViewDataBinding {
  public final FloatingActionButton add;

  public final AppBarLayout appbar;

  public final RecyclerView list;

  public final Toolbar toolbar;

  /**
   * Never assigned in this class; filling it is left to the subclass's setViewmodel.
   */
  protected DocumentUploadViewModel mViewmodel;

  /**
   * The first three arguments go straight to ViewDataBinding, and the caller must already have
   * resolved the four views.
   */
  protected FabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton add, AppBarLayout appbar, RecyclerView list, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.appbar = appbar;
    this.list = list;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(DocumentUploadViewModel viewmodel);
}
