/*
 * Wraps a file's name, path, date and selection flag together with a Documento model object, so
 * they can be sorted by name and passed through a Parcel. The no-argument constructor leaves each
 * field null or false until the setters fill them, and the four-argument one leaves documento
 * null. writeToParcel and the Parcel constructor share one field order, ending with the nested
 * Documento.
 */
package mx.dalnetix.mobile.customer.util.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Documento;

public class DocumentoWrapper implements Comparable<DocumentoWrapper>, Parcelable{
    private String nombre;
    private String ruta;
    private String fecha;
    private boolean seleccionado;
    private Documento documento;

    public DocumentoWrapper() {
    }

    public Documento getDocumento() {
        return documento;
    }

    public String getFecha() {
        return fecha;
    }

    public String getNombre() {
        return nombre;
    }

    public String getRuta() {
        return ruta;
    }

    public void setDocumento(Documento documento) {
        this.documento = documento;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setRuta(String ruta) {
        this.ruta = ruta;
    }

    public void setSeleccionado(boolean seleccionado) {
        this.seleccionado = seleccionado;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nombre);
        dest.writeString(this.ruta);
        dest.writeString(this.fecha);
        // The boolean goes out as one byte, 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(this.seleccionado ? (byte) 1 : (byte) 0);
        // Written as a nested Parcelable with its class name; reading it back uses Documento's
        // class loader so that the class can be found.
        dest.writeParcelable(this.documento, flags);
    }

    public DocumentoWrapper(String nombre, String ruta, String fecha, boolean seleccionado) {
        this.nombre = nombre;
        this.ruta = ruta;
        this.fecha = fecha;
        this.seleccionado = seleccionado;
    }


    public static final Parcelable.Creator<DocumentoWrapper> CREATOR = new Parcelable.Creator<DocumentoWrapper>() {
        @Override
        public DocumentoWrapper createFromParcel(Parcel source) {
            return new DocumentoWrapper(source);
        }

        @Override
        public DocumentoWrapper[] newArray(int size) {
            return new DocumentoWrapper[size];
        }
    };


    @Override
    public int compareTo(DocumentoWrapper o) {
        // nombre must be non-null on this object, since String.compareTo is called on it. Order is
        // case-sensitive by UTF-16 code units, so "Z" sorts before "a".
        return this.nombre.compareTo(o.nombre);
    }

    /**
     * Reads in exactly the order writeToParcel writes; a mismatch would shift each later field.
     */
    protected DocumentoWrapper(Parcel in) {
        this.nombre = in.readString();
        this.ruta = in.readString();
        this.fecha = in.readString();
        this.seleccionado = in.readByte() != 0;
        this.documento = in.readParcelable(Documento.class.getClassLoader());
    }
}
