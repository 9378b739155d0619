/*
 * Carries one receipt's data (folio, series, policy and endorsement numbers, two names, a start
 * timestamp and a decimal total) and flattens it into an Android Parcel. writeToParcel and the
 * Parcel constructor walk the fields in the same fixed order, and the platform rebuilds instances
 * through CREATOR, so the read list and the write list must be changed together.
 */
package mx.dalnetix.myaxa.myaxacore.ws.consultacfdi;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class Recibo implements Parcelable {
    protected Long inicioVigenciaRecibo;
    protected String nomReceptor;
    protected String numPoliza;
    protected String numEndoso;
    protected String nomAgente;
    protected BigDecimal total;
    protected String folio;
    protected String serie;

    /**
     * Reads in exactly the order writeToParcel writes: folio, start time, agent, receiver,
     * endorsement, policy, series, then total. This is not declaration order. readLong is
     * autoboxed, so inicioVigenciaRecibo is never null after reading.
     */
    protected Recibo(Parcel in) {
        this.folio = in.readString();
        this.inicioVigenciaRecibo = in.readLong();
        this.nomAgente = in.readString();
        this.nomReceptor = in.readString();
        this.numEndoso = in.readString();
        this.numPoliza= in.readString();
        this.serie = in.readString();
        // The total travels as text so BigDecimal keeps its scale. For example, 1500.50 is written
        // as "1500.50" and read back with scale 2.
        this.total = new BigDecimal(in.readString());

    }

    public static final Creator<Recibo> CREATOR = new Creator<Recibo>() {
        @Override
        public Recibo createFromParcel(Parcel in) {
            return new Recibo(in);
        }

        @Override
        public Recibo[] newArray(int size) {
            return new Recibo[size];
        }
    };

    public String getFolio() {
        return folio;
    }

    public Long getInicioVigenciaRecibo() {
        return inicioVigenciaRecibo;
    }

    public String getNomAgente() {
        return nomAgente;
    }

    public String getNomReceptor() {
        return nomReceptor;
    }

    public String getNumEndoso() {
        return numEndoso;
    }

    public String getNumPoliza() {
        return numPoliza;
    }

    public String getSerie() {
        return serie;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public void setFolio(String folio) {
        this.folio = folio;
    }

    public void setInicioVigenciaRecibo(Long inicioVigenciaRecibo) {
        this.inicioVigenciaRecibo = inicioVigenciaRecibo;
    }

    public void setNomAgente(String nomAgente) {
        this.nomAgente = nomAgente;
    }

    public void setNomReceptor(String nomReceptor) {
        this.nomReceptor = nomReceptor;
    }

    public void setNumEndoso(String numEndoso) {
        this.numEndoso = numEndoso;
    }

    public void setNumPoliza(String numPoliza) {
        this.numPoliza = numPoliza;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * inicioVigenciaRecibo and total must be non-null here. writeLong unboxes the Long and
     * toString is called on total, so either being null throws NullPointerException.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.folio);
        parcel.writeLong(this.inicioVigenciaRecibo);
        parcel.writeString(this.nomAgente);
        parcel.writeString(this.nomReceptor);
        parcel.writeString(this.numEndoso);
        parcel.writeString(this.numPoliza);
        parcel.writeString(this.serie);
        parcel.writeString(this.total.toString());

    }
}
