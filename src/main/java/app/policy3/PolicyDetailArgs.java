/*
 * Holds the two required navigation arguments of a destination: a Policy under key "detail" and a
 * Poliza under key "policy". The companion's fromBundle rebuilds them. For each key, in order, it
 * checks that the key is present, that its type can be stored in a bundle, and that its value is
 * non-null. It throws an exception if any check fails. Equality and hashing cover both values.
 */
package app.policy3;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.ws.autos.Policy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PolicyDetailArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    private final Policy detail;
    private final Poliza policy;

    /**
     * Both values are required, so a null argument fails here at construction.
     */
    public PolicyDetailArgs(Policy detail, Poliza policy) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        Intrinsics.checkNotNullParameter(policy, "policy");
        this.detail = detail;
        this.policy = policy;
    }

    public final Policy getDetail() {
        return this.detail;
    }

    public static final PolicyDetailArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PolicyDetailArgs)) {
            return false;
        }
        PolicyDetailArgs policyDetailArgs = (PolicyDetailArgs) other;
        if (!Intrinsics.areEqual(this.detail, policyDetailArgs.detail)) {
            return false;
        }
        return Intrinsics.areEqual(this.policy, policyDetailArgs.policy);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination; both fields are non-null, so no null check is
        // needed.
        return (this.detail.hashCode() * 31) + this.policy.hashCode();
    }

    @Override
    public String toString() {
        Policy policy = this.detail;
        Poliza poliza = this.policy;
        return "CarIdCardBackFragmentArgs(detail=" + policy + ", policy=" + poliza + ")";
    }

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final PolicyDetailArgs fromBundle(Bundle bundle) {
            Poliza poliza;
            Policy policy;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any read so the stored Policy and Poliza objects can
            // be restored with this app's classes.
            bundle.setClassLoader(PolicyDetailArgs.class.getClassLoader());
            if (!bundle.containsKey("detail")) {
                throw new IllegalArgumentException("Required argument \"detail\" is missing and does not have an android:defaultValue");
            }
            // Only Parcelable or Serializable types can be read back from a bundle, so any other
            // type is refused before the value is touched.
            if (!Parcelable.class.isAssignableFrom(Policy.class) && !Serializable.class.isAssignableFrom(Policy.class)) {
                throw new UnsupportedOperationException(Policy.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key present but mapped to null passes the containsKey check and is rejected in the
            // else branch.
            Policy detailArg = (Policy) bundle.get("detail");
            if (detailArg != null) {
                Policy checkedDetail = detailArg;
                // Policy is checked only after detail is read, so when both are missing the error
                // names detail.
                if (!bundle.containsKey("policy")) {
                    throw new IllegalArgumentException("Required argument \"policy\" is missing and does not have an android:defaultValue");
                }
                if (!Parcelable.class.isAssignableFrom(Poliza.class) && !Serializable.class.isAssignableFrom(Poliza.class)) {
                    throw new UnsupportedOperationException(Poliza.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                Poliza policyArg = (Poliza) bundle.get("policy");
                if (policyArg != null) {
                    policy = checkedDetail;
                    poliza = policyArg;
                } else {
                    throw new IllegalArgumentException("Argument \"policy\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Argument \"detail\" is marked as non-null but was passed a null value.");
            }
            return new PolicyDetailArgs(policy, poliza);
        }
    }
}
