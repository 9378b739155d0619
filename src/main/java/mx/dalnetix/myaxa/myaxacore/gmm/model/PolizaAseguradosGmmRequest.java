/*
 * Plain holder for the poliza and certificado values of a request; setters store the values as
 * given, with no validation.
 */
package mx.dalnetix.myaxa.myaxacore.gmm.model;

public class PolizaAseguradosGmmRequest {
	private String certificado;
	private String poliza;

	public PolizaAseguradosGmmRequest() {
	}

	public String getCertificado() {
		return certificado;
	}

	public String getPoliza() {
		return poliza;
	}

	public void setCertificado(String certificado) {
		this.certificado = certificado;
	}

	public void setPoliza(String poliza) {
		this.poliza = poliza;
	}
}
