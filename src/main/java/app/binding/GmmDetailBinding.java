/*
 * Abstract data-binding type for a detail view with a text control, a container layout and a list.
 * It is tied to two variables, a PolizaAseguradosGmm detail and a parent PassbookViewModel.
 * Subclasses receive the views through the constructor and implement one setter per variable.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mx.dalnetix.myaxa.myaxacore.gmm.model.PolizaAseguradosGmm;
import app.viewmodel.PassbookViewModel;

public abstract class GmmDetailBinding extends ViewDataBinding {

  public final TextView btnAccept;

  public final LinearLayout linearLayout;

  public final RecyclerView list;

  /**
   * Neither this field nor mParentViewModel is assigned here; only the subclass setters can fill
   * them.
   */
  protected PolizaAseguradosGmm mDetail;

  protected PassbookViewModel mParentViewModel;

  protected GmmDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAccept, LinearLayout linearLayout, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.linearLayout = linearLayout;
    this.list = list;
  }

  public abstract void setDetail(PolizaAseguradosGmm detail);

  public abstract void setParentViewModel(PassbookViewModel parentViewModel);
}
