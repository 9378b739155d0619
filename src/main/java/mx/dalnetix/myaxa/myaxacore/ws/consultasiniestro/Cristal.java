/*
 * Holds a record with tipoCristal, costoCristal, deductible percentage, deductible amount,
 * cobrarDeducible and a proveedor Contacto, and moves it through an Android Parcel. Callers can
 * fill it field by field through the public no-argument constructor and the setters. The CREATOR
 * and the protected Parcel constructor rebuild it from what writeToParcel produced. Amounts and
 * the charge flag stay as text, so this class does no number parsing or validation.
 */
package mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro;

import android.os.Parcel;
import android.os.Parcelable;

public class Cristal implements Parcelable {

    protected String tipoCristal;
    protected String costoCristal;
    protected String porcentajeDeducible;
    protected String deducible;
    protected String cobrarDeducible;
    protected Contacto proveedor;

    public Cristal() {
    }

    public String getCobrarDeducible() {
        return cobrarDeducible;
    }

    public String getCostoCristal() {
        return costoCristal;
    }

    public String getDeducible() {
        return deducible;
    }

    public String getPorcentajeDeducible() {
        return porcentajeDeducible;
    }

    public Contacto getProveedor() {
        return proveedor;
    }

    public String getTipoCristal() {
        return tipoCristal;
    }

    public void setCobrarDeducible(String cobrarDeducible) {
        this.cobrarDeducible = cobrarDeducible;
    }

    public void setCostoCristal(String costoCristal) {
        this.costoCristal = costoCristal;
    }

    public void setDeducible(String deducible) {
        this.deducible = deducible;
    }

    public void setPorcentajeDeducible(String porcentajeDeducible) {
        this.porcentajeDeducible = porcentajeDeducible;
    }

    public void setProveedor(Contacto proveedor) {
        this.proveedor = proveedor;
    }

    public void setTipoCristal(String tipoCristal) {
        this.tipoCristal = tipoCristal;
    }

    public static final Creator<Cristal> CREATOR = new Creator<Cristal>() {
        @Override
        public Cristal createFromParcel(Parcel in) {
            return new Cristal(in);
        }

        @Override
        public Cristal[] newArray(int size) {
            return new Cristal[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the five strings and then the proveedor in a fixed order. The Parcel constructor
     * below reads them back in exactly this order, so adding or moving a field means changing both
     * methods together. writeParcelable also accepts a null proveedor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tipoCristal);
        dest.writeString(costoCristal);
        dest.writeString(porcentajeDeducible);
        dest.writeString(deducible);
        dest.writeString(cobrarDeducible);
        dest.writeParcelable(proveedor, flags);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. A proveedor that was written as null
     * is restored as null.
     */
    protected Cristal(Parcel in) {
        tipoCristal = in.readString();
        costoCristal = in.readString();
        porcentajeDeducible = in.readString();
        deducible = in.readString();
        cobrarDeducible = in.readString();
        proveedor = in.readParcelable(Contacto.class.getClassLoader());
    }
}
