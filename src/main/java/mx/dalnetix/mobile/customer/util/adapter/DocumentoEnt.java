/*
 * Describes a document file by name, absolute path, display date, selection flag and type, and
 * passes it through a Parcel. Two documents are equal and hash alike when their paths match, while
 * sorting uses the name. So two files with the same name in different folders compare as 0 yet are
 * not equal. The File constructor derives name, path and date from the file, and getFile turns the
 * path back into a File. Kotlin Intrinsics checks make the constructors and writeToParcel throw
 * when a checked parameter is null.
 */
package mx.dalnetix.mobile.customer.util.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentoEnt implements Parcelable, Comparable<DocumentoEnt> {
    public static final Companion Companion = new Companion(null);
    private static final String TAG = DocumentoEnt.class.getSimpleName();
    public static final Creator<DocumentoEnt> CREATOR = new Creator<DocumentoEnt>() {
        @Override
        public DocumentoEnt createFromParcel(Parcel parcel) {
            // Throws if a null parcel is passed.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new DocumentoEnt(parcel);
        }

        @Override
        public DocumentoEnt[] newArray(int size) {
            return new DocumentoEnt[size];
        }
    };
    private String nombre;
    private String ruta;
    private String fecha;
    private boolean isSeleccionado;
    /**
     * Set by the File and Parcel constructors; the four-argument constructor leaves it null.
     */
    private String tipo;

    /**
     * tipo is not assigned here, so getTipo returns null for these objects.
     */
    public DocumentoEnt(String nombre, String ruta, String fecha, boolean _seleccionado) {
        Intrinsics.checkNotNullParameter(nombre, "nombre");
        Intrinsics.checkNotNullParameter(ruta, "ruta");
        Intrinsics.checkNotNullParameter(fecha, "fecha");
        this.nombre = nombre;
        this.ruta = ruta;
        this.fecha = fecha;
        this.isSeleccionado = _seleccionado;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && Intrinsics.areEqual(DocumentoEnt.class, other.getClass())) {
            DocumentoEnt that = (DocumentoEnt) other;
            // Only ruta is compared; name, date, flag and type are ignored.
            return Intrinsics.areEqual(this.ruta, that.ruta);
        } else {
            return false;
        }
    }

    public final String getFecha() {
        return this.fecha;
    }

    public final File getFile() {
        return new File(this.ruta);
    }

    public final String getNombre() {
        return this.nombre;
    }

    public final String getRuta() {
        return this.ruta;
    }

    public final String getTipo() {
        return this.tipo;
    }

    @Override
    public int hashCode() {
        // Hashes ruta alone, which keeps it consistent with equals.
        return Objects.hash(this.ruta);
    }

    /**
     * Gives each field a non-null default; the Parcel constructor calls it before its reads.
     */
    protected final void inicializar() {
        this.nombre = "";
        this.ruta = "";
        this.fecha = "";
        this.isSeleccionado = false;
        this.tipo = "";
    }

    public final boolean isSeleccionado() {
        return this.isSeleccionado;
    }

    public final void setRuta(String ruta) {
        this.ruta = ruta;
    }

    public final void setSeleccionado(boolean _seleccionado) {
        this.isSeleccionado = _seleccionado;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.nombre);
        dest.writeString(this.ruta);
        dest.writeString(this.fecha);
        // The boolean is written as one byte, 1 or 0; the Parcel constructor reads any nonzero
        // byte as true.
        dest.writeByte((byte) (this.isSeleccionado ? 1 : 0));
        dest.writeString(this.tipo);
    }

    @Override
    public int compareTo(DocumentoEnt another) {
        Intrinsics.checkNotNullParameter(another, "another");
        // Starts at 1 so that a null name on either side, which makes checkNotNull throw
        // NullPointerException, returns 1 instead of ending the sort. For example, a null
        // this.nombre gives 1, and two names "a" give 0.
        int compareTo = 1;

        try {
            String nombrePropio = this.nombre;
            Intrinsics.checkNotNull(nombrePropio);
            String nombreOtro = another.nombre;
            Intrinsics.checkNotNull(nombreOtro);
            compareTo = nombrePropio.compareTo(nombreOtro);
        } catch (NullPointerException e) {
        }

        return compareTo;
    }

    public DocumentoEnt(File documento, String tipo) {
        Intrinsics.checkNotNullParameter(documento, "documento");
        Intrinsics.checkNotNullParameter(tipo, "tipo");
        this.nombre = documento.getName();
        this.ruta = documento.getAbsolutePath();
        // Day, month and four-digit year in the default locale and time zone; a missing file has
        // lastModified 0, so it gets the epoch day.
        SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
        this.fecha = formato.format(new Date(documento.lastModified()));
        this.isSeleccionado = false;
        this.tipo = tipo;
    }

    protected DocumentoEnt(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Defaults first, then reads in writeToParcel's order: three strings, one byte, one
        // string.
        this.inicializar();
        this.nombre = parcel.readString();
        this.ruta = parcel.readString();
        this.fecha = parcel.readString();
        this.isSeleccionado = parcel.readByte() != 0;
        this.tipo = parcel.readString();
    }

    /**
     * Holds no members; the constructor that takes a marker only calls the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
