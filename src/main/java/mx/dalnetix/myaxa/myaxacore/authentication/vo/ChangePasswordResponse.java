package mx.dalnetix.myaxa.myaxacore.authentication.vo;

import j5.c_2;

import mx.dalnetix.myaxa.myaxacore.ws.vida.Resultado;

/**
 * Carries only the resultado block. The c_2 annotation maps the field to the JSON key "resultado".
 */
public final class ChangePasswordResponse {
    @c_2(value = "resultado")
    private Resultado resultado;

    public final Resultado getResultado() {
        return resultado;
    }

    public final void setResultado(Resultado resultado) {
        this.resultado = resultado;
    }
}
