/*
 * Links a policy string to the SocioComercialVo that describes it, and parcels the pair so that
 * lists of them can travel inside ConfigRamo.
 */
package mx.dalnetix.myaxa.myaxacore.corporate.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class RelacionSocioComercial implements Parcelable {

    private String          poliza;
    private SocioComercialVo detalle;

    public RelacionSocioComercial() {
    }

    public SocioComercialVo getDetalle() {
        return detalle;
    }

    public String getPoliza() {
        return poliza;
    }

    public void setDetalle(SocioComercialVo detalle) {
        this.detalle = detalle;
    }

    public void setPoliza(String poliza) {
        this.poliza = poliza;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.poliza);
        // writeParcelable stores the class name before the data, so detalle may be null, and it is
        // read back through SocioComercialVo's class loader.
        dest.writeParcelable(this.detalle, flags);
    }

    protected RelacionSocioComercial(Parcel in) {
        this.poliza = in.readString();
        this.detalle = in.readParcelable(SocioComercialVo.class.getClassLoader());
    }

    /**
     * ConfigRamo hands this CREATOR to createTypedArrayList to rebuild its polizas list entry by
     * entry.
     */
    public static final Parcelable.Creator<RelacionSocioComercial> CREATOR = new Parcelable.Creator<RelacionSocioComercial>() {
        @Override
        public RelacionSocioComercial createFromParcel(Parcel source) {return new RelacionSocioComercial(source);}

        @Override
        public RelacionSocioComercial[] newArray(int size) {return new RelacionSocioComercial[size];}
    };
}
