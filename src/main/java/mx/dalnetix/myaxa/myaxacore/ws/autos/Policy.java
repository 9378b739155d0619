package mx.dalnetix.myaxa.myaxacore.ws.autos;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * An auto policy in detail (the policy detail service answer, cached as "Detalles_<poliza>_<inciso>").
 */
public class Policy implements Serializable, Parcelable {

    private DetallesPoliza detallesPoliza;
    private Vehiculos vehiculos;
    private Personas personas;
    private Agente agente;
    private Endosos endosos;
    private CondicionesEspeciales condicionesEspeciales;

    public Policy() {
    }

    public DetallesPoliza getDetallesPoliza() {
        return detallesPoliza;
    }

    public void setDetallesPoliza(DetallesPoliza detallesPoliza) {
        this.detallesPoliza = detallesPoliza;
    }

    public Vehiculos getVehiculos() {
        return vehiculos;
    }

    public void setVehiculos(Vehiculos vehiculos) {
        this.vehiculos = vehiculos;
    }

    public Personas getPersonas() {
        return personas;
    }

    public void setPersonas(Personas personas) {
        this.personas = personas;
    }

    public Agente getAgente() {
        return agente;
    }

    public void setAgente(Agente agente) {
        this.agente = agente;
    }

    public Endosos getEndosos() {
        return endosos;
    }

    public void setEndosos(Endosos endosos) {
        this.endosos = endosos;
    }

    public CondicionesEspeciales getCondicionesEspeciales() {
        return condicionesEspeciales;
    }

    public void setCondicionesEspeciales(CondicionesEspeciales condicionesEspeciales) {
        this.condicionesEspeciales = condicionesEspeciales;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Six entries are written in a fixed order, each prefixed by its class name. The
        // constructor below reads them back in the same order, so a new part must be appended at
        // the same position in both methods.
        dest.writeParcelable(this.detallesPoliza, flags);
        dest.writeParcelable(this.vehiculos, flags);
        dest.writeParcelable(this.personas, flags);
        dest.writeParcelable(this.agente, flags);
        dest.writeParcelable(this.endosos, flags);
        dest.writeParcelable(this.condicionesEspeciales, flags);
    }

    protected Policy(Parcel in) {
        // Each read passes the class loader of the expected type so the written class name can be
        // resolved. A part written as null comes back as null.
        this.detallesPoliza = in.readParcelable(DetallesPoliza.class.getClassLoader());
        this.vehiculos = in.readParcelable(Vehiculos.class.getClassLoader());
        this.personas = in.readParcelable(Personas.class.getClassLoader());
        this.agente = in.readParcelable(Agente.class.getClassLoader());
        this.endosos = in.readParcelable(Endosos.class.getClassLoader());
        this.condicionesEspeciales = in.readParcelable(CondicionesEspeciales.class.getClassLoader());
    }

    /**
     * Aggregates the parts of an auto policy detail (details, vehicles, people, agent,
     * endorsements and special conditions) so that the whole tree moves between screens as one
     * Parcelable or is written by Java serialization. Each part flattens itself through its own
     * writeToParcel; vehiculos, for example, in turn writes every Vehiculo and its nested parts.
     * Any part may be null. Java serialization also needs every part that is set to be
     * Serializable.
     */
    public static final Parcelable.Creator<Policy> CREATOR = new Parcelable.Creator<Policy>() {
        @Override
        public Policy createFromParcel(Parcel source) {
            return new Policy(source);
        }

        @Override
        public Policy[] newArray(int size) {
            return new Policy[size];
        }
    };
}
