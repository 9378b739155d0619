/*
 * Carries seven string values as mutable fields behind plain getters and setters, with no checks;
 * each field stays null until set. EnviarInfoAdicionalRequest holds an instance of it in its
 * params field.
 */
package mx.dalnetix.mobile.customer.ws.salud.infoadicional.modelo;

public class ParamsVo {

	private String ASEGURADO;
	private String CERTIFICADO;
	private String FOLIO;
	/**
	 * A single String, not a collection, so the caller must combine several values into it before
	 * calling setLIST_FILES.
	 */
	private String LIST_FILES;
	private String OBS;
	private String POLIZA;
	private String SINIESTRO;
	public String getASEGURADO() {
		return ASEGURADO;
	}
	public String getCERTIFICADO() {
		return CERTIFICADO;
	}
	public String getFOLIO() {
		return FOLIO;
	}
	public String getLIST_FILES() {
		return LIST_FILES;
	}
	public String getOBS() {
		return OBS;
	}
	public String getPOLIZA() {
		return POLIZA;
	}
	public String getSINIESTRO() {
		return SINIESTRO;
	}
	public void setASEGURADO(String aSEGURADO) {
		ASEGURADO = aSEGURADO;
	}
	public void setCERTIFICADO(String cERTIFICADO) {
		CERTIFICADO = cERTIFICADO;
	}
	public void setFOLIO(String fOLIO) {
		FOLIO = fOLIO;
	}
	public void setLIST_FILES(String lIST_FILES) {
		LIST_FILES = lIST_FILES;
	}
	public void setOBS(String oBS) {
		OBS = oBS;
	}
	public void setPOLIZA(String pOLIZA) {
		POLIZA = pOLIZA;
	}
	public void setSINIESTRO(String sINIESTRO) {
		SINIESTRO = sINIESTRO;
	}

	
}
