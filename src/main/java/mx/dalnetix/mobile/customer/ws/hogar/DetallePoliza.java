/*
 * Parcelable holder of a home policy's number, location number, product, currency text, validity
 * status, end of validity and street address, passed between screens inside a Parcel.
 * writeToParcel and the Parcel constructor move the fields in one fixed order, and CREATOR lets
 * the platform rebuild the object from that stream.
 */
package mx.dalnetix.mobile.customer.ws.hogar;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Policy part of a home policy detail (DetalleHogarEntity): number, location, product, currency, status and end of validity (epoch ms).
 */
public class DetallePoliza implements Parcelable {

    private String numeroPoliza;
    private Integer ubicacion;
    private String producto;
    private String descTipoMoneda;
    private String estatusVigencia;
    private Long vigenciaHasta;
    /**
     * Has only a getter here; it still travels through the Parcel with the other fields.
     */
    private String domicilio;

    public DetallePoliza() {
    }

    public String getDomicilio() {
        return domicilio;
    }

    public String getNumeroPoliza() {
        return numeroPoliza;
    }

    public void setNumeroPoliza(String numeroPoliza) {
        this.numeroPoliza = numeroPoliza;
    }

    public Integer getUbicacion() {
        return ubicacion;
    }

    public void setUbicacion(Integer ubicacion) {
        this.ubicacion = ubicacion;
    }

    public String getProducto() {
        return producto;
    }

    public void setProducto(String producto) {
        this.producto = producto;
    }

    public String getDescTipoMoneda() {
        return descTipoMoneda;
    }

    public void setDescTipoMoneda(String descTipoMoneda) {
        this.descTipoMoneda = descTipoMoneda;
    }

    public String getEstatusVigencia() {
        return estatusVigencia;
    }

    public void setEstatusVigencia(String estatusVigencia) {
        this.estatusVigencia = estatusVigencia;
    }

    public Long getVigenciaHasta() {
        return vigenciaHasta;
    }

    public void setVigenciaHasta(Long vigenciaHasta) {
        this.vigenciaHasta = vigenciaHasta;
    }

    /**
     * 0 means the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match the Parcel constructor exactly, because a Parcel carries no field
     * names; a new field goes in the same place in both. Boxed Integer and Long use writeValue so
     * a null survives the trip, and writeString keeps null too.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.numeroPoliza);
        dest.writeValue(this.ubicacion);
        dest.writeString(this.producto);
        dest.writeString(this.descTipoMoneda);
        dest.writeString(this.estatusVigencia);
        dest.writeValue(this.vigenciaHasta);
        dest.writeString(this.domicilio);
    }

    /**
     * Reads in the order writeToParcel wrote; readValue gives null for a written null, so a
     * missing location or end date stays null.
     */
    protected DetallePoliza(Parcel in) {
        this.numeroPoliza = in.readString();
        this.ubicacion = (Integer) in.readValue(Integer.class.getClassLoader());
        this.producto = in.readString();
        this.descTipoMoneda = in.readString();
        this.estatusVigencia = in.readString();
        this.vigenciaHasta = (Long) in.readValue(Long.class.getClassLoader());
        this.domicilio = in.readString();
    }

    /**
     * Parcel builds single objects and typed arrays through this.
     */
    public static final Parcelable.Creator<DetallePoliza> CREATOR = new Parcelable.Creator<DetallePoliza>() {
        @Override
        public DetallePoliza createFromParcel(Parcel source) {
            return new DetallePoliza(source);
        }

        @Override
        public DetallePoliza[] newArray(int size) {
            return new DetallePoliza[size];
        }
    };
}
