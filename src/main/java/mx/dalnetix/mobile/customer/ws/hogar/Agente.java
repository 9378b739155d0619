/*
 * Holds one agent record as fifteen mutable fields, ints and nullable strings, and makes it a
 * Parcelable. writeToParcel and Creator.createFromParcel share one fixed field order. That order
 * is the parameter order of the fifteen-argument constructor, not the declaration order below.
 * Adding, removing or reordering a field means changing the constructor, the write sequence and
 * the read sequence together. The no-argument constructor and the mask constructor both pass
 * through that same constructor, so every instance is filled in one place.
 */
package mx.dalnetix.mobile.customer.ws.hogar;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Agente implements Parcelable {

    /**
     * Android looks up this static CREATOR by name when unparcelling, so it must stay public,
     * static and named exactly this.
     */
    public static final Parcelable.Creator<Agente> CREATOR = new Creator();
    private  String apellidoMaterno;
    private String apellidoPaterno;

    private int cveCentroCostos;
    private int cveIdSubdireccionVentas;
    private int cveSuscriptor;
    private int cveTerritorial;
    private int cveZona;
    private String descIdDireccionVentas;
    private String descIdSubdireccionVentas;
    private String descSuscriptor;
    private String descTerritorial;
    private String nombre;
    private String nombreCentroCostos;
    private int numeroAgente;
    private String segmentacion;

    public Agente() {
        // 32767 is fifteen one bits (2^15 - 1), one per constructor argument, so the mask
        // constructor replaces every argument and the new agent starts with all ints 0 and all
        // strings null.
        this(0, null, null, null, 0, null, null, null, null, null, null, 0, 0, 0, 0, 32767, null);
    }

    public static final class Creator implements Parcelable.Creator<Agente> {
        @Override
        public Agente createFromParcel(Parcel parcel) {
            // Reads an int, three strings, an int, six strings and four ints, exactly the sequence
            // writeToParcel emits; reading a type out of turn would shift every later value, and
            // strings written as null come back as null.
            return new Agente(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public Agente[] newArray(int i) {
            // Returns an array of the requested length with every slot null, for the framework to
            // fill.
            return new Agente[i];
        }
    }


    public final String getApellidoMaterno() {
        return this.apellidoMaterno;
    }

    public final String getApellidoPaterno() {
        return this.apellidoPaterno;
    }

    public final int getCveCentroCostos() {
        return this.cveCentroCostos;
    }

    public final int getCveIdSubdireccionVentas() {
        return this.cveIdSubdireccionVentas;
    }

    public final int getCveSuscriptor() {
        return this.cveSuscriptor;
    }

    public final int getCveTerritorial() {
        return this.cveTerritorial;
    }

    public final int getCveZona() {
        return this.cveZona;
    }

    public final String getDescIdDireccionVentas() {
        return this.descIdDireccionVentas;
    }

    public final String getDescIdSubdireccionVentas() {
        return this.descIdSubdireccionVentas;
    }

    public final String getDescSuscriptor() {
        return this.descSuscriptor;
    }

    public final String getDescTerritorial() {
        return this.descTerritorial;
    }

    public final String getNombre() {
        return this.nombre;
    }

    public final String getNombreCentroCostos() {
        return this.nombreCentroCostos;
    }

    public final int getNumeroAgente() {
        return this.numeroAgente;
    }

    public final String getSegmentacion() {
        return this.segmentacion;
    }

    public final void setApellidoMaterno(String apellidoMaterno) {
        this.apellidoMaterno = apellidoMaterno;
    }

    public final void setApellidoPaterno(String apellidoPaterno) {
        this.apellidoPaterno = apellidoPaterno;
    }

    public final void setCveCentroCostos(int cveCentroCostos) {
        this.cveCentroCostos = cveCentroCostos;
    }

    public final void setCveIdSubdireccionVentas(int cveIdSubdireccionVentas) {
        this.cveIdSubdireccionVentas = cveIdSubdireccionVentas;
    }

    public final void setCveSuscriptor(int cveSuscriptor) {
        this.cveSuscriptor = cveSuscriptor;
    }

    public final void setCveTerritorial(int cveTerritorial) {
        this.cveTerritorial = cveTerritorial;
    }

    public final void setCveZona(int cveZona) {
        this.cveZona = cveZona;
    }

    public final void setDescIdDireccionVentas(String descIdDireccionVentas) {
        this.descIdDireccionVentas = descIdDireccionVentas;
    }

    public final void setDescIdSubdireccionVentas(String descIdSubdireccionVentas) {
        this.descIdSubdireccionVentas = descIdSubdireccionVentas;
    }

    public final void setDescSuscriptor(String descSuscriptor) {
        this.descSuscriptor = descSuscriptor;
    }

    public final void setDescTerritorial(String descTerritorial) {
        this.descTerritorial = descTerritorial;
    }

    public final void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public final void setNombreCentroCostos(String nombreCentroCostos) {
        this.nombreCentroCostos = nombreCentroCostos;
    }

    public final void setNumeroAgente(int numeroAgente) {
        this.numeroAgente = numeroAgente;
    }

    public final void setSegmentacion(String segmentacion) {
        this.segmentacion = segmentacion;
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * This parameter order is the order writeToParcel writes and createFromParcel reads, and it
     * differs from the field declarations, so positional callers must follow it.
     */
    public Agente(int numeroAgente, String nombre, String apellidoPaterno, String apellidoMaterno, int cveCentroCostos, String nombreCentroCostos, String descIdDireccionVentas, String descIdSubdireccionVentas, String segmentacion, String descTerritorial, String descSuscriptor, int cveIdSubdireccionVentas, int cveTerritorial, int cveZona, int cveSuscriptor) {
        this.numeroAgente = numeroAgente;
        this.nombre = nombre;
        this.apellidoPaterno = apellidoPaterno;
        this.apellidoMaterno = apellidoMaterno;
        this.cveCentroCostos = cveCentroCostos;
        this.nombreCentroCostos = nombreCentroCostos;
        this.descIdDireccionVentas = descIdDireccionVentas;
        this.descIdSubdireccionVentas = descIdSubdireccionVentas;
        this.segmentacion = segmentacion;
        this.descTerritorial = descTerritorial;
        this.descSuscriptor = descSuscriptor;
        this.cveIdSubdireccionVentas = cveIdSubdireccionVentas;
        this.cveTerritorial = cveTerritorial;
        this.cveZona = cveZona;
        this.cveSuscriptor = cveSuscriptor;
    }

    // Each set bit in mask replaces the matching argument with its default (0 or null)
    public Agente(int numeroAgente, String nombre, String apellidoPaterno, String apellidoMaterno, int cveCentroCostos, String nombreCentroCostos, String descIdDireccionVentas, String descIdSubdireccionVentas, String segmentacion, String descTerritorial, String descSuscriptor, int cveIdSubdireccionVentas, int cveTerritorial, int cveZona, int cveSuscriptor, int mask, DefaultConstructorMarker marker) {
        // Bit k (value 2^k) belongs to the k-th parameter counting numeroAgente as 0, so mask 3
        // gives numeroAgente 0 and nombre null and keeps the other thirteen arguments, while mask
        // 16384 clears only cveSuscriptor.
        this((mask & 1) != 0 ? 0 : numeroAgente, (mask & 2) != 0 ? null : nombre, (mask & 4) != 0 ? null : apellidoPaterno, (mask & 8) != 0 ? null : apellidoMaterno, (mask & 16) != 0 ? 0 : cveCentroCostos, (mask & 32) != 0 ? null : nombreCentroCostos, (mask & 64) != 0 ? null : descIdDireccionVentas, (mask & 128) != 0 ? null : descIdSubdireccionVentas, (mask & 256) != 0 ? null : segmentacion, (mask & 512) != 0 ? null : descTerritorial, (mask & 1024) != 0 ? null : descSuscriptor, (mask & 2048) != 0 ? 0 : cveIdSubdireccionVentas, (mask & 4096) != 0 ? 0 : cveTerritorial, (mask & 8192) != 0 ? 0 : cveZona, (mask & 16384) != 0 ? 0 : cveSuscriptor);
    }

    public void writeToParcel(Parcel out, int flags) {
        // Rejects a null parcel before any field is written, so this check cannot leave a
        // half-written record.
        Intrinsics.checkNotNullParameter(out, "out");
        // Values are written positionally with no field tags, in the constructor's parameter
        // order, so this sequence must stay in step with createFromParcel.
        out.writeInt(this.numeroAgente);
        out.writeString(this.nombre);
        out.writeString(this.apellidoPaterno);
        out.writeString(this.apellidoMaterno);
        out.writeInt(this.cveCentroCostos);
        out.writeString(this.nombreCentroCostos);
        out.writeString(this.descIdDireccionVentas);
        out.writeString(this.descIdSubdireccionVentas);
        out.writeString(this.segmentacion);
        out.writeString(this.descTerritorial);
        out.writeString(this.descSuscriptor);
        // These four ints are read back last, in this order, as the final four constructor
        // arguments.
        out.writeInt(this.cveIdSubdireccionVentas);
        out.writeInt(this.cveTerritorial);
        out.writeInt(this.cveZona);
        out.writeInt(this.cveSuscriptor);
    }
}
