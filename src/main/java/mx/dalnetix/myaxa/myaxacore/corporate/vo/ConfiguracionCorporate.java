/*
 * Top-level corporate configuration: a home transversal menu plus one ConfigRamo per branch, gmm,
 * auto, pnc and vida, each nesting its own policies and menu. Every field is parcelled with
 * writeParcelable, which records the object's class name ahead of its data, so any of the five may
 * be null. The read constructor must take the fields in exactly the order writeToParcel puts them;
 * swapping two of the ConfigRamo reads would still load without error but hand each branch another
 * branch's data.
 */
package mx.dalnetix.myaxa.myaxacore.corporate.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class ConfiguracionCorporate implements Parcelable {
    private Menu menuTransversalHome;
    private ConfigRamo gmm;
    private ConfigRamo auto;
    private ConfigRamo pnc;
    private ConfigRamo vida;

    public ConfiguracionCorporate() {
    }

    public ConfigRamo getAuto() {
        return auto;
    }

    public ConfigRamo getGmm() {
        return gmm;
    }

    public Menu getMenuTransversalHome() {
        return menuTransversalHome;
    }

    public ConfigRamo getPnc() {
        return pnc;
    }

    public ConfigRamo getVida() {
        return vida;
    }

    public void setAuto(ConfigRamo auto) {
        this.auto = auto;
    }

    public void setGmm(ConfigRamo gmm) {
        this.gmm = gmm;
    }

    public void setMenuTransversalHome(Menu menuTransversalHome) {
        this.menuTransversalHome = menuTransversalHome;
    }

    public void setPnc(ConfigRamo pnc) {
        this.pnc = pnc;
    }

    public void setVida(ConfigRamo vida) {
        this.vida = vida;
    }

    /**
     * Returning 0 declares that this object carries no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is home menu, then gmm, auto, pnc and vida; each nested object runs its own
        // writeToParcel as part of this call.
        dest.writeParcelable(this.menuTransversalHome, flags);
        dest.writeParcelable(this.gmm, flags);
        dest.writeParcelable(this.auto, flags);
        dest.writeParcelable(this.pnc, flags);
        dest.writeParcelable(this.vida, flags);
    }

    protected ConfiguracionCorporate(Parcel in) {
        this.menuTransversalHome = in.readParcelable(Menu.class.getClassLoader());
        this.gmm = in.readParcelable(ConfigRamo.class.getClassLoader());
        this.auto = in.readParcelable(ConfigRamo.class.getClassLoader());
        this.pnc = in.readParcelable(ConfigRamo.class.getClassLoader());
        this.vida = in.readParcelable(ConfigRamo.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild the class from a Parcel, for
     * example when readParcelable meets this class name in a parent's data.
     */
    public static final Parcelable.Creator<ConfiguracionCorporate> CREATOR = new Parcelable.Creator<ConfiguracionCorporate>() {
        @Override
        public ConfiguracionCorporate createFromParcel(Parcel source) {return new ConfiguracionCorporate(source);}

        @Override
        public ConfiguracionCorporate[] newArray(int size) {return new ConfiguracionCorporate[size];}
    };
}
