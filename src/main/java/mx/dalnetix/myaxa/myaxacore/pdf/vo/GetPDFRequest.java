/*
 * Plain mutable request holder of eight String values (ramo, grupo, inciso, tipoPoliza,
 * socioComercial, numeroPoliza, endoso, documento), each with one getter and one setter. Nothing
 * validates or converts them.
 */
package mx.dalnetix.myaxa.myaxacore.pdf.vo;

public class GetPDFRequest {

    /**
     * Every field starts null, and no constructor sets them, so the caller must set each value the
     * request needs before use.
     */
    private String ramo;
    private String grupo;
    private String inciso;
    private String tipoPoliza;
    private String socioComercial;
    private String numeroPoliza;
    private String endoso;
    private String documento;


    public String getDocumento() {
        return documento;
    }

    public String getEndoso() {
        return endoso;
    }

    public String getGrupo() {
        return grupo;
    }

    public String getInciso() {
        return inciso;
    }

    public String getNumeroPoliza() {
        return numeroPoliza;
    }

    public String getRamo() {
        return ramo;
    }

    public String getSocioComercial() {
        return socioComercial;
    }

    public String getTipoPoliza() {
        return tipoPoliza;
    }

    public void setDocumento(String documento) {
        this.documento = documento;
    }

    public void setEndoso(String endoso) {
        this.endoso = endoso;
    }

    public void setGrupo(String grupo) {
        this.grupo = grupo;
    }

    public void setInciso(String inciso) {
        this.inciso = inciso;
    }

    public void setNumeroPoliza(String numeroPoliza) {
        this.numeroPoliza = numeroPoliza;
    }

    public void setRamo(String ramo) {
        this.ramo = ramo;
    }

    public void setSocioComercial(String socioComercial) {
        this.socioComercial = socioComercial;
    }

    public void setTipoPoliza(String tipoPoliza) {
        this.tipoPoliza = tipoPoliza;
    }
}
