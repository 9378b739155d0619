/*
 * Holds one insured person's name parts, insured number, birth date and kinship; Gson fills it
 * through the SerializedName keys, and it moves between Android components through a Parcel.
 * Identity rests only on the three name parts, and the other fields ride along as data. A Parcel
 * carries no field names, so writeToParcel and the Parcel constructor must handle the same six
 * fields in the same order.
 */
package mx.dalnetix.myaxa.myaxacore.gmm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Insured person of a GMM policy, mapped by the SerializedName names and passed between Android components as
 * a Parcelable.
 */
public class AseguradoGmm implements Parcelable, Serializable {

	@SerializedName("strNombre")
	private String nombre;

	@SerializedName("strApellidoPaterno")
	private String aPaterno;

	@SerializedName("strApellidoMaterno")
	private String aMaterno;

	@SerializedName("intPeeAsegurado")
	private int numeroAseguradoGmm;

	@SerializedName("dteNacimiento")
	private String fechaNacimiento;

	@SerializedName("strDescParentezco")
	private String parentesco;

	public AseguradoGmm() {
	}

	/**
	 * Two insured persons are equal when nombre, aPaterno and aMaterno match exactly, case
	 * included. numeroAseguradoGmm, fechaNacimiento and parentesco are not compared, so two people
	 * with the same full name count as one in sets and list lookups.
	 */
	@Override
	public boolean equals(Object o) {

		if (this == o)
			return true;
		if (!(o instanceof AseguradoGmm)) {
			return false;
		}
		AseguradoGmm AseguradoGmm = (AseguradoGmm) o;
		if (!nombre.equals(AseguradoGmm.nombre)) {
			return false;
		}
		if (!aPaterno.equals(AseguradoGmm.aPaterno)) {
			return false;
		}
		return aMaterno.equals(AseguradoGmm.aMaterno);
	}

	public String getFechaNacimiento() {
		return fechaNacimiento;
	}

	public String getNombre() {
		return nombre;
	}

	public int getNumeroAseguradoGmm() {
		return numeroAseguradoGmm;
	}

	public String getParentesco() {
		return parentesco;
	}

	public String getaMaterno() {
		return aMaterno;
	}

	public String getaPaterno() {
		return aPaterno;
	}

	/**
	 * Built from the same three name fields as equals, so equal objects get equal hashes; each
	 * step multiplies the running value by 31 before adding the next field's hash.
	 */
	@Override
	public int hashCode() {
		int result = nombre.hashCode();
		result = 31 * result + aPaterno.hashCode();
		result = 31 * result + aMaterno.hashCode();
		return result;
	}

	public void setFechaNacimiento(String fechaNacimiento) {
		this.fechaNacimiento = fechaNacimiento;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public void setNumeroAseguradoGmm(int numeroAseguradoGmm) {
		this.numeroAseguradoGmm = numeroAseguradoGmm;
	}

	public void setParentesco(String parentesco) {
		this.parentesco = parentesco;
	}

	public void setaMaterno(String aMaterno) {
		this.aMaterno = aMaterno;
	}

	public void setaPaterno(String aPaterno) {
		this.aPaterno = aPaterno;
	}

	/**
	 * Must match the reads in the Parcel constructor one for one; a new field has to go in at the
	 * same position in both places.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(nombre);
		dest.writeString(aPaterno);
		dest.writeString(aMaterno);
		dest.writeInt(numeroAseguradoGmm);
		dest.writeString(fechaNacimiento);
		dest.writeString(parentesco);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<AseguradoGmm> CREATOR = new Creator<AseguradoGmm>() {
		@Override
		public AseguradoGmm createFromParcel(Parcel in) {
			return new AseguradoGmm(in);
		}

		@Override
		public AseguradoGmm[] newArray(int size) {
			return new AseguradoGmm[size];
		}
	};

	/**
	 * Sets only the name fields; numeroAseguradoGmm stays 0 and the other strings stay null.
	 */
	public AseguradoGmm(String nombre, String aPaterno, String aMaterno) {
		this.nombre = nombre;
		this.aPaterno = aPaterno;
		this.aMaterno = aMaterno;
	}

	protected AseguradoGmm(Parcel in) {
		nombre = in.readString();
		aPaterno = in.readString();
		aMaterno = in.readString();
		numeroAseguradoGmm = in.readInt();
		fechaNacimiento = in.readString();
		parentesco = in.readString();
	}
}
