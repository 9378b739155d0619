/*
 * Pairs a key with its display text for catalogue lists. compareTo orders entries by the text, and
 * the Parcel form lets lists of them travel in bundles between screens.
 */
package mx.dalnetix.prestadoresaxa.services.ws.objects;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A catalogue entry of the providers service: value is the key (a state id, a criterion id), label the
 * text shown. Lists show the label (toString) and sort by it.
 */
public class LabelValueBean implements Parcelable, Comparable<LabelValueBean> {

    private String label;
    private String value;

    public LabelValueBean() {
    }

    /**
     * Takes the value first and the label second, the reverse of the order the fields are written
     * to a Parcel.
     */
    public LabelValueBean(String value, String label) {
        this.value = value;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * A null label counts as the empty string, so it sorts before any other. Case is ignored, so
     * "oaxaca" and "Oaxaca" compare as 0 and keep their input order under a stable sort such as
     * Collections.sort.
     */
    @Override
    public int compareTo(LabelValueBean other) {
        String a = label == null ? "" : label;
        String b = other.label == null ? "" : other.label;
        return a.compareToIgnoreCase(b);
    }

    @Override
    public String toString() {
        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeString(this.value);
    }

    protected LabelValueBean(Parcel in) {
        this.label = in.readString();
        this.value = in.readString();
    }

    public static final Parcelable.Creator<LabelValueBean> CREATOR = new Parcelable.Creator<LabelValueBean>() {
        @Override
        public LabelValueBean createFromParcel(Parcel source) {
            return new LabelValueBean(source);
        }

        @Override
        public LabelValueBean[] newArray(int size) {
            return new LabelValueBean[size];
        }
    };
}
