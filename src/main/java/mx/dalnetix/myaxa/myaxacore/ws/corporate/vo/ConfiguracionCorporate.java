/*
 * Root of the corporate configuration: a home Menu plus one ConfigRamo for each of the lines gmm,
 * auto, pnc and vida. Every nested type it reaches implements Serializable, so the tree can go
 * through Java serialization as long as the lists it holds are serializable.
 */
package mx.dalnetix.myaxa.myaxacore.ws.corporate.vo;

import java.io.Serializable;

public class ConfiguracionCorporate  implements Serializable{
	/**
	 * A fixed id keeps previously serialized data readable after compatible changes to the class.
	 */
	private static final long serialVersionUID = -9071374314326611493L;
	private Menu menuTransversalHome;
	private ConfigRamo gmm;
	private ConfigRamo auto;
	private ConfigRamo pnc;
	private ConfigRamo vida;
	/**
	 * Pre-creates empty ConfigRamo objects so the four getters do not return null on a fresh
	 * instance; menuTransversalHome still starts null.
	 */
	public ConfiguracionCorporate() {
		this.gmm = new ConfigRamo();
		this.auto = new ConfigRamo();
		this.pnc = new ConfigRamo();
		this.vida = new ConfigRamo();
	}
	public ConfigRamo getAuto() {
		return auto;
	}
	public ConfigRamo getGmm() {
		return gmm;
	}
	public Menu getMenuTransversalHome() {
		return menuTransversalHome;
	}
	public ConfigRamo getPnc() {
		return pnc;
	}
	public ConfigRamo getVida() {
		return vida;
	}
	public void setAuto(ConfigRamo auto) {
		this.auto = auto;
	}
	public void setGmm(ConfigRamo gmm) {
		this.gmm = gmm;
	}
	public void setMenuTransversalHome(Menu menuTransversalHome) {
		this.menuTransversalHome = menuTransversalHome;
	}
	public void setPnc(ConfigRamo pnc) {
		this.pnc = pnc;
	}
	public void setVida(ConfigRamo vida) {
		this.vida = vida;
	}
	/**
	 * Unlike the no-argument constructor, this one creates nothing, so any null argument stays
	 * null.
	 */
	public ConfiguracionCorporate(Menu menuTransversalHome,
			ConfigRamo gmm, ConfigRamo auto, ConfigRamo pnc, ConfigRamo vida) {
		super();
		this.menuTransversalHome = menuTransversalHome;
		this.gmm = gmm;
		this.auto = auto;
		this.pnc = pnc;
		this.vida = vida;
	}
	
}
