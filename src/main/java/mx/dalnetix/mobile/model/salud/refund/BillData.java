/*
 * Describes one bill submitted for a refund and shows it as a list row. It holds the original
 * amount, the amount in Mexican pesos, the bill number, provider type, RFC and image files. The
 * row label is fixed, the description formats the peso amount, and the original amount serves as
 * the row id. Only the images and provider type setters notify data-binding observers.
 */
package mx.dalnetix.mobile.model.salud.refund;

import androidx.databinding.BaseObservable;

import java.text.DecimalFormat;
import java.util.ArrayList;

import mx.dalnetix.mobile.model.common.ListElement;
import mx.dalnetix.mobile.model.common.LocalFile;

public final class BillData extends BaseObservable implements ListElement {

    public Double getAmount() {
        return amount;
    }

    private Double amount;

    public Double getAmountMXN() {
        return amountMXN;
    }

    private Double amountMXN;

    public String getBillNumber() {
        return billNumber;
    }

    private String billNumber;

    public String getLabelText() {
        return "Factura";
    }

    public String getDescriptionText() {
        // Integer digits are optional and two decimals are fixed, so with comma grouping 1234.5
        // gives "$1,234.50" and 0.5 gives "$.50"; amountMXN must be set, since format cannot
        // handle null.
        DecimalFormat format = new DecimalFormat("$###,###,###.00");
        return "Factura, monto: " + format.format(this.amountMXN);
    }

    public String getElementId() {
        // Bills with equal amounts produce equal ids, and an unset amount produces the text
        // "null".
        return String.valueOf(this.amount);
    }

    public ArrayList<LocalFile> getImages() {
        return images;
    }

    private ArrayList<LocalFile> images;

    public String getProviderType() {
        return providerType;
    }

    private String providerType;

    public String getRfc() {
        return rfc;
    }

    private String rfc;

    public BillData() {}

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAmountMXN(Double amountMXN) {
        this.amountMXN = amountMXN;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public void setImages(ArrayList<LocalFile> images) {
        this.images = images;
        this.notifyPropertyChanged(14);
    }

    public void setProviderType(String providerType) {
        this.providerType = providerType;
        this.notifyPropertyChanged(21);
    }

    public void setRfc(String rfc) {
        this.rfc = rfc;
    }

}
