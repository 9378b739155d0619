/*
 * Holds bank transfer details for a beneficiary (tax id, bank, clabeInterbancaria, account number)
 * plus supporting Documento files and a nullable delete flag. Parceling packs delete into a
 * tri-state byte and writes the documents last as a typed list. Equality and hashing cover the
 * four strings and the document list but not delete, so two entries that differ only in that flag
 * compare equal. The copy constructor shares the source's document list rather than building a new
 * one.
 */
package mx.dalnetix.myaxa.myaxacore.programaciongmm.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DatosTransferenciaVo implements Parcelable {
    private String banco;
    private String clabeInterbancaria;
    private List<Documento> datosTransferencia;
    /**
     * No default is set, so a default-constructed instance holds null here and parcels it as byte
     * 0.
     */
    private Boolean delete;
    private String numeroCuenta;
    private String rfcBeneficiario;

    public DatosTransferenciaVo() {
    }

    protected DatosTransferenciaVo(Parcel in) {
        rfcBeneficiario = in.readString();
        banco = in.readString();
        clabeInterbancaria = in.readString();
        numeroCuenta = in.readString();
        // 0 decodes to null, 1 to true, and the 2 written for false decodes to false.
        byte tmpDelete = in.readByte();
        delete = tmpDelete == 0 ? null : tmpDelete == 1;
        datosTransferencia = in.createTypedArrayList(Documento.CREATOR);
    }

    public static final Creator<DatosTransferenciaVo> CREATOR = new Creator<DatosTransferenciaVo>() {
        @Override
        public DatosTransferenciaVo createFromParcel(Parcel in) {
            return new DatosTransferenciaVo(in);
        }

        @Override
        public DatosTransferenciaVo[] newArray(int size) {
            return new DatosTransferenciaVo[size];
        }
    };

    /**
     * The five compared fields are dereferenced directly, so they need to be non-null on this
     * instance; delete is left out of the comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (null == obj || getClass() != obj.getClass()) {
            return false;
        }
        DatosTransferenciaVo that = (DatosTransferenciaVo) obj;
        if (!rfcBeneficiario.equals(that.rfcBeneficiario)) {
            return false;
        }
        if (!banco.equals(that.banco)) {
            return false;
        }
        if (!clabeInterbancaria.equals(that.clabeInterbancaria)) {
            return false;
        }
        if (!numeroCuenta.equals(that.numeroCuenta)) {
            return false;
        }
        return datosTransferencia.equals(that.datosTransferencia);
    }

    public String getBanco() {
        return banco;
    }

    public String getClabeInterbancaria() {
        return clabeInterbancaria;
    }

    public List<Documento> getDatosTransferencia() {
        return datosTransferencia;
    }

    public Boolean getDelete() {
        return delete;
    }

    public String getNumeroCuenta() {
        return numeroCuenta;
    }

    public String getRfcBeneficiario() {
        return rfcBeneficiario;
    }

    /**
     * Uses the same five fields as equals, only in a different order, which still keeps equal
     * objects hashing alike.
     */
    @Override
    public int hashCode() {
        int result = rfcBeneficiario.hashCode();
        result = 31 * result + banco.hashCode();
        result = 31 * result + clabeInterbancaria.hashCode();
        result = 31 * result + datosTransferencia.hashCode();
        result = 31 * result + numeroCuenta.hashCode();
        return result;
    }

    public void setBanco(String banco) {
        this.banco = banco;
    }

    public void setClabeInterbancaria(String clabeInterbancaria) {
        this.clabeInterbancaria = clabeInterbancaria;
    }

    public void setDatosTransferencia(List<Documento> datosTransferencia) {
        this.datosTransferencia = datosTransferencia;
    }

    public void setDelete(Boolean delete) {
        this.delete = delete;
    }

    public void setNumeroCuenta(String numeroCuenta) {
        this.numeroCuenta = numeroCuenta;
    }

    public void setRfcBeneficiario(String rfcBeneficiario) {
        this.rfcBeneficiario = rfcBeneficiario;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rfcBeneficiario);
        dest.writeString(banco);
        dest.writeString(clabeInterbancaria);
        dest.writeString(numeroCuenta);
        // Tri-state encoding: null writes 0, true writes 1, false writes 2.
        dest.writeByte((byte) (delete == null ? 0 : delete ? 1 : 2));
        dest.writeTypedList(datosTransferencia);
    }

    /**
     * Copies references, so both objects share one datosTransferencia list.
     */
    public DatosTransferenciaVo(DatosTransferenciaVo transferenciaVo) {
        rfcBeneficiario = transferenciaVo.getRfcBeneficiario();
        banco = transferenciaVo.getBanco();
        clabeInterbancaria = transferenciaVo.getClabeInterbancaria();
        delete = transferenciaVo.getDelete();
        datosTransferencia = transferenciaVo.getDatosTransferencia();
        numeroCuenta = transferenciaVo.getNumeroCuenta();
    }
}
