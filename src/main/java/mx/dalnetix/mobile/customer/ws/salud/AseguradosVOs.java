/*
 * Holds one insured person's data and lets Android pass it between components as a Parcelable. It
 * has thirteen fields: name fields, certificado, cveRamo, division, a long fechaNacimiento, two
 * int numbers, numeroPoliza, parentesco, plan and subGrupo. writeToParcel and the Parcel
 * constructor move those fields in one fixed order, and CREATOR rebuilds instances through that
 * constructor. Gson's Expose on each field only matters to a Gson instance set to leave out fields
 * without it.
 */
package mx.dalnetix.mobile.customer.ws.salud;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * Datos de un asegurado.
 */
public class AseguradosVOs implements Parcelable {

    /**
     * Each field carries the Expose annotation, as every field in this class does.
     */
    @Expose
    private String aMaterno;

    @Expose
    private String aPaterno;

    @Expose
    private String nombre;

    @Expose
    private String certificado;

    @Expose
    private String cveRamo;

    @Expose
    private String division;

    /**
     * A plain long with no date conversion in this class; it reads 0 when never set.
     */
    @Expose
    private long fechaNacimiento;

    /**
     * Like numeroAseguradoGmm, it defaults to 0, so a value missing from the source also reads as
     * 0.
     */
    @Expose
    private int numeroAgente;

    @Expose
    private int numeroAseguradoGmm;

    @Expose
    private String numeroPoliza;

    @Expose
    private String parentesco;

    @Expose
    private String plan;

    @Expose
    private String subGrupo;

    /**
     * Starts every String as null and every number as 0 until setters or a deserializer fill them.
     */
    public AseguradosVOs() { }

    public String getCertificado() {
        return certificado;
    }

    public String getCveRamo() {
        return cveRamo;
    }

    public String getDivision() {
        return division;
    }

    public long getFechaNacimiento() {
        return fechaNacimiento;
    }

    public String getNombre() {
        return nombre;
    }

    public int getNumeroAgente() {
        return numeroAgente;
    }

    public int getNumeroAseguradoGmm() {
        return numeroAseguradoGmm;
    }

    public String getNumeroPoliza() {
        return numeroPoliza;
    }

    public String getParentesco() {
        return parentesco;
    }

    public String getPlan() {
        return plan;
    }

    public String getSubGrupo() {
        return subGrupo;
    }

    public String getaMaterno() {
        return aMaterno;
    }

    public String getaPaterno() {
        return aPaterno;
    }

    public void setCertificado(String certificado) {
        this.certificado = certificado;
    }

    public void setCveRamo(String cveRamo) {
        this.cveRamo = cveRamo;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public void setFechaNacimiento(long fechaNacimiento) {
        this.fechaNacimiento = fechaNacimiento;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setNumeroAgente(int numeroAgente) {
        this.numeroAgente = numeroAgente;
    }

    public void setNumeroAseguradoGmm(int numeroAseguradoGmm) {
        this.numeroAseguradoGmm = numeroAseguradoGmm;
    }

    public void setNumeroPoliza(String numeroPoliza) {
        this.numeroPoliza = numeroPoliza;
    }

    public void setParentesco(String parentesco) {
        this.parentesco = parentesco;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public void setSubGrupo(String subGrupo) {
        this.subGrupo = subGrupo;
    }

    public void setaMaterno(String aMaterno) {
        this.aMaterno = aMaterno;
    }

    public void setaPaterno(String aPaterno) {
        this.aPaterno = aPaterno;
    }

    /**
     * 0 tells Android the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.aMaterno);
        dest.writeString(this.aPaterno);
        dest.writeString(this.nombre);
        dest.writeString(this.certificado);
        dest.writeString(this.cveRamo);
        dest.writeString(this.division);
        dest.writeLong(this.fechaNacimiento);
        dest.writeInt(this.numeroAgente);
        dest.writeInt(this.numeroAseguradoGmm);
        dest.writeString(this.numeroPoliza);
        dest.writeString(this.parentesco);
        dest.writeString(this.plan);
        dest.writeString(this.subGrupo);
    }

    /**
     * Reads in writeToParcel's exact order; any mismatch shifts every later value onto the wrong
     * field. Null strings come back as null, because writeString and readString both allow null.
     */
    protected AseguradosVOs(Parcel in) {
        this.aMaterno = in.readString();
        this.aPaterno = in.readString();
        this.nombre = in.readString();
        this.certificado = in.readString();
        this.cveRamo = in.readString();
        this.division = in.readString();
        this.fechaNacimiento = in.readLong();
        this.numeroAgente = in.readInt();
        this.numeroAseguradoGmm = in.readInt();
        this.numeroPoliza = in.readString();
        this.parentesco = in.readString();
        this.plan = in.readString();
        this.subGrupo = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild the type; newArray only
     * allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<AseguradosVOs> CREATOR = new Parcelable.Creator<AseguradosVOs>() {
        @Override
        public AseguradosVOs createFromParcel(Parcel source) {
            return new AseguradosVOs(source);
        }

        @Override
        public AseguradosVOs[] newArray(int size) {
            return new AseguradosVOs[size];
        }
    };
}
