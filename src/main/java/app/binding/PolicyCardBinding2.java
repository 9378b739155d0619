/*
 * Abstract data-binding class for a card layout with three image views and seven labels. It holds
 * a DamageDetailViewModel that subclasses bind into those views through setViewmodel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.damage.DamageDetailViewModel;

public abstract class PolicyCardBinding2 extends ViewDataBinding {
  public final ImageView imgEmpresa;

  public final ImageView imgMascota;

  public final ImageView imgRamo;

  public final TextView lblCertificado;

  public final TextView lblContratante;

  public final TextView lblEstatus;

  public final TextView lblFechaFinVigencia;

  public final TextView lblPoliza;

  public final TextView lblProducto;

  public final TextView lblUbicacion;

  /**
   * Null until setViewmodel runs; subclasses read it when binding.
   */
  protected DamageDetailViewModel mViewmodel;

  /**
   * Takes the ten views in the same order as the fields and stores each one unchanged; the first
   * three arguments go to ViewDataBinding.
   */
  protected PolicyCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEmpresa, ImageView imgMascota, ImageView imgRamo, TextView lblCertificado,
      TextView lblContratante, TextView lblEstatus, TextView lblFechaFinVigencia,
      TextView lblPoliza, TextView lblProducto, TextView lblUbicacion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmpresa = imgEmpresa;
    this.imgMascota = imgMascota;
    this.imgRamo = imgRamo;
    this.lblCertificado = lblCertificado;
    this.lblContratante = lblContratante;
    this.lblEstatus = lblEstatus;
    this.lblFechaFinVigencia = lblFechaFinVigencia;
    this.lblPoliza = lblPoliza;
    this.lblProducto = lblProducto;
    this.lblUbicacion = lblUbicacion;
  }

  public abstract void setViewmodel(DamageDetailViewModel viewmodel);
}
