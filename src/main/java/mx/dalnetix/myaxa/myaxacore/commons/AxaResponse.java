/*
 * Holds the header that comes back with a service response: identifying strings such as ramo,
 * medio, transaccion and uuid, plus a nested Resultado object. CommonAxaResponse exposes it under
 * the key axaHeaderRes. Gson fills it from JSON through the field annotations rather than through
 * the setters. Every field starts null and stays null when its key is missing from the JSON.
 */
package mx.dalnetix.myaxa.myaxacore.commons;

import com.google.gson.annotations.SerializedName;

import mx.dalnetix.myaxa.myaxacore.ws.vida.Resultado;

/**
 * Response header block. Each SerializedName value gives the serialized key for its field, so renaming a Java
 * field does not change the key, but editing the annotation value does.
 */
public final class AxaResponse {

    @SerializedName(value = "ramo")
    private String ramo;

    @SerializedName(value = "medio")
    private String medio;

    @SerializedName(value = "transaccion")
    private String transaccion;

    @SerializedName(value = "uuid")
    private String uuid;

    @SerializedName(value = "sistemaId")
    private String sistemaId;

    @SerializedName(value = "rol")
    private String rol;

    @SerializedName(value = "usuario")
    private String usuario;

    /**
     * Decoded from a nested JSON object into Resultado, the same type ChangePasswordResponse
     * carries on its own. A missing key or a JSON null leaves it null, so callers must check it
     * before reading it.
     */
    @SerializedName(value = "resultado")
    private Resultado resultado;

    public final String getMedio() {
        return medio;
    }

    public final String getRamo() {
        return ramo;
    }

    public final Resultado getResultado() {
        return resultado;
    }

    public final String getRol() {
        return rol;
    }

    public final String getSistemaId() {
        return sistemaId;
    }

    public final String getTransaccion() {
        return transaccion;
    }

    public final String getUsuario() {
        return usuario;
    }

    public final String getUuid() {
        return uuid;
    }

    public final void setMedio(String medio) {
        this.medio = medio;
    }

    public final void setRamo(String ramo) {
        this.ramo = ramo;
    }

    public final void setResultado(Resultado resultado) {
        this.resultado = resultado;
    }

    public final void setRol(String rol) {
        this.rol = rol;
    }

    public final void setSistemaId(String sistemaId) {
        this.sistemaId = sistemaId;
    }

    public final void setTransaccion(String transaccion) {
        this.transaccion = transaccion;
    }

    public final void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
