/*
 * Extends the policy record with coverage dates, two flags, a deductible and a vehicle, and
 * parcels them after the Policy fields. The writer and the Parcel constructor walk the fields in
 * the same order: parent fields, effectiveDate, expirationDate, the two flags, then vehicle.
 * PolicyResponseTO calls both of them first and appends its own fields, so any change here shifts
 * what it reads.
 */
package mx.dalnetix.myaxa.myaxacore.ws.cristales;

import android.os.Parcel;

import java.math.BigDecimal;

/**
 * Cliente del servicio de cristales
 *
 */
public class PolicyNotifTO extends Policy {

    protected BigDecimal deductible;
    /**
     * Nullable Long. A presence byte carries null through the parcel, so no sentinel value is
     * reserved.
     */
    protected Long effectiveDate;
    protected Long expirationDate;
    protected boolean mxHasSpecialConditions;
    protected boolean mxIsVIP;
    protected Vehicle vehicle;

    public PolicyNotifTO() {
    }

    public BigDecimal getDeductible() {
        return deductible;
    }

    public Long getEffectiveDate() {
        return effectiveDate;
    }

    public Long getExpirationDate() {
        return expirationDate;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public boolean isMxHasSpecialConditions() {
        return mxHasSpecialConditions;
    }

    public boolean isMxIsVIP() {
        return mxIsVIP;
    }

    public void setDeductible(BigDecimal deductible) {
        this.deductible = deductible;
    }

    public void setEffectiveDate(Long effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setExpirationDate(Long expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setMxHasSpecialConditions(boolean mxHasSpecialConditions) {
        this.mxHasSpecialConditions = mxHasSpecialConditions;
    }

    public void setMxIsVIP(boolean mxIsVIP) {
        this.mxIsVIP = mxIsVIP;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Parcel has no nullable long, so a flag byte goes first: 0 means null and no long
        // follows, and 1 means a long follows. For example, a null effectiveDate and an
        // expirationDate of 5 write 0, then 1, then 5.
        if (this.effectiveDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.effectiveDate);
        }
        if (this.expirationDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.expirationDate);
        }
        // Each boolean travels as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte(this.mxHasSpecialConditions ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mxIsVIP ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.vehicle, flags);
    }

    protected PolicyNotifTO(Parcel in) {
        super(in);
        if (in.readByte() == 0) {
            this.effectiveDate = null;
        } else {
            this.effectiveDate = in.readLong();
        }
        if (in.readByte() == 0) {
            this.expirationDate = null;
        } else {
            this.expirationDate = in.readLong();
        }
        this.mxHasSpecialConditions = in.readByte() != 0;
        this.mxIsVIP = in.readByte() != 0;
        // Passing Vehicle's class loader lets the nested parcelable's class be found while
        // reading.
        this.vehicle = in.readParcelable(Vehicle.class.getClassLoader());
    }

    public static final Creator<PolicyNotifTO> CREATOR = new Creator<PolicyNotifTO>() {
        @Override
        public PolicyNotifTO createFromParcel(Parcel source) {
            return new PolicyNotifTO(source);
        }

        @Override
        public PolicyNotifTO[] newArray(int size) {
            return new PolicyNotifTO[size];
        }
    };

}
