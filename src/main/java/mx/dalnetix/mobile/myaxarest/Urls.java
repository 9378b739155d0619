/*
 * Groups string constants by nested class: an oauth TOKEN value, a claims list value, and a
 * SINISTER_DETAIL value under each of claims.auto and claims.danos. Nothing here transforms these
 * values. Each level has a Companion singleton in the Kotlin pattern, whose public constructor
 * takes an unused DefaultConstructorMarker and delegates to the private one.
 */
package mx.dalnetix.mobile.myaxarest;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Urls {

    /**
     * Created with a null marker; the marker parameter only gives this constructor a signature
     * distinct from the private one.
     */
    public static final Companion Companion = new Companion(null);
    public static final String HOST = "";

    public static final class oauth {
        public static final String TOKEN = "fun4tfzym74ytpjs";
        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker cons) {
                this();
            }
        }
    }

    public static final class claims {
        public static final String CLAIMS_LIST = "fun4{6354xnsnjxywtx4fi{fshji4";
        public static final Companion Companion = new Companion(null);

        public static final class auto {
            /**
             * auto and danos both name their constant SINISTER_DETAIL, so callers choose between
             * them by the enclosing class, as in Urls.claims.auto.SINISTER_DETAIL.
             */
            public static final String SINISTER_DETAIL = "fun4{6354xnsnjxywtx4fzytx4DszrjwtXnsnjxywtB\u0080xnsnxyjw\u0082";
            public static final Companion Companion = new Companion(null);

            public static final class Companion {
                private Companion() {
                }

                public Companion(DefaultConstructorMarker cons) {
                    this();
                }
            }
        }

        public static final class danos {
            public static final String SINISTER_DETAIL = "fun4{6354xnsnjxywtx4ifstx4DszrjwtXnsnjxywtB\u0080xnsnxyjw\u0082";
            public static final Companion Companion = new Companion(null);

            public static final class Companion {
                private Companion() {
                }

                public Companion(DefaultConstructorMarker cons) {
                    this();
                }
            }
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker cons) {
                this();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker cons) {
            this();
        }
    }

}
