/*
 * Groups the values that identify a request: provider type, provider ID, numeric user ID and an
 * event string. It is Parcelable, and the nullable Integer is written behind a presence byte. The
 * read order in the Parcel constructor mirrors writeToParcel exactly.
 */
package mx.dalnetix.prestadoresaxa.services.ws.objects;

import android.os.Parcel;
import android.os.Parcelable;

public class Parametro implements Parcelable {

	/**
	 * String compared against tipoPrestador; it matches the AJUSTADOR constant name in Catalogo.
	 */
	public static final String TIPO_PRESTADOR_AJUSTADOR = "AJUSTADOR";

	protected String tipoPrestador;
	protected String idPrestadorAxa;
	protected Integer idUsuarioAxa;
	protected String evento;

	public Parametro() {}

	public String getEvento() {
		return evento;
	}

	public String getIdPrestadorAxa() {
		return idPrestadorAxa;
	}

	public Integer getIdUsuarioAxa() {
		return idUsuarioAxa;
	}

	public String getTipoPrestador() {
		return tipoPrestador;
	}

	public void setEvento(String ev) {
		evento = ev;
	}

	public void setIdPrestadorAxa(String idPrestador) {
		idPrestadorAxa = idPrestador;
	}

	public void setIdUsuarioAxa(Integer idUsuario) {
		idUsuarioAxa = idUsuario;
	}

	public void setTipoPrestador(String tipoPrest) {
		tipoPrestador = tipoPrest;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.tipoPrestador);
		dest.writeString(this.idPrestadorAxa);
		// A presence byte precedes the Integer. For example, 42 writes 0x01 and then the int 42,
		// while null writes only 0x00 with no int after it.
		if (this.idUsuarioAxa == null) {
			dest.writeByte((byte)0x00);
		} else {
			dest.writeByte((byte)0x01);
			dest.writeInt(this.idUsuarioAxa);
		}
		dest.writeString(this.evento);
	}

	protected Parametro(Parcel in) {
		this.tipoPrestador = in.readString();
		this.idPrestadorAxa = in.readString();
		// The int is read only when the presence byte is nonzero; reading it after a 0x00 would
		// consume the evento string's data instead.
		if (in.readByte() == 0x00) {
			this.idUsuarioAxa = null;
		} else {
			this.idUsuarioAxa = in.readInt();
		}
		this.evento = in.readString();
	}

	public static final Creator<Parametro> CREATOR = new Creator<Parametro>() {
		@Override
		public Parametro createFromParcel(Parcel source) {
			return new Parametro(source);
		}

		@Override
		public Parametro[] newArray(int size) {
			return new Parametro[size];
		}
	};
}
