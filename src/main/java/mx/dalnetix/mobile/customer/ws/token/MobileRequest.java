/*
 * Holds a user identifier and a new mobile number as a Gson-annotated payload that can also travel
 * between Android components as a Parcelable. writeToParcel and the protected Parcel constructor
 * mirror each other field by field, and CREATOR rebuilds instances from a Parcel through that
 * constructor.
 */
package mx.dalnetix.mobile.customer.ws.token;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class MobileRequest implements Parcelable {

    @Expose
    private String userId;

    @Expose
    private String newMobile;

    public MobileRequest(){

    }

    public String getNewMobile() {
        return newMobile;
    }

    public String getUiserId() {
        return userId;
    }

    public void setNewMobile(String newMobile) {
        this.newMobile = newMobile;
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
        // The Parcel constructor reads these two strings back in this same order, so adding or
        // reordering a field needs the matching change there.
        dest.writeString(this.userId);
        dest.writeString(this.newMobile);
    }

    protected MobileRequest(Parcel in) {
        this.userId = in.readString();
        this.newMobile = in.readString();
    }

    public static final Parcelable.Creator<MobileRequest> CREATOR = new Parcelable.Creator<MobileRequest>() {
        @Override
        public MobileRequest createFromParcel(Parcel source) {
            return new MobileRequest(source);
        }

        @Override
        public MobileRequest[] newArray(int size) {
            return new MobileRequest[size];
        }
    };
}
