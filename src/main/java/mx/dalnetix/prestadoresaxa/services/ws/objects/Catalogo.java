/*
 * Names the catalogs the service can be asked for; fromValue and value convert between a constant
 * and its exact name string.
 */
package mx.dalnetix.prestadoresaxa.services.ws.objects;

public enum Catalogo {
	CATPAIS,
	CATESTADO,
	CATMUNICIPIO,
	CATRAMO,
	CATTIPODIRECCION,
	CATTIPOESPECIALIDAD,
	AJUSTADOR,
	CATIPOPRESTADOR,
	CATTIPOSERVICIO,
	CATESPECIALIDAD_ID_PRESTADOR,
	CATRAMOS_FILTRO;

	/**
	 * valueOf is case-sensitive and throws IllegalArgumentException for an unknown name, for
	 * example "catpais". A null argument throws NullPointerException.
	 */
	public static Catalogo fromValue(String v) {
		return valueOf(v);
	}

	public String value() {
		return name();
	}
}
