/*
 * Parcelable holder for a policy number, contact phone and phone type, vehicle brand and model,
 * subsection, loss date, a list of crystal names and an armored flag. Its only constructor reads
 * from a Parcel, so CREATOR builds instances. That constructor must read fields in exactly the
 * order writeToParcel writes them.
 */
package mx.dalnetix.mobile.customer.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class GlassSinisterVO implements Parcelable {

    private String policy, phone, phoneType, vehicleBrand,vehicleModel;
    private Long subsection, lossDate;
    private String[] crystals;
    private Boolean armored;


    protected GlassSinisterVO(Parcel in) {
        policy = in.readString();
        // A marker byte precedes each nullable Long: 0 means null with no long following, and 1
        // means a long follows.
        if (in.readByte() == 0) {
            subsection = null;
        } else {
            subsection = in.readLong();
        }
        byte tmpArmored = in.readByte();
        // armored is tri-state: byte 0 reads as null, 1 as true, and any other byte, including the
        // 2 written for false, as false.
        armored = tmpArmored == 0 ? null : tmpArmored == 1;
        crystals = in.createStringArray();
        phone = in.readString();
        if (in.readByte() == 0) {
            lossDate = null;
        } else {
            lossDate = in.readLong();
        }
        phoneType = in.readString();
        vehicleBrand = in.readString();
        vehicleModel = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(policy);
        if (subsection == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(subsection);
        }
        // Writes 0 for null, 1 for true and 2 for false, which is the encoding the constructor
        // decodes.
        dest.writeByte((byte) (armored == null ? 0 : armored ? 1 : 2));
        dest.writeStringArray(crystals);
        dest.writeString(phone);
        if (lossDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(lossDate);
        }
        dest.writeString(phoneType);
        dest.writeString(vehicleBrand);
        dest.writeString(vehicleModel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GlassSinisterVO> CREATOR = new Creator<GlassSinisterVO>() {
        @Override
        public GlassSinisterVO createFromParcel(Parcel in) {
            return new GlassSinisterVO(in);
        }

        @Override
        public GlassSinisterVO[] newArray(int size) {
            return new GlassSinisterVO[size];
        }
    };
}
