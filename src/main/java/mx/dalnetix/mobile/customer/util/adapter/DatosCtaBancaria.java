/*
 * Holds a bank account's rfc, bank, clabe, branch and photo documents as a Parcelable, written and
 * read in the same field order. The Parcel constructor sets empty defaults before it reads. equals
 * and hashCode ignore listaFotos, and of the compared fields only sucursal is handled in a
 * null-tolerant way.
 */
package mx.dalnetix.mobile.customer.util.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DatosCtaBancaria implements Parcelable {
    protected DatosCtaBancaria(Parcel in) {
        // Defaults first, so listaFotos is a list before the typed read replaces it.
        inicializar();

        // Order must match writeToParcel: four strings, then the photo list.
        rfc = in.readString();
        banco = in.readString();
        clabe = in.readString();
        sucursal = in.readString();
        listaFotos = in.createTypedArrayList(DocumentoEnt.CREATOR);
    }

    public static final Creator<DatosCtaBancaria> CREATOR = new Creator<DatosCtaBancaria>() {
        @Override
        public DatosCtaBancaria createFromParcel(Parcel in) {
            return new DatosCtaBancaria(in);
        }

        @Override
        public DatosCtaBancaria[] newArray(int size) {
            return new DatosCtaBancaria[size];
        }
    };

    private void inicializar() {
        rfc = "";
        banco = "";
        clabe = "";
        sucursal = "";
        listaFotos = new ArrayList<>();
    }

    private String rfc;
    private String banco;
    private String clabe;
    private String sucursal;
    private ArrayList<DocumentoEnt> listaFotos;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DatosCtaBancaria that = (DatosCtaBancaria) o;

        if (!rfc.equals(that.rfc)) return false;
        if (!banco.equals(that.banco)) return false;
        if (!clabe.equals(that.clabe)) return false;
        // Two null branches count as equal; hashCode gives 0 for a null branch, so equal objects
        // still hash alike.
        return sucursal != null ? sucursal.equals(that.sucursal) : that.sucursal == null;
    }

    @Override
    public int hashCode() {
        int result = rfc.hashCode();
        result = 31 * result + banco.hashCode();
        result = 31 * result + clabe.hashCode();
        result = 31 * result + (sucursal != null ? sucursal.hashCode() : 0);
        return result;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rfc);
        dest.writeString(banco);
        dest.writeString(clabe);
        dest.writeString(sucursal);
        dest.writeTypedList(listaFotos);
    }
}
