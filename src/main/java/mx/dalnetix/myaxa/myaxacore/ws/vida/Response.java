/*
 * Holds one policy record as a mutable bean and lets it cross Android process or component
 * boundaries as a Parcelable. Plain getters and setters read and replace each field, with no
 * checks or copying. writeToParcel flattens every field into a Parcel in one fixed order. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two must
 * always be edited together. The nullable Double is guarded by a presence byte, while nested
 * objects and lists are handled by their own Parcelable creators.
 */
package mx.dalnetix.myaxa.myaxacore.ws.vida;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Response implements Parcelable {

  private String poliza;
  private String version;
  private String tipoProducto;
  private String claveProducto;
  private String descripcionProducto;
  private String descripcionMoneda;
  private String descripcionEstatus;
  private String fechaInicioVigencia;
  private String fechaFinVigencia;
  private String fechaProximoAniversario;
  private String descripcionFrecuenciaPago;
  private String claveCliente;
  private String nombreCliente;
  private String fechaNacimientoCliente;
  private String fechaPago;
  private String claveConductoCobro;
  private String descripcionConductoCobro;
  private String primaNetaAnual;
  private String primaExcedenteAnual;
  private String recargoFijaAnual;
  private String recargoFraccionadoAnual;
  private String derechos;
  private String primaSugeridaXFormaPago;
  /**
   * The only numeric field is a boxed Double so that it can be null; writeToParcel encodes that
   * case with a separate presence byte.
   */
  private Double sumaAsegurada;
  /**
   * Nested Parcelable, written with writeParcelable so that a null value survives the round trip.
   */
  private MensajeError mensajeError;
  /**
   * The list fields may be null. Each element type must provide a CREATOR, which the Parcel
   * constructor passes to createTypedArrayList.
   */
  private List<Asegurados> asegurados;
  private List<Beneficiario> beneficiarios;
  private List<String> servicios;
  private List<Coberturas> coberturas;
  private List<Agentes> agentes;
  /**
   * Validation messages are plain strings, so they are parcelled with writeStringList rather than
   * as typed objects.
   */
  private List<String> mensajesErrorValidacion;

  /**
   * Leaves every field null; values arrive only through the setters.
   */
  public Response() {
  }

  /**
   * List getters return the stored list itself, so a caller that changes it also changes this
   * object.
   */
  public List<Agentes> getAgentes() {
    return agentes;
  }

  public List<Asegurados> getAsegurados() {
    return asegurados;
  }

  public List<Beneficiario> getBeneficiarios() {
    return beneficiarios;
  }

  public String getClaveCliente() {
    return claveCliente;
  }

  public String getClaveConductoCobro() {
    return claveConductoCobro;
  }

  public String getClaveProducto() {
    return claveProducto;
  }

  public List<Coberturas> getCoberturas() {
    return coberturas;
  }

  public String getDerechos() {
    return derechos;
  }

  public String getDescripcionConductoCobro() {
    return descripcionConductoCobro;
  }

  public String getDescripcionEstatus() {
    return descripcionEstatus;
  }

  public String getDescripcionFrecuenciaPago() {
    return descripcionFrecuenciaPago;
  }

  public String getDescripcionMoneda() {
    return descripcionMoneda;
  }

  public String getDescripcionProducto() {
    return descripcionProducto;
  }

  public String getFechaFinVigencia() {
    return fechaFinVigencia;
  }

  public String getFechaInicioVigencia() {
    return fechaInicioVigencia;
  }

  public String getFechaNacimientoCliente() {
    return fechaNacimientoCliente;
  }

  public String getFechaPago() {
    return fechaPago;
  }

  public String getFechaProximoAniversario() {
    return fechaProximoAniversario;
  }

  public MensajeError getMensajeError() {
    return mensajeError;
  }

  public List<String> getMensajesErrorValidacion() {
    return mensajesErrorValidacion;
  }

  public String getNombreCliente() {
    return nombreCliente;
  }

  public String getPoliza() {
    return poliza;
  }

  public String getPrimaExcedenteAnual() {
    return primaExcedenteAnual;
  }

  public String getPrimaNetaAnual() {
    return primaNetaAnual;
  }

  public String getPrimaSugeridaXFormaPago() {
    return primaSugeridaXFormaPago;
  }

  public String getRecargoFijaAnual() {
    return recargoFijaAnual;
  }

  public String getRecargoFraccionadoAnual() {
    return recargoFraccionadoAnual;
  }

  public List<String> getServicios() {
    return servicios;
  }

  /**
   * Returns null when no value was set, or when the parcel carried presence byte 0.
   */
  public Double getSumaAsegurada() {
    return sumaAsegurada;
  }

  public String getTipoProducto() {
    return tipoProducto;
  }

  public String getVersion() {
    return version;
  }

  /**
   * Setters store the given reference as is, null included, with no validation.
   */
  public void setAgentes(List<Agentes> agentes) {
    this.agentes = agentes;
  }

  public void setAsegurados(List<Asegurados> asegurados) {
    this.asegurados = asegurados;
  }

  public void setBeneficiarios(List<Beneficiario> beneficiarios) {
    this.beneficiarios = beneficiarios;
  }

  public void setClaveCliente(String claveCliente) {
    this.claveCliente = claveCliente;
  }

  public void setClaveConductoCobro(String claveConductoCobro) {
    this.claveConductoCobro = claveConductoCobro;
  }

  public void setClaveProducto(String claveProducto) {
    this.claveProducto = claveProducto;
  }

  public void setCoberturas(List<Coberturas> coberturas) {
    this.coberturas = coberturas;
  }

  public void setDerechos(String derechos) {
    this.derechos = derechos;
  }

  public void setDescripcionConductoCobro(String descripcionConductoCobro) {
    this.descripcionConductoCobro = descripcionConductoCobro;
  }

  public void setDescripcionEstatus(String descripcionEstatus) {
    this.descripcionEstatus = descripcionEstatus;
  }

  public void setDescripcionFrecuenciaPago(String descripcionFrecuenciaPago) {
    this.descripcionFrecuenciaPago = descripcionFrecuenciaPago;
  }

  public void setDescripcionMoneda(String descripcionMoneda) {
    this.descripcionMoneda = descripcionMoneda;
  }

  public void setDescripcionProducto(String descripcionProducto) {
    this.descripcionProducto = descripcionProducto;
  }

  public void setFechaFinVigencia(String fechaFinVigencia) {
    this.fechaFinVigencia = fechaFinVigencia;
  }

  public void setFechaInicioVigencia(String fechaInicioVigencia) {
    this.fechaInicioVigencia = fechaInicioVigencia;
  }

  public void setFechaNacimientoCliente(String fechaNacimientoCliente) {
    this.fechaNacimientoCliente = fechaNacimientoCliente;
  }

  public void setFechaPago(String fechaPago) {
    this.fechaPago = fechaPago;
  }

  public void setFechaProximoAniversario(String fechaProximoAniversario) {
    this.fechaProximoAniversario = fechaProximoAniversario;
  }

  public void setMensajeError(MensajeError mensajeError) {
    this.mensajeError = mensajeError;
  }

  public void setMensajesErrorValidacion(List<String> mensajesErrorValidacion) {
    this.mensajesErrorValidacion = mensajesErrorValidacion;
  }

  public void setNombreCliente(String nombreCliente) {
    this.nombreCliente = nombreCliente;
  }

  public void setPoliza(String poliza) {
    this.poliza = poliza;
  }

  public void setPrimaExcedenteAnual(String primaExcedenteAnual) {
    this.primaExcedenteAnual = primaExcedenteAnual;
  }

  public void setPrimaNetaAnual(String primaNetaAnual) {
    this.primaNetaAnual = primaNetaAnual;
  }

  public void setPrimaSugeridaXFormaPago(String primaSugeridaXFormaPago) {
    this.primaSugeridaXFormaPago = primaSugeridaXFormaPago;
  }

  public void setRecargoFijaAnual(String recargoFijaAnual) {
    this.recargoFijaAnual = recargoFijaAnual;
  }

  public void setRecargoFraccionadoAnual(String recargoFraccionadoAnual) {
    this.recargoFraccionadoAnual = recargoFraccionadoAnual;
  }

  public void setServicios(List<String> servicios) {
    this.servicios = servicios;
  }

  public void setSumaAsegurada(Double sumaAsegurada) {
    this.sumaAsegurada = sumaAsegurada;
  }

  public void setTipoProducto(String tipoProducto) {
    this.tipoProducto = tipoProducto;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  /**
   * Returns 0, meaning the written data contains no special objects such as file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes 23 strings, then an optional double, then one nested Parcelable, then six lists. The
   * Parcel constructor reads in exactly this sequence. Adding, removing or reordering a field here
   * without the same change there shifts every later read.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.poliza);
    dest.writeString(this.version);
    dest.writeString(this.tipoProducto);
    dest.writeString(this.claveProducto);
    dest.writeString(this.descripcionProducto);
    dest.writeString(this.descripcionMoneda);
    dest.writeString(this.descripcionEstatus);
    dest.writeString(this.fechaInicioVigencia);
    dest.writeString(this.fechaFinVigencia);
    dest.writeString(this.fechaProximoAniversario);
    dest.writeString(this.descripcionFrecuenciaPago);
    dest.writeString(this.claveCliente);
    dest.writeString(this.nombreCliente);
    dest.writeString(this.fechaNacimientoCliente);
    dest.writeString(this.fechaPago);
    dest.writeString(this.claveConductoCobro);
    dest.writeString(this.descripcionConductoCobro);
    dest.writeString(this.primaNetaAnual);
    dest.writeString(this.primaExcedenteAnual);
    dest.writeString(this.recargoFijaAnual);
    dest.writeString(this.recargoFraccionadoAnual);
    dest.writeString(this.derechos);
    dest.writeString(this.primaSugeridaXFormaPago);
    // writeDouble cannot take null, so a flag byte goes first: 0 means absent and 1 means a double
    // follows. For example, 1500.0 is written as byte 1 then 1500.0, while null is written as byte
    // 0 alone.
    if (this.sumaAsegurada == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeDouble(this.sumaAsegurada);
    }
    dest.writeParcelable(this.mensajeError, flags);
    // A typed list is written as a length followed by each element's own parcel data. Parcel
    // records a null list as length -1 and reads it back as null.
    dest.writeTypedList(this.asegurados);
    dest.writeTypedList(this.beneficiarios);
    // String lists use writeStringList, which is matched by createStringArrayList on the read
    // side.
    dest.writeStringList(this.servicios);
    dest.writeTypedList(this.coberturas);
    dest.writeTypedList(this.agentes);
    dest.writeStringList(this.mensajesErrorValidacion);
  }

  /**
   * Rebuilds an instance from a Parcel produced by writeToParcel. It is protected and is reached
   * through CREATOR.
   */
  protected Response(Parcel in) {
    this.poliza = in.readString();
    this.version = in.readString();
    this.tipoProducto = in.readString();
    this.claveProducto = in.readString();
    this.descripcionProducto = in.readString();
    this.descripcionMoneda = in.readString();
    this.descripcionEstatus = in.readString();
    this.fechaInicioVigencia = in.readString();
    this.fechaFinVigencia = in.readString();
    this.fechaProximoAniversario = in.readString();
    this.descripcionFrecuenciaPago = in.readString();
    this.claveCliente = in.readString();
    this.nombreCliente = in.readString();
    this.fechaNacimientoCliente = in.readString();
    this.fechaPago = in.readString();
    this.claveConductoCobro = in.readString();
    this.descripcionConductoCobro = in.readString();
    this.primaNetaAnual = in.readString();
    this.primaExcedenteAnual = in.readString();
    this.recargoFijaAnual = in.readString();
    this.recargoFraccionadoAnual = in.readString();
    this.derechos = in.readString();
    this.primaSugeridaXFormaPago = in.readString();
    // Reads the presence byte first; any nonzero value means a double follows, mirroring the 0/1
    // written above.
    if (in.readByte() == 0) {
      this.sumaAsegurada = null;
    } else {
      this.sumaAsegurada = in.readDouble();
    }
    // Passes the MensajeError class loader so that the nested object's class can be resolved while
    // it is unmarshalled.
    this.mensajeError = in.readParcelable(MensajeError.class.getClassLoader());
    // Each creator must match the element type written by writeTypedList, otherwise the following
    // fields are read from the wrong offsets.
    this.asegurados = in.createTypedArrayList(Asegurados.CREATOR);
    this.beneficiarios = in.createTypedArrayList(Beneficiario.CREATOR);
    this.servicios = in.createStringArrayList();
    this.coberturas = in.createTypedArrayList(Coberturas.CREATOR);
    this.agentes = in.createTypedArrayList(Agentes.CREATOR);
    this.mensajesErrorValidacion = in.createStringArrayList();
  }

  /**
   * Entry point Android uses to unmarshal Response objects, including the list elements that
   * VidaResponse reads through it.
   */
  public static final Creator<Response> CREATOR = new Creator<Response>() {
    @Override
    public Response createFromParcel(Parcel source) {
      return new Response(source);
    }

    @Override
    public Response[] newArray(int size) {
      // Allocates an array of nulls, as Parcel needs when reading Response arrays.
      return new Response[size];
    }
  };
}
