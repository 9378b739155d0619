/*
 * Holds the free-form answers of a health procedure request as a flat set of strings and moves
 * them between Android components, either as a Parcel or by Java serialization. Callers fill it
 * through the setters in any order, and nothing is checked or converted, so flags, counts and
 * dates arrive exactly as given, null included. writeToParcel and the Parcel constructor form a
 * pair that must list the twenty-five fields in the same order, because a parcel carries values by
 * position. Java serialization writes the fields by name instead, so it does not depend on that
 * order.
 */
package mx.dalnetix.myaxa.myaxacore.programaciongmm.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Free parameters of a health procedure request (GMM programming or refund): the doctor, the accident,
 * the payment and the wizard step the draft was saved at.
 */
public class Parametros implements Serializable, Parcelable {

    /**
     * Every field is a String, even those holding a count, a yes/no answer or a date, so parsing
     * and format checks fall to whoever reads them. No field has an initial value, so any field
     * that was never set is null.
     */
    private String correoCliente;
    private String nombreMedico;
    private String correoMedico;
    private String telefonoMedico;
    private String cedulaMedico;
    private String medicoEspecialidad;
    /**
     * seguroAutomovil and aseguradoraAutomovil are kept apart from accidenteAutomovilistico.
     * Nothing here ties them together, so they can hold values whatever the accident flag says.
     */
    private String seguroAutomovil;
    private String aseguradoraAutomovil;
    private String beneficiarioPago;
    private String beneficiarioTransferencia;
    /**
     * A day count kept as text. Code doing arithmetic on it must parse it and handle bad input:
     * Integer.parseInt("3") gives 3, while "" or null throws NumberFormatException.
     */
    private String diasHospitalizado;
    private String estuvoHospitalizado;
    private String nombreHospital;
    private String hospitalAtendido;
    private String tpoMoneda;
    private String extranjero;
    private String sintomas;
    private String inicioSintomas;
    /**
     * Dates are kept as text in whatever format the caller supplied. Nothing here parses them, so
     * two instances may hold different formats.
     */
    private String fechaCirugia;
    private String fechaAccidente;
    private String comoOcurrioAccidente;
    private String lugarAccidente;
    private String accidenteAutomovilistico;
    private String comentarioAdicional;
    /**
     * Kept as a String rather than a number, so comparing steps needs parsing; as strings, "10"
     * sorts before "9".
     */
    private String step;

    /**
     * Leaves every field null. The protected Parcel constructor is the other way to build an
     * instance.
     */
    public Parametros() {
    }

    /**
     * Each getter returns the stored reference, which stays null until its setter or the Parcel
     * constructor assigns it.
     */
    public String getCorreoCliente() {
        return correoCliente;
    }

    /**
     * Each setter stores the value as given, with no trimming, null check or format check; the
     * same holds for every setter below.
     */
    public void setCorreoCliente(String correoCliente) {
        this.correoCliente = correoCliente;
    }

    public String getNombreMedico() {
        return nombreMedico;
    }

    public void setNombreMedico(String nombreMedico) {
        this.nombreMedico = nombreMedico;
    }

    public String getCorreoMedico() {
        return correoMedico;
    }

    public void setCorreoMedico(String correoMedico) {
        this.correoMedico = correoMedico;
    }

    public String getTelefonoMedico() {
        return telefonoMedico;
    }

    public void setTelefonoMedico(String telefonoMedico) {
        this.telefonoMedico = telefonoMedico;
    }

    public String getCedulaMedico() {
        return cedulaMedico;
    }

    public void setCedulaMedico(String cedulaMedico) {
        this.cedulaMedico = cedulaMedico;
    }

    public String getMedicoEspecialidad() {
        return medicoEspecialidad;
    }

    public void setMedicoEspecialidad(String medicoEspecialidad) {
        this.medicoEspecialidad = medicoEspecialidad;
    }

    public String getSeguroAutomovil() {
        return seguroAutomovil;
    }

    public void setSeguroAutomovil(String seguroAutomovil) {
        this.seguroAutomovil = seguroAutomovil;
    }

    public String getAseguradoraAutomovil() {
        return aseguradoraAutomovil;
    }

    public void setAseguradoraAutomovil(String aseguradoraAutomovil) {
        this.aseguradoraAutomovil = aseguradoraAutomovil;
    }

    public String getBeneficiarioPago() {
        return beneficiarioPago;
    }

    public void setBeneficiarioPago(String beneficiarioPago) {
        this.beneficiarioPago = beneficiarioPago;
    }

    public String getBeneficiarioTransferencia() {
        return beneficiarioTransferencia;
    }

    public void setBeneficiarioTransferencia(String beneficiarioTransferencia) {
        this.beneficiarioTransferencia = beneficiarioTransferencia;
    }

    public String getDiasHospitalizado() {
        return diasHospitalizado;
    }

    public void setDiasHospitalizado(String diasHospitalizado) {
        this.diasHospitalizado = diasHospitalizado;
    }

    public String getEstuvoHospitalizado() {
        return estuvoHospitalizado;
    }

    public void setEstuvoHospitalizado(String estuvoHospitalizado) {
        this.estuvoHospitalizado = estuvoHospitalizado;
    }

    public String getNombreHospital() {
        return nombreHospital;
    }

    public void setNombreHospital(String nombreHospital) {
        this.nombreHospital = nombreHospital;
    }

    public String getHospitalAtendido() {
        return hospitalAtendido;
    }

    public void setHospitalAtendido(String hospitalAtendido) {
        this.hospitalAtendido = hospitalAtendido;
    }

    public String getTpoMoneda() {
        return tpoMoneda;
    }

    public void setTpoMoneda(String tpoMoneda) {
        this.tpoMoneda = tpoMoneda;
    }

    public String getExtranjero() {
        return extranjero;
    }

    public void setExtranjero(String extranjero) {
        this.extranjero = extranjero;
    }

    public String getSintomas() {
        return sintomas;
    }

    public void setSintomas(String sintomas) {
        this.sintomas = sintomas;
    }

    public String getInicioSintomas() {
        return inicioSintomas;
    }

    public void setInicioSintomas(String inicioSintomas) {
        this.inicioSintomas = inicioSintomas;
    }

    public String getFechaCirugia() {
        return fechaCirugia;
    }

    public void setFechaCirugia(String fechaCirugia) {
        this.fechaCirugia = fechaCirugia;
    }

    public String getFechaAccidente() {
        return fechaAccidente;
    }

    public void setFechaAccidente(String fechaAccidente) {
        this.fechaAccidente = fechaAccidente;
    }

    public String getComoOcurrioAccidente() {
        return comoOcurrioAccidente;
    }

    public void setComoOcurrioAccidente(String comoOcurrioAccidente) {
        this.comoOcurrioAccidente = comoOcurrioAccidente;
    }

    public String getLugarAccidente() {
        return lugarAccidente;
    }

    public void setLugarAccidente(String lugarAccidente) {
        this.lugarAccidente = lugarAccidente;
    }

    public String getAccidenteAutomovilistico() {
        return accidenteAutomovilistico;
    }

    public void setAccidenteAutomovilistico(String accidenteAutomovilistico) {
        this.accidenteAutomovilistico = accidenteAutomovilistico;
    }

    public String getComentarioAdicional() {
        return comentarioAdicional;
    }

    public void setComentarioAdicional(String comentarioAdicional) {
        this.comentarioAdicional = comentarioAdicional;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    /**
     * Returning 0 tells Android the flattened form carries no file descriptors, which fits because
     * only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.correoCliente);
        dest.writeString(this.nombreMedico);
        dest.writeString(this.correoMedico);
        dest.writeString(this.telefonoMedico);
        dest.writeString(this.cedulaMedico);
        dest.writeString(this.medicoEspecialidad);
        dest.writeString(this.seguroAutomovil);
        dest.writeString(this.aseguradoraAutomovil);
        dest.writeString(this.beneficiarioPago);
        dest.writeString(this.beneficiarioTransferencia);
        dest.writeString(this.diasHospitalizado);
        dest.writeString(this.estuvoHospitalizado);
        dest.writeString(this.nombreHospital);
        dest.writeString(this.hospitalAtendido);
        dest.writeString(this.tpoMoneda);
        dest.writeString(this.extranjero);
        dest.writeString(this.sintomas);
        dest.writeString(this.inicioSintomas);
        dest.writeString(this.fechaCirugia);
        dest.writeString(this.fechaAccidente);
        dest.writeString(this.comoOcurrioAccidente);
        dest.writeString(this.lugarAccidente);
        dest.writeString(this.accidenteAutomovilistico);
        dest.writeString(this.comentarioAdicional);
        dest.writeString(this.step);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote. Since every entry is a string, a
     * mismatch raises no error and silently shifts values: swapping the first two reads would put
     * the client's email into nombreMedico.
     */
    protected Parametros(Parcel in) {
        this.correoCliente = in.readString();
        this.nombreMedico = in.readString();
        this.correoMedico = in.readString();
        this.telefonoMedico = in.readString();
        this.cedulaMedico = in.readString();
        this.medicoEspecialidad = in.readString();
        this.seguroAutomovil = in.readString();
        this.aseguradoraAutomovil = in.readString();
        this.beneficiarioPago = in.readString();
        this.beneficiarioTransferencia = in.readString();
        this.diasHospitalizado = in.readString();
        this.estuvoHospitalizado = in.readString();
        this.nombreHospital = in.readString();
        this.hospitalAtendido = in.readString();
        this.tpoMoneda = in.readString();
        this.extranjero = in.readString();
        this.sintomas = in.readString();
        this.inicioSintomas = in.readString();
        this.fechaCirugia = in.readString();
        this.fechaAccidente = in.readString();
        this.comoOcurrioAccidente = in.readString();
        this.lugarAccidente = in.readString();
        this.accidenteAutomovilistico = in.readString();
        this.comentarioAdicional = in.readString();
        this.step = in.readString();
    }

    /**
     * Android finds this public static field by name when it rebuilds a Parametros from a parcel.
     * createFromParcel hands the parcel to the protected constructor, and newArray only allocates
     * an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<Parametros> CREATOR = new Parcelable.Creator<Parametros>() {
        @Override
        public Parametros createFromParcel(Parcel source) {
            return new Parametros(source);
        }

        @Override
        public Parametros[] newArray(int size) {
            return new Parametros[size];
        }
    };
}
