/*
 * Holds a flat record of descriptive strings, a tri-state Boolean, boxed counts and numeric
 * amounts, and carries it across a Parcel or through Java serialization. The accessors store and
 * return values unchanged, so every field may be null. writeToParcel emits a fixed sequence that
 * the Parcel constructor, reached through CREATOR, reads back position by position, so any change
 * to one side must be mirrored on the other.
 */
package mx.dalnetix.myaxa.myaxacore.ws.autos;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

public class Detalles implements Serializable, Parcelable
{
    protected String descripcion;
    protected String descripcionServicio;
    protected String descripcionUso;
    /**
     * This is a Boolean rather than a boolean so that unknown (null) stays distinct from false,
     * which the parcel code encodes as three states.
     */
    protected Boolean dobleRemolque;
    protected Integer noOcupantes;
    protected Integer noViajeros;
    protected BigInteger porcentajeSumAseg;
    protected BigDecimal sumaAsegurada;
    protected String tipoCarga;
    protected BigDecimal tonelaje;
    protected String valorVehiculo;

    public Detalles(){

    }
    public String getDescripcion(){
        return descripcion;
    }
    public String getDescripcionServicio(){
        return descripcionServicio;
    }
    public String getDescripcionUso(){
        return descripcionUso;
    }
    public Boolean getDobleRemolque(){
        return dobleRemolque;
    }
    public Integer getNoOcupantes(){
        return noOcupantes;
    }
    public Integer getNoViajeros(){
        return noViajeros;
    }
    public BigInteger getPorcentajeSumAseg(){
        return porcentajeSumAseg;
    }
    public BigDecimal getSumaAsegurada(){
        return sumaAsegurada;
    }
    public String getTipoCarga(){
        return tipoCarga;
    }
    public BigDecimal getTonelaje(){
        return tonelaje;
    }
    public String getValorVehiculo(){
        return valorVehiculo;
    }
    public void setDescripcion(String descripcion){
        this.descripcion = descripcion;
    }
    public void setDescripcionServicio(String descripcionServicio){
        this.descripcionServicio = descripcionServicio;
    }
    public void setDescripcionUso(String descripcionUso){
        this.descripcionUso = descripcionUso;
    }
    public void setDobleRemolque(Boolean dobleRemolque){
        this.dobleRemolque = dobleRemolque;
    }
    public void setNoOcupantes(Integer noOcupantes){
        this.noOcupantes = noOcupantes;
    }
    public void setNoViajeros(Integer noViajeros){
        this.noViajeros = noViajeros;
    }
    public void setPorcentajeSumAseg(BigInteger porcentajeSumAseg){
        this.porcentajeSumAseg = porcentajeSumAseg;
    }
    public void setSumaAsegurada(BigDecimal sumaAsegurada){
        this.sumaAsegurada = sumaAsegurada;
    }
    public void setTipoCarga(String tipoCarga){
        this.tipoCarga = tipoCarga;
    }
    public void setTonelaje(BigDecimal tonelaje){
        this.tonelaje = tonelaje;
    }
    public void setValorVehiculo(String valorVehiculo){
        this.valorVehiculo = valorVehiculo;
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.descripcion);
        dest.writeString(this.descripcionServicio);
        dest.writeString(this.descripcionUso);
        // Encodes the Boolean in one byte: null becomes 0, true becomes 1 and false becomes 2, so
        // false is never confused with absent.
        dest.writeByte(this.dobleRemolque == null ? (byte) 0 : this.dobleRemolque ? (byte) 1 : (byte) 2);
        // Each count is written as a presence byte followed by the int. A noOcupantes of 4 writes
        // 1 and then 4, while null writes only 0.
        if (this.noOcupantes == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.noOcupantes);
        }
        if (this.noViajeros == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.noViajeros);
        }
        // The trailing strings are written after both flagged integers, and the constructor reads
        // them back at the same position.
        dest.writeString(this.tipoCarga);
        dest.writeString(this.valorVehiculo);
    }
    protected Detalles(Parcel in) {
        this.descripcion = in.readString();
        this.descripcionServicio = in.readString();
        this.descripcionUso = in.readString();
        byte tmpDobleRemolque = in.readByte();
        // Decodes the tri-state byte: 0 gives null and 1 gives true. A 2 gives false because it is
        // not 0 and is not equal to 1.
        this.dobleRemolque = tmpDobleRemolque == 0 ? null : tmpDobleRemolque == 1;
        // Each flag must be read before its int. Reading a count encoded as null as if it were an
        // int would consume the data of the string that follows.
        if (in.readByte() == 0) {
            this.noOcupantes = null;
        } else {
            this.noOcupantes = in.readInt();
        }
        if (in.readByte() == 0) {
            this.noViajeros = null;
        } else {
            this.noViajeros = in.readInt();
        }
        this.tipoCarga = in.readString();
        this.valorVehiculo = in.readString();
    }

    /**
     * Android finds this field by name when it unmarshals Detalles, either singly or in arrays
     * such as typed lists.
     */
    public static final Creator<Detalles> CREATOR = new Creator<Detalles>() {
        @Override
        public Detalles createFromParcel(Parcel source) {
            return new Detalles(source);
        }

        @Override
        public Detalles[] newArray(int size) {
            return new Detalles[size];
        }
    };
}
