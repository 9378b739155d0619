/*
 * Declares the data-binding class for the bank account fragment layout: typed references to its
 * text inputs, info buttons, checkbox, image, list and next button, plus a view model slot.
 * Instances come through ViewDataBinding.inflateInternal, which inflates
 * R.layout.fragment_bank_account and returns the concrete binding tied to that layout.
 * setViewmodel is abstract, so that concrete binding decides how the view model reaches the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import app.medic.BankAccountViewModel;

import mx.dalnetix.mobile.customer.R;

public abstract class BankAccountFragmentBinding extends ViewDataBinding {
    public final TextInputEditText accountNumber;

    public final TextInputEditText bank;

    public final AppCompatCheckBox check;

    public final TextInputEditText clabe;

    public final ImageView imgAdd;

    public final ImageButton infoBank;

    public final ImageButton infoClabe;

    public final ImageButton infoDocument;

    public final ImageButton infoRfc;

    public final TextView lblFacturaElectronica;

    public final RecyclerView list;

    public final Button next;

    public final TextInputEditText rfc;

    /**
     * Holds the view model used by layout expressions. This class never assigns it, so setting it
     * is left to the subclass's setViewmodel.
     */
    protected BankAccountViewModel mViewmodel;

    protected BankAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText accountNumber, TextInputEditText bank, AppCompatCheckBox check,
            TextInputEditText clabe, ImageView imgAdd, ImageButton infoBank, ImageButton infoClabe,
            ImageButton infoDocument, ImageButton infoRfc, TextView lblFacturaElectronica,
            RecyclerView list, Button next, TextInputEditText rfc) {
        // The base class receives the root view and the count of observable local fields it must
        // track for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountNumber = accountNumber;
        this.bank = bank;
        this.check = check;
        this.clabe = clabe;
        this.imgAdd = imgAdd;
        this.infoBank = infoBank;
        this.infoClabe = infoClabe;
        this.infoDocument = infoDocument;
        this.infoRfc = infoRfc;
        this.lblFacturaElectronica = lblFacturaElectronica;
        this.list = list;
        this.next = next;
        this.rfc = rfc;
    }

    public static BankAccountFragmentBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static BankAccountFragmentBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent and attach false, so the root gets no layout params from a
        // container and is not attached. The caller must add getRoot to a view hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bank_account, null, false, component);
    }

    public abstract void setViewmodel(BankAccountViewModel viewmodel);
}
