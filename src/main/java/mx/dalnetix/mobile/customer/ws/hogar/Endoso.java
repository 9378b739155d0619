/*
 * Parcelable holder of one endorsement: its folio, type, description, and start and end of
 * validity. Three strings and then two boxed longs are written in a fixed order and read back in
 * that same order by the Parcel constructor, and the platform rebuilds the object through CREATOR.
 */
package mx.dalnetix.mobile.customer.ws.hogar;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An endorsement of a home policy detail (DetalleHogarEntity).
 */
public class Endoso implements Parcelable {

    private String folio;
    private String tipoEndoso;
    private String descripcion;
    /**
     * Boxed so an endorsement without a start or end keeps null; both go through writeValue for
     * that reason.
     */
    private Long inicioVigencia;
    private Long finVigencia;

    public Endoso() {
    }

    public String getFolio() {
        return folio;
    }

    public void setFolio(String folio) {
        this.folio = folio;
    }

    public String getTipoEndoso() {
        return tipoEndoso;
    }

    public void setTipoEndoso(String tipoEndoso) {
        this.tipoEndoso = tipoEndoso;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public Long getInicioVigencia() {
        return inicioVigencia;
    }

    public void setInicioVigencia(Long inicioVigencia) {
        this.inicioVigencia = inicioVigencia;
    }

    public Long getFinVigencia() {
        return finVigencia;
    }

    public void setFinVigencia(Long finVigencia) {
        this.finVigencia = finVigencia;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.folio);
        dest.writeString(this.tipoEndoso);
        dest.writeString(this.descripcion);
        dest.writeValue(this.inicioVigencia);
        dest.writeValue(this.finVigencia);
    }

    /**
     * Must read in writeToParcel's order; a Long written as null comes back as null from
     * readValue.
     */
    protected Endoso(Parcel in) {
        this.folio = in.readString();
        this.tipoEndoso = in.readString();
        this.descripcion = in.readString();
        this.inicioVigencia = (Long) in.readValue(Long.class.getClassLoader());
        this.finVigencia = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Parcel rebuilds single objects and typed arrays through this.
     */
    public static final Parcelable.Creator<Endoso> CREATOR = new Parcelable.Creator<Endoso>() {
        @Override
        public Endoso createFromParcel(Parcel source) {
            return new Endoso(source);
        }

        @Override
        public Endoso[] newArray(int size) {
            return new Endoso[size];
        }
    };
}
