package mx.dalnetix.myaxa.myaxacore.authentication.vo;

import com.google.gson.annotations.SerializedName;

import mx.dalnetix.myaxa.myaxacore.ws.vida.Resultado;

/**
 * Carries only the resultado block. The SerializedName annotation maps the field to the JSON key "resultado".
 */
public final class ChangePasswordResponse {
    @SerializedName(value = "resultado")
    private Resultado resultado;

    public final Resultado getResultado() {
        return resultado;
    }

    public final void setResultado(Resultado resultado) {
        this.resultado = resultado;
    }
}
