/*
 * Holds a logo's URL, width and height, all kept as strings with no parsing, and parcels the three
 * in the order URL, width, height.
 */
package mx.dalnetix.myaxa.myaxacore.corporate.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class Logo implements Parcelable {

    private String urlLogo;
    /**
     * Width and height are strings, so callers must convert them to numbers themselves; an empty
     * or non-numeric value is stored without complaint.
     */
    private String width;
    private String height;

    public Logo() {
    }

    public String getHeight() {
        return height;
    }

    public String getUrlLogo() {
        return urlLogo;
    }

    public String getWidth() {
        return width;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setUrlLogo(String urlLogo) {
        this.urlLogo = urlLogo;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.urlLogo);
        dest.writeString(this.width);
        dest.writeString(this.height);
    }

    /**
     * The three strings are read in the order writeToParcel wrote them; since width and height
     * share a type, swapping them would not fail but would exchange the two dimensions.
     */
    protected Logo(Parcel in) {
        this.urlLogo = in.readString();
        this.width = in.readString();
        this.height = in.readString();
    }

    public static final Parcelable.Creator<Logo> CREATOR = new Parcelable.Creator<Logo>() {
        @Override
        public Logo createFromParcel(Parcel source) {return new Logo(source);}

        @Override
        public Logo[] newArray(int size) {return new Logo[size];}
    };
}
