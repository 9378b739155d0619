/*
 * Holds one endorsement record made of text fields and four nullable Long values, passed through a
 * Parcel or through Java serialization. writeToParcel writes the fields in declaration order, with
 * each Long behind a presence byte, and the protected Parcel constructor, reached through CREATOR,
 * reads them back in the same order. Endosos rebuilds its list of these through Endoso.CREATOR, so
 * any change to this layout also changes what a parcelled Endosos holds.
 */
package mx.dalnetix.myaxa.myaxacore.ws.autos;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Endoso implements Serializable, Parcelable {

    protected String descripcion;
    protected String estatusEndoso;
    /**
     * Each Long field may be null, and none is checked against another, so values are stored
     * exactly as given.
     */
    protected Long fechaEfectiva;
    protected Long finVigencia;
    protected Long inicioVigencia;
    protected String numeroEndoso;
    protected String tipoMovimiento;
    protected Long ultimaFechaPago;

    /**
     * Every field starts null.
     */
    public Endoso() {
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getEstatusEndoso() {
        return estatusEndoso;
    }

    public Long getFechaEfectiva() {
        return fechaEfectiva;
    }

    public Long getFinVigencia() {
        return finVigencia;
    }

    public Long getInicioVigencia() {
        return inicioVigencia;
    }

    public String getNumeroEndoso() {
        return numeroEndoso;
    }

    public String getTipoMovimiento() {
        return tipoMovimiento;
    }

    public Long getUltimaFechaPago() {
        return ultimaFechaPago;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setEstatusEndoso(String estatusEndoso) {
        this.estatusEndoso = estatusEndoso;
    }

    public void setFechaEfectiva(Long fechaEfectiva) {
        this.fechaEfectiva = fechaEfectiva;
    }

    public void setFinVigencia(Long finVigencia) {
        this.finVigencia = finVigencia;
    }

    public void setInicioVigencia(Long inicioVigencia) {
        this.inicioVigencia = inicioVigencia;
    }

    public void setNumeroEndoso(String numeroEndoso) {
        this.numeroEndoso = numeroEndoso;
    }

    public void setTipoMovimiento(String tipoMovimiento) {
        this.tipoMovimiento = tipoMovimiento;
    }

    public void setUltimaFechaPago(Long ultimaFechaPago) {
        this.ultimaFechaPago = ultimaFechaPago;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written directly, since writeString keeps null.
        dest.writeString(descripcion);
        dest.writeString(estatusEndoso);
        // Byte 0 marks null with nothing after it; byte 1 is followed by the long. This lets the
        // reader know whether to read a long at all.
        if (fechaEfectiva == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(fechaEfectiva);
        }
        if (finVigencia == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(finVigencia);
        }
        if (inicioVigencia == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(inicioVigencia);
        }
        dest.writeString(numeroEndoso);
        dest.writeString(tipoMovimiento);
        // ultimaFechaPago is written last; any field added later must be appended after it, both
        // here and in the constructor.
        if (ultimaFechaPago == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(ultimaFechaPago);
        }
    }

    /**
     * Mirrors writeToParcel step by step; reading a long where a presence byte of 0 was written
     * would shift every later field.
     */
    protected Endoso(Parcel in) {
        descripcion = in.readString();
        estatusEndoso = in.readString();
        if (in.readByte() == 0) {
            fechaEfectiva = null;
        } else {
            fechaEfectiva = in.readLong();
        }
        if (in.readByte() == 0) {
            finVigencia = null;
        } else {
            finVigencia = in.readLong();
        }
        if (in.readByte() == 0) {
            inicioVigencia = null;
        } else {
            inicioVigencia = in.readLong();
        }
        numeroEndoso = in.readString();
        tipoMovimiento = in.readString();
        if (in.readByte() == 0) {
            ultimaFechaPago = null;
        } else {
            ultimaFechaPago = in.readLong();
        }
    }

    /**
     * Parcelable needs this CREATOR; Endosos also passes it to createTypedArrayList to rebuild
     * each element, and newArray returns null-filled slots.
     */
    public static final Creator<Endoso> CREATOR = new Creator<Endoso>() {
        @Override
        public Endoso createFromParcel(Parcel in) {
            return new Endoso(in);
        }

        @Override
        public Endoso[] newArray(int size) {
            return new Endoso[size];
        }
    };
}
