/*
 * Carries policy identification (policy number, certificate, subgroup, branch, plan and level, all
 * as strings) across Android components as a Parcelable. The Parcel constructor and writeToParcel
 * use one fixed order, numeroPoliza first and nivel last, so a field added to one must be added to
 * the other at the same position. VALOR_OMISION_SUB_GRUPO is a default subgroup value offered to
 * callers; this class never assigns it itself.
 */
package mx.dalnetix.myaxa.myaxacore.programaciongmm.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DatosPoliza implements Parcelable {
    private String certificado;
    private String nivel;
    private String numeroPoliza;
    private String plan;
    private String ramoPoliza;
    private String subGrupo;
    public static final String VALOR_OMISION_SUB_GRUPO = "1";

    public DatosPoliza() {
    }

    /**
     * Reads the six strings in the order writeToParcel writes them; a field written as null comes
     * back as null.
     */
    protected DatosPoliza(Parcel in) {
        numeroPoliza = in.readString();
        certificado = in.readString();
        subGrupo = in.readString();
        ramoPoliza = in.readString();
        plan = in.readString();
        nivel = in.readString();
    }

    public static final Creator<DatosPoliza> CREATOR = new Creator<DatosPoliza>() {
        @Override
        public DatosPoliza createFromParcel(Parcel in) {
            return new DatosPoliza(in);
        }

        @Override
        public DatosPoliza[] newArray(int size) {
            return new DatosPoliza[size];
        }
    };

    public String getCertificado() {
        return certificado;
    }

    public String getNivel() {
        return nivel;
    }

    public String getNumeroPoliza() {
        return numeroPoliza;
    }

    public String getPlan() {
        return plan;
    }

    public String getRamoPoliza() {
        return ramoPoliza;
    }

    public String getSubGrupo() {
        return subGrupo;
    }

    public void setCertificado(String certificado) {
        this.certificado = certificado;
    }

    public void setNivel(String nivel) {
        this.nivel = nivel;
    }

    public void setNumeroPoliza(String numeroPoliza) {
        this.numeroPoliza = numeroPoliza;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public void setRamoPoliza(String ramoPoliza) {
        this.ramoPoliza = ramoPoliza;
    }

    public void setSubGrupo(String subGrupo) {
        this.subGrupo = subGrupo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here defines the parcel layout that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(numeroPoliza);
        dest.writeString(certificado);
        dest.writeString(subGrupo);
        dest.writeString(ramoPoliza);
        dest.writeString(plan);
        dest.writeString(nivel);
    }
}
