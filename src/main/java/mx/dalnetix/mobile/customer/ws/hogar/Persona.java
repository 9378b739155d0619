/*
 * Holds one person record (identifiers, name parts, address, contact data and several int codes)
 * in mutable fields that Android can pass between components as a Parcelable. A value is built in
 * one of three ways: through the full constructor, through the masked constructor that swaps
 * chosen arguments for defaults, or by CREATOR reading a Parcel. writeToParcel and
 * Creator.createFromParcel must walk the seventeen fields in the same order and with the same int
 * or string type, or every later field shifts. Getters and setters expose each field directly with
 * no checks, so any field may be null or zero.
 */
package mx.dalnetix.mobile.customer.ws.hogar;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Persona implements Parcelable {
	/**
	 * Android looks up this static field by the name CREATOR to rebuild Persona objects and arrays
	 * from a Parcel.
	 */
	public static final Parcelable.Creator<Persona> CREATOR = new Persona.Creator();

	private int idPersona;

	private String noCliente;

	private String nombre;

	private String apellidoPaterno;

	private String apellidoMaterno;

	private String direccion;

	private int estado;

	private String ciudad;

	private int cp;

	private String colonia;

	private String email;

	private String idIdentificacionPersonal;

	private int sexo;

	private String telefono;

	private int tipoPersona;

	private String rfc;

	private String segmentacion;

	public Persona() {
		// Mask 131071 is 0x1FFFF, so all 17 low bits are set and every argument is replaced. That
		// gives 0 for the five int fields and null for the twelve strings.
		this(0, null, null, null, null, null, 0, null, 0, null, null, null, 0, null, 0, null, null, 131071, null);
	}
	public final String getApellidoMaterno() {
		return this.apellidoMaterno;
	}

	public final String getApellidoPaterno() {
		return this.apellidoPaterno;
	}

	public final String getCiudad() {
		return this.ciudad;
	}

	public final String getColonia() {
		return this.colonia;
	}

	public final int getCp() {
		return this.cp;
	}

	public final String getDireccion() {
		return this.direccion;
	}

	public final String getEmail() {
		return this.email;
	}

	public final int getEstado() {
		return this.estado;
	}

	public final String getIdIdentificacionPersonal() {
		return this.idIdentificacionPersonal;
	}

	public final int getIdPersona() {
		return this.idPersona;
	}

	public final String getNoCliente() {
		return this.noCliente;
	}

	public final String getNombre() {
		return this.nombre;
	}

	public final String getRfc() {
		return this.rfc;
	}

	public final String getSegmentacion() {
		return this.segmentacion;
	}

	public final int getSexo() {
		return this.sexo;
	}

	public final String getTelefono() {
		return this.telefono;
	}

	public final int getTipoPersona() {
		return this.tipoPersona;
	}

	public final void setApellidoMaterno(String apellidoMaterno) {
		this.apellidoMaterno = apellidoMaterno;
	}

	public final void setApellidoPaterno(String apellidoPaterno) {
		this.apellidoPaterno = apellidoPaterno;
	}

	public final void setCiudad(String ciudad) {
		this.ciudad = ciudad;
	}

	public final void setColonia(String colonia) {
		this.colonia = colonia;
	}

	public final void setCp(int cp) {
		this.cp = cp;
	}

	public final void setDireccion(String direccion) {
		this.direccion = direccion;
	}

	public final void setEmail(String email) {
		this.email = email;
	}

	public final void setEstado(int estado) {
		this.estado = estado;
	}

	public final void setIdIdentificacionPersonal(String idIdentificacionPersonal) {
		this.idIdentificacionPersonal = idIdentificacionPersonal;
	}

	public final void setIdPersona(int idPersona) {
		this.idPersona = idPersona;
	}

	public final void setNoCliente(String noCliente) {
		this.noCliente = noCliente;
	}

	public final void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public final void setRfc(String rfc) {
		this.rfc = rfc;
	}

	public final void setSegmentacion(String segmentacion) {
		this.segmentacion = segmentacion;
	}

	public final void setSexo(int sexo) {
		this.sexo = sexo;
	}

	public final void setTelefono(String telefono) {
		this.telefono = telefono;
	}

	public final void setTipoPersona(int tipoPersona) {
		this.tipoPersona = tipoPersona;
	}

	/**
	 * Stores every argument as given without validation. createFromParcel passes its reads
	 * straight into this parameter order.
	 */
	public Persona(int idPersona, String noCliente, String nombre, String apellidoPaterno, String apellidoMaterno,
			String direccion, int estado, String ciudad, int cp, String colonia,
	   String email, String idIdentificacionPersonal, int sexo, String telefono, int tipoPersona, String rfc,
	   String segmentacion) {
		super();
		this.idPersona = idPersona;
		this.noCliente = noCliente;
		this.nombre = nombre;
		this.apellidoPaterno = apellidoPaterno;
		this.apellidoMaterno = apellidoMaterno;
		this.direccion = direccion;
		this.estado = estado;
		this.ciudad = ciudad;
		this.cp = cp;
		this.colonia = colonia;
		this.email = email;
		this.idIdentificacionPersonal = idIdentificacionPersonal;
		this.sexo = sexo;
		this.telefono = telefono;
		this.tipoPersona = tipoPersona;
		this.rfc = rfc;
		this.segmentacion = segmentacion;
	}

	// Each set bit in mask replaces the matching argument with its default value
	public Persona(int idPersona, String noCliente, String nombre, String apellidoPaterno, String apellidoMaterno,
			String direccion, int estado, String ciudad, int cp, String colonia,
	   String email, String idIdentificacionPersonal, int sexo, String telefono, int tipoPersona, String rfc,
	   String segmentacion, int mask, DefaultConstructorMarker marker) {
		// Bit n stands for the (n+1)th parameter in declaration order. For example, 0x100 is bit
		// 8, the ninth parameter cp, so mask 0x101 resets idPersona and cp to 0 and keeps the
		// rest. The marker argument is not read here.
		this((mask & 1) != 0 ? 0 : idPersona, (mask & 2) != 0 ? null : noCliente, (mask & 4) != 0 ? null : nombre,
				(mask & 8) != 0 ? null : apellidoPaterno, (mask & 0x10) != 0 ? null : apellidoMaterno,
				(mask & 0x20) != 0 ? null : direccion, (mask & 0x40) != 0 ? 0 : estado,
				(mask & 0x80) != 0 ? null : ciudad, (mask & 0x100) != 0 ? 0 : cp, (mask & 0x200) != 0 ? null : colonia,
				(mask & 0x400) != 0 ? null : email, (mask & 0x800) != 0 ? null : idIdentificacionPersonal,
				(mask & 0x1000) != 0 ? 0 : sexo, (mask & 0x2000) != 0 ? null : telefono,
				(mask & 0x4000) != 0 ? 0 : tipoPersona, (mask & 0x8000) != 0 ? null : rfc,
				(mask & 0x10000) != 0 ? null : segmentacion);
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no special content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int i) {
		// Throws when out is null, before anything is written.
		Intrinsics.checkNotNullParameter(out, "out");
		// This write order is the contract with createFromParcel: ints go through writeInt and
		// strings through writeString, which also records null so it reads back as null.
		out.writeInt(this.idPersona);
		out.writeString(this.noCliente);
		out.writeString(this.nombre);
		out.writeString(this.apellidoPaterno);
		out.writeString(this.apellidoMaterno);
		out.writeString(this.direccion);
		out.writeInt(this.estado);
		out.writeString(this.ciudad);
		out.writeInt(this.cp);
		out.writeString(this.colonia);
		out.writeString(this.email);
		out.writeString(this.idIdentificacionPersonal);
		out.writeInt(this.sexo);
		out.writeString(this.telefono);
		out.writeInt(this.tipoPersona);
		out.writeString(this.rfc);
		out.writeString(this.segmentacion);
	}

	/**
	 * Rebuilds a Persona by reading values back in exactly the order writeToParcel wrote them.
	 */
	public static final class Creator implements Parcelable.Creator<Persona> {

		@Override
		public final Persona createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// Java evaluates arguments left to right, so each read consumes the next written
			// value. Reordering these arguments without changing writeToParcel would mix fields.
			return new Persona(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString());
		}

		@Override
		public final Persona[] newArray(int size) {
			// Returns an array of nulls of the requested size, as the framework needs for typed
			// arrays.
			return new Persona[size];
		}
	}
}
