/*
 * Pairs a PolicyResponseTO result with a Callback and passes both between Android components as a
 * Parcelable. Each field is written with writeParcelable and read back with readParcelable in the
 * same order, policy first and callback second. Each read uses that type's class loader to find
 * its creator. CREATOR builds instances through the protected Parcel constructor, while code that
 * fills an instance uses the empty constructor and the setters.
 */
package mx.dalnetix.myaxa.myaxacore.siniestros.auto.vo;

import android.os.Parcel;
import android.os.Parcelable;

import mx.dalnetix.myaxa.myaxacore.commons.Callback;
import mx.dalnetix.myaxa.myaxacore.ws.cristales.PolicyResponseTO;

public class ValidaSiniestroCristalesResponse implements Parcelable {

    // ----------------------------------------------------------------------------------------
    // Instance Data
    // ----------------------------------------------------------------------------------------

    private PolicyResponseTO policyResponseTO;

    private Callback callback;

    public ValidaSiniestroCristalesResponse() {
    }

    // ----------------------------------------------------------------------------------------
    // Getters & Setters
    // ----------------------------------------------------------------------------------------

    public Callback getCallback() {
        return callback;
    }

    public PolicyResponseTO getPolicyResponseTO() {
        return policyResponseTO;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setPolicyResponseTO(PolicyResponseTO policyResponseTO) {
        this.policyResponseTO = policyResponseTO;
    }

    // ----------------------------------------------------------------------------------------
    // Parcelable
    // ----------------------------------------------------------------------------------------

    public static final Parcelable.Creator<ValidaSiniestroCristalesResponse> CREATOR = new Parcelable.Creator<ValidaSiniestroCristalesResponse>() {
        @Override
        public ValidaSiniestroCristalesResponse createFromParcel(Parcel in) {
            return new ValidaSiniestroCristalesResponse(in);
        }

        @Override
        public ValidaSiniestroCristalesResponse[] newArray(int size) {
            return new ValidaSiniestroCristalesResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class name before its data, and a null field is
        // written as a null name, so either field may be null and reads back as null.
        dest.writeParcelable(this.policyResponseTO, flags);
        dest.writeParcelable(this.callback, flags);
    }

    protected ValidaSiniestroCristalesResponse(Parcel in) {
        // The class loader lets readParcelable resolve the recorded class name to its creator. The
        // policy must be read before the callback to match the write order.
        this.policyResponseTO = in.readParcelable(PolicyResponseTO.class.getClassLoader());
        this.callback = in.readParcelable(Callback.class.getClassLoader());
    }

}
