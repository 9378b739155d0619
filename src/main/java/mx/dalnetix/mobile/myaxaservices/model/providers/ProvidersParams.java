/*
 * Search filter for the providers service: Gson turns its six string fields into a JSON object
 * with the Spanish keys shown. Every field is required non-null by the constructor, so a caller
 * that wants to leave a filter open must pass a value such as an empty string rather than null.
 */
package mx.dalnetix.mobile.myaxaservices.model.providers;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ProvidersParams {
    @SerializedName("delegacionMunicipio")
    private final String city;

    @SerializedName("nombreComun")
    private final String name;

    @SerializedName("rfc")
    private final String rfc;

    @SerializedName("especialidad")
    private final String speciality;

    @SerializedName("estado")
    private final String state;

    @SerializedName("tipoPrestador")
    private final String type;

    /**
     * Argument order here (city, speciality, state, name, rfc, type) differs from the field order
     * above, and all six are strings, so the compiler will not catch arguments passed in the wrong
     * position.
     */
    public ProvidersParams(String city, String speciality, String state, String name, String rfc, String type) {
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(speciality, "speciality");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(rfc, "rfc");
        Intrinsics.checkNotNullParameter(type, "type");
        this.city = city;
        this.speciality = speciality;
        this.state = state;
        this.name = name;
        this.rfc = rfc;
        this.type = type;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRfc() {
        return this.rfc;
    }

    public final String getSpeciality() {
        return this.speciality;
    }

    public final String getState() {
        return this.state;
    }

    public final String getType() {
        return this.type;
    }
}
