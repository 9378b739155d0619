/*
 * Adds the insured person, an alert message and a validity flag to the notification record, as a
 * parcelable response. The parcel layout is the full PolicyNotifTO layout followed by insured,
 * msgAlerta and valida. For that reason the writer and the Parcel constructor must each call their
 * parent before touching these fields.
 */
package mx.dalnetix.myaxa.myaxacore.ws.cristales;

import android.os.Parcel;

/**
 * Cliente del servicio de cristales
 *
 */
public class PolicyResponseTO extends PolicyNotifTO {
    protected Insured insured;
    protected String msgAlerta;
    protected boolean valida;

    public PolicyResponseTO() {
    }

    public Insured getInsured() {
        return insured;
    }

    public String getMsgAlerta() {
        return msgAlerta;
    }

    public boolean isValida() {
        return valida;
    }

    public void setInsured(Insured insured) {
        this.insured = insured;
    }

    public void setMsgAlerta(String msgAlerta) {
        this.msgAlerta = msgAlerta;
    }

    public void setValida(boolean valida) {
        this.valida = valida;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Insured is written as a nested parcelable that carries its class name, so the reader can
        // find Insured's CREATOR. A null insured is written as null and read back as null.
        dest.writeParcelable(this.insured, flags);
        dest.writeString(this.msgAlerta);
        dest.writeByte(this.valida ? (byte) 1 : (byte) 0);
    }

    protected PolicyResponseTO(Parcel in) {
        super(in);
        this.insured = in.readParcelable(Insured.class.getClassLoader());
        this.msgAlerta = in.readString();
        this.valida = in.readByte() != 0;
    }

    public static final Creator<PolicyResponseTO> CREATOR = new Creator<PolicyResponseTO>() {
        @Override
        public PolicyResponseTO createFromParcel(Parcel source) {
            return new PolicyResponseTO(source);
        }

        @Override
        public PolicyResponseTO[] newArray(int size) {
            return new PolicyResponseTO[size];
        }
    };
}
