package mx.dalnetix.myaxa.myaxacore.ws.bup;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Wraps a list of Siniestro. It is null until it is set, and the caller's list is kept as is.
 */
public class Siniestros implements Serializable{

	protected ArrayList<Siniestro> siniestro;

	/**
	 * @return the siniestro
	 */
	public ArrayList<Siniestro> getSiniestro() {
		return siniestro;
	}

	/**
	 * @param siniestro the siniestro to set
	 */
	public void setSiniestro(ArrayList<Siniestro> siniestro) {
		this.siniestro = siniestro;
	}
	

}
