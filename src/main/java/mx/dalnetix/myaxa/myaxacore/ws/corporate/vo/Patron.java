/*
 * Pairs a regular expression and an operation with a product name. The regex is kept as text, and
 * nothing here compiles or checks it, so this class does not notice a malformed pattern.
 */
package mx.dalnetix.myaxa.myaxacore.ws.corporate.vo;

import java.io.Serializable;

public class Patron  implements Serializable{
	private static final long serialVersionUID = -8364327744518203037L;
	private String operation;
	private String regex;
	private String nombreProducto;
	public String getNombreProducto() {
		return nombreProducto;
	}
	public String getOperation() {
		return operation;
	}
	public String getRegex() {
		return regex;
	}
	public void setNombreProducto(String nombreProducto) {
		this.nombreProducto = nombreProducto;
	}
	public void setOperation(String operation) {
		this.operation = operation;
	}
	public void setRegex(String regex) {
		this.regex = regex;
	}	
	public Patron(String operation, String regex, String nombreProducto) {
		this.operation = operation;
		this.regex = regex;
		this.nombreProducto = nombreProducto;
	}
	/**
	 * Needed because the three-argument constructor removes the implicit no-argument one; all
	 * fields then stay null.
	 */
	public Patron() {
	}
	
}
