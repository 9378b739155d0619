package mx.dalnetix.myaxa.myaxacore.commons;

import j5.c_2;

import mx.dalnetix.myaxa.myaxacore.ws.vida.Resultado;

/**
 * Response header block. Each c_2 value gives the serialized key for its field, so renaming a Java
 * field does not change the key, but editing the annotation value does.
 */
public final class AxaResponse {

    @c_2(value = "ramo")
    private String ramo;

    @c_2(value = "medio")
    private String medio;

    @c_2(value = "transaccion")
    private String transaccion;

    @c_2(value = "uuid")
    private String uuid;

    @c_2(value = "sistemaId")
    private String sistemaId;

    @c_2(value = "rol")
    private String rol;

    @c_2(value = "usuario")
    private String usuario;

    @c_2(value = "resultado")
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
