/*
 * Holds six nullable strings for one record, read and written through plain getters and setters,
 * and flattens them into an Android Parcel so an instance can be handed between components.
 * writeToParcel writes the fields in a fixed order and the Parcel constructor reads them back in
 * that same order, so the two must always change together.
 */
package mx.dalnetix.myaxa.myaxacore.ws.agente;

import android.os.Parcel;
import android.os.Parcelable;

public class AgenteVO implements Parcelable {
    private String nombre;
    private String clave;
    private String telOficina;
    private String telMovil;
    private String mail;
    private String status;


    //*****************************Getters**********************************

    public String getClave() {
        return clave;
    }

    public String getMail() {
        return mail;
    }

    public String getNombre() {
        return nombre;
    }

    public String getStatus() {
        return status;
    }

    public String getTelMovil() {
        return telMovil;
    }

    public String getTelOficina() {
        return telOficina;
    }

    //*****************************Setters**********************************

    public void setClave(String clave) {
        this.clave = clave;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTelMovil(String telMovil) {
        this.telMovil = telMovil;
    }

    public void setTelOficina(String telOficina) {
        this.telOficina = telOficina;
    }

    //**********************************Metodos Obligatorios Implementacion Parcelable****************************************

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: nombre, clave, telOficina, telMovil, mail, status,
        // matched one for one by the reads in the Parcel constructor.
        dest.writeString(nombre);
        dest.writeString(clave);
        dest.writeString(telOficina);
        dest.writeString(telMovil);
        dest.writeString(mail);
        dest.writeString(status);

    }

    public static final Creator<AgenteVO> CREATOR = new Creator<AgenteVO>() {
        @Override
        public AgenteVO createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which consumes the six strings in
            // write order.
            return new AgenteVO(in);
        }

        @Override
        public AgenteVO[] newArray(int size) {
            return new AgenteVO[size];
        }
    };

    protected AgenteVO(Parcel in) {

        // writeString records null distinctly, so readString restores a null field as null rather
        // than as an empty string.
        nombre = in.readString();
        clave = in.readString();
        telOficina = in.readString();
        telMovil = in.readString();
        mail = in.readString();
        status = in.readString();

    }

    /**
     * Leaves every field null until the setters fill it.
     */
    public AgenteVO() {
    }
}
