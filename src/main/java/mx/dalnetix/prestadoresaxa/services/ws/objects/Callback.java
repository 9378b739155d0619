/*
 * Carries the result of a service call, made of a success flag, a description, an error code and
 * an error description. It is Parcelable so it can move between Android components. The flag goes
 * into the parcel as one byte, followed by three strings whose order the Parcel constructor must
 * mirror.
 */
package mx.dalnetix.prestadoresaxa.services.ws.objects;

import android.os.Parcel;
import android.os.Parcelable;

public class Callback implements Parcelable {

	protected String description;
	protected String descriptionError;
	protected String errorCode;
	protected Boolean success;

	public Callback() {}

	public String getDescription() {
		return description;
	}

	public String getDescriptionError() {
		return descriptionError;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public Boolean getSuccess() {
		return success;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDescriptionError(String descriptionError) {
		this.descriptionError = descriptionError;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setSuccess(Boolean success) {
		this.success = success;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Stores success as a single byte: true becomes 1 and false becomes 0.
		dest.writeByte(this.success ? (byte) 1 : (byte) 0);
		dest.writeString(this.description);
		dest.writeString(this.errorCode);
		dest.writeString(this.descriptionError);
	}

	protected Callback(Parcel in) {
		// Any nonzero byte reads back as true, so after a round trip success is never null, only
		// true or false.
		this.success = in.readByte() != 0;
		this.description = in.readString();
		this.errorCode = in.readString();
		this.descriptionError = in.readString();
	}

	public static final Creator<Callback> CREATOR = new Creator<Callback>() {
		@Override
		public Callback createFromParcel(Parcel source) {
			return new Callback(source);
		}

		@Override
		public Callback[] newArray(int size) {
			return new Callback[size];
		}
	};
}
