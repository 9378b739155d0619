package mx.dalnetix.myaxa.myaxacore.gmm.vo;

import java.util.List;

import mx.dalnetix.myaxa.myaxacore.commons.Callback;

public class AseguradosVo{

    /**
     * Both fields stay null until set; getAsegurados returns the stored list reference, not a
     * copy.
     */
    private List<Asegurado> asegurados;
    /**
     * The Callback is held as given, so this object keeps a reference to it for as long as the
     * object lives.
     */
    private Callback response;

    /** Constructor por default. */
    public AseguradosVo() {
    }

    /**
     * Obtiene la lista de asegurados.
     * @return lista de asegurados
     * */
    public List<Asegurado> getAsegurados() {
        return asegurados;
    }

    /**
     * Obtiene el objeto response.
     * @return callback callback
     * */
    public Callback getResponse() {
        return response;
    }

    /**
     * Setter metodo asegurados.
     * @param asegurados asegurados
     * */
    public void setAsegurados(List<Asegurado> asegurados) {
        this.asegurados = asegurados;
    }

    /**
     * Setter metodo response.
     * @param response response
     * */
    public void setResponse(Callback response) {
        this.response = response;
    }
}
