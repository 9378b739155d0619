/*
 * Holds a single shared constant, a token duration of 60 minutes, beside an empty Kotlin-style
 * companion object that keeps no state.
 */
package mx.dalnetix.mobile.myaxarest;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class C {
    public static final Companion Companion = new Companion(null);
    public static final int TOKEN_MINUTES_DURATION = 60;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
