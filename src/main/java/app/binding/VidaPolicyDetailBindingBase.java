/*
 * Declares the binding contract for a layout with two images and a LinearLayout, plus three
 * bindable inputs whose setters subclasses implement. The inputs are a PassbookViewModel, a Poliza
 * and a PolicyDetailViewModel. No inflate helpers are defined here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.policy.PolicyDetailViewModel;
import app.viewmodel.PassbookViewModel;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;

public abstract class VidaPolicyDetailBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgDetail;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The abstract setters accept null, and subclasses store the values in these protected fields.
   */
  @Bindable
  protected PassbookViewModel mParentViewModel;

  @Bindable
  protected Poliza mPolicy;

  @Bindable
  protected PolicyDetailViewModel mViewmodel;

  protected VidaPolicyDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView6, ImageView imgDetail, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView6 = imageView6;
    this.imgDetail = imgDetail;
    this.linearLayout = linearLayout;
  }

  public abstract void setParentViewModel(@Nullable PassbookViewModel parentViewModel);

  public abstract void setPolicy(@Nullable Poliza policy);

  public abstract void setViewmodel(@Nullable PolicyDetailViewModel viewmodel);
}
