/*
 * Holds one provider record as plain string fields plus four nested lists, and lets Android pass
 * it between components as a Parcelable. Setters fill it field by field. writeToParcel flattens it
 * in a fixed order, and the Parcel constructor, reached through CREATOR, reads it back in that
 * same order. The nested lists are written with writeTypedList and rebuilt through the CREATOR of
 * EspecialidadPrestador, DireccionVo, EmailVo and RamoAgente. Each of those types must read
 * exactly what it writes, or every field after it in this parcel shifts.
 */
package mx.dalnetix.prestadoresaxa.services.ws.objects;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Fields are protected rather than private, so subclasses and classes in this package can read and
 * write them directly without the accessors below.
 */
public class PrestadorVo implements Parcelable  {

    protected String idPrestador;
    protected String nombre;
    protected String descPrestador;
    protected String horarioAtencion1;
    protected String horarioAtencion2;
    protected String redPreferencia;
    protected String plan;
    protected String gama;
    protected String userName;
    protected String razonSocial;
    protected String rfc;
    protected String noAgente;
    //TIPO PRESTADOR
    protected String idTipoPrestador;
    protected String tipoPrestador;
    //TIPO DE SERVICIO
    protected String tipoServicio;
    protected String idTipoServicio;
    protected String idTipoServicioBack;
    //ESTATUS
    protected String cveEstatus;
    //URL
    protected String url;
    //LISTA ESPECIALIDADES
    protected List<EspecialidadPrestador> especialidad;
    //Lista de Direccciones listas
    protected List<DireccionVo> direccion;
    //listas de ramos
    protected List<RamoAgente> agenteRamos;
    //Lista de Emails
    protected List<EmailVo> emails;
    //Nivel del Usuario
    protected String nivel;

    /**
     * Leaves every field null, including the four lists, so code that iterates a list must check
     * it for null first.
     */
    public PrestadorVo() {
    }


    /**
     * Returns the stored list itself, not a copy. Changes the caller makes show up in this object
     * and in anything later parcelled from it.
     */
    public List<RamoAgente> getAgenteRamos() {
        return agenteRamos;
    }

    public String getCveEstatus() {
        return cveEstatus;
    }

    public String getDescPrestador() {
        return descPrestador;
    }

    public List<DireccionVo> getDireccion() {
        return direccion;
    }

    public List<EmailVo> getEmails() {
        return emails;
    }

    public List<EspecialidadPrestador> getEspecialidad() {
        return especialidad;
    }

    public String getGama() {
        return gama;
    }

    public String getHorarioAtencion1() {
        return horarioAtencion1;
    }

    public String getHorarioAtencion2() {
        return horarioAtencion2;
    }

    public String getIdPrestador() {
        return idPrestador;
    }

    public String getIdTipoPrestador() {
        return idTipoPrestador;
    }

    public String getIdTipoServicio() {
        return idTipoServicio;
    }

    public String getIdTipoServicioBack() {
        return idTipoServicioBack;
    }

    public String getNivel() {
        return nivel;
    }

    public String getNoAgente() {
        return noAgente;
    }

    public String getNombre() {
        return nombre;
    }

    public String getPlan() {
        return plan;
    }

    public String getRazonSocial() {
        return razonSocial;
    }

    public String getRedPreferencia() {
        return redPreferencia;
    }

    public String getRfc() {
        return rfc;
    }

    public String getTipoPrestador() {
        return tipoPrestador;
    }

    public String getTipoServicio() {
        return tipoServicio;
    }

    public String getUrl() {
        return url;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Stores the given reference without copying it. A null list is accepted and travels through
     * the parcel as null.
     */
    public void setAgenteRamos(List<RamoAgente> agenteRamos) {
        this.agenteRamos = agenteRamos;
    }

    public void setCveEstatus(String cveEstatus) {
        this.cveEstatus = cveEstatus;
    }

    public void setDescPrestador(String descPrestador) {
        this.descPrestador = descPrestador;
    }

    public void setDireccion(List<DireccionVo> direccion) {
        this.direccion = direccion;
    }

    public void setEmails(List<EmailVo> emails) {
        this.emails = emails;
    }

    public void setEspecialidad(List<EspecialidadPrestador> especialidad) {
        this.especialidad = especialidad;
    }

    public void setGama(String gama) {
        this.gama = gama;
    }

    public void setHorarioAtencion1(String horarioAtencion1) {
        this.horarioAtencion1 = horarioAtencion1;
    }

    public void setHorarioAtencion2(String horarioAtencion2) {
        this.horarioAtencion2 = horarioAtencion2;
    }

    public void setIdPrestador(String idPrestador) {
        this.idPrestador = idPrestador;
    }

    public void setIdTipoPrestador(String idTipoPrestador) {
        this.idTipoPrestador = idTipoPrestador;
    }

    public void setIdTipoServicio(String idTipoServicio) {
        this.idTipoServicio = idTipoServicio;
    }

    public void setIdTipoServicioBack(String idTipoServicioBack) {
        this.idTipoServicioBack = idTipoServicioBack;
    }

    public void setNivel(String nivel) {
        this.nivel = nivel;
    }

    public void setNoAgente(String noAgente) {
        this.noAgente = noAgente;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public void setRazonSocial(String razonSocial) {
        this.razonSocial = razonSocial;
    }

    public void setRedPreferencia(String redPreferencia) {
        this.redPreferencia = redPreferencia;
    }

    public void setRfc(String rfc) {
        this.rfc = rfc;
    }

    public void setTipoPrestador(String tipoPrestador) {
        this.tipoPrestador = tipoPrestador;
    }

    public void setTipoServicio(String tipoServicio) {
        this.tipoServicio = tipoServicio;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns only nombre, so anything that renders this object through toString shows just the
     * name, and gets null when nombre was never set.
     */
    @Override
    public String toString() {
        return nombre;
    }

    @Override
    public int describeContents() {
        // Zero means none of the flattened fields carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the parcel format. The Parcel constructor reads in exactly this
        // order, so a field added, removed or moved here must change there too, or later values
        // land in the wrong fields.
        dest.writeString(this.idPrestador);
        dest.writeString(this.nombre);
        dest.writeString(this.descPrestador);
        dest.writeString(this.horarioAtencion1);
        dest.writeString(this.horarioAtencion2);
        dest.writeString(this.redPreferencia);
        dest.writeString(this.plan);
        dest.writeString(this.gama);
        dest.writeString(this.userName);
        dest.writeString(this.razonSocial);
        dest.writeString(this.rfc);
        dest.writeString(this.noAgente);
        dest.writeString(this.idTipoPrestador);
        dest.writeString(this.tipoPrestador);
        dest.writeString(this.tipoServicio);
        dest.writeString(this.idTipoServicio);
        dest.writeString(this.idTipoServicioBack);
        dest.writeString(this.cveEstatus);
        dest.writeString(this.url);
        // writeTypedList writes the element count, or -1 for a null list, and then each element's
        // own writeToParcel output. For example, two addresses become the count 2 followed by two
        // DireccionVo bodies.
        dest.writeTypedList(this.especialidad);
        dest.writeTypedList(this.direccion);
        dest.writeTypedList(this.emails);
        // nivel is written between the emails list and agenteRamos rather than with the other
        // strings, and the reader keeps that same position.
        dest.writeString(this.nivel);
        dest.writeTypedList(this.agenteRamos);
    }

    /**
     * This mirrors writeToParcel field by field, agenteRamos last.
     */
    protected PrestadorVo(Parcel in) {
        this.idPrestador = in.readString();
        this.nombre = in.readString();
        this.descPrestador = in.readString();
        this.horarioAtencion1 = in.readString();
        this.horarioAtencion2 = in.readString();
        this.redPreferencia = in.readString();
        this.plan = in.readString();
        this.gama = in.readString();
        this.userName = in.readString();
        this.razonSocial = in.readString();
        this.rfc = in.readString();
        this.noAgente = in.readString();
        this.idTipoPrestador = in.readString();
        this.tipoPrestador = in.readString();
        this.tipoServicio = in.readString();
        this.idTipoServicio = in.readString();
        this.idTipoServicioBack = in.readString();
        this.cveEstatus = in.readString();
        this.url = in.readString();
        // createTypedArrayList reads the count left by writeTypedList and builds each element
        // through the given CREATOR. A -1 count gives null, so a list that was null before
        // parcelling is null again afterwards rather than empty.
        this.especialidad = in.createTypedArrayList(EspecialidadPrestador.CREATOR);
        this.direccion = in.createTypedArrayList(DireccionVo.CREATOR);
        this.emails = in.createTypedArrayList(EmailVo.CREATOR);
        this.nivel = in.readString();
        this.agenteRamos = in.createTypedArrayList(RamoAgente.CREATOR);
    }

    /**
     * Android looks up this public static field to rebuild instances. It serves single objects and
     * also any other Parcelable that calls createTypedArrayList with PrestadorVo.CREATOR.
     */
    public static final Parcelable.Creator<PrestadorVo> CREATOR = new Parcelable.Creator<PrestadorVo>() {
        @Override
        public PrestadorVo createFromParcel(Parcel source) {
            return new PrestadorVo(source);
        }

        @Override
        public PrestadorVo[] newArray(int size) {
            // Only allocates the array; every slot stays null until the framework fills it.
            return new PrestadorVo[size];
        }
    };
}
