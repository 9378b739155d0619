package mx.dalnetix.myaxa.myaxacore.gmm.vo;

/**
 * Search filter by policy and item. Both fields start null; a null value is left to whatever
 * consumes this filter.
 */
public class FiltroBusqAseguradosVo {
    private String poliza;
    private String inciso;

    /** Constructor. */
    public FiltroBusqAseguradosVo() {
    }

    /**
     * Obtiene el valor del campo poliza.
     * @return poliza poliza
     * */
    public String getPoliza() {
        return poliza;
    }

    /**
     * Obtiene el valor del campo inciso.
     * @return inciso inciso
     * */
    public String getInciso() {
        return inciso;
    }

    /**
     * Setter inciso.
     * @param inciso inciso
     * */
    public void setInciso(String inciso) {
        this.inciso = inciso;
    }

    /**
     * Setter poliza.
     * @param poliza poliza
     * */
    public void setPoliza(String poliza) {
        this.poliza = poliza;
    }
}
