/*
 * Bundles the parameters of a seed request (user identifier, IMEI, an integer longSeed, a delivery
 * type and a carrier) as a Gson-annotated object that can also pass through an Android Parcel.
 * Instances are built either empty and filled through setters, or all at once by the five-argument
 * constructor. writeToParcel and the protected Parcel constructor handle the fields in one shared
 * order, and CREATOR wraps that constructor for the framework.
 */
package mx.dalnetix.mobile.customer.ws.token;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class SeedRequest implements Parcelable {

    @Expose
    private String userId;

    @Expose
    private String imei;

    /**
     * A primitive int, so an unset longSeed is 0 rather than null, and it goes to the Parcel with
     * writeInt instead of writeString.
     */
    @Expose
    private int longSeed;

    @Expose
    private String deliveryType;

    @Expose
    private String carrier;

    public SeedRequest() {
    }

    public String getCarrier() {
        return carrier;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getImei() {
        return imei;
    }

    public int getLongSeed() {
        return longSeed;
    }

    public String getUserId() {
        return userId;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLongSeed(int longSeed) {
        this.longSeed = longSeed;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.imei);
        // The int sits between imei and deliveryType; the Parcel constructor must call readInt at
        // the same position, or every later string is read from the wrong place.
        dest.writeInt(this.longSeed);
        dest.writeString(this.deliveryType);
        dest.writeString(this.carrier);
    }

    public SeedRequest(String userId, String imei, int longSeed, String deliveryType, String carrier) {
        this.userId = userId;
        this.imei = imei;
        this.longSeed = longSeed;
        this.deliveryType = deliveryType;
        this.carrier = carrier;
    }

    protected SeedRequest(Parcel in) {
        this.userId = in.readString();
        this.imei = in.readString();
        this.longSeed = in.readInt();
        this.deliveryType = in.readString();
        this.carrier = in.readString();
    }

    public static final Parcelable.Creator<SeedRequest> CREATOR = new Parcelable.Creator<SeedRequest>() {
        @Override
        public SeedRequest createFromParcel(Parcel source) {
            return new SeedRequest(source);
        }

        @Override
        public SeedRequest[] newArray(int size) {
            return new SeedRequest[size];
        }
    };
}
