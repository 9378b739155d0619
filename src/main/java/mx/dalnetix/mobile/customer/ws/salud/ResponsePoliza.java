package mx.dalnetix.mobile.customer.ws.salud;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * Policy data that is passed between Android components as a Parcel. The write order in
 * writeToParcel and the read order in the Parcel constructor must stay identical.
 */
public class ResponsePoliza implements Parcelable {
	
	private static final String TAG = ResponsePoliza.class.getSimpleName();

	
	/**
	 * Status strings for a policy. Nothing in this class compares them with estatusPoliza, so any
	 * matching happens where estatusPoliza is read.
	 */
	public static final String ESTATUS_POLIZA_CANCELADA = "CANCELADA";
	public static final String ESTATUS_POLIZA_NO_VIGENTE = "NO VIGENTE";
	
	public static final String ESTATUS_POLIZA_COMODIN_CANCELADA = "CANC";
	
	@Expose
	private String certificado;
	@Expose 
	private String coaseguro;
	@Expose 
	private String cveRamo;
	@Expose 
	private String deducible;
	/**
	 * The three dates are plain long values with no unit given here. They stay 0 on an instance
	 * built with the no-argument constructor until set.
	 */
	@Expose 
	private long fechaEmision;
	@Expose 
	private long fechaFinVigencia;
	@Expose 
	private long fechaInicioVigencia;
	@Expose 
	private String nivel;
	@Expose 
	private String nombrePlan;
	@Expose 
	private String nombreRamo;
	@Expose 
	private String numeroPoliza;
	@Expose 
	private String plan;
	/**
	 * Defaults to false until set or read from a Parcel.
	 */
	@Expose 
	private boolean polizaIndividual;
	@Expose 
	private String subGrupo;
	@Expose 
	private String sumaAsegurada;
	@Expose 
	private String topeCoaseguro;
	@Expose 
	private String estatusPoliza;

	public ResponsePoliza() {
		super();
	}

	
	/**
	 * @return the certificado
	 */
	public String getCertificado() {
		return certificado;
	}

	/**
	 * @return the coaseguro
	 */
	public String getCoaseguro() {
		return coaseguro;
	}

	/**
	 * @return the cveRamo
	 */
	public String getCveRamo() {
		return cveRamo;
	}

	/**
	 * @return the deducible
	 */
	public String getDeducible() {
		return deducible;
	}

	/**
	 * @return the estatus
	 */
	public String getEstatusPoliza() {
		return estatusPoliza;
	}

	/**
	 * @return the fechaEmision
	 */
	public long getFechaEmision() {
		return fechaEmision;
	}

	/**
	 * @return the fechaFinVigencia
	 */
	public long getFechaFinVigencia() {
		return fechaFinVigencia;
	}

	/**
	 * @return the fechaInicioVigencia
	 */
	public long getFechaInicioVigencia() {
		return fechaInicioVigencia;
	}

	/**
	 * @return the nivel
	 */
	public String getNivel() {
		return nivel;
	}

	/**
	 * @return the nombrePlan
	 */
	public String getNombrePlan() {
		return nombrePlan;
	}

	/**
	 * @return the nombreRamo
	 */
	public String getNombreRamo() {
		return nombreRamo;
	}

	/**
	 * @return the numeroPoliza
	 */
	public String getNumeroPoliza() {
		return numeroPoliza;
	}

	/**
	 * @return the plan
	 */
	public String getPlan() {
		return plan;
	}

	/**
	 * @return the subGrupo
	 */
	public String getSubGrupo() {
		return subGrupo;
	}

	/**
	 * @return the sumaAsegurada
	 */
	public String getSumaAsegurada() {
		return sumaAsegurada;
	}

	/**
	 * @return the topeCoaseguro
	 */
	public String getTopeCoaseguro() {
		return topeCoaseguro;
	}

	/**
	 * @return the polizaIndividual
	 */
	public boolean isPolizaIndividual() {
		return polizaIndividual;
	}

	/**
	 * @param certificado the certificado to set
	 */
	public void setCertificado(String certificado) {
		this.certificado = certificado;
	}

	/**
	 * @param coaseguro the coaseguro to set
	 */
	public void setCoaseguro(String coaseguro) {
		this.coaseguro = coaseguro;
	}

	/**
	 * @param cveRamo the cveRamo to set
	 */
	public void setCveRamo(String cveRamo) {
		this.cveRamo = cveRamo;
	}

	/**
	 * @param deducible the deducible to set
	 */
	public void setDeducible(String deducible) {
		this.deducible = deducible;
	}

	/**
	 * @param estatus the estatus to set
	 */
	public void setEstatusPoliza(String estatus) {
		this.estatusPoliza = estatus;
	}

	/**
	 * @param fechaEmision the fechaEmision to set
	 */
	public void setFechaEmision(long fechaEmision) {
		this.fechaEmision = fechaEmision;
	}

	/**
	 * @param fechaFinVigencia the fechaFinVigencia to set
	 */
	public void setFechaFinVigencia(long fechaFinVigencia) {
		this.fechaFinVigencia = fechaFinVigencia;
	}

	/**
	 * @param fechaInicioVigencia the fechaInicioVigencia to set
	 */
	public void setFechaInicioVigencia(long fechaInicioVigencia) {
		this.fechaInicioVigencia = fechaInicioVigencia;
	}

	/**
	 * @param nivel the nivel to set
	 */
	public void setNivel(String nivel) {
		this.nivel = nivel;
	}

	/**
	 * @param nombrePlan the nombrePlan to set
	 */
	public void setNombrePlan(String nombrePlan) {
		this.nombrePlan = nombrePlan;
	}

	/**
	 * @param nombreRamo the nombreRamo to set
	 */
	public void setNombreRamo(String nombreRamo) {
		this.nombreRamo = nombreRamo;
	}

	/**
	 * @param numeroPoliza the numeroPoliza to set
	 */
	public void setNumeroPoliza(String numeroPoliza) {
		this.numeroPoliza = numeroPoliza;
	}

	/**
	 * @param plan the plan to set
	 */
	public void setPlan(String plan) {
		this.plan = plan;
	}

	/**
	 * @param polizaIndividual the polizaIndividual to set
	 */
	public void setPolizaIndividual(boolean polizaIndividual) {
		this.polizaIndividual = polizaIndividual;
	}

	/**
	 * @param subGrupo the subGrupo to set
	 */
	public void setSubGrupo(String subGrupo) {
		this.subGrupo = subGrupo;
	}

	/**
	 * @param sumaAsegurada the sumaAsegurada to set
	 */
	public void setSumaAsegurada(String sumaAsegurada) {
		this.sumaAsegurada = sumaAsegurada;
	}

	/**
	 * @param topeCoaseguro the topeCoaseguro to set
	 */
	public void setTopeCoaseguro(String topeCoaseguro) {
		this.topeCoaseguro = topeCoaseguro;
	}

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Fields are written in a fixed sequence that the Parcel constructor reads back in the same
	 * sequence. A new field must go at the same position in both places. If the orders differ,
	 * every later field is read from the wrong slot.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.certificado);
        dest.writeString(this.coaseguro);
        dest.writeString(this.cveRamo);
        dest.writeString(this.deducible);
        dest.writeLong(this.fechaEmision);
        dest.writeLong(this.fechaFinVigencia);
        dest.writeLong(this.fechaInicioVigencia);
        dest.writeString(this.nivel);
        dest.writeString(this.nombrePlan);
        dest.writeString(this.nombreRamo);
        dest.writeString(this.numeroPoliza);
        dest.writeString(this.plan);
        // Parcel is written without a boolean method here, so the flag goes out as a single byte:
        // 1 for true, 0 for false.
        dest.writeByte(polizaIndividual ? (byte) 1 : (byte) 0);
        dest.writeString(this.subGrupo);
        dest.writeString(this.sumaAsegurada);
        dest.writeString(this.topeCoaseguro);
        dest.writeString(this.estatusPoliza);
    }
	
	/**
	 * Android rebuilds instances through this public static field named CREATOR. Renaming it or
	 * making it non-static breaks unparceling.
	 */
	public static final Parcelable.Creator<ResponsePoliza> CREATOR = new Parcelable.Creator<ResponsePoliza>() {
	    @Override
	    public ResponsePoliza createFromParcel(Parcel source) {
			return new ResponsePoliza(source);
	    }
	
	    @Override
	    public ResponsePoliza[] newArray(int size) {
	        // The array slots start out null. Callers fill them.
	        return new ResponsePoliza[size];
	    }
	};
	
	/**
	 * Reads back exactly what writeToParcel wrote, in the same order. Strings written as null come
	 * back as null.
	 */
	protected ResponsePoliza(Parcel in) {
		
		this.certificado = in.readString();
		this.coaseguro = in.readString();
		this.cveRamo = in.readString();
		this.deducible = in.readString();
		this.fechaEmision = in.readLong();
		this.fechaFinVigencia = in.readLong();
		this.fechaInicioVigencia = in.readLong();
		this.nivel = in.readString();
		this.nombrePlan = in.readString();
		this.nombreRamo = in.readString();
		this.numeroPoliza = in.readString();
		this.plan = in.readString();
		// Any nonzero byte counts as true, not only 1.
		this.polizaIndividual = in.readByte() != 0;
		this.subGrupo = in.readString();
		this.sumaAsegurada = in.readString();
		this.topeCoaseguro = in.readString();
		this.estatusPoliza = in.readString();
	}
}
