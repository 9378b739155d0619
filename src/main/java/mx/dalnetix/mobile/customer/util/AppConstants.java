/*
 * Holds values only: a private constructor and final fields, with no logic. The DataKeys strings
 * are the contract between whoever puts a value and whoever reads it. For instance, the refund
 * screen writes the _TRAMITE keys and HealthProcedureService reads them, so both sides must use
 * the same constant.
 */
package mx.dalnetix.mobile.customer.util;

import java.util.Locale;

/**
 * Constants shared across the app: the Mexican locale used to format dates and text, and the
 * keys of intent extras, fragment arguments and preferences.
 */
public final class AppConstants {

    /** Spanish as spoken in Mexico: month names, number and text case formatting. */
    public static final Locale LOCALE_MEXICO = new Locale("es", "MX");

    /**
     * No instances; the constants are used statically.
     */
    private AppConstants() {
    }

    /**
     * Keys of intent extras, argument bundles and preferences. Each value is the lower-case name
     * of the key ("poliza", "ramo", "polizas", ...), the same text other screens read by literal.
     */
    public static final class DataKeys {
        /**
         * Every value must stay unique, because two keys with the same text would overwrite each
         * other in one bundle. For example, DATA_ASEGURADO and DATA_ASEGURADO_TRAMITE can travel
         * together only because their texts differ.
         */
        public static final String DATA_ASEGURADO = "asegurado";
        /**
         * The _TRAMITE keys carry the parts of a health procedure. Asegurado, datos_poliza,
         * tramite and parametros come from the refund's first step. HealthProcedureService reads
         * these along with documents, transfers and fiscal receipts.
         */
        public static final String DATA_ASEGURADO_TRAMITE = "asegurado_tramite";
        public static final String DATA_COMPROBANTES_FISCALES_INDEX = "comprobantes_fiscales_index";
        public static final String DATA_COMPROBANTES_FISCALES_TRAMITE = "comprobantes_fiscales_tramite";
        public static final String DATA_DATOS_POLIZA_TRAMITE = "datos_poliza_tramite";
        public static final String DATA_DATOS_TRANSFERENCIA_TRAMITE = "datos_transferencia_tramite";
        public static final String DATA_DESTINO = "destino";
        public static final String DATA_DETALLE = "detalle";
        public static final String DATA_DOCUMENTACION_TRAMITE = "documentacion_tramite";
        /**
         * FragmentIngresoPaso3 puts its document list under this key before continuing.
         */
        public static final String DATA_FILES = "files";
        public static final String DATA_FOLIO = "folio";
        public static final String DATA_FOTOS = "fotos";
        /**
         * The refund's first step always writes false here.
         */
        public static final String DATA_FROM_SAVED_DATA = "from_saved_data";
        /**
         * The gmm_ prefix keeps these keys apart from like-named general ones, e.g. DATA_POLIZA is
         * "poliza" but DATA_GMM_POLIZA is "gmm_poliza".
         */
        public static final String DATA_GMM_ACCIDENTE_AUTOMOVILISTICO = "gmm_accidente_automovilistico";
        public static final String DATA_GMM_ASEGURADO = "gmm_asegurado";
        public static final String DATA_GMM_ASEGURADORA = "gmm_aseguradora";
        public static final String DATA_GMM_DESCRIPCION_ACCIDENTE = "gmm_descripcion_accidente";
        public static final String DATA_GMM_DIAS_HOSPITALIZACION = "gmm_dias_hospitalizacion";
        public static final String DATA_GMM_ESTUVO_HOSPITALIZADO = "gmm_estuvo_hospitalizado";
        public static final String DATA_GMM_FECHA_ACCIDENTE = "gmm_fecha_accidente";
        public static final String DATA_GMM_FECHA_CIRUGIA = "gmm_fecha_cirugia";
        public static final String DATA_GMM_HOSPITAL_ATENDIDO = "gmm_hospital_atendido";
        public static final String DATA_GMM_INICIO_SINTOMAS = "gmm_inicio_sintomas";
        public static final String DATA_GMM_LUGAR_ACCIDENTE = "gmm_lugar_accidente";
        public static final String DATA_GMM_MEDICO = "gmm_medico";
        public static final String DATA_GMM_NOMBRE_HOSPITAL = "gmm_nombre_hospital";
        public static final String DATA_GMM_POLIZA = "gmm_poliza";
        public static final String DATA_GMM_SEGURO_AUTOMOVIL = "gmm_seguro_automovil";
        public static final String DATA_GMM_SINIESTRO = "gmm_siniestro";
        public static final String DATA_GMM_SINTOMAS = "gmm_sintomas";
        public static final String DATA_GMM_TIPO_TRAMITE = "gmm_tipo_tramite";
        public static final String DATA_GMM_TRAMITE = "gmm_tramite";
        public static final String DATA_INCISO = "inciso";
        public static final String DATA_LATITUD = "latitud";
        public static final String DATA_LONGITUD = "longitud";
        public static final String DATA_MODE = "mode";
        public static final String DATA_ONLY_ORIGIN = "only_origin";
        public static final String DATA_ORIGEN = "origen";
        public static final String DATA_PARAMETROS_TRAMITE = "parametros_tramite";
        public static final String DATA_PARAMS = "params";
        public static final String DATA_POLIZA = "poliza";
        public static final String DATA_POLIZAS = "polizas";
        public static final String DATA_POLIZA_CORPORATE = "poliza_corporate";
        public static final String DATA_RAMO = "ramo";
        public static final String DATA_RESPONSE = "response";
        public static final String DATA_SAVED_DATA = "saved_data";
        public static final String DATA_SINIESTRO = "siniestro";
        public static final String DATA_TEMA = "tema";
        public static final String DATA_TIPO = "tipo";
        public static final String DATA_TIPOS_DOCUMENTACION_TRAMITE = "tipos_documentacion_tramite";
        public static final String DATA_TITLE = "title";
        public static final String DATA_TRAMITE_APP = "tramite_app";
        public static final String DATA_TRAMITE_TRAMITE = "tramite_tramite";
        /**
         * Preference names are stored data: changing one of these strings means values saved under
         * the old name are no longer found.
         */
        public static final String PREF_PUSH_NOTIFICACIONS = "pref_push_notificacions";
        public static final String PREF_SHOWN_FINGERPRINT_TO_AUTHENTICATE = "pref_shown_fingerprint_to_authenticate";
        public static final String PREF_SHOWN_PENDING_GMM_PROCEDURE = "pref_shown_pending_gmm_procedure";
        public static final String PREF_USE_FINGERPRINT_TO_AUTHENTICATE = "pref_use_fingerprint_to_authenticate";

        /**
         * No instances of the key holder either.
         */
        private DataKeys() {
        }
    }
}
