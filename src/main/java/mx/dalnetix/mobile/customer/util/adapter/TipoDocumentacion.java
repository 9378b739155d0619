/*
 * Describes one required or optional kind of document in an upload form. It holds a display name,
 * a type code, resource ids for the help title, text, image and error message, and the documents
 * attached so far. esValido decides whether the kind is satisfied, ignoring documents flagged as
 * deleted. Instances move between Android components as Parcelables, and writeToParcel and the
 * Parcel constructor share one field order.
 */
package mx.dalnetix.mobile.customer.util.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TipoDocumentacion implements Parcelable {
    private boolean capturado;
    private int imagenAyudaResource;
    /**
     * Never null after either public constructor, which both put an empty list in place of null;
     * setListaDocumentos stores whatever it is given.
     */
    private List<DocumentoWrapper> listaDocumentos;
    private String nombre;
    private boolean obligatorio;
    private int     textoAyudaResourse;
    private int     textoAyudaTituloResourse;
    /**
     * Only the longer constructor sets this; with the shorter one it keeps the int default 0.
     */
    private int     textoMensajeError;
    private int     tipoDocumento;

    public TipoDocumentacion(String nombre, int tipoDocumento, int textoAyudaTituloResourse, int textoAyudaResourse,
            int imagenAyudaResource, int textoMensajeError, boolean capturado, boolean obligatorio,
            List<DocumentoWrapper> documentos) {
        this.nombre = nombre;
        this.textoAyudaTituloResourse = textoAyudaTituloResourse;
        this.textoAyudaResourse = textoAyudaResourse;
        this.textoMensajeError = textoMensajeError;
        this.tipoDocumento = tipoDocumento;
        this.imagenAyudaResource = imagenAyudaResource;
        this.capturado = capturado;
        this.obligatorio = obligatorio;
        // A null list becomes an empty one, so callers can iterate and check the size without
        // testing for null.
        this.listaDocumentos = documentos == null ? new ArrayList<>() : documentos;
    }

    public TipoDocumentacion(String nombre,int tipoDocumento, int textoAyudaTituloResourse, int textoAyudaResourse,
                             int imagenAyudaResource, boolean capturado, boolean obligatorio,
                             List<DocumentoWrapper> documentos) {
        this.nombre = nombre;
        this.textoAyudaTituloResourse = textoAyudaTituloResourse;
        this.textoAyudaResourse = textoAyudaResourse;
        this.tipoDocumento = tipoDocumento;
        this.imagenAyudaResource = imagenAyudaResource;
        this.capturado = capturado;
        this.obligatorio = obligatorio;
        this.listaDocumentos = documentos == null ? new ArrayList<>() : documentos;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, which is not the
     * declaration order; reordering either side corrupts every field that follows.
     */
    protected TipoDocumentacion(Parcel in) {
        nombre = in.readString();
        textoAyudaTituloResourse = in.readInt();
        textoAyudaResourse = in.readInt();
        capturado = in.readByte() != 0;
        obligatorio = in.readByte() != 0;
        listaDocumentos = in.createTypedArrayList(DocumentoWrapper.CREATOR);
        tipoDocumento = in.readInt();
        imagenAyudaResource = in.readInt();
        textoMensajeError = in.readInt();
    }

    public static final Creator<TipoDocumentacion> CREATOR = new Creator<TipoDocumentacion>() {
        @Override
        public TipoDocumentacion createFromParcel(Parcel in) {
            return new TipoDocumentacion(in);
        }

        @Override
        public TipoDocumentacion[] newArray(int size) {
            return new TipoDocumentacion[size];
        }
    };

    public boolean esValido() {
        boolean res = false;
        int size    = 0;

        // Counts documents marked deleted; each wrapper must return a non-null document here.
        for(DocumentoWrapper dw : this.listaDocumentos) {
            if(dw.getDocumento().isDelete()) {
                size++;
            }
        }
        // Valid when the kind is optional, or when at least one attached document is not deleted.
        // Three documents with two deleted gives 3 - 2 = 1 > 0, so it is valid; a required kind
        // with an empty list gives 0 and is invalid.
        res = !obligatorio || listaDocumentos.size() - size  > 0;
        return res;
    }

    public int getImagenAyudaResource() {
        return imagenAyudaResource;
    }

    /**
     * Returns the list itself, so edits made by a caller change this object's state.
     */
    public List<DocumentoWrapper> getListaDocumentos() {
        return listaDocumentos;
    }

    public String getNombre() {
        return nombre;
    }

    public int getTextoAyudaResourse() {
        return textoAyudaResourse;
    }

    public int getTextoAyudaTituloResourse() {
        return textoAyudaTituloResourse;
    }

    public int getTipoDocumento() {
        return tipoDocumento;
    }

    public boolean isObligatorio() {
        return obligatorio;
    }

    public void setListaDocumentos(List<DocumentoWrapper> listaDocumentos) {
        this.listaDocumentos = listaDocumentos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nombre);
        dest.writeInt(textoAyudaTituloResourse);
        dest.writeInt(textoAyudaResourse);
        dest.writeByte((byte) (capturado ? 1 : 0));
        dest.writeByte((byte) (obligatorio ? 1 : 0));
        dest.writeTypedList(listaDocumentos);
        dest.writeInt(tipoDocumento);
        dest.writeInt(imagenAyudaResource);
        dest.writeInt(textoMensajeError);
    }
}
