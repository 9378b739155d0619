package mx.dalnetix.mobile.myaxaservices.model.health;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Health claim with its reclamations. The ordering is by date: the first reclamation's for an
 * initial claim, the sinister's for any other.
 */
public final class HealthSinisterData implements Comparable<HealthSinisterData> {

    @SerializedName("esInicial")
    private boolean isInitial;

    @SerializedName("reclamaciones")
    private ArrayList<Reclamation> reclamations;

    @SerializedName("siniestroGmm")
    private HealthSinister sinister;

    public final ArrayList<Reclamation> getReclamations() {
        return this.reclamations;
    }

    public final HealthSinister getSinister() {
        return this.sinister;
    }

    public final boolean isInitial() {
        return this.isInitial;
    }

    public final void setInitial(boolean isInitial) {
        this.isInitial = isInitial;
    }

    public final void setReclamations(ArrayList<Reclamation> reclamations) {
        this.reclamations = reclamations;
    }

    public final void setSinister(HealthSinister sinister) {
        this.sinister = sinister;
    }

    /**
     * Returns -1 when other's date is earlier than this one's, so a sort puts later dates first.
     * Equal dates return 0.
     */
    @Override
    public int compareTo(HealthSinisterData other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return Long.compare(other.sortDate(), this.sortDate());
    }

    /**
     * The date this claim sorts by, the same whatever it is compared with: an initial claim's first
     * reclamation (a missing date counts as epoch 0, the oldest), any other claim's sinister.
     */
    private long sortDate() {
        if (isInitial && reclamations != null && !reclamations.isEmpty()) {
            Long registerDate = reclamations.get(0).getRegisterDate();
            return registerDate != null ? registerDate.longValue() : 0L;
        }
        HealthSinister thisSinister = this.sinister;
        // A claim without the date its kind needs has no sinister to fall back on, and this throws.
        Intrinsics.checkNotNull(thisSinister);
        return thisSinister.getRegisterDate();
    }
}
