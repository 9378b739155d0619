/*
 * Aggregates a DetallePoliza, a DetalleUbicacion, an Agente and lists of Endoso, Persona and
 * Cobertura, any of which may be null. writeToParcel puts all six into one Parcel. It writes a 1
 * or 0 presence flag before each part and a size before each list, then hands the contents to each
 * nested type's own writeToParcel. Creator.createFromParcel reads the flags and sizes back and
 * rebuilds the parts through the nested CREATOR objects. The shared order is detallePoliza,
 * detalleUbicacion, endosos, agente, personas, coberturas. It is also the constructor parameter
 * order, so all three must change together.
 */
package mx.dalnetix.mobile.customer.ws.hogar;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DetalleHogarEntity implements Parcelable {

    /**
     * The framework reads this public static field when rebuilding the aggregate from a parcel.
     */
    public final static Parcelable.Creator<DetalleHogarEntity> CREATOR = new Creator();
    private Agente agente;
    private List<Cobertura> coberturas;
    private  DetallePoliza detallePoliza;
    private DetalleUbicacion  detalleUbicacion;
    private List<Endoso> endosos;
    private List<Persona> personas;

    public DetalleHogarEntity() {
        // 63 is six one bits (2^6 - 1), so all six parts start null.
        this(null, null, null, null,
                null, null, 63, null);
    }
    public DetalleHogarEntity(DetallePoliza detallePoliza, DetalleUbicacion  detalleUbicacion,
                              List<Endoso> endosos, Agente agente, List<Persona> personas,
                              List<Cobertura> coberturas) {
        this.detallePoliza = detallePoliza;
        this.detalleUbicacion = detalleUbicacion;
        this.endosos = endosos;
        this.agente = agente;
        this.personas = personas;
        this.coberturas = coberturas;
    }
    public DetalleHogarEntity(DetallePoliza detallePoliza, DetalleUbicacion  detalleUbicacion,
                              List endosos, Agente agente, List personas, List coberturas,
                              int mask, DefaultConstructorMarker marker) {
        // Bit k nulls the k-th parameter, so mask 12 (4 + 8) drops endosos and agente and keeps
        // the other four; the lists arrive as raw List and are passed on without element checks.
        this((mask & 1) != 0 ? null : detallePoliza, (mask & 2) != 0 ? null : detalleUbicacion,
                (mask & 4) != 0 ? null : endosos, (mask & 8) != 0 ? null : agente,
                (mask & 16) != 0 ? null : personas, (mask & 32) != 0 ? null : coberturas);
    }

    public final Agente getAgente() {
        return this.agente;
    }

    public final List<Cobertura> getCoberturas() {
        return this.coberturas;
    }

    public final DetallePoliza getDetallePoliza() {
        return this.detallePoliza;
    }

    public final DetalleUbicacion  getDetalleUbicacion() {
        return this.detalleUbicacion;
    }

    public final List<Endoso> getEndosos() {
        return this.endosos;
    }

    public final List<Persona> getPersonas() {
        return this.personas;
    }

    public final void setAgente(Agente agente) {
        this.agente = agente;
    }

    public final void setCoberturas(List<Cobertura> coberturas) {
        this.coberturas = coberturas;
    }

    public final void setDetallePoliza(DetallePoliza detallePoliza) {
        this.detallePoliza = detallePoliza;
    }

    public final void setDetalleUbicacion(DetalleUbicacion  detalleUbicacion) {
        this.detalleUbicacion = detalleUbicacion;
    }

    public final void setEndosos(List<Endoso> endosos) {
        this.endosos = endosos;
    }

    public final void setPersonas(List<Persona> personas) {
        this.personas = personas;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Each nullable part gets a presence int first: 0 means null and nothing follows, 1 means
        // the part's own data follows.
        DetallePoliza detallePoliza = this.detallePoliza;
        if (detallePoliza == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            detallePoliza.writeToParcel(out, flags);
        }
        DetalleUbicacion  detalleUbicacion = this.detalleUbicacion;
        if (detalleUbicacion == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            detalleUbicacion.writeToParcel(out, flags);
        }
        List<Endoso> endosos = this.endosos;
        if (endosos == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The size goes before the elements so the reader knows how many Endoso records to
            // consume; an empty list writes 1 then 0 and comes back as an empty list, not null.
            // Each element must be non-null because its writeToParcel is called directly.
            out.writeInt(endosos.size());
            for (Endoso endoso : endosos) {
                endoso.writeToParcel(out, flags);
            }
        }
        Agente agente = this.agente;
        if (agente == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            agente.writeToParcel(out, flags);
        }
        List<Persona> personas = this.personas;
        if (personas == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(personas.size());
            for (Persona persona : personas) {
                persona.writeToParcel(out, flags);
            }
        }
        List<Cobertura> coberturas = this.coberturas;
        if (coberturas == null) {
            out.writeInt(0);
            // coberturas is the last part, so returning after its 0 flag ends the record.
            return;
        }
        out.writeInt(1);
        out.writeInt(coberturas.size());
        for (Cobertura cobertura : coberturas) {
            cobertura.writeToParcel(out, flags);
        }
    }

    public static final class Creator implements Parcelable.Creator<DetalleHogarEntity> {
        @Override
        public DetalleHogarEntity createFromParcel(Parcel parcel) {
            ArrayList endosos;
            ArrayList personas;
            ArrayList coberturas;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each readInt consumes the presence flag written for that part, and a 0 skips the
            // nested read entirely.
            DetallePoliza detallePoliza = parcel.readInt() == 0 ? null : DetallePoliza.CREATOR.createFromParcel(parcel);
            DetalleUbicacion  detalleUbicacion = parcel.readInt() == 0 ? null : DetalleUbicacion.CREATOR.createFromParcel(parcel);
            if (parcel.readInt() == 0) {
                endosos = null;
            } else {
                int endosoCount = parcel.readInt();
                // Pre-sizes the list to the written count; for example flag 1 then count 2 yields
                // two Endoso records read back to back.
                endosos = new ArrayList(endosoCount);
                for (int i = 0; i != endosoCount; i++) {
                    endosos.add(Endoso.CREATOR.createFromParcel(parcel));
                }
            }
            Agente agente = parcel.readInt() == 0 ? null : Agente.CREATOR.createFromParcel(parcel);
            if (parcel.readInt() == 0) {
                personas = null;
            } else {
                int personaCount = parcel.readInt();
                personas = new ArrayList(personaCount);
                for (int i = 0; i != personaCount; i++) {
                    personas.add(Persona.CREATOR.createFromParcel(parcel));
                }
            }
            // coberturas is read last, matching its final position in writeToParcel.
            if (parcel.readInt() == 0) {
                coberturas = null;
            } else {
                int coberturaCount = parcel.readInt();
                coberturas = new ArrayList(coberturaCount);
                for (int i = 0; i != coberturaCount; i++) {
                    coberturas.add(Cobertura.CREATOR.createFromParcel(parcel));
                }
            }
            // The arguments go in constructor order, which is also the read order.
            return new DetalleHogarEntity(detallePoliza, detalleUbicacion, endosos, agente, personas, coberturas);
        }

        @Override
        public DetalleHogarEntity[] newArray(int i) {
            // Returns an array of the requested length with every slot null.
            return new DetalleHogarEntity[i];
        }
    }
}
