/*
 * Collects named string settings, all empty text here, and a private map of OcpConfig values that
 * can be reached only through the companion's getOCPS.
 */
package mx.dalnetix.mobile.myaxarest;

import kotlin.TuplesKt;

import java.util.Map;

import kotlin.collections.MapsKt;

import mx.dalnetix.mobile.myaxarest.model.common.OcpConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Config {
    public static final String AUTH = "";
    public static final String HEALTH_COUNTER_RECEIPT_HOST = "";
    public static final String HEALTH_TICKETS_HOST = "";
    public static final String HOST = "";
    public static final String LIFE_COPSIS = "";
    public static final String LIFE_COPSIS_AUTH = "";
    public static final String MEDIC_HOSPITAL_RELATION_HOST = "";
    public static final String MXLIFE = "";
    public static final String MXPROVIDERS = "";
    public static final String OCP = "";
    public static final String PASSBOOK_SERVICES_HOST = "";
    public static final String PROVIDERS_SERVICES_HOST = "";
    public static final String TOKEN = "";
    public static final Companion Companion = new Companion(null);
    /**
     * Built once, when the class loads, by Kotlin's mapOf, so every getOCPS call hands back this
     * same map instance.
     */
    private static final Map<String, OcpConfig> OCPS = MapsKt.mapOf(
            TuplesKt.to("", new OcpConfig("", "")),
            TuplesKt.to("", new OcpConfig("", "")));

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public constructor that takes Kotlin's DefaultConstructorMarker; the static Companion
         * field above calls it with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Map<String, OcpConfig> getOCPS() {
            return Config.OCPS;
        }
    }
}
