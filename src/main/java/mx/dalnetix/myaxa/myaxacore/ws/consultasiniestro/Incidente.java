/*
 * Describes an incident with a descripcion, a tipo, an afectado and a list of Pago entries, and
 * makes it parcelable so it can be passed between Android components. Its protected Parcel
 * constructor and writeToParcel are also reused by the subclass PropiedadIncidente, which calls
 * them first and then handles its own field. The order of the four fields here therefore fixes the
 * start of that subclass's parcel layout.
 */
package mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Incidente implements Parcelable {

    protected String descripcion;

    protected String tipo;

    protected String afectado;

    protected ArrayList<Pago> pagos;

    public Incidente() {
    }

    public String getAfectado() {
        return afectado;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public ArrayList<Pago> getPagos() {
        return pagos;
    }

    public String getTipo() {
        return tipo;
    }

    public void setAfectado(String afectado) {
        this.afectado = afectado;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setPagos(ArrayList<Pago> pagos) {
        this.pagos = pagos;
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
        dest.writeString(descripcion);
        dest.writeString(tipo);
        dest.writeString(afectado);
        // writeTypedList flattens each Pago through its own writeToParcel without recording a
        // class name. For that reason the constructor must read them back with
        // createTypedArrayList and Pago.CREATOR.
        dest.writeTypedList(pagos);
    }

    public static final Creator<Incidente> CREATOR = new Creator<Incidente>() {
        @Override
        public Incidente createFromParcel(Parcel in) {
            return new Incidente(in);
        }

        @Override
        public Incidente[] newArray(int size) {
            return new Incidente[size];
        }
    };

    protected Incidente(Parcel in) {
        descripcion = in.readString();
        tipo = in.readString();
        afectado = in.readString();
        pagos = in.createTypedArrayList(Pago.CREATOR);
    }
}
