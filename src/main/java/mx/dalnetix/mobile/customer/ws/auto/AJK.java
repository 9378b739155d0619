/*
 * String keys naming fields of a detail response and of the sections within a policy, grouped by
 * the object they belong to.
 */
package mx.dalnetix.mobile.customer.ws.auto;

public final class AJK {

    public static final class detalle_response {
        public static final String CALLBACK = "callback";
        public static final String POLICY = "policy";
    }

    public static final class policy {
        public static final String DETALLES_POLIZA = "detallesPoliza";
        public static final String PERSONAS = "personas";
        public static final String VEHICULOS = "vehiculos";
        public static final String AGENTE = "agente";
        public static final String ENDOSOS = "endosos";
    }
}
