/*
 * Extends an Opcion with a drawable id and a string id chosen from the option's component key and
 * a ramo string. The constructor copies the option through the superclass constructor, then
 * switches on getClaveComponente and, for most keys, on ramo, which matches only "auto", "hogar",
 * "gmm" or "vida". A key or ramo that matches no case leaves the int fields at 0. The setters let
 * a caller replace either id afterwards.
 */
package mx.dalnetix.mobile.customer.util.ent;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.Opcion;

public class MenuDetallePolizaItem extends Opcion {
    /**
     * Set by the constructor only for flujo_pago_linea and left at 0 for every other key.
     */
    private int textResource;
    private int iconResource;

    /**
     * getClaveComponente must not return null, since switching on a null String throws
     * NullPointerException. Ramo must also be non-null whenever the key leads to an inner switch.
     * For example, key flujo_cfdi with ramo "hogar" gives icon_billing_hogar and textResource 0.
     * Ramo "Auto" matches nothing because matching is case-sensitive, which leaves both ids at 0.
     */
    public MenuDetallePolizaItem(Opcion opcion,String ramo) {
        super(opcion);
        // The outer switch picks the action, and the inner one picks the ramo-specific variant of
        // its icon.
        switch(opcion.getClaveComponente()){
            case "flujo_pago_linea" :
                switch(ramo){
                    case "auto":
                        this.iconResource = R.drawable.icon_pay;
                        // All four ramos share the same text id; only the icon differs.
                        this.textResource = R.string.pagoenlinea;
                        break;
                    case "hogar":
                        this.iconResource = R.drawable.icon_pay_hogar;
                        this.textResource = R.string.pagoenlinea;
                        break;
                    case "gmm":
                        this.iconResource = R.drawable.icon_pay_salud;
                        this.textResource = R.string.pagoenlinea;
                        break;
                    case "vida":
                        this.iconResource = R.drawable.icon_pay_vida;
                        this.textResource = R.string.pagoenlinea;
                        break;
                }
                break;
            case "flujo_cfdi" :
                switch(ramo){
                    case "auto":
                        this.iconResource = R.drawable.icon_billing;
                        break;
                    case "hogar":
                        this.iconResource = R.drawable.icon_billing_hogar;
                        break;
                    case "gmm":
                        this.iconResource = R.drawable.icon_billing_salud;
                        break;
                    case "vida":
                        this.iconResource = R.drawable.icon_billing_vida;
                        break;
                }
                break;
            case "flujo_descarga_poliza" :
                switch(ramo){
                    case "auto":
                        this.iconResource = R.drawable.icon_download_pdf;
                        break;
                    case "hogar":
                        this.iconResource = R.drawable.icon_download_pdf_hogar;
                        break;
                    case "gmm":
                        this.iconResource = R.drawable.icon_download_pdf_salud;
                        break;
                    case "vida":
                        this.iconResource = R.drawable.icon_download_pdf_vida;
                        break;
                }
                break;
            // flujo_llamada_siniestro_citi and flujo_reportar_accidente produce identical icons
            // for every ramo.
            case "flujo_llamada_siniestro_citi" :
                switch(ramo){
                    case "auto":
                        this.iconResource = R.drawable.icon_report;
                        break;
                    case "hogar":
                        this.iconResource = R.drawable.icon_report_hogartool;
                        break;
                    case "gmm":
                        // An explicit 0 is the same value an unmatched ramo leaves, so an icon id
                        // of 0 cannot tell gmm apart from an unknown ramo.
                        this.iconResource = 0;
                        break;
                    case "vida":
                        this.iconResource = R.drawable.icon_report_vidatool;
                        break;
                }
                break;

            case "flujo_reportar_accidente" :
                switch(ramo){
                    case "auto":
                        this.iconResource = R.drawable.icon_report;
                        break;
                    case "hogar":
                        this.iconResource = R.drawable.icon_report_hogartool;
                        break;
                    case "gmm":
                        this.iconResource = 0;
                        break;
                    case "vida":
                        this.iconResource = R.drawable.icon_report_vidatool;
                        break;
                }
                break;

            // Fall-through makes both keys map to the same ramo-specific icons.
            case "flujo_id_card" :
            case "flujo_id_card_citi" :
                switch(ramo){
                    case "auto":
                        this.iconResource = R.drawable.icon_pass_book;
                        break;
                    case "hogar":
                        this.iconResource = R.drawable.icon_pass_book_hogar;
                        break;
                    case "gmm":
                        this.iconResource = R.drawable.icon_pass_book_salud;
                        break;
                    case "vida":
                        this.iconResource = R.drawable.icon_pass_book_vida;
                        break;
                }
                break;
            // Ramo is not examined for these two keys, so every ramo, even null, gets the same
            // icon.
            case "flujo_asistencia_medica" :
            case "flujo_llamada_medico_24hrs" :
                    this.iconResource = R.drawable.icon_medico;
                break;
            case "flujo_datos_agente" :
                switch(ramo){
                    case "auto":
                        this.iconResource = R.drawable.icon_agent_info;
                        break;
                    case "hogar":
                        this.iconResource = R.drawable.icon_agent_info_hogar;
                        break;
                    case "gmm":
                        this.iconResource = R.drawable.icon_agent_info_salud;
                        break;
                    case "vida":
                        this.iconResource = R.drawable.icon_agent_info_vida;
                        break;
                }
                break;
            // From here on, each key picks one icon regardless of ramo.
            case "flujo_estado_cuenta" :
                this.iconResource = R.drawable.icon_policy_vida;
                break;
            // This key is separate from flujo_reportar_accidente and always gives the hogar icon,
            // whatever ramo is.
            case "flujo_reportar_accidente_hogar" :
                this.iconResource = R.drawable.icon_report_hogartool;
                break;

            case "flujo_programacion" :
                this.iconResource = R.drawable.ic_cirugia_servicios;
                break;

            // This key is distinct from flujo_llamada_medico_24hrs above, which maps to
            // icon_medico.
            case "flujo_llamada_medico24" :
                this.iconResource = R.drawable.ic_doctor_24h;
                break;

            case "flujo_reembolso" :
                this.iconResource = R.drawable.ic_reembolso_servicios;
                break;
        }
    }

    /**
     * Runs the Opcion no-argument constructor implicitly and leaves both ids at 0.
     */
    public MenuDetallePolizaItem() {

    }

    public int getIconResource() {
        return iconResource;
    }

    public int getTextResource() {
        return textResource;
    }

    /**
     * Overrides the id chosen by the constructor, which is 0 for keys that matched no case.
     */
    public void setIconResource(int iconResource) {
        this.iconResource = iconResource;
    }

    public void setTextResource(int textResource) {
        this.textResource = textResource;
    }
}
