/*
 * Pairs an idRamos and a descripcion with two selection flags, and parcels only the id and the
 * description. writeToParcel and the Parcel constructor use the same two-field order, and
 * PrestadorVo's agenteRamos list depends on that order through writeTypedList.
 */
package mx.dalnetix.prestadoresaxa.services.ws.objects;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Ramos del Agente
 */
public class RamoAgente implements Parcelable {

    protected String idRamos;
    protected String descripcion;
    /**
     * The flags are boxed Booleans, so they start as null rather than false. They are not written
     * to the parcel, so an instance rebuilt through CREATOR has both set to null.
     */
    protected Boolean selected;
    protected Boolean selectedBack;

    public RamoAgente() {
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getIdRamos() {
        return idRamos;
    }

    public Boolean getSelected() {
        return selected;
    }

    public Boolean getSelectedBack() {
        return selectedBack;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setIdRamos(String idRamos) {
        this.idRamos = idRamos;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setSelectedBack(Boolean selectedBack) {
        this.selectedBack = selectedBack;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // idRamos is written first and descripcion second, and the Parcel constructor reads them
        // back in that order.
        dest.writeString(this.idRamos);
        dest.writeString(this.descripcion);
    }

    protected RamoAgente(Parcel in) {
        this.idRamos = in.readString();
        this.descripcion = in.readString();
    }

    public static final Parcelable.Creator<RamoAgente> CREATOR = new Parcelable.Creator<RamoAgente>() {
        @Override
        public RamoAgente createFromParcel(Parcel source) {
            return new RamoAgente(source);
        }

        @Override
        public RamoAgente[] newArray(int size) {
            return new RamoAgente[size];
        }
    };
}
