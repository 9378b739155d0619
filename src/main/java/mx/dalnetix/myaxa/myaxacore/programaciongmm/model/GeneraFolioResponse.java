/*
 * Holds the result of a folio-generation call: a success flag, a folio number, and an error code
 * with its message.
 */
package mx.dalnetix.myaxa.myaxacore.programaciongmm.model;

import java.io.Serializable;

public class GeneraFolioResponse implements Serializable {
    private String errorCode;
    private String msgError;
    /**
     * Boxed, so it is null until set; callers need a null check before unboxing.
     */
    private Integer numeroFolio;
    /**
     * Boxed Boolean, null until set; using it directly as a condition, as in if (getSuccess()),
     * throws when it is null.
     */
    private Boolean success;

    public GeneraFolioResponse() {
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMsgError() {
        return msgError;
    }

    public Integer getNumeroFolio() {
        return numeroFolio;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setMsgError(String msgError) {
        this.msgError = msgError;
    }

    public void setNumeroFolio(Integer numeroFolio) {
        this.numeroFolio = numeroFolio;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
