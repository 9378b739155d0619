/*
 * Declares the common shape of a data-binding class for the
 * fragment_gmm_service_programming_policy_selection layout: sixteen public view references plus a
 * HealthClaimViewModel slot that subclasses fill through setViewmodel. Both static inflate methods
 * reach ViewDataBinding.inflateInternal, which returns the binding registered for that layout, and
 * cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.base.HealthClaimViewModel;
import mx.dalnetix.mobile.customer.R;

public abstract class ClaimBindingBase extends ViewDataBinding {
  @NonNull
  public final RelativeLayout claimLayout;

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

  @NonNull
  public final MaterialAutoCompleteTextView sinister;

  @NonNull
  public final TextView tramiteAnteriorTextView;

  /**
   * Holds the last view model passed to setViewmodel; protected so subclasses can read it when
   * they refresh the views.
   */
  protected HealthClaimViewModel mViewmodel;

  /**
   * _localFieldCount is handed to ViewDataBinding and sets how many observable fields a subclass
   * may register for change tracking.
   */
  protected ClaimBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout claimLayout, ImageButton imgEditAsegurado, ImageButton imgEditPadecimiento,
      ImageButton imgEditPoliza, ImageView imgGmm, ImageView infoPrevProcImageView,
      TextView insured, RelativeLayout layoutInsured, RelativeLayout layoutPolicy,
      LinearLayout layoutTipoServicio, LinearLayout lblSiniestroLayout, Button next,
      TextView policy, LinearLayout prevProcLayout,
      MaterialAutoCompleteTextView sinister, TextView tramiteAnteriorTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimLayout = claimLayout;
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
    this.sinister = sinister;
    this.tramiteAnteriorTextView = tramiteAnteriorTextView;
  }

  /**
   * Implemented by each concrete binding; the annotation allows a null view model.
   */
  public abstract void setViewmodel(@Nullable HealthClaimViewModel viewmodel);

  /**
   * Inflates with no parent and no binding component, so the root gets no layout params from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static ClaimBindingBase inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Lets callers pass their own binding component. Because the result is cast to this type, the
   * layout must map to a ClaimBindingBase subclass or the cast fails.
   */
  @Deprecated
  @NonNull
  public static ClaimBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ClaimBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gmm_service_programming_policy_selection, null, false, component);
  }
}
