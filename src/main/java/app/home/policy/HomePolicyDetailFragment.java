/*
 * Shows the detail menu for a policy on top of PolicyDetailFragment and maps each menu item's
 * claveComponente to one action: starting DamageIdCardActivity, descargarPolizaPdf,
 * WebViewActivity, CFDIActivity, a phone call or verDatosAgente. The policy is set through the
 * factory and read back with getPoliza. The detail object arrives later through actualizarDatos
 * and is kept for the payment, CFDI and agent branches.
 */
package app.home.policy;

import app.tabs.PolicyDetailFragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import mx.dalnetix.mobile.customer.CFDIActivity;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.WebViewActivity;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.util.ent.MenuDetallePolizaItem;
import mx.dalnetix.mobile.customer.ws.hogar.Agente;
import mx.dalnetix.mobile.customer.ws.hogar.DetalleHogarEntity;
import mx.dalnetix.mobile.customer.ws.hogar.DetallePoliza;
import mx.dalnetix.mobile.view.activity.danios.DamageIdCardActivity;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.RelacionSocioComercial;

public final class HomePolicyDetailFragment extends PolicyDetailFragment {

    /**
     * Shared factory instance used to create the fragment with its policy.
     */
    public static final HomePolicyDetailFactory Companion = new HomePolicyDetailFactory(null);

    /**
     * Latest detail from actualizarDatos and null until then; the payment and CFDI branches allow
     * null, but the agent branch requires it.
     */
    private DetalleHogarEntity detalle;

    /**
     * Dispatches on the item's key; a null key, or one not listed below, returns without any
     * action.
     */
    @Override
    protected void abrirAction(MenuDetallePolizaItem elemento) {
        Intrinsics.checkNotNullParameter(elemento, "elemento");

        String claveComponente = elemento.getClaveComponente();
        String numeroPoliza = null;
        if (null != claveComponente) {

            switch (claveComponente) {
                case "flujo_id_card":
                    generarUrlTarjetaDigital();
                    return;
                case "flujo_descarga_poliza":
                    Poliza poliza = getPoliza();
                    Intrinsics.checkNotNull(poliza);
                    // Requires a policy, which the factory sets; the remaining arguments are
                    // false, an empty string and false.
                    descargarPolizaPdf(poliza, false, "", false);
                    return;
                case "flujo_pago_linea":
                    Intent intPagoEnLinea = new Intent(getActivity(), WebViewActivity.class);
                    // numeroPoliza stays null when there is no detail or no DetallePoliza, and the
                    // activity is then started with a null "poliza" extra.
                    if (null != detalle) {
                        DetalleHogarEntity detalle = this.detalle;
                        Intrinsics.checkNotNull(detalle);
                        DetallePoliza de = detalle.getDetallePoliza();
                        if (null != de) {
                            numeroPoliza = de.getNumeroPoliza();
                        }
                    }
                    // The URL extra is the value SCC.decrypt returns for the constant, and the
                    // title comes from R.string.pagoenlinea.
                    startActivity(intPagoEnLinea.putExtra("poliza", numeroPoliza).putExtra("URL_I", SCC.decrypt("myyux?44hfoff}f3rnyjh3htr3r}4hzf4nsnhnt3itDrjymtiBqtlnsFljsyj+ujwknqBhqnjsyj", 5)).putExtra("titulo", getString(R.string.pagoenlinea)));
                    return;
                case "flujo_cfdi":
                    Intent intFacturacion = new Intent(getActivity(), CFDIActivity.class);
                    Poliza poliza1 = getPoliza();
                    Intrinsics.checkNotNull(poliza1);
                    Intent inci = intFacturacion
                            .putExtra("poliza", poliza1.getPoliza());
                    // The agent number is sent as text through String.valueOf, so 1234 becomes
                    // "1234". It stays null without a detail or agent, and "ramo" is always "pnc".
                    String numeroAgente = null;
                    if (null != detalle) {
                        DetalleHogarEntity detalle = this.detalle;
                        Intrinsics.checkNotNull(detalle);
                        Agente agenteCfdi = detalle.getAgente();
                        if (null != agenteCfdi) {
                            numeroAgente = String.valueOf(agenteCfdi.getNumeroAgente());
                        }
                    }
                    startActivity(inci.putExtra("agente", numeroAgente).putExtra("ramo", "pnc"));
                    return;
                case "flujo_reportar_accidente_hogar":
                    // Dials the URI held in R.string.uriReportCarSinister911 through
                    // llamarTelefono.
                    Uri telefono = Uri.parse(getString(R.string.uriReportCarSinister911));
                    Intrinsics.checkNotNullExpressionValue(telefono, "parse(getString(R.string.uriReportCarSinister911))");
                    llamarTelefono(telefono);
                    return;
                case "flujo_datos_agente":
                    // If no detail has arrived yet, checkNotNull throws here instead of opening
                    // the agent data.
                    DetalleHogarEntity detalle = this.detalle;
                    Intrinsics.checkNotNull(detalle);
                    Agente agente = detalle.getAgente();
                    Intrinsics.checkNotNull(agente.getNumeroAgente());
                    verDatosAgente(agente.getNumeroAgente());
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Casts the incoming object to DetalleHogarEntity, so any other type throws
     * ClassCastException. It then stores the corporate relation and partner and rebuilds the menu
     * through actualizarLista.
     */
    @Override
    public void actualizarDatos(Object detalle, RelacionSocioComercial comercial, String socioComercial) {
        Intrinsics.checkNotNullParameter(detalle, "detalle");
        Intrinsics.checkNotNullParameter(socioComercial, "socioComercial");
        this.detalle = ((DetalleHogarEntity) detalle);
        setDetalleCorporate(comercial);
        setSocioComercial(socioComercial);
        actualizarLista();
    }

    /**
     * Starts DamageIdCardActivity with the current policy stored under DATA_POLIZA; abrirAction
     * ignores the returned string.
     */
    protected String generarUrlTarjetaDigital() {
        Bundle data = new Bundle();
        data.putSerializable(AppConstants.DataKeys.DATA_POLIZA, getPoliza());
        startActivity(new Intent(requireActivity(), DamageIdCardActivity.class).putExtras(data));
        return "";
    }

    /**
     * Passes the "hogar" key and the colorhogar color to the base class once the activity exists.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        configurarDatos("hogar", R.color.colorhogar);
    }

    public static final class HomePolicyDetailFactory {
        private HomePolicyDetailFactory() {}
        public HomePolicyDetailFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Rejects a null policy and stores it through setPoliza, where the menu actions later read
         * it with getPoliza.
         */
        public final HomePolicyDetailFragment init(Poliza poliza) {
            Intrinsics.checkNotNullParameter(poliza, "poliza");
            HomePolicyDetailFragment fragment = new HomePolicyDetailFragment();
            fragment.setPoliza(poliza);
            return fragment;
        }
    }
}
