/*
 * Carries one GMM policy's identifiers, plan and branch, status, dates, coinsurance, deductible
 * and insured sum between Android components. The Parcel constructor and writeToParcel mirror each
 * other field by field, and CREATOR hands that constructor to Android's unparceling. The three
 * constants are fixed status texts kept alongside the model.
 */
package mx.dalnetix.myaxa.myaxacore.gmm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Detail of a GMM policy sent through a Parcel. The date fields are stored as long values, and
 * only division has an explicit SerializedName name.
 */
public class DetallePolizaGmm implements Parcelable {
	/**
	 * Static fields such as these constants are left out by Gson when it serializes or fills an
	 * instance.
	 */
	public static final String ESTADO_POLIZA_CANCELADA_POR_SUSTITUCION = "CANC/X SUSTITUCION";
	public static final String ESTADO_POLIZA_COMODIN_CANCELADA = "CANC";
	public static final String ESTADO_POLIZA_CANCELADA = "CANCELADA";


	/**
	 * Fields without SerializedName are matched by Gson under their Java names, unless the Gson
	 * instance uses another naming policy.
	 */
	private String numeroPoliza;
	private String certificado;
	private String subGrupo;
	private String estatusPoliza;
	private String nombrePlan;
	private String plan;
	private String nombreRamo;
	private String cveRamo;
	private String nivel;
	/**
	 * Dates are plain long values whose unit is set by whoever fills them; an unset date stays 0.
	 */
	private long fechaEmision;
	private long fechaAlta;
	private long fechaAntiguedad;
	private long fechaPagadaHasta;
	private long fechaInicioVigencia;
	private long fechaFinVigencia;
	/**
	 * coaseguro is the only numeric amount. topeCoaseguro, deducible and sumaAsegurada are kept as
	 * text, so any formatting they carry passes through unchanged.
	 */
	private double coaseguro;
	private String topeCoaseguro;
	private String deducible;
	private String sumaAsegurada;
	private boolean polizaIndividual;
	private String monedaSumaAsegurada;
	private String numeroAgente;

	@SerializedName("intPeeDivision")
	private int division;

	public DetallePolizaGmm() {

	}

	/**
	 * Reads follow writeToParcel exactly: nine strings, six longs, a double, three strings, a
	 * byte, two strings and an int. Reading one field out of place shifts every later value, so a
	 * long could land where a string is expected.
	 */
	protected DetallePolizaGmm(Parcel in) {
		numeroPoliza = in.readString();
		certificado = in.readString();
		subGrupo = in.readString();
		estatusPoliza = in.readString();
		nombrePlan = in.readString();
		plan = in.readString();
		nombreRamo = in.readString();
		cveRamo = in.readString();
		nivel = in.readString();
		fechaEmision = in.readLong();
		fechaAlta = in.readLong();
		fechaAntiguedad = in.readLong();
		fechaPagadaHasta = in.readLong();
		fechaInicioVigencia = in.readLong();
		fechaFinVigencia = in.readLong();
		coaseguro = in.readDouble();
		topeCoaseguro = in.readString();
		deducible = in.readString();
		sumaAsegurada = in.readString();
		// The flag travels as a single byte, so any non-zero value reads back as true.
		polizaIndividual = in.readByte() != 0;
		monedaSumaAsegurada = in.readString();
		numeroAgente = in.readString();
		division = in.readInt();
	}

	public String getCertificado() {
		return certificado;
	}

	public double getCoaseguro() {
		return coaseguro;
	}

	public String getCveRamo() {
		return cveRamo;
	}

	public String getDeducible() {
		return deducible;
	}

	public int getDivision() {
		return division;
	}

	public String getEstatusPoliza() {
		return estatusPoliza;
	}

	public long getFechaAlta() {
		return fechaAlta;
	}

	public long getFechaAntiguedad() {
		return fechaAntiguedad;
	}

	public long getFechaEmision() {
		return fechaEmision;
	}

	public long getFechaFinVigencia() {
		return fechaFinVigencia;
	}

	public long getFechaInicioVigencia() {
		return fechaInicioVigencia;
	}

	public long getFechaPagadaHasta() {
		return fechaPagadaHasta;
	}

	public String getMonedaSumaAsegurada() {
		return monedaSumaAsegurada;
	}

	public String getNivel() {
		return nivel;
	}

	public String getNombrePlan() {
		return nombrePlan;
	}

	public String getNombreRamo() {
		return nombreRamo;
	}

	public String getNumeroAgente() {
		return numeroAgente;
	}

	public String getNumeroPoliza() {
		return numeroPoliza;
	}

	public String getPlan() {
		return plan;
	}

	public String getSubGrupo() {
		return subGrupo;
	}

	public String getSumaAsegurada() {
		return sumaAsegurada;
	}

	public String getTopeCoaseguro() {
		return topeCoaseguro;
	}

	public boolean isPolizaIndividual() {
		return polizaIndividual;
	}

	public void setCertificado(String certificado) {
		this.certificado = certificado;
	}

	public void setCoaseguro(double coaseguro) {
		this.coaseguro = coaseguro;
	}

	public void setCveRamo(String cveRamo) {
		this.cveRamo = cveRamo;
	}

	public void setDeducible(String deducible) {
		this.deducible = deducible;
	}

	public void setDivision(int division) {
		this.division = division;
	}

	public void setEstatusPoliza(String estatusPoliza) {
		this.estatusPoliza = estatusPoliza;
	}

	public void setFechaAlta(long fechaAlta) {
		this.fechaAlta = fechaAlta;
	}

	public void setFechaAntiguedad(long fechaAntiguedad) {
		this.fechaAntiguedad = fechaAntiguedad;
	}

	public void setFechaEmision(long fechaEmision) {
		this.fechaEmision = fechaEmision;
	}

	public void setFechaFinVigencia(long fechaFinVigencia) {
		this.fechaFinVigencia = fechaFinVigencia;
	}

	public void setFechaInicioVigencia(long fechaInicioVigencia) {
		this.fechaInicioVigencia = fechaInicioVigencia;
	}

	public void setFechaPagadaHasta(long fechaPagadaHasta) {
		this.fechaPagadaHasta = fechaPagadaHasta;
	}

	public void setMonedaSumaAsegurada(String monedaSumaAsegurada) {
		this.monedaSumaAsegurada = monedaSumaAsegurada;
	}

	public void setNivel(String nivel) {
		this.nivel = nivel;
	}

	public void setNombrePlan(String nombrePlan) {
		this.nombrePlan = nombrePlan;
	}

	public void setNombreRamo(String nombreRamo) {
		this.nombreRamo = nombreRamo;
	}

	public void setNumeroAgente(String numeroAgente) {
		this.numeroAgente = numeroAgente;
	}

	public void setNumeroPoliza(String numeroPoliza) {
		this.numeroPoliza = numeroPoliza;
	}

	public void setPlan(String plan) {
		this.plan = plan;
	}

	public void setPolizaIndividual(boolean polizaIndividual) {
		this.polizaIndividual = polizaIndividual;
	}

	public void setSubGrupo(String subGrupo) {
		this.subGrupo = subGrupo;
	}

	public void setSumaAsegurada(String sumaAsegurada) {
		this.sumaAsegurada = sumaAsegurada;
	}

	public void setTopeCoaseguro(String topeCoaseguro) {
		this.topeCoaseguro = topeCoaseguro;
	}

	/**
	 * A field added to the class must be written here and read in the Parcel constructor at the
	 * same position; otherwise it is lost, or later fields are misaligned after the trip.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(numeroPoliza);
		dest.writeString(certificado);
		dest.writeString(subGrupo);
		dest.writeString(estatusPoliza);
		dest.writeString(nombrePlan);
		dest.writeString(plan);
		dest.writeString(nombreRamo);
		dest.writeString(cveRamo);
		dest.writeString(nivel);
		dest.writeLong(fechaEmision);
		dest.writeLong(fechaAlta);
		dest.writeLong(fechaAntiguedad);
		dest.writeLong(fechaPagadaHasta);
		dest.writeLong(fechaInicioVigencia);
		dest.writeLong(fechaFinVigencia);
		dest.writeDouble(coaseguro);
		dest.writeString(topeCoaseguro);
		dest.writeString(deducible);
		dest.writeString(sumaAsegurada);
		// Writes 1 for an individual policy and 0 otherwise.
		dest.writeByte((byte) (polizaIndividual ? 1 : 0));
		dest.writeString(monedaSumaAsegurada);
		dest.writeString(numeroAgente);
		dest.writeInt(division);
	}

	/**
	 * Returns 0 because no file descriptors are written into the Parcel.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android looks up this static field by the name CREATOR when rebuilding the object, so it
	 * must stay public, static and named this way; newArray supports typed arrays.
	 */
	public static final Creator<DetallePolizaGmm> CREATOR = new Creator<DetallePolizaGmm>() {
		@Override
		public DetallePolizaGmm createFromParcel(Parcel in) {
			return new DetallePolizaGmm(in);
		}

		@Override
		public DetallePolizaGmm[] newArray(int size) {
			return new DetallePolizaGmm[size];
		}
	};
}
