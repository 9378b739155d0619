/*
 * Holds a customer's bank details for a refund (account number, bank name, CLABE, RFC and attached
 * image files) as a data-binding observable. Values are read and written through plain accessors,
 * but only the bank name and image setters notify bound views.
 */
package mx.dalnetix.mobile.model.salud.refund;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;

import mx.dalnetix.mobile.model.common.LocalFile;

public final class BankData extends BaseObservable {

    public String getAccountNumber() {
        return accountNumber;
    }

    private String accountNumber;

    public String getBankName() {
        return bankName;
    }

    private String bankName;

    public String getClabe() {
        return clabe;
    }

    private String clabe;

    public ArrayList<LocalFile> getImages() {
        return images;
    }

    private ArrayList<LocalFile> images;

    public String getRfc() {
        return rfc;
    }

    private String rfc;

    public BankData() {}

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
        // Notifies data-binding observers so that bound views re-read this value; setters without
        // this call leave views showing the old value until something else refreshes them.
        this.notifyPropertyChanged(5);
    }

    public void setClabe(String clabe) {
        this.clabe = clabe;
    }

    public void setImages(ArrayList<LocalFile> images) {
        this.images = images;
        this.notifyPropertyChanged(14);
    }

    public void setRfc(String rfc) {
        this.rfc = rfc;
    }

}
