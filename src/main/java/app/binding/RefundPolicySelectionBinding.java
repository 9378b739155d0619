/*
 * Abstract data-binding holder for fragment_refund_policy_selection. It gives typed access to the
 * policy, insured, claim and service-type sections, two yes/no radio groups with their buttons,
 * the edit image buttons and a next button, all bound against a SinisterRefundViewModel. inflate
 * delegates to ViewDataBinding.inflateInternal with the layout id, and a subclass implements
 * setViewmodel to push the model into the layout's expressions. Each field is final and set once
 * in the constructor, so every reference stays valid for the life of the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.medic.SinisterRefundViewModel;
import mx.dalnetix.mobile.customer.R;

public abstract class RefundPolicySelectionBinding extends ViewDataBinding {
  /**
   * Three RelativeLayout fields (claimLayout, layoutInsured, layoutPolicy) share a type, so only
   * their constructor position tells them apart.
   */
  @NonNull
  public final RelativeLayout claimLayout;

  @NonNull
  public final LinearLayout foreignLayout;

  @NonNull
  public final RadioButton foreignNo;

  /**
   * A RadioGroup lets at most one child be checked; getCheckedRadioButtonId returns -1 while
   * nothing is selected, so read it with that case in mind.
   */
  @NonNull
  public final RadioGroup foreignRefund;

  @NonNull
  public final TextView foreignTextView;

  @NonNull
  public final RadioButton foreignYes;

  /**
   * Image buttons with no behavior of their own here; callers attach the click handling.
   */
  @NonNull
  public final ImageButton imgEditAsegurado;

  @NonNull
  public final ImageButton imgEditPadecimiento;

  @NonNull
  public final ImageButton imgEditPoliza;

  @NonNull
  public final ImageView imgGmm;

  @NonNull
  public final ImageView infoPrevProcImageView;

  @NonNull
  public final TextView insured;

  @NonNull
  public final RelativeLayout layoutInsured;

  @NonNull
  public final RelativeLayout layoutPolicy;

  @NonNull
  public final LinearLayout layoutTipoServicio;

  @NonNull
  public final LinearLayout lblSiniestroLayout;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView policy;

  @NonNull
  public final LinearLayout prevProcLayout;

  /**
   * Same single-choice rule as foreignRefund: -1 from getCheckedRadioButtonId means neither option
   * has been picked yet.
   */
  @NonNull
  public final RadioGroup previousSinister;

  @NonNull
  public final RadioButton previousSinisterNo;

  @NonNull
  public final RadioButton previousSinisterYes;

  /**
   * An autocomplete text field; its suggestion adapter is not set by this holder.
   */
  @NonNull
  public final MaterialAutoCompleteTextView sinister;

  @NonNull
  public final TextView tramiteAnteriorTextView;

  /**
   * Set only through the subclass's setViewmodel and read by the layout's binding expressions.
   */
  @Bindable
  protected SinisterRefundViewModel mViewmodel;

  /**
   * Arguments are assigned by position, and many share a type (RadioButton, ImageButton,
   * LinearLayout, TextView), so an ordering mistake in a subclass compiles but wires the wrong
   * views.
   */
  protected RefundPolicySelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout claimLayout, LinearLayout foreignLayout,
      RadioButton foreignNo, RadioGroup foreignRefund, TextView foreignTextView,
      RadioButton foreignYes, ImageButton imgEditAsegurado, ImageButton imgEditPadecimiento,
      ImageButton imgEditPoliza, ImageView imgGmm, ImageView infoPrevProcImageView,
      TextView insured, RelativeLayout layoutInsured, RelativeLayout layoutPolicy,
      LinearLayout layoutTipoServicio, LinearLayout lblSiniestroLayout, Button next,
      TextView policy, LinearLayout prevProcLayout, RadioGroup previousSinister,
      RadioButton previousSinisterNo, RadioButton previousSinisterYes,
      MaterialAutoCompleteTextView sinister, TextView tramiteAnteriorTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimLayout = claimLayout;
    this.foreignLayout = foreignLayout;
    this.foreignNo = foreignNo;
    this.foreignRefund = foreignRefund;
    this.foreignTextView = foreignTextView;
    this.foreignYes = foreignYes;
    this.imgEditAsegurado = imgEditAsegurado;
    this.imgEditPadecimiento = imgEditPadecimiento;
    this.imgEditPoliza = imgEditPoliza;
    this.imgGmm = imgGmm;
    this.infoPrevProcImageView = infoPrevProcImageView;
    this.insured = insured;
    this.layoutInsured = layoutInsured;
    this.layoutPolicy = layoutPolicy;
    this.layoutTipoServicio = layoutTipoServicio;
    this.lblSiniestroLayout = lblSiniestroLayout;
    this.next = next;
    this.policy = policy;
    this.prevProcLayout = prevProcLayout;
    this.previousSinister = previousSinister;
    this.previousSinisterNo = previousSinisterNo;
    this.previousSinisterYes = previousSinisterYes;
    this.sinister = sinister;
    this.tramiteAnteriorTextView = tramiteAnteriorTextView;
  }

  public abstract void setViewmodel(@Nullable SinisterRefundViewModel viewmodel);

  @NonNull
  public static RefundPolicySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and ignored; the call then delegates with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static RefundPolicySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to the inflater, and the result is the typed
    // binding for this layout.
    return ViewDataBinding.<RefundPolicySelectionBinding>inflateInternal(inflater, R.layout.fragment_refund_policy_selection, root, attachToRoot, component);
  }
}
