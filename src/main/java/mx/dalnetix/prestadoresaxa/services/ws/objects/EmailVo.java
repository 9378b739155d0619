/*
 * Holds one e-mail address together with its own ID and the provider ID it belongs to. It is
 * Parcelable as three strings in a fixed order shared by writeToParcel and the Parcel constructor.
 */
package mx.dalnetix.prestadoresaxa.services.ws.objects;

import android.os.Parcel;
import android.os.Parcelable;

public class EmailVo implements Parcelable {

	protected String email;
	protected String idEmail;
	protected String idPrestador;

	public EmailVo() {}

	public String getEmail() {
		return email;
	}

	public String getIdEmail() {
		return idEmail;
	}

	public String getIdPrestador() {
		return idPrestador;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setIdEmail(String emailPrestador) {
		idEmail = emailPrestador;
	}

	public void setIdPrestador(String idPrestador) {
		this.idPrestador = idPrestador;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order idEmail, idPrestador, email must match the reads in the protected constructor
		// below; otherwise the three strings would land in the wrong fields without any error.
		dest.writeString(this.idEmail);
		dest.writeString(this.idPrestador);
		dest.writeString(this.email);
	}

	/**
	 * Rebuilds the object from the Parcel by reading the strings back in the order they were
	 * written; null values written above come back as null.
	 */
	protected EmailVo(Parcel in) {
		this.idEmail = in.readString();
		this.idPrestador = in.readString();
		this.email = in.readString();
	}

	public static final Creator<EmailVo> CREATOR = new Creator<EmailVo>() {
		@Override
		public EmailVo createFromParcel(Parcel source) {
			return new EmailVo(source);
		}

		@Override
		public EmailVo[] newArray(int size) {
			return new EmailVo[size];
		}
	};
}
