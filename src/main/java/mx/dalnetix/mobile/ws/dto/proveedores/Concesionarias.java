/*
 * Holds fourteen String fields, set either through a positional constructor or through per-field
 * setters, with a getter for each. No field carries @Expose and the class is not Serializable.
 * Coordinates are kept exactly as given, with none of the comma-to-dot change that Cristalera
 * applies.
 */
package mx.dalnetix.mobile.ws.dto.proveedores;

public class Concesionarias {

	/**
	 * latitud and longitud are held as text; parsing them and handling a null or malformed value
	 * rest with the caller.
	 */
	private String latitud;
	private String codigodetienda;
	private String pais;
	private String categorias;
	private String descripcion;
	private String longitud;
	private String codigopostal;
	private String ciudad;
	private String horariosdeapertura;
	private String direccionlinea2;
	private String direccionlinea1;
	private String nombre;
	private String telefonoprincipal;
	private String distrito;
	
	public Concesionarias(String latitud, String codigodetienda, String pais,
			String categorias, String descripcion, String longitud,
			String codigopostal, String ciudad, String horariosdeapertura,
			String direccionlinea2, String direccionlinea1, String nombre,
			String telefonoprincipal, String distrito) {
		super();
		this.latitud = latitud;
		this.codigodetienda = codigodetienda;
		this.pais = pais;
		this.categorias = categorias;
		this.descripcion = descripcion;
		this.longitud = longitud;
		this.codigopostal = codigopostal;
		this.ciudad = ciudad;
		this.horariosdeapertura = horariosdeapertura;
		this.direccionlinea2 = direccionlinea2;
		this.direccionlinea1 = direccionlinea1;
		this.nombre = nombre;
		this.telefonoprincipal = telefonoprincipal;
		this.distrito = distrito;
	}
	
	
	public String getCategorias() {
		return categorias;
	}
	public String getCiudad() {
		return ciudad;
	}
	public String getCodigodetienda() {
		return codigodetienda;
	}
	public String getCodigopostal() {
		return codigopostal;
	}
	public String getDescripcion() {
		return descripcion;
	}
	public String getDireccionlinea1() {
		return direccionlinea1;
	}
	public String getDireccionlinea2() {
		return direccionlinea2;
	}
	public String getDistrito() {
		return distrito;
	}
	public String getHorariosdeapertura() {
		return horariosdeapertura;
	}
	public String getLatitud() {
		return latitud;
	}
	public String getLongitud() {
		return longitud;
	}
	public String getNombre() {
		return nombre;
	}
	public String getPais() {
		return pais;
	}
	public String getTelefonoprincipal() {
		return telefonoprincipal;
	}
	public void setCategorias(String categorias) {
		this.categorias = categorias;
	}
	public void setCiudad(String ciudad) {
		this.ciudad = ciudad;
	}
	public void setCodigodetienda(String codigodetienda) {
		this.codigodetienda = codigodetienda;
	}
	public void setCodigopostal(String codigopostal) {
		this.codigopostal = codigopostal;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	public void setDireccionlinea1(String direccionlinea1) {
		this.direccionlinea1 = direccionlinea1;
	}
	public void setDireccionlinea2(String direccionlinea2) {
		this.direccionlinea2 = direccionlinea2;
	}
	public void setDistrito(String distrito) {
		this.distrito = distrito;
	}
	public void setHorariosdeapertura(String horariosdeapertura) {
		this.horariosdeapertura = horariosdeapertura;
	}
	public void setLatitud(String latitud) {
		this.latitud = latitud;
	}
	public void setLongitud(String longitud) {
		this.longitud = longitud;
	}
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
	public void setPais(String pais) {
		this.pais = pais;
	}
	public void setTelefonoprincipal(String telefonoprincipal) {
		this.telefonoprincipal = telefonoprincipal;
	}

	/**
	 * Leaves every field null until the setters run; Gson uses this constructor when it creates
	 * instances, so fields absent from the JSON stay null.
	 */
	public Concesionarias() {
	}
	
}
