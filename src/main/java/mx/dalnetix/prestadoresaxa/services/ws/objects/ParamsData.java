/*
 * Holds a string and an Integer value for a request, Parcelable through CREATOR and the protected
 * constructor.
 */
package mx.dalnetix.prestadoresaxa.services.ws.objects;

import android.os.Parcel;
import android.os.Parcelable;

public class ParamsData implements Parcelable {

	protected String pds;
	protected Integer value;

	public ParamsData() {
	}

	public String getPds() {
		return pds;
	}

	public Integer getValue() {
		return value;
	}

	public void setPds(String params) {
		pds = params;
	}

	public void setValue(Integer val) {
		value = val;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Only pds goes into the parcel, and the constructor below reads just that one string
		// back.
		dest.writeString(this.pds);
	}

	protected ParamsData(Parcel in) {
		this.pds = in.readString();
	}

	public static final Creator<ParamsData> CREATOR = new Creator<ParamsData>() {
		@Override
		public ParamsData createFromParcel(Parcel source) {
			return new ParamsData(source);
		}

		@Override
		public ParamsData[] newArray(int size) {
			return new ParamsData[size];
		}
	};
}
