/*
 * Links a policy identifier to the SocioComercialVo that describes it.
 */
package mx.dalnetix.myaxa.myaxacore.ws.corporate.vo;

import java.io.Serializable;

public class RelacionSocioComercial  implements Serializable{
	private static final long serialVersionUID = 7218196812822974668L;
	private String poliza;
	private SocioComercialVo detalle;
	public SocioComercialVo getDetalle() {
		return detalle;
	}
	public String getPoliza() {
		return poliza;
	}
	public void setDetalle(SocioComercialVo detalle) {
		this.detalle = detalle;
	}
	public void setPoliza(String poliza) {
		this.poliza = poliza;
	}
	public RelacionSocioComercial(String poliza, SocioComercialVo detalle) {
		this.poliza = poliza;
		this.detalle = detalle;
	}
	/**
	 * The two-argument constructor removes the implicit no-argument one, so this keeps that
	 * creation path; both fields then stay null.
	 */
	public RelacionSocioComercial() {
	}
	
}
