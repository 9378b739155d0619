/*
 * Bundles four domain objects so they can travel together as a Parcelable, for example inside an
 * Intent, or through Java serialization. writeToParcel writes the four fields in a fixed order,
 * and the protected Parcel constructor, reached through CREATOR, reads them back in that same
 * order. A field added to one side must be added at the same position on the other. Java
 * serialization succeeds only if the four member types are Serializable too.
 */
package mx.dalnetix.mobile.customer.ws.salud.tramiteinconcluso.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Asegurado;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.DatosPoliza;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Parametros;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Tramite;

public class DatosTramiteModel implements Serializable, Parcelable {

    private Asegurado asegurado;
    private DatosPoliza datosPoliza;
    private Tramite tramite;
    private Parametros params;

    /**
     * The public no-argument constructor leaves all four fields null and is separate from the
     * Parcel constructor used for unflattening.
     */
    public DatosTramiteModel() {}

    public Asegurado getAsegurado() {
        return asegurado;
    }

    public DatosPoliza getDatosPoliza() {
        return datosPoliza;
    }

    public Parametros getParams() {
        return params;
    }

    public Tramite getTramite() {
        return tramite;
    }

    public void setAsegurado(Asegurado asegurado) {
        this.asegurado = asegurado;
    }

    public void setDatosPoliza(DatosPoliza datosPoliza) {
        this.datosPoliza = datosPoliza;
    }

    public void setParams(Parametros params) {
        this.params = params;
    }

    public void setTramite(Tramite tramite) {
        this.tramite = tramite;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records null as a marker, so a field left unset comes back as null after
        // the round trip.
        dest.writeParcelable(this.asegurado, flags);
        dest.writeParcelable(this.datosPoliza, flags);
        dest.writeParcelable(this.tramite, flags);
        dest.writeParcelable(this.params, flags);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    protected DatosTramiteModel(Parcel in) {
        // Each read passes the class loader of the expected type so the framework can find the
        // concrete class named in the parcel.
        this.asegurado = in.readParcelable(Asegurado.class.getClassLoader());
        this.datosPoliza = in.readParcelable(DatosPoliza.class.getClassLoader());
        this.tramite = in.readParcelable(Tramite.class.getClassLoader());
        this.params = in.readParcelable(Parametros.class.getClassLoader());
    }

    /**
     * Android looks up a public static field named exactly CREATOR to rebuild instances, so this
     * field cannot be renamed.
     */
    public static final Parcelable.Creator<DatosTramiteModel> CREATOR = new Parcelable.Creator<DatosTramiteModel>() {
        @Override
        public DatosTramiteModel createFromParcel(Parcel source) {
            return new DatosTramiteModel(source);
        }

        @Override
        public DatosTramiteModel[] newArray(int size) {
            // The new array holds only nulls, and the framework fills it afterwards.
            return new DatosTramiteModel[size];
        }
    };
}
