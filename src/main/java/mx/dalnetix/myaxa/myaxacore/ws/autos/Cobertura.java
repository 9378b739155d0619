package mx.dalnetix.myaxa.myaxacore.ws.autos;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Esta clase almacena la información de una cobertura
 */
public class Cobertura implements Serializable, Parcelable {

    /**
     * Deducible de la cobertura
     */
    protected String deducible;

    /**
     * Detalle de la cobertura
     */
    protected String detalle;

    /**
     * Clave de la cobertura
     */
    protected BigInteger id;

    /**
     * Límite de exposición de la cobertura
     */
    protected BigDecimal limiteExposicion;

    /**
     * Límite de incidencia de la cobertura
     */
    protected BigDecimal limiteIncidente;

    /**
     * Suma asegurada de la cobertura
     */
    protected BigDecimal sumaAsegurada;

    /**
     * Tipo de deducible
     */
    protected BigInteger tipoDeducible;

    public Cobertura() {
    }

    /**
     * Regresa el deducible de la cobertura
     * @return Cadena con el deducible
     */
    public String getDeducible() {
        return deducible;
    }

    /**
     * Regresa el detalle de la cobertura
     * @return Cadena con el detalle
     */
    public String getDetalle() {
        return detalle;
    }

    /**
     * Regresa la clave de la cobertura
     * @return Número con la clave
     */
    public BigInteger getId() {
        return id;
    }

    /**
     * Regresa el límite de exposición de la cobertura
     * @return Número con el límite de exposición
     */
    public BigDecimal getLimiteExposicion() {
        return limiteExposicion;
    }

    /**
     * Regresa el límite de incidencia de la cobertura
     * @return Número con el límite de incidencia
     */
    public BigDecimal getLimiteIncidente() {
        return limiteIncidente;
    }

    /**
     * Regresa la suma asegurada de la cobertura
     * @return Número con la suma asegurada
     */
    public BigDecimal getSumaAsegurada() {
        return sumaAsegurada;
    }

    /**
     * Regresa el tipo de deducible de la cobertura
     * @return Número con el tipo de deducible
     */
    public BigInteger getTipoDeducible() {
        return tipoDeducible;
    }

    public void setDeducible(String deducible) {
        this.deducible = deducible;
    }

    public void setDetalle(String detalle) {
        this.detalle = detalle;
    }

    public void setId(BigInteger id) {
        this.id = id;
    }

    public void setLimiteExposicion(BigDecimal limiteExposicion) {
        this.limiteExposicion = limiteExposicion;
    }

    public void setLimiteIncidente(BigDecimal limiteIncidente) {
        this.limiteIncidente = limiteIncidente;
    }

    public void setSumaAsegurada(BigDecimal sumaAsegurada) {
        this.sumaAsegurada = sumaAsegurada;
    }

    public void setTipoDeducible(BigInteger tipoDeducible) {
        this.tipoDeducible = tipoDeducible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deducible);
        // Numeric fields travel as strings, with a null string for null. BigDecimal.toString keeps
        // the scale, so 1500.00 comes back as 1500.00.
        dest.writeString(this.tipoDeducible == null ? null : this.tipoDeducible.toString());
        dest.writeString(this.detalle);
        dest.writeString(this.id == null ? null : this.id.toString());
        dest.writeString(this.limiteExposicion == null ? null : this.limiteExposicion.toString());
        dest.writeString(this.limiteIncidente == null ? null : this.limiteIncidente.toString());
        dest.writeString(this.sumaAsegurada == null ? null : this.sumaAsegurada.toString());
    }

    protected Cobertura(Parcel in) {
        this.deducible = in.readString();
        // Each numeric value is parsed inside its own try, so an unparseable string makes only
        // that field null while later fields are still read.
        String tmpTipoDeducible = in.readString();
        try {
            this.tipoDeducible = tmpTipoDeducible == null ? null : new BigInteger(tmpTipoDeducible);
        } catch (NumberFormatException e) {
            this.tipoDeducible = null;
        }
        this.detalle = in.readString();
        String tmpId = in.readString();
        try {
            this.id = tmpId == null ? null : new BigInteger(tmpId);
        } catch (NumberFormatException e) {
            this.id = null;
        }
        String tmpLimiteExposicion = in.readString();
        // A value written in exponent form, such as "1E+3", is still accepted by the BigDecimal
        // constructor.
        try {
            this.limiteExposicion = tmpLimiteExposicion == null ? null : new BigDecimal(tmpLimiteExposicion);
        } catch (NumberFormatException e) {
            this.limiteExposicion = null;
        }
        String tmpLimiteIncidente = in.readString();
        try {
            this.limiteIncidente = tmpLimiteIncidente == null ? null : new BigDecimal(tmpLimiteIncidente);
        } catch (NumberFormatException e) {
            this.limiteIncidente = null;
        }
        String tmpSumaAsegurada = in.readString();
        try {
            this.sumaAsegurada = tmpSumaAsegurada == null ? null : new BigDecimal(tmpSumaAsegurada);
        } catch (NumberFormatException e) {
            this.sumaAsegurada = null;
        }
    }

    public static final Creator<Cobertura> CREATOR = new Creator<Cobertura>() {
        @Override
        public Cobertura createFromParcel(Parcel source) {
            return new Cobertura(source);
        }

        @Override
        public Cobertura[] newArray(int size) {
            return new Cobertura[size];
        }
    };
}
