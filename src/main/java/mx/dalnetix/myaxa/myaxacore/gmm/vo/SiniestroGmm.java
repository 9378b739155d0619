/*
 * Holds a siniestro's index, registration date, number, total amount and cause code with its
 * description, and carries them as a Parcel. The boxed numeric fields travel as strings, with null
 * kept as a null string, and are parsed back by the protected Parcel constructor in the same
 * order. SolicitudSiniestroGmm embeds one instance through writeParcelable.
 */
package mx.dalnetix.myaxa.myaxacore.gmm.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class SiniestroGmm implements Parcelable {

    private Integer index;
    private Long fechaRegistro;
    private Long numeroSiniestro;
    /**
     * Boxed so that it can be absent; through a parcel, 1500.5 becomes the string "1500.5" and
     * parses back to the same double.
     */
    private Double importeTotal;
    private String causaTramite;
    private String descCausaTramite;

    public SiniestroGmm() {
    }

    public String getCausaTramite() {
        return causaTramite;
    }

    public String getDescCausaTramite() {
        return descCausaTramite;
    }

    public Long getFechaRegistro() {
        return fechaRegistro;
    }

    public Double getImporteTotal() {
        return importeTotal;
    }

    public Integer getIndex() {
        return index;
    }

    public Long getNumeroSiniestro() {
        return numeroSiniestro;
    }

    public void setCausaTramite(String causaTramite) {
        this.causaTramite = causaTramite;
    }

    public void setDescCausaTramite(String descCausaTramite) {
        this.descCausaTramite = descCausaTramite;
    }

    public void setFechaRegistro(Long fechaRegistro) {
        this.fechaRegistro = fechaRegistro;
    }

    public void setImporteTotal(Double importeTotal) {
        this.importeTotal = importeTotal;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setNumeroSiniestro(Long numeroSiniestro) {
        this.numeroSiniestro = numeroSiniestro;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four boxed fields go first as strings, then the two plain strings; the constructor
        // depends on exactly this order.
        dest.writeString(index == null ? null : String.valueOf(index));
        dest.writeString(fechaRegistro == null ? null : String.valueOf(fechaRegistro));
        dest.writeString(numeroSiniestro == null ? null : String.valueOf(numeroSiniestro));
        dest.writeString(importeTotal == null ? null : String.valueOf(importeTotal));
        dest.writeString(causaTramite);
        dest.writeString(descCausaTramite);
    }

    public static final Creator<SiniestroGmm> CREATOR = new Creator<SiniestroGmm>() {
        @Override
        public SiniestroGmm createFromParcel(Parcel in) {
            return new SiniestroGmm(in);
        }

        @Override
        public SiniestroGmm[] newArray(int size) {
            return new SiniestroGmm[size];
        }
    };

    /**
     * Mirrors writeToParcel: each boxed field is parsed only when its string is non-null, so a
     * field that was null when written comes back null.
     */
    protected SiniestroGmm(Parcel in) {
        String valor;
        valor = in.readString();
        index = valor == null ? null: Integer.parseInt(valor);
        valor = in.readString();
        fechaRegistro = valor == null ? null : Long.parseLong(valor);
        valor = in.readString();
        numeroSiniestro = valor == null ? null : Long.parseLong(valor);
        valor = in.readString();
        importeTotal = valor == null ? null : Double.parseDouble(valor);
        causaTramite = in.readString();
        descCausaTramite = in.readString();
    }
}
