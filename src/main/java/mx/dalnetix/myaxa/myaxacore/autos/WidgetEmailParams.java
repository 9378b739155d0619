/*
 * A write-only bean: it has setters but no getters and no explicit constructor, so its values
 * leave the object only through field-based serialisation.
 */
package mx.dalnetix.myaxa.myaxacore.autos;

/**
 * Data of the panic e-mail sent from the home-screen widget (WidgetPopup): who reports, how to
 * reach them, where they are and when. Goes as the params of an EmailRequest, serialised by Gson.
 */
public class WidgetEmailParams {

    private String nombre;
    private String telefono;
    private String email;
    private String direccion;
    /**
     * Coordinates, date and time are all stored as text already formatted by the caller; nothing
     * here checks their form.
     */
    private String latitud;
    private String longitud;
    private String fechaReporte;
    private String horaReporte;

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public void setLatitud(String latitud) {
        this.latitud = latitud;
    }

    public void setLongitud(String longitud) {
        this.longitud = longitud;
    }

    public void setFechaReporte(String fechaReporte) {
        this.fechaReporte = fechaReporte;
    }

    public void setHoraReporte(String horaReporte) {
        this.horaReporte = horaReporte;
    }
}
