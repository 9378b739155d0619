/*
 * Names a menu by its tipo and holds its Opcion entries. The constructor and the setter store the
 * list by reference, so it is neither copied nor sorted here.
 */
package mx.dalnetix.myaxa.myaxacore.ws.corporate.vo;

import java.io.Serializable;
import java.util.List;

public class Menu implements Serializable {
	private static final long serialVersionUID = -7935981478927767696L;
	private String tipo;
	private List<Opcion> opciones;
	
	public List<Opcion> getOpciones() {
		return opciones;
	}
	public String getTipo() {
		return tipo;
	}
	public void setOpciones(List<Opcion> opciones) {
		this.opciones = opciones;
	}
	public void setTipo(String tipo) {
		this.tipo = tipo;
	}
	public Menu(String tipo, List<Opcion> opciones) {
		this.tipo = tipo;
		this.opciones = opciones;
	}
	public Menu() {

	}
	
}
