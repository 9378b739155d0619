/*
 * Holds the details of one policy entry (product, policy number, inciso, agent number, ARCO
 * status, partner, contact and status data) and lets it travel through an Android Parcel. Nullable
 * Integer and Boolean fields are written with a leading marker byte so that null survives the
 * round trip. incisoBup lives only in memory: neither writeToParcel nor the copy constructor
 * carries it, so a rebuilt or copied entry starts with its initializer value true. PolizasHomeVo
 * reads and sets inciso and incisoBup on these entries when its lists are requested.
 */
package mx.dalnetix.myaxa.myaxacore.homepolizas.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductoPolizaVo implements Parcelable {

    private String producto;
    private String desc;
    private String poliza;
    private String inciso;
    private Integer numAgente;
    /**
     * Starts false in new and copied instances; in a parcel-built instance it is overwritten by
     * the decoded byte, which can make it null.
     */
    private Boolean estatusARCO =false;

    private String nombreProducto;
    private String socioComercial;
    private String telefono;
    private String contratante;
    private String polizaSocioComercial;
    private String estatusPoliza;
    /**
     * Starts true; PolizasHomeVo's getters set it false when they fill a blank inciso.
     */
    private Boolean incisoBup=true;

    protected ProductoPolizaVo(Parcel in) {
        producto = in.readString();
        desc = in.readString();
        poliza = in.readString();
        inciso = in.readString();
        // A presence byte of 0 means the writer had null; otherwise an int follows. The reads must
        // consume exactly what writeToParcel wrote, or every later field shifts.
        if (in.readByte() == 0) {
            numAgente = null;
        } else {
            numAgente = in.readInt();
        }
        byte tmpEstatusARCO = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, any other value gives false;
        // for example, false is written as 2, and since 2 is neither 0 nor 1 it reads back as
        // false.
        estatusARCO = tmpEstatusARCO == 0 ? null : tmpEstatusARCO == 1;
        nombreProducto = in.readString();
        socioComercial = in.readString();
        telefono = in.readString();
        contratante = in.readString();
        polizaSocioComercial = in.readString();
        estatusPoliza = in.readString();
    }

    public static final Creator<ProductoPolizaVo> CREATOR = new Creator<ProductoPolizaVo>() {
        @Override
        public ProductoPolizaVo createFromParcel(Parcel in) {
            return new ProductoPolizaVo(in);
        }

        @Override
        public ProductoPolizaVo[] newArray(int size) {
            return new ProductoPolizaVo[size];
        }
    };

    public String getContratante() {
        return contratante;
    }

    public String getDesc() {
        return desc;
    }

    public Boolean getEstatusARCO() {
        return estatusARCO;
    }

    public String getEstatusPoliza() {
        return estatusPoliza;
    }

    public String getInciso() {
        return inciso;
    }

    public Boolean getIncisoBup() {
        return incisoBup;
    }

    public String getNombreProducto() {
        return nombreProducto;
    }

    public Integer getNumAgente() {
        return numAgente;
    }

    public String getPoliza() {
        return poliza;
    }

    public String getPolizaSocioComercial() {
        return polizaSocioComercial;
    }

    public String getProducto() {
        return producto;
    }

    public String getSocioComercial() {
        return socioComercial;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setContratante(String contratante) {
        this.contratante = contratante;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEstatusARCO(Boolean estatusARCO) {
        this.estatusARCO = estatusARCO;
    }

    public void setEstatusPoliza(String estatusPoliza) {
        this.estatusPoliza = estatusPoliza;
    }

    public void setInciso(String inciso) {
        this.inciso = inciso;
    }

    public void setIncisoBup(Boolean incisoBup) {
        this.incisoBup = incisoBup;
    }

    public void setNombreProducto(String nombreProducto) {
        this.nombreProducto = nombreProducto;
    }

    public void setNumAgente(Integer numAgente) {
        this.numAgente = numAgente;
    }

    public void setPoliza(String poliza) {
        this.poliza = poliza;
    }

    public void setPolizaSocioComercial(String polizaSocioComercial) {
        this.polizaSocioComercial = polizaSocioComercial;
    }

    public void setProducto(String producto) {
        this.producto = producto;
    }

    public void setSocioComercial(String socioComercial) {
        this.socioComercial = socioComercial;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor's read order field by field.
        dest.writeString(producto);
        dest.writeString(desc);
        dest.writeString(poliza);
        dest.writeString(inciso);
        // Writes a 0 byte for null, or a 1 followed by the int, matching the check in the Parcel
        // constructor.
        if (numAgente == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(numAgente);
        }
        // Encodes null as 0, true as 1 and false as 2 so that a null Boolean stays null after the
        // round trip.
        dest.writeByte((byte) (estatusARCO == null ? 0 : estatusARCO ? 1 : 2));
        dest.writeString(nombreProducto);
        dest.writeString(socioComercial);
        dest.writeString(telefono);
        dest.writeString(contratante);
        dest.writeString(polizaSocioComercial);
        dest.writeString(estatusPoliza);
    }


    public ProductoPolizaVo(){}

    /**
     * Copies every field except incisoBup, which keeps its initializer value true. The copied
     * values are immutable Strings, an Integer and a Boolean, so changing the copy through its
     * setters does not affect p. A null p throws NullPointerException.
     */
    public ProductoPolizaVo(ProductoPolizaVo p){

        this.producto=p.producto;
        this.desc=p.desc;
        this.poliza=p.poliza;
        this.inciso=p.inciso;
        this.numAgente=p.numAgente;
        this.estatusARCO=p.estatusARCO;
        this.nombreProducto=p.nombreProducto;
        this.socioComercial=p.socioComercial;
        this.telefono=p.telefono;
        this.contratante=p.contratante;
        this.polizaSocioComercial=p.polizaSocioComercial;
        this.estatusPoliza=p.estatusPoliza;


    }


}
