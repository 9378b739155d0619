/*
 * Details of a commercial partner tied to a policy: names, description, product, branch, phone,
 * contracting party, the partner's own policy number and an item, plus two menus, a list of web
 * tools and a logo. writeToParcel writes the twelve fields in declared order, mixing plain
 * strings, nested Parcelables and a typed list, and the Parcel constructor reads them back in
 * exactly that sequence. Menu and Logo go through writeParcelable and the HerramientasWeb list
 * through writeTypedList, so each nested type's own parcel code runs inside this one.
 */
package mx.dalnetix.myaxa.myaxacore.corporate.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SocioComercialVo implements Parcelable {

    private String               nombre;
    private String               descripcion;
    private String               nombreProducto;
    /**
     * Two separate Menu objects are kept, one transversal and one for policy detail; each is
     * parcelled on its own, so they may differ or be null independently.
     */
    private Menu                 menuTransversalDetallePoliza;
    private String               ramo;
    private String               telefono;
    private Menu                 menuDetallePoliza;
    private String               contratante;
    private String               polizaSocioComercial;
    /**
     * The list of web tools is held by reference as passed to setHerramientas, so later changes
     * the caller makes to that list are visible here.
     */
    private List<HerramientasWeb> herramientas;
    private Logo                 logo;
    private String               inciso;

    public SocioComercialVo() {
    }

    public String getContratante() {
        return contratante;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public List<HerramientasWeb> getHerramientas() {
        return herramientas;
    }

    public String getInciso() {
        return inciso;
    }

    public Logo getLogo() {
        return logo;
    }

    public Menu getMenuDetallePoliza() {
        return menuDetallePoliza;
    }

    public Menu getMenuTransversalDetallePoliza() {
        return menuTransversalDetallePoliza;
    }

    public String getNombre() {
        return nombre;
    }

    public String getNombreProducto() {
        return nombreProducto;
    }

    public String getPolizaSocioComercial() {
        return polizaSocioComercial;
    }

    public String getRamo() {
        return ramo;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setContratante(String contratante) {
        this.contratante = contratante;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setHerramientas(List<HerramientasWeb> herramientas) {
        this.herramientas = herramientas;
    }

    public void setInciso(String inciso) {
        this.inciso = inciso;
    }

    public void setLogo(Logo logo) {
        this.logo = logo;
    }

    public void setMenuDetallePoliza(Menu menuDetallePoliza) {
        this.menuDetallePoliza = menuDetallePoliza;
    }

    public void setMenuTransversalDetallePoliza(Menu menuTransversalDetallePoliza) {
        this.menuTransversalDetallePoliza = menuTransversalDetallePoliza;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setNombreProducto(String nombreProducto) {
        this.nombreProducto = nombreProducto;
    }

    public void setPolizaSocioComercial(String polizaSocioComercial) {
        this.polizaSocioComercial = polizaSocioComercial;
    }

    public void setRamo(String ramo) {
        this.ramo = ramo;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nombre);
        dest.writeString(this.descripcion);
        dest.writeString(this.nombreProducto);
        // Menus are written with writeParcelable, which prefixes the class name, so a null menu is
        // allowed and the reader gets null back.
        dest.writeParcelable(this.menuTransversalDetallePoliza, flags);
        dest.writeString(this.ramo);
        dest.writeString(this.telefono);
        dest.writeParcelable(this.menuDetallePoliza, flags);
        dest.writeString(this.contratante);
        dest.writeString(this.polizaSocioComercial);
        // The tool list is written without class names; the constructor must read it with
        // HerramientasWeb.CREATOR, and a null list comes back as null.
        dest.writeTypedList(this.herramientas);
        dest.writeParcelable(this.logo, flags);
        dest.writeString(this.inciso);
    }

    /**
     * Reads mirror writeToParcel step for step; a new field must be added at the same position in
     * both, or every later field is read from the wrong bytes, and because many neighbouring
     * fields are strings the mistake may show only as wrong values.
     */
    protected SocioComercialVo(Parcel in) {
        this.nombre = in.readString();
        this.descripcion = in.readString();
        this.nombreProducto = in.readString();
        // Each readParcelable gets the class loader of the expected type so that the class name
        // stored in the parcel can be resolved.
        this.menuTransversalDetallePoliza = in.readParcelable(Menu.class.getClassLoader());
        this.ramo = in.readString();
        this.telefono = in.readString();
        this.menuDetallePoliza = in.readParcelable(Menu.class.getClassLoader());
        this.contratante = in.readString();
        this.polizaSocioComercial = in.readString();
        this.herramientas = in.createTypedArrayList(HerramientasWeb.CREATOR);
        this.logo = in.readParcelable(Logo.class.getClassLoader());
        this.inciso = in.readString();
    }

    public static final Parcelable.Creator<SocioComercialVo> CREATOR = new Parcelable.Creator<SocioComercialVo>() {
        @Override
        public SocioComercialVo createFromParcel(Parcel source) {return new SocioComercialVo(source);}

        @Override
        public SocioComercialVo[] newArray(int size) {return new SocioComercialVo[size];}
    };
}
