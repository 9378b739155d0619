/*
 * Mutable data holder with a required socio string; every other field may be null.
 */
package mx.dalnetix.mobile.customer.util.ent

data class SocioCorporateConfig(
    var socio : String,
    var sumaAsegurada : String?,
    var deducible : String?,
    var plan : String?,
    var mensaje : String?,
    var textoReemplazable : String?
)
