/*
 * Maps the many raw claim status texts to a smaller set of display states, each with a label and a
 * hex color. findEstatusGmm strips accents from the incoming status and upper-cases it, then
 * returns the first constant, in declaration order, whose list holds that exact text. A special
 * PENDIENTE case is tried only when no list matches, and null means no state applies.
 */
package mx.dalnetix.myaxa.myaxacore.gmm.model;

import java.text.Normalizer;
import java.util.Arrays;

public enum CatalogoEstatusGmmEnum {


	REGISTRADA("#005197", "REGISTRO",
			new String[]{"PENDIENTE DE DIGITALIZAR", "REGISTRADA", "REGISTRADO", "REGISTRO"}),

	CAPTURA("#005197", "CAPTURA",
			new String[]{"EN DIGITALIZACION", "EN GESTION DIGITALIZACION", "PENDIENTE DE CAPTURAR", "EN CAPTURA", "EN GESTION CAPTURA","EN RE-DIGITALIZACION", "CAPTURADA", "EN EVALUACION"}
	),

	EN_DICTAMINACION("#005197", "EN DICTAMINACIÓN",
			new String[]{"PENDIENTE DE DICTAMINAR", "EN DICTAMINACION", "EN GESTION", "EN TRAMITE", "MODIFICADO"}
	),

	AUTORIZADA("#45650F", "AUTORIZADA", new String[]{"DICTAMINADA", "PENDIENTE DE AUTORIZAR",  "EN AUTORIZACION", "EN GESTION AUTORIZACION", "PENDIENTE DE PAGO",  "EN PAGO", "AUTORIZADO", "DERIVADO", "INTEGRADO",  "CONTABILIZADO", "LIQUIDADO"}),

	PAGADA("#45650F","PAGADA", new String[]{"PAGADA"}),

	/**
	 * TERMINADA carries an empty color string instead of a hex value.
	 */
	TERMINADA("","TERMINADA", new String[]{"TERMINADA"}),

	NO_AUTORIZADA("#C92200", "NO AUTORIZADA", new String[]{"RECHAZADA"}),

	FALTA_INFORMACION_ADICIONAL("#DAA520","FALTA INFORMACIÓN ADICIONAL", new String[]{"INFORMACION ADICIONAL"}),

	CANCELADA("#C92200", "CANCELADA", new String[]{"CANCELADA", "CANCELADO"}),

	EXPIRADA("#74727C", "EXPIRADA", new String[]{"DEPURADA"}),

	INFORMACION_ADICIONAL_RECIBIDA("#74727C", "INFORMACIÓN ADICIONAL RECIBIDA", new String[]{"INFORMACION ADICIONAL RECIBIDA"}),

	RECONSIDERACION_INGRESADA("#74727C", "RECONSIDERACION INGRESADA", new String[]{"RECONSIDERACION INGRESADA"});

    /**
     * Null or empty input gives an empty string, which matches no list entry; otherwise accents go
     * before upper-casing, so "En Dictaminación" becomes "EN DICTAMINACION".
     */
    public static String clearStringUpper(String aux){
        if(aux == null || aux.isEmpty()){
            return "";
        }
        return unaccent(aux).toUpperCase();
    }

    public static CatalogoEstatusGmmEnum findEstatusGmm(String estatus, String estatusAdicional){
		for (CatalogoEstatusGmmEnum catalogoEstatusGmmEnum : values()) {
			if(Arrays.asList(catalogoEstatusGmmEnum.getEstatusGmm()).contains(clearStringUpper(estatus))){
				return catalogoEstatusGmmEnum;
			}
		}
		// estatus is compared here as received, not normalized, so only the exact text PENDIENTE
		// qualifies. The additional status is normalized, so "en espera de información adicional"
		// still matches.
		if(estatusAdicional != null && !estatusAdicional.isEmpty() && estatus.equals("PENDIENTE")
				&& clearStringUpper(estatusAdicional).equals("EN ESPERA DE INFORMACION ADICIONAL")){
			return CatalogoEstatusGmmEnum.FALTA_INFORMACION_ADICIONAL;
		}
		return null;
    }

    /**
     * NFD splits each accented letter into its base letter plus a combining mark, and the regex
     * then drops every non-ASCII character, so Ó becomes O and Ñ becomes N.
     */
    private static String unaccent(String src) {
        return Normalizer.normalize(src, Normalizer.Form.NFD)
                .replaceAll("[^\\p{ASCII}]", "");
    }

	private String[] estatusGmm;
	private String descripcionEstatus;
	private String hexColor;

	CatalogoEstatusGmmEnum(String hexColor, String descripcionEstatus, String[] estatusGmm){
		this.descripcionEstatus=descripcionEstatus;
		this.estatusGmm=estatusGmm;
		this.hexColor = hexColor;
	}

	public String getDescripcionEstatus() {
		return descripcionEstatus;
	}

	public String[] getEstatusGmm() {
		return estatusGmm;
	}

	public String getHexColor() {
		return hexColor;
	}

	/**
	 * Setters change the constant itself, which every caller shares for the life of the process.
	 */
	public void setDescripcionEstatus(String descripcionEstatus) {
		this.descripcionEstatus = descripcionEstatus;
	}

	public void setEstatusGmm(String[] estatusGmm) {
		this.estatusGmm = estatusGmm;
	}

	public void setHexColor(String hexColor) {
		this.hexColor = hexColor;
	}
}
