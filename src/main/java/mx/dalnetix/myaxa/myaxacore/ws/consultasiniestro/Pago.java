/*
 * Holds one payment record made of an amount, fechaTransaccion, cost category and type, a
 * beneficiario Contacto, covertura, tipoBeneficiario and estatus. Most values are plain strings,
 * while fechaTransaccion is a nullable Long and the beneficiario is a nested Parcelable.
 * writeToParcel and the Parcel constructor walk the eight fields in the same order. The CREATOR
 * exposes that constructor so that typed lists of payments, such as the one in Incidente, can be
 * rebuilt.
 */
package mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro;

import android.os.Parcel;
import android.os.Parcelable;

public class Pago implements Parcelable {

    protected String monto;

    /**
     * Kept as a boxed Long so that an absent value can be null. The Parcel code below encodes that
     * null with a flag byte.
     */
    protected Long fechaTransaccion;

    protected String categoriaCosto;

    protected String tipoCosto;

    protected Contacto beneficiario;

    protected String covertura;

    protected String tipoBeneficiario;

    protected String estatus;

    public Pago() {
    }

    public Contacto getBeneficiario() {
        return beneficiario;
    }

    public String getCategoriaCosto() {
        return categoriaCosto;
    }

    public String getCovertura() {
        return covertura;
    }

    public String getEstatus() {
        return estatus;
    }

    public Long getFechaTransaccion() {
        return fechaTransaccion;
    }

    public String getMonto() {
        return monto;
    }

    public String getTipoBeneficiario() {
        return tipoBeneficiario;
    }

    public String getTipoCosto() {
        return tipoCosto;
    }

    public void setBeneficiario(Contacto beneficiario) {
        this.beneficiario = beneficiario;
    }

    public void setCategoriaCosto(String categoriaCosto) {
        this.categoriaCosto = categoriaCosto;
    }

    public void setCovertura(String covertura) {
        this.covertura = covertura;
    }

    public void setEstatus(String estatus) {
        this.estatus = estatus;
    }

    public void setFechaTransaccion(Long fechaTransaccion) {
        this.fechaTransaccion = fechaTransaccion;
    }

    public void setMonto(String monto) {
        this.monto = monto;
    }

    public void setTipoBeneficiario(String tipoBeneficiario) {
        this.tipoBeneficiario = tipoBeneficiario;
    }

    public void setTipoCosto(String tipoCosto) {
        this.tipoCosto = tipoCosto;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(monto);
        // Flag byte 0 means null and nothing more is written, while flag 1 is followed by the long
        // value. Without the flag, a null could not be told apart from any real long.
        if (fechaTransaccion == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(fechaTransaccion);
        }
        dest.writeString(categoriaCosto);
        dest.writeString(tipoCosto);
        // writeParcelable records the beneficiario's class name and accepts null, so
        // readParcelable below returns either the stored Contacto or null.
        dest.writeParcelable(beneficiario, flags);
        dest.writeString(covertura);
        dest.writeString(tipoBeneficiario);
        dest.writeString(estatus);
    }

    public static final Creator<Pago> CREATOR = new Creator<Pago>() {
        @Override
        public Pago createFromParcel(Parcel in) {
            return new Pago(in);
        }

        @Override
        public Pago[] newArray(int size) {
            return new Pago[size];
        }
    };

    protected Pago(Parcel in) {
        monto = in.readString();
        // Must mirror the flag written above. A 0 skips the long entirely so that categoriaCosto
        // is read from the right position.
        if (in.readByte() == 0) {
            fechaTransaccion = null;
        } else {
            fechaTransaccion = in.readLong();
        }
        categoriaCosto = in.readString();
        tipoCosto = in.readString();
        beneficiario = in.readParcelable(Contacto.class.getClassLoader());
        covertura = in.readString();
        tipoBeneficiario = in.readString();
        estatus = in.readString();
    }
}
