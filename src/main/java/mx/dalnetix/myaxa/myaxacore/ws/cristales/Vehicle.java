/*
 * Carries the five text fields of a glass claim's vehicle between screens, by Java serialization
 * or as a Parcel. A Parcel holds values by position, not by name. So writeToParcel and the
 * protected constructor that CREATOR calls must handle the fields in the same order.
 */
package mx.dalnetix.myaxa.myaxacore.ws.cristales;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The vehicle of a glass claim notification.
 */
public class Vehicle implements Serializable, Parcelable {

    private String brand;
    private String model;
    /**
     * The year is kept as text, so nothing here parses it or checks its range.
     */
    private String year;
    private String plates;
    private String serialNumber;

    public Vehicle() {
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getPlates() {
        return plates;
    }

    public void setPlates(String plates) {
        this.plates = plates;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is brand, model, year, plates, serialNumber, and the reading constructor
        // follows it exactly. A new field has to go at the same position in both, or every later
        // value shifts into the wrong field.
        dest.writeString(this.brand);
        dest.writeString(this.model);
        dest.writeString(this.year);
        dest.writeString(this.plates);
        dest.writeString(this.serialNumber);
    }

    protected Vehicle(Parcel in) {
        this.brand = in.readString();
        this.model = in.readString();
        this.year = in.readString();
        this.plates = in.readString();
        this.serialNumber = in.readString();
    }

    public static final Parcelable.Creator<Vehicle> CREATOR = new Parcelable.Creator<Vehicle>() {
        @Override
        public Vehicle createFromParcel(Parcel source) {
            return new Vehicle(source);
        }

        @Override
        public Vehicle[] newArray(int size) {
            return new Vehicle[size];
        }
    };
}
