/*
 * Represents one uploaded file: name, numeric type code, content as raw bytes and as a string, a
 * byte length, a document id and a delete mark. The DOCUMENTO_* constants are the type codes meant
 * for docType. As a Parcelable it writes a presence byte before docType so a null type survives
 * the round trip, and the Parcel constructor mirrors writeToParcel step by step. equals and
 * hashCode cover name, type, string content, id and the delete mark but not the byte array or
 * bytesLength, so documents whose raw bytes differ can still compare equal.
 */
package mx.dalnetix.myaxa.myaxacore.programaciongmm.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Documento implements Parcelable {
    /**
     * Type codes are written in hex with their decimal value beside them; a new code must not
     * reuse an existing value, or two document types become indistinguishable in docType.
     */
    public static final int DOCUMENTO_ACTA_NACIMIENTO = 0X002; //2
    public static final int DOCUMENTO_CARTA_PODER = 0X003; //3
    public static final int DOCUMENTO_CONTRARECIBO = 0X2EB; //747
    public static final int DOCUMENTO_CREDENCIAL_ELECTOR = 0X285;   //645
    public static final int DOCUMENTO_CEDULA_PROFESIONAL = 0X287; //647
    public static final int DOCUMENTO_ESTADO_CUENTA_BANCARIO = 0X2DD; //733
    public static final int DOCUMENTO_FACTURAS = 0X2BE; //702
    public static final int DOCUMENTO_GENERAL = 0X2DA; //730
    public static final int DOCUMENTO_INFORME_MEDICO = 0X170; //368
    public static final int DOCUMENTO_LICENCIA_CONDUCIR = 0X15B;   //347
    public static final int DOCUMENTO_OTROS_ESTUDIOS = 0X001;  //1
    public static final int DOCUMENTO_PASAPORTE = 0X286; //646
    public static final int DOCUMENTO_AVISO_ACCIDENTE = 0X2D4; //724
    public static final int DOCUMENTO_COMPROBANTE_HOSPITALIZACION = 0X2D7; //727
    public static final int DOCUMENTO_RECIBO_HONORARIOS = 0X2D6; //726
    public static final int DOCUMENTO_ESTUDIOS_MEDICOS = 0X2D5; //725
    public static final int DOCUMENTO_RECETA_MEDICA = 0X2D8; //728
    public static final int DOCUMENTO_SOLICITUD_REEMBOLSO_GMM = 0X2D9; //729
    public static final int DOCUMENTO_COMPROBANTE_SEGURO = 0X2DE; //734
    public static final int DOCUMENTO_OTROS_DOCUMENTOS = 0X004; //4
    public static final int DOCUMENTO_COMPROBANTE_DOMICILIO = 0X2DC;
    private byte[] content;
    private String contentString;
    private int bytesLength;
    private boolean delete;
    /**
     * Boxed so a document can have no type; writeToParcel and the Parcel constructor handle that
     * case with a presence byte.
     */
    private Integer docType;
    private String fileName;
    private String idEcmDocument;

    public Documento() {
    }

    protected Documento(Parcel in) {
        fileName = in.readString();
        // Presence byte: 0 means docType was null and no int follows; any other value means an int
        // follows.
        if (in.readByte() == 0) {
            docType = null;
        } else {
            docType = in.readInt();
        }
        content = in.createByteArray();
        contentString = in.readString();
        idEcmDocument = in.readString();
        // Any nonzero byte reads as true; writeToParcel only writes 1 or 0.
        delete = in.readByte() != 0;
        bytesLength = in.readInt();
    }

    public static final Creator<Documento> CREATOR = new Creator<Documento>() {
        @Override
        public Documento createFromParcel(Parcel in) {
            return new Documento(in);
        }

        @Override
        public Documento[] newArray(int size) {
            return new Documento[size];
        }
    };

    /**
     * Uses instanceof, so a subclass instance can equal a Documento; the byte array and
     * bytesLength are not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Documento)) return false;

        Documento documento = (Documento) obj;

        if (delete != documento.delete) return false;
        if (null != fileName ? !fileName.equals(documento.fileName) : null != documento.fileName)
            return false;
        if (null != docType ? !docType.equals(documento.docType) : null != documento.docType)
            return false;
        if (null != contentString ? !contentString.equals(documento.contentString) : null != documento.contentString)
            return false;
        return null != idEcmDocument ? idEcmDocument.equals(documento.idEcmDocument) : null == documento.idEcmDocument;
    }

    public int getBytesLength() {
        return bytesLength;
    }

    public byte[] getContent() {
        return content;
    }

    public String getContentString() {
        return contentString;
    }

    public Integer getDocType() {
        return docType;
    }

    public String getFileName() {
        return fileName;
    }

    public String getIdEcmDocument() {
        return idEcmDocument;
    }

    /**
     * Mirrors the fields of equals, with each null contributing 0 and delete adding 1 or 0, so
     * equal documents hash alike.
     */
    @Override
    public int hashCode() {
        int result = null != fileName ? fileName.hashCode() : 0;
        result = 31 * result + (null != docType ? docType.hashCode() : 0);
        result = 31 * result + (null != contentString ? contentString.hashCode() : 0);
        result = 31 * result + (null != idEcmDocument ? idEcmDocument.hashCode() : 0);
        result = 31 * result + (delete ? 1 : 0);
        return result;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setBytesLength(int bytesLength) {
        this.bytesLength = bytesLength;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }

    public void setContentString(String contentString) {
        this.contentString = contentString;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public void setDocType(Integer docType) {
        this.docType = docType;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setIdEcmDocument(String idEcmDocument) {
        this.idEcmDocument = idEcmDocument;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        // Example: docType 702 writes byte 1 and then the int 702; null writes only byte 0, which
        // keeps the fields after it aligned for the reader.
        if (docType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(docType);
        }
        dest.writeByteArray(content);
        dest.writeString(contentString);
        dest.writeString(idEcmDocument);
        dest.writeByte((byte) (delete ? 1 : 0));
        dest.writeInt(bytesLength);
    }

    /**
     * The content array is taken by reference, so the copy and the source point to the same bytes.
     */
    public Documento(Documento documento) {
        fileName = documento.getFileName();
        docType = documento.getDocType();
        content = documento.getContent();
        contentString = documento.getContentString();
        idEcmDocument = documento.getIdEcmDocument();
        delete = documento.isDelete();
    }
}
