/*
 * Declares the data-binding holder for fragment_health_id_card_front. It exposes two image views
 * and a LinearLayout plus three bindable variables: a GmmDetailViewModel, a PassbookViewModel and
 * a Poliza. The inflate pair creates an instance through ViewDataBinding.inflateInternal. Callers
 * then set the variables through the abstract setters, which the returned subclass implements.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import claims2.GmmDetailViewModel;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import app.viewmodel.PassbookViewModel;

public abstract class FragmentHealthIdCardFrontBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgDetail;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The backing fields for the three variables are protected and never assigned in this class, so
   * values arrive only through the matching setters.
   */
  protected GmmDetailViewModel mViewmodel;

  protected PassbookViewModel mParentViewModel;

  protected Poliza mPolicy;

  protected FragmentHealthIdCardFrontBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView5, ImageView imgDetail, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView5 = imageView5;
    this.imgDetail = imgDetail;
    this.linearLayout = linearLayout;
  }

  public abstract void setViewmodel(@Nullable GmmDetailViewModel viewmodel);

  public abstract void setParentViewModel(@Nullable PassbookViewModel parentViewModel);

  public abstract void setPolicy(@Nullable Poliza policy);

  @NonNull
  public static FragmentHealthIdCardFrontBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Forwards with a null component while keeping root and attachToRoot. A fragment can therefore
    // inflate into its container with that container's layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentHealthIdCardFrontBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthIdCardFrontBinding2>inflateInternal(inflater, R.layout.fragment_health_id_card_front, root, attachToRoot, component);
  }
}
