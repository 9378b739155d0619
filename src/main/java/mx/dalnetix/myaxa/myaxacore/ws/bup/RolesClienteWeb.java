/*
 * Wraps a serializable list of RolClienteWeb entries behind a plain getter and setter.
 */
package mx.dalnetix.myaxa.myaxacore.ws.bup;

import java.io.Serializable;
import java.util.ArrayList;

public class RolesClienteWeb implements Serializable{

	protected ArrayList<RolClienteWeb> rolClienteWeb;

	/**
	 * @return the rolClienteWeb
	 */
	public ArrayList<RolClienteWeb> getRolClienteWeb() {
		return rolClienteWeb;
	}

	/**
	 * @param rolClienteWeb the rolClienteWeb to set
	 */
	public void setRolClienteWeb(ArrayList<RolClienteWeb> rolClienteWeb) {
		// Keeps the caller's list itself, not a copy, and accepts null.
		this.rolClienteWeb = rolClienteWeb;
	}
	

}
