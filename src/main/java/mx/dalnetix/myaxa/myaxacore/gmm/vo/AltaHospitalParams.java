/*
 * Carries the data for a hospital-admission request as an object that Gson can map to and from
 * JSON and that can also be passed between Android components as a Parcelable. Fields with
 * SerializedName map to upper-case JSON keys, and the others use their field names under Gson.
 * writeToParcel and the Parcel constructor must handle the same twelve strings in the same order,
 * and the static CREATOR field lets the framework rebuild an instance. Most String setters reject
 * null, so the Parcel constructor turns null reads into empty strings before it calls them.
 */
package mx.dalnetix.myaxa.myaxacore.gmm.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AltaHospitalParams implements Parcelable {
	
	@SerializedName("NOMBRE_PACIENTE")
	private String nombre = "";
	@SerializedName("TELEFONO_ASEGURADO")
	private String telefono = "";
	@SerializedName("CORREO_ASEGURADO")
	private String correo = "";
	@SerializedName("NUMERO_POLIZA")
	private String numeroPoliza = "";
	@SerializedName("NUMERO_CERTIFICADO")
	private String certificado = "0";
	@SerializedName("NUMERO_FOLIO")
	private String folio = "";
	@SerializedName("NUMERO_SINIESTRO")
	private String siniestro;
	@SerializedName("NOMBRE_HOSPITAL")
	private String hospital;
	@SerializedName("NOMBRE_FAMILIAR")
	private String nombreFamiliar = "";
	@SerializedName("TELEFONO_FAMILIAR")
	private String telefonoFamiliar = "";
	/**
	 * Not written to the parcel, so an object rebuilt from a Parcel has an empty date here.
	 */
	@SerializedName("FECHA_INGRESO")
	private String fechaIngreso = "";
	/**
	 * Has no SerializedName, so Gson uses the key correoAgente; like siniestro and hospital it
	 * starts as null.
	 */
	private String correoAgente;
	/**
	 * Starts as "NO" and is not written to the parcel, so an object rebuilt from a Parcel keeps
	 * "NO" whatever the sender held.
	 */
	@SerializedName("PROGRAMACION_CIRUGIA_SI_NO")
	private String programacionCirugia = "NO";
	@SerializedName("SOCIO_COMERCIAL")
	private String socioComercial = "";
	/**
	 * Neither boolean is parcelled, so after a round trip esIngresoHospitalario is true and
	 * tieneProgramacion is false; Gson still maps both under their field names.
	 */
	private boolean esIngresoHospitalario = true;
	private boolean tieneProgramacion;

	/** Contructor para deserializar el objeto. */
	public AltaHospitalParams(Parcel parcel) {
		// A null parcel fails here with an exception before any read.
		Intrinsics.checkNotNullParameter(parcel, "parcel");

		// Reads must follow the exact write order of writeToParcel, and a null string, written
		// from a null field, becomes "" because setNombre and the other checked setters reject
		// null.
		String readString = parcel.readString();
		this.setNombre(readString == null ? "" : readString);
		readString = parcel.readString();
		this.setTelefono(readString == null ? "" : readString);
		readString = parcel.readString();
		this.setCorreo(readString == null ? "" : readString);
		readString = parcel.readString();
		this.setNumeroPoliza(readString == null ? "" : readString);
		readString = parcel.readString();
		// A null read becomes "", not the field default "0".
		this.setCertificado(readString == null ? "" : readString);
		readString = parcel.readString();
		this.setFolio(readString == null ? "" : readString);
		readString = parcel.readString();
		// Assigned straight to the field but still maps null to "", although setSiniestro would
		// have accepted null.
		this.siniestro = readString == null ? "" : readString;
		// hospital and correoAgente keep null exactly as read.
		this.setHospital(parcel.readString());
		readString = parcel.readString();
		this.setNombreFamiliar(readString == null ? "" : readString);
		readString = parcel.readString();
		this.setTelefonoFamiliar(readString == null ? "" : readString);
		this.setCorreoAgente(parcel.readString());
		readString = parcel.readString();
		this.setSocioComercial(readString == null ? "" : readString);
	}

	/**
	 * Leaves every field at its initializer, for example certificado "0", programacionCirugia "NO"
	 * and esIngresoHospitalario true.
	 */
	public AltaHospitalParams() {
		super();
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		// Write order is the parcel format, so adding, removing or reordering a field here needs
		// the same change in the Parcel constructor, or every later value shifts into the wrong
		// field.
		parcel.writeString(this.nombre);
		parcel.writeString(this.telefono);
		parcel.writeString(this.correo);
		parcel.writeString(this.numeroPoliza);
		parcel.writeString(this.certificado);
		parcel.writeString(this.folio);
		parcel.writeString(this.siniestro);
		parcel.writeString(this.hospital);
		parcel.writeString(this.nombreFamiliar);
		parcel.writeString(this.telefonoFamiliar);
		parcel.writeString(this.correoAgente);
		parcel.writeString(this.socioComercial);
	}

	public final String getCertificado() {
		return this.certificado;
	}

	public final String getCorreo() {
		return this.correo;
	}

	public final String getCorreoAgente() {
		return this.correoAgente;
	}

	public final boolean getEsIngresoHospitalario() {
		return this.esIngresoHospitalario;
	}

	public final String getFechaIngreso() {
		return this.fechaIngreso;
	}

	public final String getFolio() {
		return this.folio;
	}

	public final String getHospital() {
		return this.hospital;
	}

	public final String getNombre() {
		return this.nombre;
	}

	public final String getNombreFamiliar() {
		return this.nombreFamiliar;
	}

	public final String getNumeroPoliza() {
		return this.numeroPoliza;
	}

	public final String getProgramacionCirugia() {
		return this.programacionCirugia;
	}

	public final String getSiniestro() {
		return this.siniestro;
	}

	public final String getSocioComercial() {
		return this.socioComercial;
	}

	public final String getTelefono() {
		return this.telefono;
	}

	public final String getTelefonoFamiliar() {
		return this.telefonoFamiliar;
	}

	public final boolean getTieneProgramacion() {
		return this.tieneProgramacion;
	}

	public final void setCertificado(String certificado) {
		// Throws on null; among the String setters only setCorreoAgente, setHospital and
		// setSiniestro accept null.
		Intrinsics.checkNotNullParameter(certificado, "<set-?>");
		this.certificado = certificado;
	}

	public final void setCorreo(String correo) {
		Intrinsics.checkNotNullParameter(correo, "<set-?>");
		this.correo = correo;
	}

	public final void setCorreoAgente(String correoAgente) {
		this.correoAgente = correoAgente;
	}

	public final void setEsIngresoHospitalario(boolean esIngresoHospitalario) {
		this.esIngresoHospitalario = esIngresoHospitalario;
	}

	public final void setFechaIngreso(String fechaIngreso) {
		Intrinsics.checkNotNullParameter(fechaIngreso, "<set-?>");
		this.fechaIngreso = fechaIngreso;
	}

	public final void setFolio(String folio) {
		Intrinsics.checkNotNullParameter(folio, "<set-?>");
		this.folio = folio;
	}

	public final void setHospital(String hospital) {
		this.hospital = hospital;
	}

	public final void setNombre(String nombre) {
		Intrinsics.checkNotNullParameter(nombre, "<set-?>");
		this.nombre = nombre;
	}

	public final void setNombreFamiliar(String nombreFamiliar) {
		Intrinsics.checkNotNullParameter(nombreFamiliar, "<set-?>");
		this.nombreFamiliar = nombreFamiliar;
	}

	public final void setNumeroPoliza(String numeroPoliza) {
		Intrinsics.checkNotNullParameter(numeroPoliza, "<set-?>");
		this.numeroPoliza = numeroPoliza;
	}

	public final void setProgramacionCirugia(String programacionCirugia) {
		Intrinsics.checkNotNullParameter(programacionCirugia, "<set-?>");
		this.programacionCirugia = programacionCirugia;
	}

	public final void setSiniestro(String siniestro) {
		this.siniestro = siniestro;
	}

	public final void setSocioComercial(String socioComercial) {
		Intrinsics.checkNotNullParameter(socioComercial, "<set-?>");
		this.socioComercial = socioComercial;
	}

	public final void setTelefono(String telefono) {
		Intrinsics.checkNotNullParameter(telefono, "<set-?>");
		this.telefono = telefono;
	}

	public final void setTelefonoFamiliar(String telefonoFamiliar) {
		Intrinsics.checkNotNullParameter(telefonoFamiliar, "<set-?>");
		this.telefonoFamiliar = telefonoFamiliar;
	}

	public final void setTieneProgramacion(boolean tieneProgramacion) {
		this.tieneProgramacion = tieneProgramacion;
	}

    /**
     * Creador del objeto tipo parcelable.
     *
     * */
public static final class CREATOR implements Parcelable.Creator<AltaHospitalParams> {
	/**
	 * The public overload below ignores its DefaultConstructorMarker and delegates here; the
	 * static field uses that overload to create the single creator.
	 */
	private CREATOR() {
	}

	public CREATOR(DefaultConstructorMarker marker) {
		this();
	}

	@Override
	public AltaHospitalParams createFromParcel(Parcel parcel) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		// Delegates to the Parcel constructor, which reads the fields back in write order.
		return new AltaHospitalParams(parcel);
	}

	@Override
	public AltaHospitalParams[] newArray(int i) {
		// Returns an array of i null slots for the framework to fill.
		return new AltaHospitalParams[i];
	}
}

	/**
	 * Android locates the creator through this static field named CREATOR, which shares its name
	 * with the nested class; the null marker only selects the public constructor.
	 */
	public static final AltaHospitalParams.CREATOR CREATOR = new AltaHospitalParams.CREATOR(null);
}
