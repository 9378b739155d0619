/*
 * Describes one tax invoice entry (issuer tax id, invoice number, provider type, claimed amount as
 * text and a UUID) together with its attached Documento files and a delete flag. It travels
 * between components as a Parcelable, where the nullable Boolean delete is packed into one byte
 * and the documents go last as a typed list rebuilt with Documento.CREATOR. equals and hashCode
 * use every field, so entries can be found or removed in collections by value. The copy
 * constructor builds a new wrapper that shares the same document list instance.
 */
package mx.dalnetix.myaxa.myaxacore.programaciongmm.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ComprobantesFiscalesVo implements Parcelable {
    private List<Documento> comprobantesFiscales;
    /**
     * Starts as false for default-constructed entries; the Parcel and copy constructors overwrite
     * it and may leave it null.
     */
    private Boolean delete = false;
    private String montoReclamado;
    private String numFactura;
    private String rfcEmisor;
    private String tipoPrestador;
    private String uuid;

    public ComprobantesFiscalesVo() {
    }

    protected ComprobantesFiscalesVo(Parcel in) {
        uuid = in.readString();
        rfcEmisor = in.readString();
        numFactura = in.readString();
        tipoPrestador = in.readString();
        montoReclamado = in.readString();
        // Decoding matches writeToParcel: 0 means null, 1 means true, and any other value, such as
        // the 2 written for false, means false.
        byte tmpDelete = in.readByte();
        delete = tmpDelete == 0 ? null : tmpDelete == 1;
        // Read last because writeToParcel writes the list last; each element is rebuilt through
        // Documento.CREATOR.
        comprobantesFiscales = in.createTypedArrayList(Documento.CREATOR);
    }

    public static final Creator<ComprobantesFiscalesVo> CREATOR = new Creator<ComprobantesFiscalesVo>() {
        @Override
        public ComprobantesFiscalesVo createFromParcel(Parcel in) {
            return new ComprobantesFiscalesVo(in);
        }

        @Override
        public ComprobantesFiscalesVo[] newArray(int size) {
            return new ComprobantesFiscalesVo[size];
        }
    };

    /**
     * Only uuid is compared null-safely; the other six fields are compared with their own equals,
     * so they need to be non-null on this instance for the comparison to run.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (null == obj || getClass() != obj.getClass()) {
            return false;
        }
        ComprobantesFiscalesVo that = (ComprobantesFiscalesVo) obj;
        if (null != uuid ? !uuid.equals(that.uuid) : null != that.uuid) {
            return false;
        }
        if (!rfcEmisor.equals(that.rfcEmisor)) {
            return false;
        }
        if (!numFactura.equals(that.numFactura)) {
            return false;
        }
        if (!tipoPrestador.equals(that.tipoPrestador)) {
            return false;
        }
        if (!montoReclamado.equals(that.montoReclamado)) {
            return false;
        }
        if (!delete.equals(that.delete)) {
            return false;
        }
        return comprobantesFiscales.equals(that.comprobantesFiscales);
    }

    public List<Documento> getComprobantesFiscales() {
        return comprobantesFiscales;
    }

    public Boolean getDelete() {
        return delete;
    }

    public String getMontoReclamado() {
        return montoReclamado;
    }

    public String getNumFactura() {
        return numFactura;
    }

    public String getRfcEmisor() {
        return rfcEmisor;
    }

    public String getTipoPrestador() {
        return tipoPrestador;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Combines the same seven fields as equals with the usual 31 multiplier, so equal entries hash
     * alike; a null uuid contributes 0.
     */
    @Override
    public int hashCode() {
        int result = null != uuid ? uuid.hashCode() : 0;
        result = 31 * result + rfcEmisor.hashCode();
        result = 31 * result + numFactura.hashCode();
        result = 31 * result + tipoPrestador.hashCode();
        result = 31 * result + montoReclamado.hashCode();
        result = 31 * result + delete.hashCode();
        result = 31 * result + comprobantesFiscales.hashCode();
        return result;
    }

    public void setComprobantesFiscales(List<Documento> comprobantesFiscales) {
        this.comprobantesFiscales = comprobantesFiscales;
    }

    public void setDelete(Boolean delete) {
        this.delete = delete;
    }

    public void setMontoReclamado(String montoReclamado) {
        this.montoReclamado = montoReclamado;
    }

    public void setNumFactura(String numFactura) {
        this.numFactura = numFactura;
    }

    public void setRfcEmisor(String rfcEmisor) {
        this.rfcEmisor = rfcEmisor;
    }

    public void setTipoPrestador(String tipoPrestador) {
        this.tipoPrestador = tipoPrestador;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(rfcEmisor);
        dest.writeString(numFactura);
        dest.writeString(tipoPrestador);
        dest.writeString(montoReclamado);
        // Example: delete = false writes 2, which the Parcel constructor reads back as false; null
        // writes 0 and reads back as null.
        dest.writeByte((byte) (delete == null ? 0 : delete ? 1 : 2));
        dest.writeTypedList(comprobantesFiscales);
    }

    /**
     * Copies field references only, so the new object and the source share one
     * comprobantesFiscales list and a document added or removed through either is seen by both.
     */
    public ComprobantesFiscalesVo(ComprobantesFiscalesVo fiscalesVo) {
        uuid = fiscalesVo.getUuid();
        rfcEmisor = fiscalesVo.getRfcEmisor();
        numFactura = fiscalesVo.getNumFactura();
        tipoPrestador = fiscalesVo.getTipoPrestador();
        montoReclamado = fiscalesVo.getMontoReclamado();
        delete = fiscalesVo.getDelete();
        comprobantesFiscales = fiscalesVo.getComprobantesFiscales();
    }
}
