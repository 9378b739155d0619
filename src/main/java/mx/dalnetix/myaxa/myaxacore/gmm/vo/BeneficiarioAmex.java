package mx.dalnetix.myaxa.myaxacore.gmm.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable with nineteen string fields; the beneficiary fields come first, then the movement and
 * the employee data. Every field may be null, and null is written and read back as null.
 */
public class BeneficiarioAmex implements Parcelable {
    private String tipoMovimiento;
    private String nombreBeneficiario;
    private String apellidoPaternoBeneficiario;
    private String apellidoMaternoBeneficiario;
    private String parentesco;
    private String sexo;
    /**
     * The dates are kept as plain strings; no format is checked here.
     */
    private String fechaNacimiento;

    private String fechaMovimiento;
    private String observaciones;
    private String nombre;
    private String apellidoPaterno;
    private String apellidoMaterno;
    private String peoplesoft;
    private String empresa;
    private String banda;
    private String localidad;
    private String email;
    private String telMovil;
    private String telOficina;

    /** Constructor. */
    public BeneficiarioAmex() {
    }

    /**
     * Obtiene  el valor de apellidoMaterno.
     *
     * @return apellidoMaterno apellidoMaterno
     */
    public String getApellidoMaterno() {
        return apellidoMaterno;
    }

    /**
     * Obtiene el valor de apellidoMaternoBeneficiario.
     *
     * @return apellidoMaternoBeneficiario
     */
    public String getApellidoMaternoBeneficiario() {
        return apellidoMaternoBeneficiario;
    }

    /**
     * Obtiene el valor de apellidoPaterno.
     *
     * @return apellidoPaterno apellidoPaterno
     */
    public String getApellidoPaterno() {
        return apellidoPaterno;
    }

    /**
     * Obtiene el valor de apellidoPaternoBeneficiario.
     *
     * @return apellidoPaternoBeneficiario
     */
    public String getApellidoPaternoBeneficiario() {
        return apellidoPaternoBeneficiario;
    }

    /**
     * Obtine el valor de banda.
     *
     * @return banda
     */
    public String getBanda() {
        return banda;
    }

    /**
     * Obtiene el valor de email.
     *
     * @return email
     */
    public String getEmail() {
        return email;
    }

    /**
     * Obtiene el valor de empresa.
     *
     * @return empresa empresa
     */
    public String getEmpresa() {
        return empresa;
    }

    /**
     * Obtiene el valor de fechaMovimiento.
     *
     * @return fechaMovimiento fechaMovimiento
     */
    public String getFechaMovimiento() {
        return fechaMovimiento;
    }

    /**
     * Obtiene el valor de fechaNacimiento.
     *
     * @return fechaNacimiento fechaNacimiento
     */
    public String getFechaNacimiento() {
        return fechaNacimiento;
    }

    /**
     * Obtiene el valor de localidad.
     *
     * @return localidad localidad
     */
    public String getLocalidad() {
        return localidad;
    }

    /**
     * Obtiene el valor de nombre.
     *
     * @return nombre nombre
     */
    public String getNombre() {
        return nombre;
    }

    /**
     * Obtiene el valor de nombreBeneficiario.
     *
     * @return nombreBeneficiario
     */
    public String getNombreBeneficiario() {
        return nombreBeneficiario;
    }

    /**
     * Obtiene el valor de observaciones.
     *
     * @return observaciones
     */
    public String getObservaciones() {
        return observaciones;
    }

    /**
     * Obtiene el valor de parentesco.
     *
     * @return parentesco parentesco
     */
    public String getParentesco() {
        return parentesco;
    }

    /**
     * Obtiene el valor de peoplesoft.
     *
     * @return peoplesoft peoplesoft
     */
    public String getPeoplesoft() {
        return peoplesoft;
    }

    /**
     * Obtiene el valor de sexo.
     *
     * @return sexo sexo
     */
    public String getSexo() {
        return sexo;
    }
    /**
     * Obtiene el valor de telMovil.
     *
     * @return telMovil telMovil
     */
    public String getTelMovil() {
        return telMovil;
    }
    /**
     * Obtiene el valor de telOficina.
     *
     * @return telOficina telOficina
     */
    public String getTelOficina() {
        return telOficina;
    }
    /**
     * Obtiene el valor de tipoMovimiento.
     * @return tipoMovimiento tipoMovimiento
     */
    public String getTipoMovimiento() {
        return tipoMovimiento;
    }
    /**
     * Setter apellidoMaterno.
     *
     * @param apellidoMaterno apellidoMaterno
     */
    public void setApellidoMaterno(String apellidoMaterno) {
        this.apellidoMaterno = apellidoMaterno;
    }

    /**
     * Setter apellidoMaternoBeneficiario.
     *
     * @param apellidoMaternoBeneficiario apellidoMaternoBeneficiario
     */
    public void setApellidoMaternoBeneficiario(String apellidoMaternoBeneficiario) {
        this.apellidoMaternoBeneficiario = apellidoMaternoBeneficiario;
    }

    /**
     * Setter apellidoPaterno.
     *
     * @param apellidoPaterno apellidoPaterno
     */
    public void setApellidoPaterno(String apellidoPaterno) {
        this.apellidoPaterno = apellidoPaterno;
    }

    /**
     * Setter apellidoPaternoBeneficiario.
     *
     * @param apellidoPaternoBeneficiario apellidoPaternoBeneficiario
     */
    public void setApellidoPaternoBeneficiario(String apellidoPaternoBeneficiario) {
        this.apellidoPaternoBeneficiario = apellidoPaternoBeneficiario;
    }

    /**
     * Setter banda.
     *
     * @param banda banda
     */
    public void setBanda(String banda) {
        this.banda = banda;
    }

    /**
     * Setter email.
     *
     * @param email email
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Setter empresa.
     *
     * @param empresa empresa
     */
    public void setEmpresa(String empresa) {
        this.empresa = empresa;
    }

    /**
     * Setter fechaMovimiento.
     *
     * @param fechaMovimiento fechaMovimiento
     */
    public void setFechaMovimiento(String fechaMovimiento) {
        this.fechaMovimiento = fechaMovimiento;
    }

    /**
     * Setter fechaNacimiento.
     *
     * @param fechaNacimiento fechaNacimiento
     */
    public void setFechaNacimiento(String fechaNacimiento) {
        this.fechaNacimiento = fechaNacimiento;
    }

    /**
     * Setter localidad.
     *
     * @param localidad localidad
     */
    public void setLocalidad(String localidad) {
        this.localidad = localidad;
    }

    /**
     * Setter nombre.
     *
     * @param nombre nombre
     */
    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    /**
     * Setter nombreBeneficiario.
     *
     * @param nombreBeneficiario nombreBeneficiario
     */
    public void setNombreBeneficiario(String nombreBeneficiario) {
        this.nombreBeneficiario = nombreBeneficiario;
    }

    /**
     * Setter observaciones.
     *
     * @param observaciones observaciones
     */
    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    /**
     * Setter parentesco.
     *
     * @param parentesco parentesco
     */
    public void setParentesco(String parentesco) {
        this.parentesco = parentesco;
    }

    /**
     * Setter peoplesoft.
     *
     * @param peoplesoft peoplesoft
     */
    public void setPeoplesoft(String peoplesoft) {
        this.peoplesoft = peoplesoft;
    }

    /**
     * Setter sexo.
     *
     * @param sexo sexo
     */
    public void setSexo(String sexo) {
        this.sexo = sexo;
    }

    /**
     * Setter telMovil.
     *
     * @param telMovil telMovil
     */
    public void setTelMovil(String telMovil) {
        this.telMovil = telMovil;
    }

    /**
     * Setter telOficina.
     *
     * @param telOficina telOficina
     */
    public void setTelOficina(String telOficina) {
        this.telOficina = telOficina;
    }

    /**
     * @param tipoMovimiento tipoMovimiento
     * */
    public void setTipoMovimiento(String tipoMovimiento) {
        this.tipoMovimiento = tipoMovimiento;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor field by field; a change
     * to one without the other shifts all later values into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tipoMovimiento);
        dest.writeString(this.nombreBeneficiario);
        dest.writeString(this.apellidoPaternoBeneficiario);
        dest.writeString(this.apellidoMaternoBeneficiario);
        dest.writeString(this.parentesco);
        dest.writeString(this.sexo);
        dest.writeString(this.fechaNacimiento);
        dest.writeString(this.fechaMovimiento);
        dest.writeString(this.observaciones);
        dest.writeString(this.nombre);
        dest.writeString(this.apellidoPaterno);
        dest.writeString(this.apellidoMaterno);
        dest.writeString(this.peoplesoft);
        dest.writeString(this.empresa);
        dest.writeString(this.banda);
        dest.writeString(this.localidad);
        dest.writeString(this.email);
        dest.writeString(this.telMovil);
        dest.writeString(this.telOficina);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Protected, so outside this
     * class, its subclasses and this package an instance is rebuilt only through CREATOR.
     */
    protected BeneficiarioAmex(Parcel in) {
        this.tipoMovimiento = in.readString();
        this.nombreBeneficiario = in.readString();
        this.apellidoPaternoBeneficiario = in.readString();
        this.apellidoMaternoBeneficiario = in.readString();
        this.parentesco = in.readString();
        this.sexo = in.readString();
        this.fechaNacimiento = in.readString();
        this.fechaMovimiento = in.readString();
        this.observaciones = in.readString();
        this.nombre = in.readString();
        this.apellidoPaterno = in.readString();
        this.apellidoMaterno = in.readString();
        this.peoplesoft = in.readString();
        this.empresa = in.readString();
        this.banda = in.readString();
        this.localidad = in.readString();
        this.email = in.readString();
        this.telMovil = in.readString();
        this.telOficina = in.readString();
    }

    /**
     * Objeto Parcelable.
     */
    public static final Parcelable.Creator<BeneficiarioAmex> CREATOR = new Parcelable.Creator<BeneficiarioAmex>() {
        // The static field must be named CREATOR for Parcel to find it when unparceling this
        // class.
        @Override
        public BeneficiarioAmex createFromParcel(Parcel source) {
            return new BeneficiarioAmex(source);
        }

        @Override
        public BeneficiarioAmex[] newArray(int size) {
            return new BeneficiarioAmex[size];
        }
    };
}
