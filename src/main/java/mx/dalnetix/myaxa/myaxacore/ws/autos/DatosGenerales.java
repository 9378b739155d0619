/*
 * Holds a flat record of descriptive strings, boxed integers and BigInteger values, and carries it
 * across a Parcel or through Java serialization. The getters and setters only store and return the
 * values without checking them, so any field may be null. writeToParcel and the Parcel constructor
 * form a fixed sequence of strings and flagged integers. Both must list the same fields in the
 * same order, because a Parcel is read by position and a mismatch misaligns everything after it.
 */
package mx.dalnetix.myaxa.myaxacore.ws.autos;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.math.BigInteger;

public class DatosGenerales implements Serializable, Parcelable
{
    protected String clase;

    /**
     * The field is boxed so that null can mean absent, and the parcel code keeps that distinction
     * with a presence flag.
     */
    protected Integer color;

    protected Integer inciso;

    protected String marca;

    protected String noMotor;

    protected String noSerie;

    protected String placas;

    protected String submarca;

    protected String tipoVehiculo;

    protected BigInteger idMarca;

    protected BigInteger idTipoVehiculo;

    protected BigInteger idSubmarca;

    protected BigInteger idClase;

    protected BigInteger modelo;

    public DatosGenerales(){

    }

    public String getClase()
    {
        return clase;
    }

    public Integer getColor()
    {
        return color;
    }

    public BigInteger getIdClase()
    {
        return idClase;
    }

    public BigInteger getIdMarca()
    {
        return idMarca;
    }

    public BigInteger getIdSubmarca()
    {
        return idSubmarca;
    }

    public BigInteger getIdTipoVehiculo()
    {
        return idTipoVehiculo;
    }

    public Integer getInciso()
    {
        return inciso;
    }

    public String getMarca()
    {
        return marca;
    }

    public BigInteger getModelo()
    {
        return modelo;
    }

    public String getNoMotor()
    {
        return noMotor;
    }

    public String getNoSerie()
    {
        return noSerie;
    }

    public String getPlacas()
    {
        return placas;
    }

    public String getSubmarca()
    {
        return submarca;
    }

    public String getTipoVehiculo()
    {
        return tipoVehiculo;
    }

    public void setClase(String clase)
    {
        this.clase = clase;
    }

    public void setColor(Integer color)
    {
        this.color = color;
    }

    public void setIdClase(BigInteger idClase)
    {
        this.idClase = idClase;
    }

    public void setIdMarca(BigInteger idMarca)
    {
        this.idMarca = idMarca;
    }

    public void setIdSubmarca(BigInteger idSubmarca)
    {
        this.idSubmarca = idSubmarca;
    }

    public void setIdTipoVehiculo(BigInteger idTipoVehiculo)
    {
        this.idTipoVehiculo = idTipoVehiculo;
    }

    public void setInciso(Integer inciso)
    {
        this.inciso = inciso;
    }

    public void setMarca(String marca)
    {
        this.marca = marca;
    }

    public void setModelo(BigInteger modelo)
    {
        this.modelo = modelo;
    }

    public void setNoMotor(String noMotor)
    {
        this.noMotor = noMotor;
    }

    public void setNoSerie(String noSerie)
    {
        this.noSerie = noSerie;
    }

    public void setPlacas(String placas)
    {
        this.placas = placas;
    }

    public void setSubmarca(String submarca)
    {
        this.submarca = submarca;
    }

    public void setTipoVehiculo(String tipoVehiculo)
    {
        this.tipoVehiculo = tipoVehiculo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.clase);
        // A nullable Integer cannot go straight to writeInt, so a presence byte comes first. A
        // null color writes only 0, while a color of 5 writes 1 and then 5.
        if (this.color == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.color);
        }
        // inciso uses the same flag scheme, so the reader must consume the flag before it decides
        // whether an int follows.
        if (this.inciso == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.inciso);
        }
        // The remaining strings follow in this fixed sequence. writeString handles null on its
        // own, so these need no flag.
        dest.writeString(this.marca);
        dest.writeString(this.noMotor);
        dest.writeString(this.noSerie);
        dest.writeString(this.placas);
        dest.writeString(this.submarca);
        dest.writeString(this.tipoVehiculo);
    }

    protected DatosGenerales(Parcel in) {
        this.clase = in.readString();
        // Reads the flag written for color. A 0 leaves color null and reads no int, so the next
        // byte is inciso's flag; any other value means an int follows.
        if (in.readByte() == 0) {
            this.color = null;
        } else {
            this.color = in.readInt();
        }
        if (in.readByte() == 0) {
            this.inciso = null;
        } else {
            this.inciso = in.readInt();
        }
        // These reads must mirror the writes from marca through tipoVehiculo, one for one.
        this.marca = in.readString();
        this.noMotor = in.readString();
        this.noSerie = in.readString();
        this.placas = in.readString();
        this.submarca = in.readString();
        this.tipoVehiculo = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<DatosGenerales> CREATOR = new Creator<DatosGenerales>() {
        @Override
        public DatosGenerales createFromParcel(Parcel source) {
            return new DatosGenerales(source);
        }

        @Override
        public DatosGenerales[] newArray(int size) {
            return new DatosGenerales[size];
        }
    };
}
