/*
 * A plain bean with one getter and one setter per field and no logic. Every field is a String that
 * starts as null. Latitude and longitude are stored as text too, so callers must handle null and
 * parse them before treating them as numbers.
 */
package mx.dalnetix.mobile.ws.dto.proveedores;

/**
 * A provider location, one row of table UBICACIONESPROVEEDORES.
 */
public class UbicacionesAXA {

    private String ciudad;
    /**
     * Kept as a String, so leading zeros of a postal code are preserved.
     */
    private String codigopostal;
    private String delegacion;
    private String descripcion;
    private String direccion1;
    private String direccion2;
    private String distrito;
    private String estado;
    private String horarios;
    /**
     * Stored as text. A caller converting it to a number has to handle null and unparsable values.
     */
    private String latitud;
    private String longitud;
    private String mail;
    private String pais;
    private String proveedor;
    private String telefono;

    /**
     * Empty constructor; all fields stay null until they are set.
     */
    public UbicacionesAXA() {
    }

    public String getCiudad() {
        return ciudad;
    }

    public void setCiudad(String ciudad) {
        this.ciudad = ciudad;
    }

    public String getCodigopostal() {
        return codigopostal;
    }

    public void setCodigopostal(String codigopostal) {
        this.codigopostal = codigopostal;
    }

    public String getDelegacion() {
        return delegacion;
    }

    public void setDelegacion(String delegacion) {
        this.delegacion = delegacion;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getDireccion1() {
        return direccion1;
    }

    public void setDireccion1(String direccion1) {
        this.direccion1 = direccion1;
    }

    public String getDireccion2() {
        return direccion2;
    }

    public void setDireccion2(String direccion2) {
        this.direccion2 = direccion2;
    }

    public String getDistrito() {
        return distrito;
    }

    public void setDistrito(String distrito) {
        this.distrito = distrito;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getHorarios() {
        return horarios;
    }

    public void setHorarios(String horarios) {
        this.horarios = horarios;
    }

    public String getLatitud() {
        return latitud;
    }

    public void setLatitud(String latitud) {
        this.latitud = latitud;
    }

    public String getLongitud() {
        return longitud;
    }

    public void setLongitud(String longitud) {
        this.longitud = longitud;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getPais() {
        return pais;
    }

    public void setPais(String pais) {
        this.pais = pais;
    }

    public String getProveedor() {
        return proveedor;
    }

    public void setProveedor(String proveedor) {
        this.proveedor = proveedor;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

}
