/*
 * Holds a result status, made of an optional integer code and four strings, which Gson maps from
 * JSON under the names given in SerializedName. It also passes between Android components as a
 * Parcelable. The no-argument constructor delegates through the masked constructor, so every field
 * starts null. The nested Creator rebuilds instances from the layout that writeToParcel produces.
 */
package mx.dalnetix.myaxa.myaxacore.ws.vida;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Resultado implements Parcelable {

  public static final Parcelable.Creator<Resultado> CREATOR = new Resultado.Creator();
  @SerializedName("codigo")
  private Integer codigo;
  @SerializedName("subcodigo")
  private String subcodigo;
  @SerializedName("mensaje")
  private String mensaje;
  @SerializedName("descripcion")
  private String descripcion;
  @SerializedName("fechaHora")
  private String fechaHora;

  /**
   * Mask 31 is 1+2+4+8+16, which sets all five bits, so every argument is replaced by null
   * whatever is passed.
   */
  public Resultado() {
    this(null, (String) null, (String) null, (String) null, (String) null, 31, (DefaultConstructorMarker) null);
  }

  public final Integer getCodigo() {
    return this.codigo;
  }

  public final String getDescripcion() {
    return this.descripcion;
  }

  public final String getFechaHora() {
    return this.fechaHora;
  }

  public final String getMensaje() {
    return this.mensaje;
  }

  public final String getSubcodigo() {
    return this.subcodigo;
  }

  public final void setCodigo(Integer value) {
    this.codigo = value;
  }

  public final void setDescripcion(String value) {
    this.descripcion = value;
  }

  public final void setFechaHora(String value) {
    this.fechaHora = value;
  }

  public final void setMensaje(String value) {
    this.mensaje = value;
  }

  public final void setSubcodigo(String value) {
    this.subcodigo = value;
  }

  public Resultado(Integer codigo, String subcodigo, String mensaje, String descripcion, String fechaHora) {
    this.codigo = codigo;
    this.subcodigo = subcodigo;
    this.mensaje = mensaje;
    this.descripcion = descripcion;
    this.fechaHora = fechaHora;
  }

  // Each set bit in the mask replaces the matching argument with null
  public Resultado(Integer codigo, String subcodigo, String mensaje, String descripcion, String fechaHora, int mask, DefaultConstructorMarker marker) {
    // For example, mask 5 (bits 1 and 4) nulls codigo and mensaje but keeps subcodigo, descripcion
    // and fechaHora.
    this((mask & 1) != 0 ? null : codigo, (mask & 2) != 0 ? null : subcodigo, (mask & 4) != 0 ? null : mensaje,
        (mask & 8) != 0 ? null : descripcion, (mask & 16) != 0 ? null : fechaHora);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    // A null codigo is written as a single 0, while a present one is written as 1 followed by the
    // value, so 42 becomes 1, 42. The lone 0 in the null case is the absence marker that the
    // reader checks.
    Integer currentCodigo = this.codigo;
    int value;
    if (currentCodigo != null) {
      out.writeInt(1);
      value = currentCodigo;
    } else {
      value = 0;
    }

    out.writeInt(value);
    // The four strings follow in constructor order, which createFromParcel relies on.
    out.writeString(this.subcodigo);
    out.writeString(this.mensaje);
    out.writeString(this.descripcion);
    out.writeString(this.fechaHora);
  }

  public static final class Creator implements Parcelable.Creator<Resultado> {
    @Override
    public final Resultado createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Java evaluates arguments left to right, so the marker int and the optional code are read
      // before the four strings, matching writeToParcel.
      return new Resultado(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final Resultado[] newArray(int size) {
      return new Resultado[size];
    }
  }
}
