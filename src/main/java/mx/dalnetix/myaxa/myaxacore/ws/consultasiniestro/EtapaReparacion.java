/*
 * Holds a description, a porcentaje and an id, keeping the two numbers as nullable Integer
 * objects, and flattens them into a Parcel. Parcel cannot write a null int, so each Integer is
 * preceded by a flag byte: 0 means null and 1 means a value follows. The constructor below reads
 * the same flags in the same order.
 */
package mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro;

import android.os.Parcel;
import android.os.Parcelable;

public class EtapaReparacion implements Parcelable {

    protected String descripcion;
    protected Integer porcentaje;
    protected Integer id;

    public EtapaReparacion() {
    }

    public String getDescripcion() {
        return descripcion;
    }

    public Integer getId() {
        return id;
    }

    public Integer getPorcentaje() {
        return porcentaje;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPorcentaje(Integer porcentaje) {
        this.porcentaje = porcentaje;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(descripcion);
        // Example: porcentaje 40 writes byte 1 and then int 40, while null writes only byte 0, so
        // no int takes up a slot.
        if (porcentaje == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(porcentaje);
        }
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
    }

    public static final Creator<EtapaReparacion> CREATOR = new Creator<EtapaReparacion>() {
        @Override
        public EtapaReparacion createFromParcel(Parcel in) {
            return new EtapaReparacion(in);
        }

        @Override
        public EtapaReparacion[] newArray(int size) {
            return new EtapaReparacion[size];
        }
    };

    protected EtapaReparacion(Parcel in) {
        descripcion = in.readString();
        // The flag byte decides whether an int follows. Reading the int every time would misalign
        // every later read, starting with the id's flag.
        if (in.readByte() == 0) {
            porcentaje = null;
        } else {
            porcentaje = in.readInt();
        }
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
    }
}
