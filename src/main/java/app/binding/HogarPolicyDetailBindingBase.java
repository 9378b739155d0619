/*
 * Declares the binding contract for the fragment_damage_id_card_front layout: two images and a
 * LinearLayout, plus three bindable inputs whose setters subclasses implement. The inputs are a
 * PassbookViewModel, a Poliza and a HogarViewModel. The static inflate methods inflate that layout
 * through the data binding library and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.hogar.HogarViewModel;
import app.viewmodel.PassbookViewModel;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;

public abstract class HogarPolicyDetailBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgDetail;

  @NonNull
  public final LinearLayout linearLayout;

  @Bindable
  protected PassbookViewModel mParentViewModel;

  @Bindable
  protected Poliza mPolicy;

  @Bindable
  protected HogarViewModel mViewmodel;

  protected HogarPolicyDetailBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView4, ImageView imgDetail,
      LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.imgDetail = imgDetail;
    this.linearLayout = linearLayout;
  }

  public abstract void setParentViewModel(@Nullable PassbookViewModel parentViewModel);

  public abstract void setPolicy(@Nullable Poliza policy);

  public abstract void setViewmodel(@Nullable HogarViewModel viewmodel);

  public static HogarPolicyDetailBindingBase inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static HogarPolicyDetailBindingBase inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal builds whatever binding the layout maps to. The cast throws
    // ClassCastException if that binding is not a subclass of this type.
    return ((HogarPolicyDetailBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_damage_id_card_front, root, attachToRoot, component));
  }
}
