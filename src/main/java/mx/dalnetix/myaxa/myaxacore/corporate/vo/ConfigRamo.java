/*
 * Groups, for one branch, a list of policy relations and a transversal menu, and moves them across
 * Android Parcels. writeToParcel writes the list and then the menu, and the Parcel constructor
 * reads them back in that same order, so the two must be kept in step.
 */
package mx.dalnetix.myaxa.myaxacore.corporate.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ConfigRamo implements Parcelable {

    private List<RelacionSocioComercial> polizas;

    private Menu menuTransversalRamo;

    public ConfigRamo() {
    }

    public Menu getMenuTransversalRamo() {
        return menuTransversalRamo;
    }

    public List<RelacionSocioComercial> getPolizas() {
        return polizas;
    }

    public void setMenuTransversalRamo(Menu menuTransversalRamo) {
        this.menuTransversalRamo = menuTransversalRamo;
    }

    public void setPolizas(List<RelacionSocioComercial> polizas) {
        this.polizas = polizas;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a null list as a marker that createTypedArrayList reads back as
        // null, so a missing polizas list survives the round trip as null rather than as an empty
        // list.
        dest.writeTypedList(this.polizas);
        dest.writeParcelable(this.menuTransversalRamo, flags);
    }

    protected ConfigRamo(Parcel in) {
        this.polizas = in.createTypedArrayList(RelacionSocioComercial.CREATOR);
        // readParcelable needs a class loader that can resolve the class name stored in the
        // parcel; Menu's own class loader is passed for that.
        this.menuTransversalRamo = in.readParcelable(Menu.class.getClassLoader());
    }

    public static final Parcelable.Creator<ConfigRamo> CREATOR = new Parcelable.Creator<ConfigRamo>() {
        @Override
        public ConfigRamo createFromParcel(Parcel source) {return new ConfigRamo(source);}

        @Override
        public ConfigRamo[] newArray(int size) {return new ConfigRamo[size];}
    };
}
