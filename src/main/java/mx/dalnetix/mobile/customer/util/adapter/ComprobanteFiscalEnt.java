/*
 * Carries one fiscal receipt's rfcEmisor, invoice number, provider type, amount and photo
 * documents between Android components as a Parcel. writeToParcel and the Parcel constructor use
 * the same field order, and the constructor sets empty defaults before reading. Equality and
 * hashing use the four scalar fields only, so receipts that differ only in their photos are equal.
 */
package mx.dalnetix.mobile.customer.util.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ComprobanteFiscalEnt implements Parcelable {
    protected ComprobanteFiscalEnt(Parcel in) {
        // Defaults come first, so every field holds a value before the reads; each read then
        // replaces its default.
        inicializar();

        // Reads must match writeToParcel exactly: three strings, a double, then the photo list.
        // Changing one side alone shifts every later field.
        rfcEmisor = in.readString();
        numeroFactura = in.readString();
        tipoPrestador = in.readString();
        monto = in.readDouble();
        listaFotos = in.createTypedArrayList(DocumentoEnt.CREATOR);
    }

    public static final Creator<ComprobanteFiscalEnt> CREATOR = new Creator<ComprobanteFiscalEnt>() {
        @Override
        public ComprobanteFiscalEnt createFromParcel(Parcel in) {
            return new ComprobanteFiscalEnt(in);
        }

        @Override
        public ComprobanteFiscalEnt[] newArray(int size) {
            return new ComprobanteFiscalEnt[size];
        }
    };

    private void inicializar() {
        rfcEmisor = "";
        numeroFactura = "";
        tipoPrestador = "";
        monto = 0;
        listaFotos = new ArrayList<>();
    }

    private String rfcEmisor;
    private String numeroFactura;
    private String tipoPrestador;
    private double monto;
    private ArrayList<DocumentoEnt> listaFotos;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ComprobanteFiscalEnt that = (ComprobanteFiscalEnt) o;

        // Double.compare treats two NaN amounts as equal and 0.0 and -0.0 as different, which
        // matches doubleToLongBits in hashCode.
        if (Double.compare(that.monto, monto) != 0) return false;
        if (!rfcEmisor.equals(that.rfcEmisor)) return false;
        if (!numeroFactura.equals(that.numeroFactura)) return false;
        return tipoPrestador.equals(that.tipoPrestador);
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = rfcEmisor.hashCode();
        result = 31 * result + numeroFactura.hashCode();
        result = 31 * result + tipoPrestador.hashCode();
        temp = Double.doubleToLongBits(monto);
        // Folds the 64-bit pattern of monto into an int by XOR of its high and low halves.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rfcEmisor);
        dest.writeString(numeroFactura);
        dest.writeString(tipoPrestador);
        dest.writeDouble(monto);
        dest.writeTypedList(listaFotos);
    }
}
