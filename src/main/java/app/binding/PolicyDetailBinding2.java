/*
 * Abstract data-binding base whose layout holds an accept text view, a container and a list, bound
 * to two variables: a Policy detail and a parent PassbookViewModel. Subclasses store each through
 * its own setter.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.PassbookViewModel;
import mx.dalnetix.myaxa.myaxacore.ws.autos.Policy;

public abstract class PolicyDetailBinding2 extends ViewDataBinding {
  // View holds
  public final TextView btnAccept;
  public final LinearLayout linearLayout;
  public final RecyclerView list;

  /**
   * Starts null; both bindable fields stay null until their setters run.
   */
  protected Policy mDetail;

  // Bindable attributes
  protected PassbookViewModel mParentViewModel;

  protected PolicyDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView btnAccept, LinearLayout linearLayout, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.linearLayout = linearLayout;
    this.list = list;
  }

  public abstract void setDetail(@Nullable Policy detail);

  public abstract void setParentViewModel(@Nullable PassbookViewModel parentViewModel);
}
