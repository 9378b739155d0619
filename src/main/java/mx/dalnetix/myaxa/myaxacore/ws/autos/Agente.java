package mx.dalnetix.myaxa.myaxacore.ws.autos;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * Esta clase almacena los resultados de una operación de tipo {@link Agente}
 */
public class Agente implements Serializable, Parcelable {

    /**
     * Apellido materno del agente
     */
    protected String apMaterno;

    /**
     * Apellido paterno del agente
     */
    protected String apPaterno;

    /**
     * Centro de costos del agente
     */
    protected BigInteger centroCostos;

    /**
     * Identificador del agente
     */
    protected BigInteger id;

    /**
     * Identificador de la dirección de ventas del agente
     */
    protected BigInteger idDireccionVentas;

    /**
     * Identificador de la subdirección de ventas del agente
     */
    protected BigInteger idSubdireccionVentas;

    /**
     * Nombre del agente
     */
    protected String nombre;

    /**
     * Segmentación del agente
     */
    protected String segmentacion;

    /**
     * Tipo de suscripción del agente
     */
    protected String suscripcion;

    /**
     * Territorial del agente
     */
    protected String territorial;

    /**
     * Zona del agente
     */
    protected String zona;

    /**
     * Tipo de persona
     */
    protected String tipoPersona;

    public Agente() {
    }

    /**
     * Regresa el apellido materno del agente
     * @return Cadena con el apellido materno del agente
     */
    public String getApMaterno() {
        return apMaterno;
    }

    /**
     * Regresa el apellido paterno del agente
     * @return Cadena con el apellido paterno del agente
     */
    public String getApPaterno() {
        return apPaterno;
    }

    /**
     * Regresa el centro de costos del agente
     * @return Número con el centro de costos del agente
     */
    public BigInteger getCentroCostos() {
        return centroCostos;
    }

    /**
     * Regresa el identificador del agente
     * @return Número con el identificador del agente
     */
    public BigInteger getId() {
        return id;
    }

    /**
     * Regresa el identificador de la dirección de ventas del agente
     * @return Número con el identificador de la dirección de ventas del agente
     */
    public BigInteger getIdDireccionVentas() {
        return idDireccionVentas;
    }

    /**
     * Regresa el identificador de la subdirección de ventas del agente
     * @return Número con el identificador de la subdirección de ventas del agente
     */
    public BigInteger getIdSubdireccionVentas() {
        return idSubdireccionVentas;
    }

    /**
     * Regresa el nombre del agente
     * @return Cadena con el nombre del agente
     */
    public String getNombre() {
        return nombre;
    }

    /**
     * Regresa la segmentación del agente
     * @return Cadena con la segmentación del agente
     */
    public String getSegmentacion() {
        return segmentacion;
    }

    /**
     * Regresa el tipo de suscripción del agente
     * @return Cadena con el tipo de suscripción del agente
     */
    public String getSuscripcion() {
        return suscripcion;
    }

    /**
     * Regresa el territorial del agente
     * @return Cadena con el territorial del agente
     */
    public String getTerritorial() {
        return territorial;
    }

    /**
     * Regresa el tipo de persona del agente
     * @return Cadena con el tipo de persona del agente
     */
    public String getTipoPersona() {
        return tipoPersona;
    }

    /**
     * Regresa la zona del agente
     * @return Cadena con la zona del agente
     */
    public String getZona() {
        return zona;
    }

    public void setApMaterno(String apMaterno) {
        this.apMaterno = apMaterno;
    }

    public void setApPaterno(String apPaterno) {
        this.apPaterno = apPaterno;
    }

    public void setCentroCostos(BigInteger centroCostos) {
        this.centroCostos = centroCostos;
    }

    public void setId(BigInteger id) {
        this.id = id;
    }

    public void setIdDireccionVentas(BigInteger idDireccionVentas) {
        this.idDireccionVentas = idDireccionVentas;
    }

    public void setIdSubdireccionVentas(BigInteger idSubdireccionVentas) {
        this.idSubdireccionVentas = idSubdireccionVentas;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setSegmentacion(String segmentacion) {
        this.segmentacion = segmentacion;
    }

    public void setSuscripcion(String suscripcion) {
        this.suscripcion = suscripcion;
    }

    public void setTerritorial(String territorial) {
        this.territorial = territorial;
    }

    public void setTipoPersona(String tipoPersona) {
        this.tipoPersona = tipoPersona;
    }

    public void setZona(String zona) {
        this.zona = zona;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.apMaterno);
        dest.writeString(this.apPaterno);
        // Each BigInteger is sent as its decimal string, or as a null string when the field is
        // null, so null survives the round trip.
        dest.writeString(this.centroCostos == null ? null : this.centroCostos.toString());
        dest.writeString(this.id == null ? null : this.id.toString());
        dest.writeString(this.idDireccionVentas == null ? null : this.idDireccionVentas.toString());
        dest.writeString(this.idSubdireccionVentas == null ? null : this.idSubdireccionVentas.toString());
        dest.writeString(this.nombre);
        dest.writeString(this.segmentacion);
        dest.writeString(this.suscripcion);
        dest.writeString(this.territorial);
        dest.writeString(this.zona);
        dest.writeString(this.tipoPersona);
    }

    protected Agente(Parcel in) {
        this.apMaterno = in.readString();
        this.apPaterno = in.readString();
        // Each numeric field is parsed on its own. A bad value turns only that field into null,
        // and the rest of the object is still read.
        String tmpCentroCostos = in.readString();
        try {
            this.centroCostos = tmpCentroCostos == null ? null : new BigInteger(tmpCentroCostos);
        } catch (NullPointerException | NumberFormatException e) {
            this.centroCostos = null;
        }
        String tmpId = in.readString();
        try {
            this.id = tmpId == null ? null : new BigInteger(tmpId);
        } catch (NullPointerException | NumberFormatException e) {
            this.id = null;
        }
        String tmpIdDireccionVentas = in.readString();
        try {
            this.idDireccionVentas = tmpIdDireccionVentas == null ? null : new BigInteger(tmpIdDireccionVentas);
        } catch (NullPointerException | NumberFormatException e) {
            this.idDireccionVentas = null;
        }
        String tmpIdSubdireccionVentas = in.readString();
        try {
            this.idSubdireccionVentas = tmpIdSubdireccionVentas == null ? null : new BigInteger(tmpIdSubdireccionVentas);
        } catch (NullPointerException | NumberFormatException e) {
            this.idSubdireccionVentas = null;
        }
        this.nombre = in.readString();
        this.segmentacion = in.readString();
        this.suscripcion = in.readString();
        this.territorial = in.readString();
        this.zona = in.readString();
        this.tipoPersona = in.readString();
    }

    public static final Creator<Agente> CREATOR = new Creator<Agente>() {
        @Override
        public Agente createFromParcel(Parcel source) {
            return new Agente(source);
        }

        @Override
        public Agente[] newArray(int size) {
            return new Agente[size];
        }
    };
}
