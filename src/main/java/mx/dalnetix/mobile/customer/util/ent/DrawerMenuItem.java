/*
 * Extends Opcion with icon data for a drawer menu entry. The copy constructor passes the Opcion to
 * the superclass and then picks the icon source. With no icon URL it marks the source as a
 * drawable resource and picks the drawable from the component key. With a URL it marks the source
 * as URL and leaves both resource ids at 0. Only the four ramo keys also set an "on" variant.
 */
package mx.dalnetix.mobile.customer.util.ent;

import android.text.TextUtils;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.Opcion;

public class DrawerMenuItem extends Opcion {
	
	/**
	 * Default drawable id; stays 0 when the source is URL or the key matches no case.
	 */
	private int iconResource;
	/**
	 * Set only for flujo_ramo_auto, _gmm, _hogar and _vida; 0 for every other key.
	 */
	private int iconResourceOn;
	/**
	 * ICON_SOURCE_URL or ICON_SOURCE_RESOURCE after the copy constructor; 0, matching neither,
	 * after the no-argument constructor.
	 */
	private int iconSource;

	public static final int ICON_SOURCE_URL = 1;
	public static final int ICON_SOURCE_RESOURCE = 2;
	
	public DrawerMenuItem() { }
	
	public DrawerMenuItem(Opcion o) {
		super(o);
		
		// TextUtils.isEmpty treats null and "" alike, so both lead to resource mode.
		if(TextUtils.isEmpty(o.getUrlIcon())) {
			iconSource = ICON_SOURCE_RESOURCE;
			
			// A null component key makes this String switch throw NullPointerException. An unknown
			// key leaves iconResource at 0 while iconSource is still RESOURCE. Example:
			// "flujo_ramo_hogar" yields icon_menu_home and icon_menu_home_on.
			switch( o.getClaveComponente() ) {
				case "flujo_url_chat":
					iconResource = R.drawable.ic_contacto_chat;
					break;
				case "flujo_ramo_auto":
					iconResource = R.drawable.icon_menu_auto;
					iconResourceOn = R.drawable.icon_menu_auto_on;
					break;
				case "flujo_ramo_gmm":
					iconResource = R.drawable.icon_menu_health;
					iconResourceOn = R.drawable.icon_menu_health_on;
					break;
				case "flujo_ramo_hogar":
					iconResource = R.drawable.icon_menu_home;
					iconResourceOn = R.drawable.icon_menu_home_on;
					break;
				case "flujo_ramo_vida":
					iconResource = R.drawable.icon_menu_life;
					iconResourceOn = R.drawable.icon_menu_life_on;
					break;
				// Unlike flujo_ramo_vida, this key uses the "on" drawable as its normal icon and
				// sets no on variant.
				case "flujo_poliza_vida":
					iconResource = R.drawable.icon_menu_life_on;
					break;

				case "flujo_cerrar_sesion":
					iconResource = R.drawable.icon_menu_logout_on;
					break;

				case "flujo_emergencia":
					iconResource = R.drawable.icon_menu_report_on;
					break;

				case "flujo_contacta_inplant":
					iconResource = R.drawable.ico_mercer;
					break;

				case "flujo_proveedores":
					iconResource = R.drawable.icon_menu_supplier_on;
					break;

				case "flujo_rastrear_ajustador":
					iconResource = R.drawable.icon_menu_tracking_on;
					break;

				// Fall-through cases let several keys share one drawable.
				case "flujo_url_como_usar_mi_seguro":
				case "flujo_pdf_como_usar_seguro":
					iconResource = R.drawable.ic_como_usar_seguro_transversal;
					break;

				case "flujo_hacer_emergencia_citi":
					iconResource = R.drawable.ico_llamada;
					break;
				case "flujo_url_cuponera_salud":
					iconResource = R.drawable.ic_cuponera_salud_transversal;
					break;
				case "flujo_hospitales_preferentes":
				case "flujo_url_exclusion_hospitales":
					iconResource = R.drawable.ic_hospitales_preferentes;
					break;
				case "flujo_reglamento_transito":
				case "flujo_reglamento_de_transito":
					iconResource = R.drawable.ico_reglamento_transito;
					break;
				case "flujo_home_app":
					iconResource = R.drawable.app_icon_axa1;
					break;
				case "flujo_llamada_911":
				case "flujo_hacer_emergencia":
					iconResource = R.drawable.icon_menu_emergency_on;
					break;
				case "flujo_derechos_del_asegurado":
					iconResource = R.drawable.ico_incapacidades;
					break;
				case "flujo_derechos_del_asegurado_citi":
					iconResource = R.drawable.ico_derechos;
					break;
				case "flujo_plan_beneficion_amex":
					iconResource = R.drawable.ico_cyb;
					break;
				case "flujo_pago_linea_transversal":
				case "flujo_pago_transversal":
				case "flujo_pago_linea":
					iconResource = R.drawable.ic_pago_linea_transversal;
					break;
				case "flujo_url_dentalia":
					iconResource = R.drawable.ico_dentalia;
					break;
				case "flujo_reembolso_transversal":
					iconResource = R.drawable.ic_reembolso_transversal;
					break;
				case "flujo_programacion_transversal":
					iconResource = R.drawable.ic_cirugia_transversal;
					break;
				case "flujo_url_checkup":
					iconResource = R.drawable.ico_amex_checkup;
					break;
				case "flujo_asistencia_medica":
					iconResource = R.drawable.icon_medico_white;
					break;
				case "flujo_url_costo_preferencial":
					iconResource = R.drawable.ico_ahorro_inteligente;
					break;
				case "flujo_url_conforme":
					iconResource = R.drawable.icon_quejas;
					break;
				case "flujo_designa_beneficiarios":
					iconResource = R.drawable.ico_politica_paternidaded;
					break;
				case "flujo_evaluanos":
					iconResource = R.drawable.ico_anios_servicio;
					break;
				case "flujo_guias_auto":
				case "flujo_guias_acompanamiento":
					iconResource = R.drawable.ic_como_usar_seguro_transversal;
					break;
				case "flujo_autocuida":
					iconResource = R.drawable.autocuida;
					break;
				case "flujo_encuesta_survey":
					iconResource = R.drawable.ic_contacto_chat;
					break;
				case "flujo_token_digital":
					iconResource = R.drawable.ico_token_transversal;
					break;
				case "flujo_mis_documentos":
					iconResource = R.drawable.documentox;
					break;
				// The key holds an accented ó written as a Unicode escape, so the incoming key
				// must carry that same character to match.
				case "flujo_llamada_m\u00f3dulo_citi":
					iconResource = R.drawable.ico_atencion;
					break;
				case "flujo_url_protector":
					iconResource = R.drawable.ic_protector_asegurado;
					break;
				case "flujo_llamada_medico24":
					iconResource = R.drawable.icon_phone_2;
					break;

			}
			
		} else {
			// No drawable is chosen here; the URL itself stays in the inherited Opcion data.
			iconSource = ICON_SOURCE_URL;
		}
		
	}
	
	/*
	 * Getters 
	 */
	public int getIconResource() { return iconResource; }
	public int getIconResourceOn() { return iconResourceOn; }
	public int getIconSource() { return iconSource; }
	
	/*
	 * Setters
	 */
	public void setIconResource(int iconResource) { this.iconResource = iconResource; }
	public void setIconResourceOn(int iconResourceOn) { this.iconResourceOn = iconResourceOn; }
	public void setIconSource(int iconSource) { this.iconSource = iconSource; }
}
