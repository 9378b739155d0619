/*
 * Carries the single required "ticket" string for a navigation destination and rebuilds it from an
 * Android Bundle through the Navigation NavArgs contract. The static fromBundle delegates to the
 * Companion, which rejects a missing or null ticket with IllegalArgumentException. Equality and
 * hashing depend only on the ticket, so two instances built from equal ticket strings are
 * interchangeable.
 */
package medicines;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MedicinesProgrammingConfirmationFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Never null, because both the constructor and fromBundle reject null before assignment;
     * hashCode relies on this.
     */
    private final String ticket;

    public MedicinesProgrammingConfirmationFragmentArgs(String ticket) {
        Intrinsics.checkNotNullParameter(ticket, "ticket");
        this.ticket = ticket;
    }

    public static final MedicinesProgrammingConfirmationFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedicinesProgrammingConfirmationFragmentArgs)) {
            return false;
        }
        // Intrinsics.areEqual compares by String.equals, so distinct string objects with the same
        // characters are equal.
        if (!Intrinsics.areEqual(this.ticket, ((MedicinesProgrammingConfirmationFragmentArgs) obj).ticket)) {
            return false;
        }
        return true;
    }

    public final String getTicket() {
        return this.ticket;
    }

    @Override
    public int hashCode() {
        return this.ticket.hashCode();
    }

    @Override
    public String toString() {
        return "MedicinesProgrammingConfirmationFragmentArgs(ticket=" + this.ticket + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final MedicinesProgrammingConfirmationFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Setting the class loader first lets the Bundle unparcel its contents with this
            // class's loader before any key is read.
            bundle.setClassLoader(MedicinesProgrammingConfirmationFragmentArgs.class.getClassLoader());
            // A key present with a null value and an absent key are reported with different
            // messages, so the caller can tell which case occurred.
            if (bundle.containsKey("ticket")) {
                String string = bundle.getString("ticket");
                if (string != null) {
                    return new MedicinesProgrammingConfirmationFragmentArgs(string);
                }
                throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"ticket\" is missing and does not have an android:defaultValue");
        }
    }
}
