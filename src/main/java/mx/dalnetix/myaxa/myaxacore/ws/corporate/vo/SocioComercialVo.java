/*
 * Describes one policy's partner details: text fields such as contratante, descripcion, inciso,
 * nombre, ramo and telefono, plus a Logo, a list of HerramientasWeb and two Menu objects for the
 * policy detail views. It has no logic, and every setter stores the reference it gets, so lists
 * and menus are shared with the caller instead of copied.
 */
package mx.dalnetix.myaxa.myaxacore.ws.corporate.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable like Logo, Menu and HerramientasWeb, so an instance and its nested
 * objects can go through Java serialization when the list it holds is serializable.
 */
public class SocioComercialVo  implements Serializable{
	private String contratante;
	private String descripcion;
	/**
	 * Starts null, not empty, since no field has an initializer.
	 */
	private List<HerramientasWeb> herramientas;
	private String inciso;
	private Logo logo;
	/**
	 * The two menus are separate fields; setting one never touches the other.
	 */
	private Menu menuDetallePoliza;
	private Menu menuTransversalDetallePoliza;
	private String nombre;
	private String nombreProducto;
	private String polizaSocioComercial;
	private String ramo;
	private String telefono;
	public String getContratante() {
		return contratante;
	}
	public String getDescripcion() {
		return descripcion;
	}
	public List<HerramientasWeb> getHerramientas() {
		return herramientas;
	}
	public String getInciso() {
		return inciso;
	}
	public Logo getLogo() {
		return logo;
	}
	public Menu getMenuDetallePoliza() {
		return menuDetallePoliza;
	}

	public Menu getMenuTransversalDetallePoliza() {
		return menuTransversalDetallePoliza;
	}
	public String getNombre() {
		return nombre;
	}

	public String getNombreProducto() {
		return nombreProducto;
	}
	public String getPolizaSocioComercial() {
		return polizaSocioComercial;
	}
	public String getRamo() {
		return ramo;
	}
	public String getTelefono() {
		return telefono;
	}
	public void setContratante(String contratante) {
		this.contratante = contratante;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	public void setHerramientas(List<HerramientasWeb> herramientas) {
		this.herramientas = herramientas;
	}
	public void setInciso(String inciso) {
		this.inciso = inciso;
	}
	public void setLogo(Logo logo) {
		this.logo = logo;
	}
	public void setMenuDetallePoliza(Menu menuDetallePoliza) {
		this.menuDetallePoliza = menuDetallePoliza;
	}

	public void setMenuTransversalDetallePoliza(Menu menuTransversalDetallePoliza) {
		this.menuTransversalDetallePoliza = menuTransversalDetallePoliza;
	} 
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public void setNombreProducto(String nombreProducto) {
		this.nombreProducto = nombreProducto;
	}

	public void setPolizaSocioComercial(String polizaSocioComercial) {
		this.polizaSocioComercial = polizaSocioComercial;
	}

	public void setRamo(String ramo) {
		this.ramo = ramo;
	}

	public void setTelefono(String telefono) {
		this.telefono = telefono;
	}	

}
