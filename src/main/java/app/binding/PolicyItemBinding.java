/*
 * Abstract data-binding base for a policy row with two images and a LinearLayout. It carries three
 * bindable values: a CarIdCardViewModel, a Poliza and a parent PassbookViewModel. A concrete
 * subclass implements the three setters and passes the resolved views to the protected
 * constructor, which stores them as final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.CarIdCardViewModel;
import app.viewmodel.PassbookViewModel;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;

public abstract class PolicyItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgDetail;

  @NonNull
  public final LinearLayout linearLayout;

  @Bindable
  protected CarIdCardViewModel mViewmodel;

  @Bindable
  protected Poliza mPolicy;

  @Bindable
  protected PassbookViewModel mParentViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; it is handed
   * unchanged to ViewDataBinding.
   */
  protected PolicyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imgDetail, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imgDetail = imgDetail;
    this.linearLayout = linearLayout;
  }

  public abstract void setViewmodel(@Nullable CarIdCardViewModel viewmodel);

  public abstract void setPolicy(@Nullable Poliza policy);

  public abstract void setParentViewModel(@Nullable PassbookViewModel parentViewModel);
}
