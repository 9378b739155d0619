/*
 * Abstract data-binding class for the fragment_refund_bills layout. It exposes the amount, bank,
 * bill number, clabe and rfc inputs, their info buttons, an add image, a list, a next button and a
 * RefundBillViewModel slot. The static inflate methods create the layout through ViewDataBinding
 * and return it typed as this class, without attaching it to any parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.medic.RefundBillViewModel;

import com.google.android.material.textfield.TextInputEditText;

import mx.dalnetix.mobile.customer.R;

public abstract class RefundBillsFragmentBinding extends ViewDataBinding {
  public final TextInputEditText amount;

  public final TextInputEditText bank;

  public final TextInputEditText billNumber;

  public final TextInputEditText clabe;

  public final ImageView imgAddFactura;

  public final ImageButton infoAmount;

  public final ImageButton infoAmountMXN;

  public final ImageButton infoBank;

  public final ImageButton infoBill;

  public final ImageButton infoBillNumber;

  public final ImageButton infoRfc;

  public final TextView lblFacturaElectronica;

  public final RecyclerView list;

  public final Button next;

  public final TextInputEditText rfc;

  /**
   * Null until setViewmodel runs; subclasses read it when binding.
   */
  protected RefundBillViewModel mViewmodel;

  protected RefundBillsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText amount, TextInputEditText bank, TextInputEditText billNumber,
      TextInputEditText clabe, ImageView imgAddFactura, ImageButton infoAmount,
      ImageButton infoAmountMXN, ImageButton infoBank, ImageButton infoBill,
      ImageButton infoBillNumber, ImageButton infoRfc, TextView lblFacturaElectronica,
      RecyclerView list, Button next, TextInputEditText rfc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.bank = bank;
    this.billNumber = billNumber;
    this.clabe = clabe;
    this.imgAddFactura = imgAddFactura;
    this.infoAmount = infoAmount;
    this.infoAmountMXN = infoAmountMXN;
    this.infoBank = infoBank;
    this.infoBill = infoBill;
    this.infoBillNumber = infoBillNumber;
    this.infoRfc = infoRfc;
    this.lblFacturaElectronica = lblFacturaElectronica;
    this.list = list;
    this.next = next;
    this.rfc = rfc;
  }

  public abstract void setViewmodel(RefundBillViewModel viewmodel);

  /**
   * The result of getDefaultComponent is not passed on; the delegate receives a null binding
   * component.
   */
  public static RefundBillsFragmentBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static RefundBillsFragmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned
    // binding's root to a container. The generic argument fixes the return type as this class.
    return ViewDataBinding.<RefundBillsFragmentBinding>inflateInternal(inflater, R.layout.fragment_refund_bills, null, false, bindingComponent);
  }
}
