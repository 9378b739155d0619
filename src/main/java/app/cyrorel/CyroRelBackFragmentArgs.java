/*
 * Holds a destination's two required navigation arguments, a Response detail and a Poliza policy,
 * and rebuilds them from a Bundle. fromBundle checks detail first and then policy, and throws for
 * a missing key, a null value, or a type that is neither Parcelable nor Serializable. The static
 * fromBundle forwards to the companion. equals, hashCode and toString are all built from both
 * fields.
 */
package app.cyrorel;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.ws.vida.Response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CyroRelBackFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    private final Response detail;
    private final Poliza policy;

    public CyroRelBackFragmentArgs(Response detail, Poliza policy) {
        // Both arguments must be non-null, and a null throws before any field is set, which lets
        // hashCode call hashCode on both fields without checks.
        Intrinsics.checkNotNullParameter(detail, "detail");
        Intrinsics.checkNotNullParameter(policy, "policy");
        this.detail = detail;
        this.policy = policy;
    }

    public final Response getDetail() {
        return this.detail;
    }

    public final Poliza getPolicy() {
        return this.policy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CyroRelBackFragmentArgs)) {
            return false;
        }
        CyroRelBackFragmentArgs cyroRelBackFragmentArgs = (CyroRelBackFragmentArgs) other;
        if (!Intrinsics.areEqual(this.detail, cyroRelBackFragmentArgs.detail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.policy, cyroRelBackFragmentArgs.policy)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes with multiplier 31, so hashes 2 and 5 give 2*31+5 = 67.
        return (this.detail.hashCode() * 31) + this.policy.hashCode();
    }

    @Override
    public String toString() {
        return "CyroRelBackFragmentArgs(detail=" + this.detail + ", policy=" + this.policy + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final CyroRelBackFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The loader is set before any value is read, so bundle entries of this app's classes
            // are unparcelled with a loader that can find them.
            bundle.setClassLoader(CyroRelBackFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("detail")) {
                throw new IllegalArgumentException("Required argument \"detail\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(Response.class) || Serializable.class.isAssignableFrom(Response.class)) {
                Response detail = (Response) bundle.get("detail");
                // A key that is present but holds null is rejected apart from a missing key, so
                // callers get a distinct message for each case.
                if (detail == null) {
                    throw new IllegalArgumentException("Argument \"detail\" is marked as non-null but was passed a null value.");
                } else if (!bundle.containsKey("policy")) {
                    throw new IllegalArgumentException("Required argument \"policy\" is missing and does not have an android:defaultValue");
                } else if (Parcelable.class.isAssignableFrom(Poliza.class) || Serializable.class.isAssignableFrom(Poliza.class)) {
                    Poliza policy = (Poliza) bundle.get("policy");
                    if (policy != null) {
                        return new CyroRelBackFragmentArgs(detail, policy);
                    }
                    throw new IllegalArgumentException("Argument \"policy\" is marked as non-null but was passed a null value.");
                } else {
                    throw new UnsupportedOperationException(Poliza.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                throw new UnsupportedOperationException(Response.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
    }

    /**
     * Static entry point so callers need not reach through Companion.
     */
    public static final CyroRelBackFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }
}
