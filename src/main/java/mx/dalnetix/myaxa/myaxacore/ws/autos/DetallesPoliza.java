/*
 * Holds one policy's detail fields, using nullable wrapper types so that a missing value stays
 * distinct from false or zero. It carries them between Android components through a Parcel as well
 * as through Java serialization. Getters and setters store and return each value as given, with no
 * checks. writeToParcel flattens every field into the Parcel in a fixed order, and the protected
 * Parcel constructor, reached through CREATOR, reads them back in that same order. The two
 * sequences must stay in step: a field added, removed or moved in one but not the other shifts
 * every later read and corrupts the rebuilt object.
 */
package mx.dalnetix.myaxa.myaxacore.ws.autos;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Implements both Serializable and Parcelable, so an instance can go into an Intent or Bundle
 * either way; the Parcel route follows only the hand-written order below, not the field
 * declarations.
 */
public class DetallesPoliza implements Serializable, Parcelable {

    /**
     * Each Boolean field is tri-state (null, true or false), and the Parcel format keeps all three
     * values apart.
     */
    protected Boolean coberturaExtranjero;
    protected Boolean consolidacion;
    protected String contrato;
    protected String descProducto;
    protected String descripcionCC;
    /**
     * The Integer and Long fields may be null; each is written behind a presence byte so that null
     * survives the trip.
     */
    protected Integer diasGracia;
    protected Boolean esVIP;
    protected String estatusCobranza;
    protected String estatusInciso;
    protected String estatusVigencia;
    protected Long fechaCancelacion;
    protected Long fechaEfectiva;
    protected Integer inciso;
    protected String lineaNegocio;
    protected String numPoliza;
    protected Boolean polizaVerificada;
    /**
     * Kept as BigDecimal so the exact decimal digits and scale are preserved; it is sent as text
     * rather than as a double.
     */
    protected BigDecimal porcCoase;
    protected String producto;
    protected Long prorrogaDate;
    protected String ramo;
    protected Boolean reaseguro;
    protected String subramo;
    protected String tarifa;
    protected Boolean tieneCondicionesEspeciales;
    protected String tipoMoneda;
    protected String tipoNegocio;
    protected String tipoPoliza;
    protected String tipoPolizaContable;
    protected Integer version;
    protected Long vigenciaHasta;
    /**
     * Written last to the Parcel and read last, after contrato.
     */
    protected String rTel;

    /**
     * Leaves every field null, the same state the Parcel constructor rebuilds when every value was
     * absent.
     */
    public DetallesPoliza() {
    }

    public Boolean getCoberturaExtranjero() {
        return coberturaExtranjero;
    }

    public Boolean getConsolidacion() {
        return consolidacion;
    }

    public String getContrato() {
        return contrato;
    }

    public String getDescProducto() {
        return descProducto;
    }

    public String getDescripcionCC() {
        return descripcionCC;
    }

    public Integer getDiasGracia() {
        return diasGracia;
    }

    public Boolean getEsVIP() {
        return esVIP;
    }

    public String getEstatusCobranza() {
        return estatusCobranza;
    }

    public String getEstatusInciso() {
        return estatusInciso;
    }

    public String getEstatusVigencia() {
        return estatusVigencia;
    }

    public Long getFechaCancelacion() {
        return fechaCancelacion;
    }

    public Long getFechaEfectiva() {
        return fechaEfectiva;
    }

    public Integer getInciso() {
        return inciso;
    }

    public String getLineaNegocio() {
        return lineaNegocio;
    }

    public String getNumPoliza() {
        return numPoliza;
    }

    public Boolean getPolizaVerificada() {
        return polizaVerificada;
    }

    public BigDecimal getPorcCoase() {
        return porcCoase;
    }

    public String getProducto() {
        return producto;
    }

    public Long getProrrogaDate() {
        return prorrogaDate;
    }

    public String getRamo() {
        return ramo;
    }

    public Boolean getReaseguro() {
        return reaseguro;
    }

    public String getSubramo() {
        return subramo;
    }

    public String getTarifa() {
        return tarifa;
    }

    public Boolean getTieneCondicionesEspeciales() {
        return tieneCondicionesEspeciales;
    }

    public String getTipoMoneda() {
        return tipoMoneda;
    }

    public String getTipoNegocio() {
        return tipoNegocio;
    }

    public String getTipoPoliza() {
        return tipoPoliza;
    }

    public String getTipoPolizaContable() {
        return tipoPolizaContable;
    }

    public Integer getVersion() {
        return version;
    }

    public Long getVigenciaHasta() {
        return vigenciaHasta;
    }

    public String getrTel() {
        return rTel;
    }

    public void setCoberturaExtranjero(Boolean coberturaExtranjero) {
        this.coberturaExtranjero = coberturaExtranjero;
    }

    public void setConsolidacion(Boolean consolidacion) {
        this.consolidacion = consolidacion;
    }

    public void setContrato(String contrato) {
        this.contrato = contrato;
    }

    public void setDescProducto(String descProducto) {
        this.descProducto = descProducto;
    }

    public void setDescripcionCC(String descripcionCC) {
        this.descripcionCC = descripcionCC;
    }

    public void setDiasGracia(Integer diasGracia) {
        this.diasGracia = diasGracia;
    }

    public void setEsVIP(Boolean esVIP) {
        this.esVIP = esVIP;
    }

    public void setEstatusCobranza(String estatusCobranza) {
        this.estatusCobranza = estatusCobranza;
    }

    public void setEstatusInciso(String estatusInciso) {
        this.estatusInciso = estatusInciso;
    }

    public void setEstatusVigencia(String estatusVigencia) {
        this.estatusVigencia = estatusVigencia;
    }

    public void setFechaCancelacion(Long fechaCancelacion) {
        this.fechaCancelacion = fechaCancelacion;
    }

    public void setFechaEfectiva(Long fechaEfectiva) {
        this.fechaEfectiva = fechaEfectiva;
    }

    public void setInciso(Integer inciso) {
        this.inciso = inciso;
    }

    public void setLineaNegocio(String lineaNegocio) {
        this.lineaNegocio = lineaNegocio;
    }

    public void setNumPoliza(String numPoliza) {
        this.numPoliza = numPoliza;
    }

    public void setPolizaVerificada(Boolean polizaVerificada) {
        this.polizaVerificada = polizaVerificada;
    }

    public void setPorcCoase(BigDecimal porcCoase) {
        this.porcCoase = porcCoase;
    }

    public void setProducto(String producto) {
        this.producto = producto;
    }

    public void setProrrogaDate(Long prorrogaDate) {
        this.prorrogaDate = prorrogaDate;
    }

    public void setRamo(String ramo) {
        this.ramo = ramo;
    }

    public void setReaseguro(Boolean reaseguro) {
        this.reaseguro = reaseguro;
    }

    public void setSubramo(String subramo) {
        this.subramo = subramo;
    }

    public void setTarifa(String tarifa) {
        this.tarifa = tarifa;
    }

    public void setTieneCondicionesEspeciales(Boolean tieneCondicionesEspeciales) {
        this.tieneCondicionesEspeciales = tieneCondicionesEspeciales;
    }

    public void setTipoMoneda(String tipoMoneda) {
        this.tipoMoneda = tipoMoneda;
    }

    public void setTipoNegocio(String tipoNegocio) {
        this.tipoNegocio = tipoNegocio;
    }

    public void setTipoPoliza(String tipoPoliza) {
        this.tipoPoliza = tipoPoliza;
    }

    public void setTipoPolizaContable(String tipoPolizaContable) {
        this.tipoPolizaContable = tipoPolizaContable;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public void setVigenciaHasta(Long vigenciaHasta) {
        this.vigenciaHasta = vigenciaHasta;
    }

    public void setrTel(String rTel) {
        this.rTel = rTel;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only case that calls for a
     * flag here.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes coberturaExtranjero, consolidacion, descripcionCC, diasGracia and so on, ending with
     * descProducto, prorrogaDate, vigenciaHasta, contrato and rTel. This does not follow
     * declaration order: descProducto and contrato come late. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes a tri-state Boolean as one byte (0 for null, 1 for true, 2 for false); the
        // reader turns 0 into null, 1 into true and any other byte into false.
        dest.writeByte((byte) (coberturaExtranjero == null ? 0 : coberturaExtranjero ? 1 : 2));
        dest.writeByte((byte) (consolidacion == null ? 0 : consolidacion ? 1 : 2));
        // writeString accepts null and the matching readString returns null, so plain String
        // fields need no presence marker.
        dest.writeString(descripcionCC);
        // A presence byte of 0 means null, with no value after it; 1 is followed by the int. For
        // example, diasGracia 30 is written as byte 1 then int 30, and null as the single byte 0.
        if (diasGracia == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(diasGracia);
        }
        dest.writeByte((byte) (esVIP == null ? 0 : esVIP ? 1 : 2));
        dest.writeString(estatusCobranza);
        dest.writeString(estatusInciso);
        dest.writeString(estatusVigencia);
        if (fechaCancelacion == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(fechaCancelacion);
        }
        if (fechaEfectiva == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(fechaEfectiva);
        }
        if (inciso == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(inciso);
        }
        dest.writeString(lineaNegocio);
        dest.writeString(numPoliza);
        dest.writeByte((byte) (polizaVerificada == null ? 0 : polizaVerificada ? 1 : 2));
        // The BigDecimal goes out as its toString text, so 12.50 becomes "12.50", which new
        // BigDecimal reads back with the same scale of 2; a null value goes out as a null string.
        dest.writeString(porcCoase == null ? null : porcCoase.toString());
        dest.writeString(producto);
        dest.writeString(ramo);
        dest.writeByte((byte) (reaseguro == null ? 0 : reaseguro ? 1 : 2));
        dest.writeString(subramo);
        dest.writeString(tarifa);
        dest.writeByte((byte) (tieneCondicionesEspeciales == null ? 0 : tieneCondicionesEspeciales ? 1 : 2));
        dest.writeString(tipoMoneda);
        dest.writeString(tipoNegocio);
        dest.writeString(tipoPoliza);
        dest.writeString(tipoPolizaContable);
        if (version == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(version);
        }
        // descProducto sits here, after version, rather than next to producto; the constructor
        // reads it at the same point.
        dest.writeString(descProducto);
        if (prorrogaDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(prorrogaDate);
        }
        if (vigenciaHasta == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(vigenciaHasta);
        }
        // contrato and rTel close the Parcel; any field appended after them must also be read at
        // the end of the constructor.
        dest.writeString(contrato);
        dest.writeString(rTel);
    }

    /**
     * Reads every value in exactly the order writeToParcel wrote it. Each readByte, readInt,
     * readLong and readString consumes the next value in the Parcel, so one mismatch misaligns
     * every field after it.
     */
    protected DetallesPoliza(Parcel in) {
        byte coberturaExtranjeroVal = in.readByte();
        // Byte 0 gives null, 1 gives true, and 2 (or any other value) gives false.
        coberturaExtranjero = coberturaExtranjeroVal == 0 ? null : coberturaExtranjeroVal == 1;
        byte consolidacionVal = in.readByte();
        consolidacion = consolidacionVal == 0 ? null : consolidacionVal == 1;
        descripcionCC = in.readString();
        // The presence byte decides whether an int follows; reading the int unconditionally would
        // consume the next field's data.
        if (in.readByte() == 0) {
            diasGracia = null;
        } else {
            diasGracia = in.readInt();
        }
        byte esVIPVal = in.readByte();
        esVIP = esVIPVal == 0 ? null : esVIPVal == 1;
        estatusCobranza = in.readString();
        estatusInciso = in.readString();
        estatusVigencia = in.readString();
        if (in.readByte() == 0) {
            fechaCancelacion = null;
        } else {
            fechaCancelacion = in.readLong();
        }
        if (in.readByte() == 0) {
            fechaEfectiva = null;
        } else {
            fechaEfectiva = in.readLong();
        }
        if (in.readByte() == 0) {
            inciso = null;
        } else {
            inciso = in.readInt();
        }
        lineaNegocio = in.readString();
        numPoliza = in.readString();
        byte polizaVerificadaVal = in.readByte();
        polizaVerificada = polizaVerificadaVal == 0 ? null : polizaVerificadaVal == 1;
        // Parses the text back into a BigDecimal. A null string stays null, and text that does not
        // parse also leaves porcCoase null instead of throwing out of the constructor.
        String tmpPorcCoase = in.readString();
        try {
            porcCoase = tmpPorcCoase == null ? null : new BigDecimal(tmpPorcCoase);
        } catch (NullPointerException | NumberFormatException e) {
            porcCoase = null;
        }
        producto = in.readString();
        ramo = in.readString();
        byte reaseguroVal = in.readByte();
        reaseguro = reaseguroVal == 0 ? null : reaseguroVal == 1;
        subramo = in.readString();
        tarifa = in.readString();
        byte tieneCondicionesEspecialesVal = in.readByte();
        tieneCondicionesEspeciales = tieneCondicionesEspecialesVal == 0 ? null : tieneCondicionesEspecialesVal == 1;
        tipoMoneda = in.readString();
        tipoNegocio = in.readString();
        tipoPoliza = in.readString();
        tipoPolizaContable = in.readString();
        if (in.readByte() == 0) {
            version = null;
        } else {
            version = in.readInt();
        }
        // Read here to match its late position in writeToParcel.
        descProducto = in.readString();
        if (in.readByte() == 0) {
            prorrogaDate = null;
        } else {
            prorrogaDate = in.readLong();
        }
        if (in.readByte() == 0) {
            vigenciaHasta = null;
        } else {
            vigenciaHasta = in.readLong();
        }
        contrato = in.readString();
        rTel = in.readString();
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances; createFromParcel delegates to the
     * protected constructor, and newArray returns an array of the requested size with every slot
     * null.
     */
    public static final Creator<DetallesPoliza> CREATOR = new Creator<DetallesPoliza>() {
        @Override
        public DetallesPoliza createFromParcel(Parcel in) {
            return new DetallesPoliza(in);
        }

        @Override
        public DetallesPoliza[] newArray(int size) {
            return new DetallesPoliza[size];
        }
    };
}
