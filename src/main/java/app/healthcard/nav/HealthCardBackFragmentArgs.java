/*
 * Holds the three required navigation arguments (detail, policy, insured) for a screen and
 * rebuilds them from a Bundle. The static fromBundle delegates to the companion BundleFactory. The
 * factory sets the bundle's class loader and then reads the keys in a fixed order: detail, policy,
 * insured. A missing key or a null value throws IllegalArgumentException, and a declared type that
 * is neither Parcelable nor Serializable throws UnsupportedOperationException. An immutable
 * instance is built only when all three values are present and non-null, and equality and hashing
 * combine all three fields.
 */
package app.healthcard.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.gmm.model.AseguradoGmm;
import mx.dalnetix.myaxa.myaxacore.gmm.model.PolizaAseguradosGmm;

public final class HealthCardBackFragmentArgs implements NavArgs {
    /**
     * Single shared factory instance; the static fromBundle below forwards to it, so both entry
     * points apply the same validation.
     */
    public static final BundleFactory Companion = new BundleFactory(null);
    private final PolizaAseguradosGmm detail;
    private final AseguradoGmm insured;
    private final Poliza policy;

    public static final class BundleFactory {
        // Synthetic-style constructor used only to create the companion instance.
        public BundleFactory(DefaultConstructorMarker marker) {
            this();
        }

        private BundleFactory() {
        }

        public final HealthCardBackFragmentArgs fromBundle(Bundle bundle) {
            PolizaAseguradosGmm detail;
            detailRead: {
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // Set before any bundle.get so that custom Parcelable values are resolved with
                // this app's class loader when the bundle is unparcelled.
                bundle.setClassLoader(HealthCardBackFragmentArgs.class.getClassLoader());
                if (bundle.containsKey("detail")) {
                    // The check is on the declared class, not on the stored value, so it passes or
                    // fails the same way on every call regardless of bundle contents.
                    if (!Parcelable.class.isAssignableFrom(PolizaAseguradosGmm.class) && !Serializable.class.isAssignableFrom(PolizaAseguradosGmm.class)) {
                        throw new UnsupportedOperationException(PolizaAseguradosGmm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    // Leaving the labelled block by break is the only success path; falling
                    // through reaches the null-value throw, and a missing key skips to the
                    // missing-argument throw.
                    detail = (PolizaAseguradosGmm) bundle.get("detail");
                    if (detail != null) {
                        break detailRead;
                    }

                    throw new IllegalArgumentException("Argument \"detail\" is marked as non-null but was passed a null value.");
                }

                throw new IllegalArgumentException("Required argument \"detail\" is missing and does not have an android:defaultValue");
            }

            // Because keys are checked in order, only the first problem is reported; a bundle
            // lacking both policy and insured reports policy.
            if (!bundle.containsKey("policy")) {
                throw new IllegalArgumentException("Required argument \"policy\" is missing and does not have an android:defaultValue");
            } else {
                if (!Parcelable.class.isAssignableFrom(Poliza.class) && !Serializable.class.isAssignableFrom(Poliza.class)) {
                    throw new UnsupportedOperationException(Poliza.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                Poliza policy = (Poliza) bundle.get("policy");
                if (policy == null) {
                    throw new IllegalArgumentException("Argument \"policy\" is marked as non-null but was passed a null value.");
                } else {
                    if (!bundle.containsKey("insured")) {
                        throw new IllegalArgumentException("Required argument \"insured\" is missing and does not have an android:defaultValue");
                    } else {
                        if (!Parcelable.class.isAssignableFrom(AseguradoGmm.class) && !Serializable.class.isAssignableFrom(AseguradoGmm.class)) {
                            throw new UnsupportedOperationException(AseguradoGmm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                        AseguradoGmm insured = (AseguradoGmm) bundle.get("insured");
                        if (insured != null) {
                            return new HealthCardBackFragmentArgs(detail, policy, insured);
                        }
                    }
                }
            }

            // Reached only when the insured key exists but holds null, because a missing insured
            // key already threw above.
            throw new IllegalArgumentException("Argument \"insured\" is marked as non-null but was passed a null value.");
        }
    }

    /**
     * These checks guarantee every instance holds three non-null fields, which hashCode relies on
     * when it calls hashCode on each without null guards.
     */
    public HealthCardBackFragmentArgs(PolizaAseguradosGmm detail, Poliza policy, AseguradoGmm insured) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        Intrinsics.checkNotNullParameter(policy, "policy");
        Intrinsics.checkNotNullParameter(insured, "insured");
        this.detail = detail;
        this.policy = policy;
        this.insured = insured;
    }

    public static final HealthCardBackFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HealthCardBackFragmentArgs)) {
            return false;
        }
        HealthCardBackFragmentArgs otherArgs = (HealthCardBackFragmentArgs) other;
        // areEqual compares with equals and treats two nulls as equal, so all three fields must
        // match for instances to be equal.
        if (!Intrinsics.areEqual(this.detail, otherArgs.detail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.policy, otherArgs.policy)) {
            return false;
        }
        return Intrinsics.areEqual(this.insured, otherArgs.insured);
    }

    public final PolizaAseguradosGmm getDetail() {
        return this.detail;
    }

    public final AseguradoGmm getInsured() {
        return this.insured;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes in the order detail, policy, insured; with hashes 1, 2 and 3
        // the result is 31*(31*1+2)+3 = 1026, and large values wrap silently in int arithmetic.
        return 31 * (31 * this.detail.hashCode() + this.policy.hashCode()) + this.insured.hashCode();
    }

    @Override
    public String toString() {
        PolizaAseguradosGmm detail = this.detail;
        Poliza policy = this.policy;
        AseguradoGmm insured = this.insured;
        return "HealthIIdCardBackFragmentArgs(detail=" + detail + ", policy=" + policy + ", insured=" + insured + ")";
    }
}
