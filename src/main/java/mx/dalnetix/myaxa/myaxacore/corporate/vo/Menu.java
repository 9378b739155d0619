/*
 * A menu is a type string plus an ordered list of Opcion entries, parcelled as the type followed
 * by the typed list.
 */
package mx.dalnetix.myaxa.myaxacore.corporate.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Menu implements Parcelable {
    private String       tipo;
    private List<Opcion> opciones;

    public Menu() {
    }

    public List<Opcion> getOpciones() {
        return opciones;
    }

    public String getTipo() {
        return tipo;
    }

    public void setOpciones(List<Opcion> opciones) {
        this.opciones = opciones;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tipo);
        // writeTypedList runs each Opcion's own writeToParcel without writing class names, so the
        // reader must supply Opcion.CREATOR; list order is kept, and a null list comes back as
        // null.
        dest.writeTypedList(this.opciones);
    }

    protected Menu(Parcel in) {
        this.tipo = in.readString();
        this.opciones = in.createTypedArrayList(Opcion.CREATOR);
    }

    public static final Parcelable.Creator<Menu> CREATOR = new Parcelable.Creator<Menu>() {
        @Override
        public Menu createFromParcel(Parcel source) {return new Menu(source);}

        @Override
        public Menu[] newArray(int size) {return new Menu[size];}
    };
}
