/*
 * Groups relative endpoint paths into nested holders by area: mail, document management, health,
 * life and providers. The Retrofit interfaces use these in their request annotations, which is why
 * each must stay a compile-time constant String. Retrofit resolves each path against the base URL
 * of the client that builds the interface.
 */
package mx.dalnetix.mobile.myaxaservices;

public final class C {

    public static final C INSTANCE = new C();
    public static final String SKCIII = "???OO=BO<@==CPNMB=>BC<?NM>BQ?@C?";

    private C() {
    }

    //region CommonEndpoints
    public static final class common {
        public static final common INSTANCE = new common();
        //region Common endpoints
        public static final String SEND_MAIL = "mail/sendMailEncoded";

        private common() {
        }
        //endregion
    }
    //endregion

    //region ECM endpoints
    public static final class ecm {
        public static final ecm INSTANCE = new ecm();
        public static final String ADD_DOCUMENT = "gmmTramite/addDocument";
        public static final String GET_DOCUMENT = "gmmTramite/document/{id}";

        private ecm() {
        }
    }

    //region Health endpoints
    public static final class health {
        public static final health INSTANCE = new health();
        public static final String SINISTERS_LIST = "gmm/detalleSiniestro";
        public static final String POLICY_DETAIL = "gmm/polizaAsegurados";

        private health() {
        }
    }

    //region Life endpoints
    public static final class life {
        public static final life INSTANCE = new life();
        public static final String PAPERLESS_ADD_REGISTRO = "paperless/addRegistro/plain";
        public static final String PAPERLESS_GET_REGISTRO = "paperless/getRegistro/{email}/plain";

        private life() {
        }
    }

    //region Providers endpoints
    public static final class providers {
        public static final providers INSTANCE = new providers();

        /**
         * The two provider paths are resolved against the providers host, not the main host.
         */
        public static final String LIST = "prestador/getPrestadoresServicio";
        public static final String SPECIALITY = "prestador/getEspecialidadesRequest";

        private providers() {
        }
    }
}
