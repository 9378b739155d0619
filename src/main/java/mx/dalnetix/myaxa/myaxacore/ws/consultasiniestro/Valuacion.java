/*
 * Holds the data of one vehicle repair valuation: a workshop contact, a list of repair stages,
 * several optional timestamps and a re-entry flag. It is a Parcelable, so writeToParcel flattens
 * every field into an Android Parcel and the protected Parcel constructor reads them back. The two
 * methods depend on a shared field order, and each nullable value is preceded by a marker byte
 * that says whether a value follows.
 */
package mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Valuacion implements Parcelable {

    protected Contacto agenciaTaller;
    /**
     * Declared as ArrayList rather than List because createTypedArrayList returns an ArrayList,
     * which can be stored here without a cast.
     */
    protected ArrayList<EtapaReparacion> etapasReparacions;
    protected Long fechaEntrega;
    protected Long fechaIngreso;
    protected Long fechaPromesa;
    protected Long fechaValuacion;
    protected Long fechaTermino;
    protected Boolean reingreso;
    protected Long fechaAsigancion;
    protected Long fechaRefacciones;

    /**
     * Creates an empty valuation with all fields null, to be filled through the setters.
     */
    public Valuacion() {
    }

    public Contacto getAgenciaTaller() {
        return agenciaTaller;
    }

    /**
     * Returns the list itself, not a copy, so changes made by the caller show up in this
     * valuation.
     */
    public ArrayList<EtapaReparacion> getEtapasReparacions() {
        return etapasReparacions;
    }

    public Long getFechaAsigancion() {
        return fechaAsigancion;
    }

    public Long getFechaEntrega() {
        return fechaEntrega;
    }

    public Long getFechaIngreso() {
        return fechaIngreso;
    }

    public Long getFechaPromesa() {
        return fechaPromesa;
    }

    public Long getFechaRefacciones() {
        return fechaRefacciones;
    }

    public Long getFechaTermino() {
        return fechaTermino;
    }

    public Long getFechaValuacion() {
        return fechaValuacion;
    }

    public Boolean getReingreso() {
        return reingreso;
    }

    public void setAgenciaTaller(Contacto agenciaTaller) {
        this.agenciaTaller = agenciaTaller;
    }

    public void setEtapasReparacions(ArrayList<EtapaReparacion> etapasReparacions) {
        this.etapasReparacions = etapasReparacions;
    }

    public void setFechaAsigancion(Long fechaAsigancion) {
        this.fechaAsigancion = fechaAsigancion;
    }

    public void setFechaEntrega(Long fechaEntrega) {
        this.fechaEntrega = fechaEntrega;
    }

    public void setFechaIngreso(Long fechaIngreso) {
        this.fechaIngreso = fechaIngreso;
    }

    public void setFechaPromesa(Long fechaPromesa) {
        this.fechaPromesa = fechaPromesa;
    }

    public void setFechaRefacciones(Long fechaRefacciones) {
        this.fechaRefacciones = fechaRefacciones;
    }

    public void setFechaTermino(Long fechaTermino) {
        this.fechaTermino = fechaTermino;
    }

    public void setFechaValuacion(Long fechaValuacion) {
        this.fechaValuacion = fechaValuacion;
    }

    public void setReingreso(Boolean reingreso) {
        this.reingreso = reingreso;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is agenciaTaller, the stage list, five timestamps, reingreso, then two more
     * timestamps. The constructor reads in that exact sequence, so any change must be made on both
     * sides.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.agenciaTaller, flags);
        dest.writeTypedList(this.etapasReparacions);
        // Each nullable timestamp writes byte 0 when null, or byte 1 followed by the long, so a
        // null date takes one byte and a set one takes nine.
        if (this.fechaEntrega == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.fechaEntrega);
        }
        if (this.fechaIngreso == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.fechaIngreso);
        }
        if (this.fechaPromesa == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.fechaPromesa);
        }
        if (this.fechaValuacion == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.fechaValuacion);
        }
        if (this.fechaTermino == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.fechaTermino);
        }
        // Nullable Boolean as a byte: 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (this.reingreso == null ? 0 : this.reingreso ? 1 : 2));
        // These two timestamps come after reingreso, not with the other dates; the reader follows
        // the same position.
        if (this.fechaAsigancion == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.fechaAsigancion);
        }
        if (this.fechaRefacciones == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.fechaRefacciones);
        }
    }

    /**
     * Reads back in the order writeToParcel used, consuming a marker byte before each optional
     * timestamp and the three-state byte for reingreso.
     */
    protected Valuacion(Parcel in) {
        this.agenciaTaller = in.readParcelable(Contacto.class.getClassLoader());
        // A list written as null comes back as null, and the stage type's own CREATOR rebuilds
        // each element.
        this.etapasReparacions = in.createTypedArrayList(EtapaReparacion.CREATOR);
        if (in.readByte() == 0) {
            this.fechaEntrega = null;
        } else {
            this.fechaEntrega = in.readLong();
        }
        if (in.readByte() == 0) {
            this.fechaIngreso = null;
        } else {
            this.fechaIngreso = in.readLong();
        }
        if (in.readByte() == 0) {
            this.fechaPromesa = null;
        } else {
            this.fechaPromesa = in.readLong();
        }
        if (in.readByte() == 0) {
            this.fechaValuacion = null;
        } else {
            this.fechaValuacion = in.readLong();
        }
        if (in.readByte() == 0) {
            this.fechaTermino = null;
        } else {
            this.fechaTermino = in.readLong();
        }
        // Byte 0 restores null, byte 1 gives true, and any other value, such as the 2 written for
        // false, gives false.
        byte tmpReingreso = in.readByte();
        this.reingreso = tmpReingreso == 0 ? null : tmpReingreso == 1;
        if (in.readByte() == 0) {
            this.fechaAsigancion = null;
        } else {
            this.fechaAsigancion = in.readLong();
        }
        if (in.readByte() == 0) {
            this.fechaRefacciones = null;
        } else {
            this.fechaRefacciones = in.readLong();
        }
    }

    /**
     * Parcel uses this static field, found by the name CREATOR, to build a Valuacion from a parcel
     * or to allocate an array of them.
     */
    public static final Parcelable.Creator<Valuacion> CREATOR = new Parcelable.Creator<Valuacion>() {
        @Override
        public Valuacion createFromParcel(Parcel source) {
            return new Valuacion(source);
        }

        @Override
        public Valuacion[] newArray(int size) {
            return new Valuacion[size];
        }
    };
}
