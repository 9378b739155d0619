/*
 * Shows the detail screen for an auto policy on top of PolicyDetailFragment. A fragment is built
 * through Companion.init, which stores the Poliza. The policy details arrive later through
 * actualizarDatos, which keeps them in detalle and rebuilds the menu list. Each menu tap reaches
 * abrirAction, which routes on the item's component key to another activity or to a base-class
 * helper. Until actualizarDatos has run, detalle is null, so the policy download and agent actions
 * do nothing.
 */
package app.policy.auto;

import app.tabs.PolicyDetailFragment;

import android.content.Intent;
import android.os.Bundle;

import java.math.BigInteger;
import java.util.Arrays;

import mx.dalnetix.mobile.customer.CFDIActivity;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.WebViewActivity;
import mx.dalnetix.mobile.customer.activities.autos.ActivityListSiniestroAuto;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.util.ent.MenuDetallePolizaItem;
import mx.dalnetix.mobile.view.activity.autos.CarIdCardActivity;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.ws.autos.Agente;
import mx.dalnetix.myaxa.myaxacore.ws.autos.DetallesPoliza;
import mx.dalnetix.myaxa.myaxacore.ws.autos.Policy;
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.RelacionSocioComercial;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class AutoPolicyFragment extends PolicyDetailFragment {
    /**
     * Single shared Factory instance; callers create fragments through Companion.init rather than
     * the constructor.
     */
    public static final Factory Companion = new Factory(null);
    private Policy detalle;

    public static final class Factory {
        private Factory() {
        }

        /**
         * The marker argument is ignored; this constructor only forwards to the private one so
         * Companion can be built from outside the class.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Throws if poliza is null; otherwise the Poliza is stored through the base setter before
         * the fragment is returned.
         */
        public final AutoPolicyFragment init(Poliza poliza) {
            Intrinsics.checkNotNullParameter(poliza, "poliza");
            AutoPolicyFragment fragment = new AutoPolicyFragment();
            fragment.setPoliza(poliza);
            return fragment;
        }
    }

    @Override
    protected void abrirAction(MenuDetallePolizaItem elemento) {
        Intrinsics.checkNotNullParameter(elemento, "elemento");
        // A null key matches no flow, so the tap is ignored.
        String claveComponente = elemento.getClaveComponente();
        if (claveComponente == null) {
            return;
        }
        switch (claveComponente) {
            case "flujo_id_card":
                // The argument is evaluated first, so CarIdCardActivity is started before
                // descargarTarjetaDigital receives the empty string.
                descargarTarjetaDigital(generarUrlTarjetaDigital(), "auto");
                return;
            case "flujo_descarga_poliza":
                // Needs detalle, its DetallesPoliza and a non-null tipoPoliza; if any of these is
                // missing, nothing is downloaded. The type is read twice, and the second read is
                // the one passed on.
                if (this.detalle != null) {
                    Policy policy = this.detalle;
                    if ((policy != null ? policy.getDetallesPoliza() : null) != null) {
                        Policy policy2 = this.detalle;
                        String str = null;
                        DetallesPoliza tipoDetalles;
                        String tipoPoliza = (policy2 == null || (tipoDetalles = policy2.getDetallesPoliza()) == null) ? null : tipoDetalles.getTipoPoliza();
                        if (tipoPoliza != null) {
                            Poliza poliza = getPoliza();
                            // getPoliza() must be non-null here, or checkNotNull throws.
                            Intrinsics.checkNotNull(poliza);
                            Policy policy3 = this.detalle;
                            if (policy3 != null && (tipoDetalles = policy3.getDetallesPoliza()) != null) {
                                str = tipoDetalles.getTipoPoliza();
                            }
                            Intrinsics.checkNotNull(str);
                            descargarPolizaPdf(poliza, false, str, false);
                            return;
                        }
                        return;
                    }
                }
                return;
            case "flujo_pago_linea":
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                String numPoliza = null;
                if (this.detalle != null) {
                    Policy policy4 = this.detalle;
                    DetallesPoliza numDetalles;
                    numPoliza = (policy4 == null || (numDetalles = policy4.getDetallesPoliza()) == null) ? null : numDetalles.getNumPoliza();
                }
                // Before details arrive, or when they lack a number, the web page gets an empty
                // policy number rather than null.
                if (numPoliza == null) {
                    numPoliza = "";
                }
                intent.putExtra("poliza", numPoliza);
                // The address for the payment page comes from SCC.decrypt with key 5 at runtime
                // and is passed under URL_I.
                intent.putExtra("URL_I", SCC.decrypt("myyux?44hfoff}f3rnyjh3htr3r}4hzf4nsnhnt3itDrjymtiBqtlnsFljsyj+ujwknqBhqnjsyj", 5));
                intent.putExtra("titulo", getString(R.string.pagoenlinea));
                startActivity(intent);
                return;
            case "flujo_cfdi":
                Intent intent2 = new Intent(getActivity(), CFDIActivity.class);
                Poliza poliza2 = getPoliza();
                Intrinsics.checkNotNull(poliza2);
                StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                // Each agent name part falls back to null when detalle or its Agente is missing,
                // and String.format then writes that part as the text "null".
                String format = String.format("%s %s %s", Arrays.copyOf(new Object[]{
                        this.detalle != null && this.detalle.getAgente() != null ? this.detalle.getAgente().getNombre() : null,
                        this.detalle != null && this.detalle.getAgente() != null ? this.detalle.getAgente().getApPaterno() : null,
                        this.detalle != null && this.detalle.getAgente() != null ? this.detalle.getAgente().getApMaterno() : null}, 3));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                // Sends the policy number from getPoliza(), not from detalle, so this works even
                // before actualizarDatos.
                startActivity(intent2.putExtra("poliza", poliza2.getPoliza()).putExtra("agente", format).putExtra("ramo", "auto"));
                return;
            case "flujo_reportar_accidente":
                Bundle bundle = new Bundle();
                // The whole Poliza is passed as a Serializable extra together with the branch key
                // "auto".
                bundle.putSerializable("poliza", getPoliza());
                bundle.putString("ramo", "auto");
                startActivity(new Intent(getActivity(), ActivityListSiniestroAuto.class).putExtras(bundle));
                return;
            case "flujo_datos_agente":
                // Runs only when detalle, its Agente and the agent id are all present; otherwise
                // the tap is ignored.
                if (this.detalle != null) {
                    Policy policy5 = this.detalle;
                    if ((policy5 != null ? policy5.getAgente() : null) != null) {
                        Policy policy6 = this.detalle;
                        BigInteger bigInteger = null;
                        Agente agente;
                        if (policy6 != null && (agente = policy6.getAgente()) != null) {
                            bigInteger = agente.getId();
                        }
                        if (bigInteger != null) {
                            Policy policy7 = this.detalle;
                            BigInteger agenteId = (policy7 == null || (agente = policy7.getAgente()) == null) ? null : agente.getId();
                            Intrinsics.checkNotNull(agenteId);
                            // BigInteger.intValue keeps only the low 32 bits, so an id above
                            // Integer.MAX_VALUE reaches verDatosAgente altered.
                            verDatosAgente(agenteId.intValue());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void actualizarDatos(Object detallePoliza, RelacionSocioComercial comercial, String socioComercial) {
        Intrinsics.checkNotNullParameter(detallePoliza, "detallePoliza");
        Intrinsics.checkNotNullParameter(socioComercial, "socioComercial");
        // The cast throws ClassCastException if the caller passes anything other than a Policy.
        // The comercial argument may be null.
        this.detalle = (Policy) detallePoliza;
        setDetalleCorporate(comercial);
        setSocioComercial(socioComercial);
        // Runs last so the rebuilt list sees the new detalle, partner data and partner key.
        actualizarLista();
    }

    /**
     * Opens the car ID card screen as a side effect and returns an empty string. requireActivity
     * throws if the fragment is not attached.
     */
    protected String generarUrlTarjetaDigital() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(AppConstants.DataKeys.DATA_POLIZA, getPoliza());
        startActivity(new Intent(requireActivity(), CarIdCardActivity.class).putExtras(bundle));
        return "";
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Sets up the base screen for the "auto" branch with its colour, after the base class has
        // finished its own setup.
        configurarDatos("auto", R.color.colorauto);
    }
}
