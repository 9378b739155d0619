/*
 * Carries the filter values for a CFDI document lookup: rfc, poliza, pagado and vigente. It is
 * Serializable and does no checks. Because vigente is a boxed Integer, it can be left null,
 * whereas a primitive int would default to 0.
 */
package mx.dalnetix.myaxa.myaxacore.cfdi.vo;

import java.io.Serializable;

public class ConsultaDocumentosCFDIRequest implements Serializable {
    private String rfc;
    private String poliza;
    private String pagado;
    private Integer vigente;

    public String getPagado() {
        return pagado;
    }

    public String getPoliza() {
        return poliza;
    }

    public String getRfc() {
        return rfc;
    }

    public Integer getVigente() {
        return vigente;
    }

    public void setPagado(String pagado) {
        this.pagado = pagado;
    }

    public void setPoliza(String poliza) {
        this.poliza = poliza;
    }

    public void setRfc(String rfc) {
        this.rfc = rfc;
    }

    public void setVigente(Integer vigente) {
        this.vigente = vigente;
    }

}
