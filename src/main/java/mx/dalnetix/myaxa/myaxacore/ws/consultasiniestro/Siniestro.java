/*
 * Carries one claim record as a plain data holder that Android can flatten into a Parcel and
 * rebuild from it, for example to pass it between components. Callers fill and read it through
 * getters and setters; writeToParcel and the protected Parcel constructor form a pair that must
 * visit the fields in exactly the same order. Nullable numbers and Booleans are written with a
 * leading marker byte so that null survives the trip. BigInteger and BigDecimal travel as strings,
 * and nested objects and lists use the Parcelable machinery of their own types.
 */
package mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

public class Siniestro implements Parcelable {

    public static final String TIPO_SINIESTRO_COLISION = "Colisión";
    public static final String TIPO_SINIESTRO_ROBO = "Robo";
    public static final String TIPO_SINIESTRO_CRISTALES = "Cristales";

    protected String numeroSiniestro;
    protected String tipoSiniestro;
    protected String estatus;
    protected Long fechaReporte;
    protected Long fechaSiniestro;
    protected String horaSiniestro;
    protected Boolean rechazado;
    protected String causaRechazo;
    protected Boolean condicionado;
    protected String causaCondicionado;
    protected String resposabilidad;
    protected String categoria;
    protected String catastrofe;
    protected Poliza poliza;
    protected List<VehiculoIncidente> vehiculoIncidentes;
    protected List<PropiedadIncidente> propiedadIncidentes;
    protected BigInteger numeroLesionados;
    protected Direccion lugarSiniestro;
    protected Direccion lugarAtencion;
    protected String zonaAtencion;
    protected Boolean igualLugarAtencion;
    protected String defensaLegal;
    protected Contacto proveedorDefensaLegal;
    protected List<Pago> pagos;
    protected String causaSiniestro;
    protected BigDecimal montoPagado;
    protected List<Cristal> siniestroCristales;

    public Siniestro() {
        super();
    }

    public String getCatastrofe() {
        return catastrofe;
    }

    public String getCategoria() {
        return categoria;
    }

    public String getCausaCondicionado() {
        return causaCondicionado;
    }

    public String getCausaRechazo() {
        return causaRechazo;
    }

    public String getCausaSiniestro() {
        return causaSiniestro;
    }

    public Boolean getCondicionado() {
        return condicionado;
    }

    public String getDefensaLegal() {
        return defensaLegal;
    }

    public String getEstatus() {
        return estatus;
    }

    public Long getFechaReporte() {
        return fechaReporte;
    }

    public Long getFechaSiniestro() {
        return fechaSiniestro;
    }

    public String getHoraSiniestro() {
        return horaSiniestro;
    }

    public Boolean getIgualLugarAtencion() {
        return igualLugarAtencion;
    }

    public Direccion getLugarAtencion() {
        return lugarAtencion;
    }

    public Direccion getLugarSiniestro() {
        return lugarSiniestro;
    }

    public BigDecimal getMontoPagado() {
        return montoPagado;
    }

    public BigInteger getNumeroLesionados() {
        return numeroLesionados;
    }

    public String getNumeroSiniestro() {
        return numeroSiniestro;
    }

    /**
     * The list is returned as held, not copied, so a caller that changes it changes this record's
     * list too; the other list getters behave the same way.
     */
    public List<Pago> getPagos() {
        return pagos;
    }

    public Poliza getPoliza() {
        return poliza;
    }

    public List<PropiedadIncidente> getPropiedadIncidentes() {
        return propiedadIncidentes;
    }

    public Contacto getProveedorDefensaLegal() {
        return proveedorDefensaLegal;
    }

    public Boolean getRechazado() {
        return rechazado;
    }

    public String getResposabilidad() {
        return resposabilidad;
    }

    public List<Cristal> getSiniestroCristales() {
        return siniestroCristales;
    }

    public String getTipoSiniestro() {
        return tipoSiniestro;
    }

    public List<VehiculoIncidente> getVehiculoIncidentes() {
        return vehiculoIncidentes;
    }

    public String getZonaAtencion() {
        return zonaAtencion;
    }

    public void setCatastrofe(String catastrofe) {
        this.catastrofe = catastrofe;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public void setCausaCondicionado(String causaCondicionado) {
        this.causaCondicionado = causaCondicionado;
    }

    public void setCausaRechazo(String causaRechazo) {
        this.causaRechazo = causaRechazo;
    }

    public void setCausaSiniestro(String causaSiniestro) {
        this.causaSiniestro = causaSiniestro;
    }

    public void setCondicionado(Boolean condicionado) {
        this.condicionado = condicionado;
    }

    public void setDefensaLegal(String defensaLegal) {
        this.defensaLegal = defensaLegal;
    }

    public void setEstatus(String estatus) {
        this.estatus = estatus;
    }

    public void setFechaReporte(Long fechaReporte) {
        this.fechaReporte = fechaReporte;
    }

    public void setFechaSiniestro(Long fechaSiniestro) {
        this.fechaSiniestro = fechaSiniestro;
    }

    public void setHoraSiniestro(String horaSiniestro) {
        this.horaSiniestro = horaSiniestro;
    }

    public void setIgualLugarAtencion(Boolean igualLugarAtencion) {
        this.igualLugarAtencion = igualLugarAtencion;
    }

    public void setLugarAtencion(Direccion lugarAtencion) {
        this.lugarAtencion = lugarAtencion;
    }

    public void setLugarSiniestro(Direccion lugarSiniestro) {
        this.lugarSiniestro = lugarSiniestro;
    }

    public void setMontoPagado(BigDecimal montoPagado) {
        this.montoPagado = montoPagado;
    }

    public void setNumeroLesionados(BigInteger numeroLesionados) {
        this.numeroLesionados = numeroLesionados;
    }

    public void setNumeroSiniestro(String numeroSiniestro) {
        this.numeroSiniestro = numeroSiniestro;
    }

    public void setPagos(List<Pago> pagos) {
        this.pagos = pagos;
    }

    public void setPoliza(Poliza poliza) {
        this.poliza = poliza;
    }

    public void setPropiedadIncidentes(List<PropiedadIncidente> propiedadIncidentes) {
        this.propiedadIncidentes = propiedadIncidentes;
    }

    public void setProveedorDefensaLegal(Contacto proveedorDefensaLegal) {
        this.proveedorDefensaLegal = proveedorDefensaLegal;
    }

    public void setRechazado(Boolean rechazado) {
        this.rechazado = rechazado;
    }

    public void setResposabilidad(String resposabilidad) {
        this.resposabilidad = resposabilidad;
    }

    public void setSiniestroCristales(List<Cristal> siniestroCristales) {
        this.siniestroCristales = siniestroCristales;
    }

    public void setTipoSiniestro(String tipoSiniestro) {
        this.tipoSiniestro = tipoSiniestro;
    }

    public void setVehiculoIncidentes(List<VehiculoIncidente> vehiculoIncidentes) {
        this.vehiculoIncidentes = vehiculoIncidentes;
    }

    public void setZonaAtencion(String zonaAtencion) {
        this.zonaAtencion = zonaAtencion;
    }

    /**
     * Zero means no flag is set, in particular not the one that says the parcel content includes
     * file descriptors, which holds as long as no field carries one.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Each write here has a matching read at the same position in the Parcel constructor. Adding,
     * removing or moving a field on one side only shifts every later read, so the two lists must
     * be changed together.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.numeroSiniestro);
        dest.writeString(this.tipoSiniestro);
        dest.writeString(this.estatus);
        // A nullable Long is a presence byte plus an optional value: null writes only byte 0,
        // while 42L writes byte 1 and then the long 42, so the reader knows whether a long
        // follows.
        if (this.fechaReporte == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.fechaReporte);
        }
        if (this.fechaSiniestro == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.fechaSiniestro);
        }
        dest.writeString(this.horaSiniestro);
        // Nullable Boolean as a byte: 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (this.rechazado == null ? 0 : this.rechazado ? 1 : 2));
        dest.writeString(this.causaRechazo);
        // Same three-state encoding as rechazado: null gives 0, true gives 1, false gives 2, and
        // the reader maps anything other than 0 or 1 back to false.
        dest.writeByte((byte) (this.condicionado == null ? 0 : this.condicionado ? 1 : 2));
        dest.writeString(this.causaCondicionado);
        dest.writeString(this.resposabilidad);
        dest.writeString(this.categoria);
        dest.writeString(this.catastrofe);
        // writeParcelable also records the object's class name, and a null object is written in a
        // form that reads back as null.
        dest.writeParcelable(this.poliza, flags);
        // A null list is written as a length of -1, and createTypedArrayList turns that back into
        // null rather than an empty list.
        dest.writeTypedList(this.vehiculoIncidentes);
        dest.writeTypedList(this.propiedadIncidentes);
        // BigInteger has no direct Parcel method, so it travels as its decimal string; for example
        // 3 becomes "3", and null becomes a null string.
        dest.writeString(this.numeroLesionados == null ? null : this.numeroLesionados.toString());
        dest.writeParcelable(this.lugarSiniestro, flags);
        dest.writeParcelable(this.lugarAtencion, flags);
        dest.writeString(this.zonaAtencion);
        // The condition is written the other way round from rechazado, but the bytes are the same:
        // null gives 0, true gives 1, false gives 2.
        dest.writeByte((byte) (this.igualLugarAtencion != null ? (this.igualLugarAtencion ? 1 : 2) : 0));
        dest.writeString(this.defensaLegal);
        dest.writeParcelable(this.proveedorDefensaLegal, flags);
        dest.writeTypedList(this.pagos);
        dest.writeString(this.causaSiniestro);
        // The string form keeps the scale, so 1250.50 is written as "1250.50" and read back with
        // two decimals, not as 1250.5.
        dest.writeString(this.montoPagado != null ? this.montoPagado.toString() : null);
        // This is the last value written, so it must stay the last value read by the constructor.
        dest.writeTypedList(siniestroCristales);
    }

    /**
     * Rebuilds a record by reading the Parcel in the exact order writeToParcel wrote it. There is
     * no field tagging, so any order mismatch yields wrong values or a read past the data.
     */
    protected Siniestro(Parcel in) {
        this.numeroSiniestro = in.readString();
        this.tipoSiniestro = in.readString();
        this.estatus = in.readString();
        // A zero presence byte means no long was written after it, so no long is read; any other
        // byte means the next eight bytes are the value.
        if (in.readByte() == 0) {
            this.fechaReporte = null;
        } else {
            this.fechaReporte = in.readLong();
        }
        if (in.readByte() == 0) {
            this.fechaSiniestro = null;
        } else {
            this.fechaSiniestro = in.readLong();
        }
        this.horaSiniestro = in.readString();
        byte tmpRechazado = in.readByte();
        // Decodes the three-state byte, for example 2 gives false because it is neither 0 nor 1.
        this.rechazado = tmpRechazado == 0 ? null : tmpRechazado == 1;
        this.causaRechazo = in.readString();
        byte tmpCondicionado = in.readByte();
        this.condicionado = tmpCondicionado == 0 ? null : tmpCondicionado == 1;
        this.causaCondicionado = in.readString();
        this.resposabilidad = in.readString();
        this.categoria = in.readString();
        this.catastrofe = in.readString();
        // The class loader of the nested type is passed so readParcelable can find that class from
        // the name stored by writeParcelable.
        this.poliza = in.readParcelable(Poliza.class.getClassLoader());
        this.vehiculoIncidentes = in.createTypedArrayList(VehiculoIncidente.CREATOR);
        this.propiedadIncidentes = in.createTypedArrayList(PropiedadIncidente.CREATOR);
        String numeroLesionadosString = in.readString();
        // A null string restores null; otherwise the decimal text written by writeToParcel is
        // parsed back, for example "3" gives 3.
        this.numeroLesionados = numeroLesionadosString == null ? null : new BigInteger(numeroLesionadosString);
        this.lugarSiniestro = in.readParcelable(Direccion.class.getClassLoader());
        this.lugarAtencion = in.readParcelable(Direccion.class.getClassLoader());
        this.zonaAtencion = in.readString();
        byte tmpIgualLugarAtencion = in.readByte();
        this.igualLugarAtencion = tmpIgualLugarAtencion == 0 ? null : tmpIgualLugarAtencion == 1;
        this.defensaLegal = in.readString();
        this.proveedorDefensaLegal = in.readParcelable(Contacto.class.getClassLoader());
        this.pagos = in.createTypedArrayList(Pago.CREATOR);
        this.causaSiniestro = in.readString();
        String montoPagadoString = in.readString();
        this.montoPagado = montoPagadoString != null ? new BigDecimal(montoPagadoString) : null;
        siniestroCristales = in.createTypedArrayList(Cristal.CREATOR);
    }

    /**
     * Parcel looks up this public static field by the name CREATOR to rebuild instances. newArray
     * only allocates an empty array of the requested size for arrays of records.
     */
    public static final Creator<Siniestro> CREATOR = new Creator<Siniestro>() {
        @Override
        public Siniestro createFromParcel(Parcel source) {
            return new Siniestro(source);
        }

        @Override
        public Siniestro[] newArray(int size) {
            return new Siniestro[size];
        }
    };
}
