/*
 * Immutable record of one provider as read from a JSON response by Gson, where each field's
 * @SerializedName gives the Spanish key it binds to. The nested lists of addresses, emails and
 * specialities use the other types in this package, so one object carries the whole tree for a
 * provider. Gson builds instances without calling the constructor when no no-argument constructor
 * exists, so the null checks there apply only to objects created in code. After construction the
 * object is only read through its getters.
 */
package mx.dalnetix.mobile.myaxaservices.model.providers;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class Provider {
    @SerializedName("direccion")
    private final ArrayList<ProviderAddress> addresses;

    @SerializedName("horarioAtencion1")
    private final String attentionSchedule1;

    @SerializedName("horarioAtencion2")
    private final String attentionSchedule2;

    @SerializedName("razonSocial")
    private final String comercialName;

    @SerializedName("emails")
    private final ArrayList<ProviderEmail> emails;

    @SerializedName("gama")
    private final String gama;

    /**
     * Bound to the key idTipoPrstador exactly as spelled; a response that uses any other spelling
     * leaves this field at 0.
     */
    @SerializedName("idTipoPrstador")
    private final int idType;

    @SerializedName("nivel")
    private final String level;

    @SerializedName("nombre")
    private final String name;

    @SerializedName("plan")
    private final String plan;

    @SerializedName("rfc")
    private final String rfc;

    @SerializedName("especialidad")
    private final ArrayList<Speciality> speciality;

    @SerializedName("tipoPrestador")
    private final String type;

    @SerializedName("url")
    private final String url;

    /**
     * Only name, addresses, gama, level, plan and speciality are null-checked, so the schedules,
     * type, rfc, comercialName, url and emails may be null and callers of those getters must
     * handle it.
     */
    public Provider(String name, ArrayList<ProviderAddress> addresses, String attentionSchedule1, String attentionSchedule2, String gama, String level, String plan, ArrayList<Speciality> speciality, String type, String rfc, String comercialName, int idType, String url, ArrayList<ProviderEmail> emails) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        Intrinsics.checkNotNullParameter(gama, "gama");
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(plan, "plan");
        Intrinsics.checkNotNullParameter(speciality, "speciality");
        this.name = name;
        this.addresses = addresses;
        this.attentionSchedule1 = attentionSchedule1;
        this.attentionSchedule2 = attentionSchedule2;
        this.gama = gama;
        this.level = level;
        this.plan = plan;
        this.speciality = speciality;
        this.type = type;
        this.rfc = rfc;
        this.comercialName = comercialName;
        this.idType = idType;
        this.url = url;
        this.emails = emails;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this provider's
     * addresses too.
     */
    public final ArrayList<ProviderAddress> getAddresses() {
        return this.addresses;
    }

    public final String getAttentionSchedule1() {
        return this.attentionSchedule1;
    }

    public final String getAttentionSchedule2() {
        return this.attentionSchedule2;
    }

    public final String getComercialName() {
        return this.comercialName;
    }

    public final ArrayList<ProviderEmail> getEmails() {
        return this.emails;
    }

    public final String getGama() {
        return this.gama;
    }

    public final int getIdType() {
        return this.idType;
    }

    public final String getLevel() {
        return this.level;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPlan() {
        return this.plan;
    }

    public final String getRfc() {
        return this.rfc;
    }

    public final ArrayList<Speciality> getSpeciality() {
        return this.speciality;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }
}
