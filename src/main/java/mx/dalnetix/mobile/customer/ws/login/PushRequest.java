/*
 * Describes a JSON body built with Gson, where each @SerializedName fixes the JSON key regardless
 * of the Java field name. Renaming fields therefore leaves the payload alone, but editing an
 * annotation changes it. The body carries a user's identity, contact data, four policy flags, a
 * notifications flag, a device list and an application block. Callers fill it through setters,
 * while the nested Application and Device objects set constant values of their own.
 */
package mx.dalnetix.mobile.customer.ws.login;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class PushRequest {

	/**
	 * Stays null until setDispositivos is called, and Gson skips null fields by default, so no
	 * devices key is sent then.
	 */
	@SerializedName("devices")
	private ArrayList<Device> dispositivos;

	@SerializedName("emailAddress")
	private String email;


	@SerializedName("idUsuarioAxa")
	private String idUsuario;

	@SerializedName("nombre")
	private String nombre;

	@SerializedName("aPaterno")
	private String aPaterno;

	@SerializedName("aMaterno")
	private String aMaterno;

	/**
	 * Boolean flags default to false and, being primitives, are always written, so an unset flag
	 * is sent as false.
	 */
	@SerializedName("hasPolicyAuto")
	private boolean tienePolizaAuto;

	@SerializedName("hasPolicyVida")
	private boolean tienePolizaVida;

	@SerializedName("hasPolicyDanos")
	private boolean tienePolizaHogar;

	@SerializedName("hasPolicyGmm")
	private boolean tienePolizaSalud;

	/**
	 * Created with the request and never reassigned, so every serialized request carries this
	 * block. There is no setter.
	 */
	@SerializedName("application")
	private final Application application = new Application();

	@SerializedName("phoneNumber")
	private String celular;

	@SerializedName("receiveNotifications")
	private boolean recibirNotificaciones;

	/**
	 * Serialized as a nested object holding only the key fixed in its constructor.
	 */
	public static final class Application {

		@SerializedName("applicationKey")
		private final String claveAplicacion;

		public Application() {
			this.claveAplicacion = "D-096";
		}

		public final String getClaveAplicacion() {
			return this.claveAplicacion;
		}
	}

	/**
	 * One entry of the devices array. The platform is fixed at construction and only the id can
	 * change.
	 */
	public static final class Device {

		@SerializedName("idDevice")
		private String id;

		@SerializedName("platform")
		private final String plataforma;

		public Device(String id) {
			this.plataforma = "ANDROID";
			this.id = id;
		}

		public final String getId() {
			return this.id;
		}

		public final String getPlataforma() {
			return this.plataforma;
		}

		public final void setId(String id) {
			this.id = id;
		}
	}

	public final String getAMaterno() {
		return this.aMaterno;
	}

	public final String getAPaterno() {
		return this.aPaterno;
	}

	public final Application getApplication() {
		return this.application;
	}

	public final String getCelular() {
		return this.celular;
	}

	/**
	 * Returns the stored list itself, so changes made through it alter what gets serialized.
	 */
	public final ArrayList<Device> getDispositivos() {
		return this.dispositivos;
	}

	public final String getEmail() {
		return this.email;
	}

	public final String getIdUsuario() {
		return this.idUsuario;
	}

	public final String getNombre() {
		return this.nombre;
	}

	public final boolean getRecibirNotificaciones() {
		return this.recibirNotificaciones;
	}

	public final boolean getTienePolizaAuto() {
		return this.tienePolizaAuto;
	}

	public final boolean getTienePolizaHogar() {
		return this.tienePolizaHogar;
	}

	public final boolean getTienePolizaSalud() {
		return this.tienePolizaSalud;
	}

	public final boolean getTienePolizaVida() {
		return this.tienePolizaVida;
	}

	public final void setAMaterno(String aMaterno) {
		this.aMaterno = aMaterno;
	}

	public final void setAPaterno(String aPaterno) {
		this.aPaterno = aPaterno;
	}

	public final void setCelular(String celular) {
		this.celular = celular;
	}

	public final void setDispositivos(ArrayList<Device> dispositivos) {
		this.dispositivos = dispositivos;
	}

	public final void setEmail(String email) {
		this.email = email;
	}

	public final void setIdUsuario(String idUsuario) {
		this.idUsuario = idUsuario;
	}

	public final void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public final void setRecibirNotificaciones(boolean recibirNotificaciones) {
		this.recibirNotificaciones = recibirNotificaciones;
	}

	public final void setTienePolizaAuto(boolean tienePolizaAuto) {
		this.tienePolizaAuto = tienePolizaAuto;
	}

	public final void setTienePolizaHogar(boolean tienePolizaHogar) {
		this.tienePolizaHogar = tienePolizaHogar;
	}

	public final void setTienePolizaSalud(boolean tienePolizaSalud) {
		this.tienePolizaSalud = tienePolizaSalud;
	}

	public final void setTienePolizaVida(boolean tienePolizaVida) {
		this.tienePolizaVida = tienePolizaVida;
	}
}
