package mx.dalnetix.myaxa.myaxacore.ws.bup;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Wraps a list of RolCliente. The list is null until it is set, and it is stored and returned by
 * reference.
 */
public class RolesCliente implements Serializable{

	protected ArrayList<RolCliente> rolCliente;

	/**
	 * @return the rolCliente
	 */
	public ArrayList<RolCliente> getRolCliente() {
		return rolCliente;
	}

	/**
	 * @param rolCliente the rolCliente to set
	 */
	public void setRolCliente(ArrayList<RolCliente> rolCliente) {
		this.rolCliente = rolCliente;
	}
	

}
