/*
 * Holds policy data, namely an inciso number, tipoPoliza, numeroPoliza, a cliente and a
 * beneficiarioPreferente Contacto and a subramo, and moves it through an Android Parcel. Parcel
 * has no BigInteger support, so inciso travels as its decimal string and is parsed back on read.
 * The remaining fields are strings or nested Parcelables, written and read in the same fixed
 * order.
 */
package mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigInteger;

public class Poliza implements Parcelable {


    protected BigInteger inciso;

    protected String tipoPoliza;

    protected String numeroPoliza;

    protected Contacto cliente;

    protected Contacto beneficiarioPreferente;

    protected String subramo;

    public Poliza() {
    }

    public Contacto getBeneficiarioPreferente() {
        return beneficiarioPreferente;
    }

    public Contacto getCliente() {
        return cliente;
    }

    public BigInteger getInciso() {
        return inciso;
    }

    public String getNumeroPoliza() {
        return numeroPoliza;
    }

    public String getSubramo() {
        return subramo;
    }

    public String getTipoPoliza() {
        return tipoPoliza;
    }

    public void setBeneficiarioPreferente(Contacto beneficiarioPreferente) {
        this.beneficiarioPreferente = beneficiarioPreferente;
    }

    public void setCliente(Contacto cliente) {
        this.cliente = cliente;
    }

    public void setInciso(BigInteger inciso) {
        this.inciso = inciso;
    }

    public void setNumeroPoliza(String numeroPoliza) {
        this.numeroPoliza = numeroPoliza;
    }

    public void setSubramo(String subramo) {
        this.subramo = subramo;
    }

    public void setTipoPoliza(String tipoPoliza) {
        this.tipoPoliza = tipoPoliza;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null inciso is written as a null string. For example, inciso 12345 becomes the string
        // "12345", and the reader turns a null string back into null.
        dest.writeString(this.inciso == null ? null :this.inciso.toString());
        dest.writeString(tipoPoliza);
        dest.writeString(numeroPoliza);
        dest.writeParcelable(cliente, flags);
        dest.writeParcelable(beneficiarioPreferente, flags);
        dest.writeString(subramo);
    }

    public static final Creator<Poliza> CREATOR = new Creator<Poliza>() {
        @Override
        public Poliza createFromParcel(Parcel in) {
            return new Poliza(in);
        }

        @Override
        public Poliza[] newArray(int size) {
            return new Poliza[size];
        }
    };

    protected Poliza(Parcel in) {
        // A string that is not a valid integer makes the BigInteger constructor throw
        // NumberFormatException. Catching it lets the read continue with inciso set to null.
        // readString has already consumed the value before parsing, so the later fields still
        // start at the right position.
        try {
            String input = in.readString();
            inciso = (input == null ? null :new BigInteger(input));
        } catch (NumberFormatException exc) {
            inciso =  null;
        }

        tipoPoliza = in.readString();
        numeroPoliza = in.readString();
        cliente = in.readParcelable(Contacto.class.getClassLoader());
        beneficiarioPreferente = in.readParcelable(Contacto.class.getClassLoader());
        subramo = in.readString();
    }
}
