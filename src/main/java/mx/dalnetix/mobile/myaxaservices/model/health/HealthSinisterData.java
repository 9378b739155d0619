package mx.dalnetix.mobile.myaxaservices.model.health;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

/**
 * Health claim with its reclamations. The ordering is by date, and its steps depend on whether the
 * other item is initial.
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
        // Both calendars start at the current time. A branch that sets neither compares two
        // near-equal "now" values.
        Calendar date1 = Calendar.getInstance();
        Calendar date2 = Calendar.getInstance();
        // Only other's isInitial flag picks the branch. The result can differ if the two operands
        // are swapped, so the order may not be symmetric.
        if (other.isInitial) {
            boolean otherHasReclamations = other.reclamations != null && !other.reclamations.isEmpty();
            boolean thisHasReclamations = this.reclamations != null && !this.reclamations.isEmpty();
            // Both sides must have at least one reclamation. Otherwise the comparison falls back
            // to the sinister dates.
            if (otherHasReclamations && thisHasReclamations) {
                // Initial sinisters are ordered by the register date of their first reclamation
                Long otherRegisterDate = other.reclamations.get(0).getRegisterDate();
                // A missing reclamation date counts as epoch 0, so it sorts as the oldest.
                date1.setTimeInMillis(otherRegisterDate != null ? otherRegisterDate.longValue() : 0L);
                Long thisRegisterDate = this.reclamations.get(0).getRegisterDate();
                date2.setTimeInMillis(thisRegisterDate != null ? thisRegisterDate.longValue() : 0L);
            } else if (other.sinister != null) {
                date1.setTimeInMillis(other.sinister.getRegisterDate());
                HealthSinister thisSinister = this.sinister;
                // Throws if this.sinister is null, even though other.sinister was checked.
                Intrinsics.checkNotNull(thisSinister);
                date2.setTimeInMillis(thisSinister.getRegisterDate());
            }
        } else {
            HealthSinister otherSinister = other.sinister;
            // A non-initial item must have a sinister on both sides, or this throws.
            Intrinsics.checkNotNull(otherSinister);
            date1.setTimeInMillis(otherSinister.getRegisterDate());
            HealthSinister thisSinister = this.sinister;
            Intrinsics.checkNotNull(thisSinister);
            date2.setTimeInMillis(thisSinister.getRegisterDate());
        }
        if (date1.before(date2)) {
            return -1;
        }
        if (date1.after(date2)) {
            return 1;
        }
        // The result of this call is discarded. The method returns 0 for any dates that are
        // neither before nor after each other.
        Intrinsics.areEqual(date1, date2);
        return 0;
    }
}
