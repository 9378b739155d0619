/*
 * Home-policy screen of the policy tools: it maps each menu item's component key to an action and
 * builds the digital card link. openAction takes a tapped MenuDetallePolizaItem and then opens an
 * activity carrying the policy, starts a PDF download, or asks the shared view model for agent
 * data. generateDigitalCardUrl picks one of two URL formats from a remote config flag and starts
 * the card download only when the result is a well-formed web URL. Instances come from
 * Companion.init, which stores the policy and the type "hogar".
 */
package app.policy2;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import java.io.Serializable;

import androidx.core.util.PatternsCompat;

import kotlin.text.Charsets;

import app.passbook.PolicyToolsFragment;

import mx.dalnetix.mobile.customer.CFDIActivity;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.WebViewActivity;
import mx.dalnetix.mobile.customer.activities.hogar.ActivityReporteHogar;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.util.ent.MenuDetallePolizaItem;
import mx.dalnetix.mobile.view.activity.danios.DamageIdCardActivity;
import mx.dalnetix.mobile.myaxaservices.util.aes;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HogarPolicyFragment extends PolicyToolsFragment {
    public static final Factory Companion = new Factory(null);

    @Override
    protected void openAction(MenuDetallePolizaItem elemento) {
        Intrinsics.checkNotNullParameter(elemento, "elemento");

        // A null key, or any key not listed below, makes the tap do nothing.
        String claveComponente = elemento.getClaveComponente();
        if (claveComponente != null) {
            switch (claveComponente) {
                case "flujo_descarga_poliza":
                    downloadPdfPolicy(getPolicy(), false, "", false);
                    break;
                case "flujo_pago_linea":
                    // The payment page opens in WebViewActivity with the policy number, the URL
                    // returned by SCC.decrypt, and a localized title.
                    startActivity(new Intent(getActivity(), WebViewActivity.class)
                            .putExtra("poliza", getPolicy().getPoliza())
                            .putExtra("URL_I", SCC.decrypt("myyux?44hfoff}f3rnyjh3htr3r}4hzf4nsnhnt3itDrjymtiBqtlnsFljsyj+ujwknqBhqnjsyj", 5))
                            .putExtra("titulo", getString(R.string.pagoenlinea))
                    );
                    break;
                case "flujo_cfdi":
                    // The CFDI screen needs the policy number, the agent id held by the view
                    // model, and the fixed ramo value "pnc".
                    startActivity(new Intent(getActivity(), CFDIActivity.class)
                            .putExtra("poliza", getPolicy().getPoliza())
                            .putExtra("agente", getViewmodel().getAgentId())
                            .putExtra("ramo", "pnc")
                    );
                    break;
                case "flujo_id_card":
                    // The home ID card, as the older detail opens it; its share action gives the wallet pass.
                    startActivity(new Intent(getActivity(), DamageIdCardActivity.class).putExtra(AppConstants.DataKeys.DATA_POLIZA, (Serializable) getPolicy()));
                    break;
                case "flujo_reportar_accidente_hogar":
                    // Here the policy goes inside a Bundle under the same key that the ID card
                    // flow sets as a plain extra.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(AppConstants.DataKeys.DATA_POLIZA, getPolicy());
                    startActivity(new Intent(getActivity(), ActivityReporteHogar.class).putExtras(bundle));
                    break;
                case "flujo_datos_agente":
                    // Nothing is started here; the view model loads the agent for its own stored
                    // agent id.
                    getViewmodel().getAgentData(getViewmodel().getAgentId());
                    break;
            }
        }
    }

    // Builds the passbook URL from the encrypted, Base64-encoded policy data and downloads it when the URL is valid.
    protected String generateDigitalCardUrl() {
        String url;

        // When the flag is on, the format receives "hogar" plus three encoded values (business
        // partner, policy, inciso); when it is off, only policy and inciso.
        if (getFirebaseRemoteConfig().getBoolean("generar_pkpass_corporativo_hogar")) {
            url = String.format(SCC.decrypt("myyux?44r~f}f3htr3r}4UfxxgttpXjw{nhjx4fun4ljsjwfw4htwutwfyj4*x4*x4*x4*x", 5),
                    "hogar", new String(android.util.Base64.encode(aes.encodes(getBusinessPartner()).getBytes(Charsets.UTF_8), Base64.NO_WRAP), Charsets.UTF_8),
                    new String(android.util.Base64.encode(aes.encodes(getPolicy().getPoliza()).getBytes(Charsets.UTF_8), Base64.NO_WRAP), Charsets.UTF_8),
                    new String(android.util.Base64.encode(aes.encodes(getPolicy().getInciso()).getBytes(Charsets.UTF_8), Base64.NO_WRAP), Charsets.UTF_8));
        } else {
            url = String.format(SCC.decrypt("myyux?44r~f}f3htr3r}4UfxxgttpXjw{nhjx4fun4ljsjwfw4mtlfw4*x4*x", 5),
                    new String(android.util.Base64.encode(aes.encodes(getPolicy().getPoliza()).getBytes(Charsets.UTF_8), Base64.NO_WRAP), Charsets.UTF_8),
                    new String(android.util.Base64.encode(aes.encodes(getPolicy().getInciso()).getBytes(Charsets.UTF_8), Base64.NO_WRAP), Charsets.UTF_8));
        }

        // A URL that fails the WEB_URL pattern is still returned, but no download is started.
        if (PatternsCompat.WEB_URL.matcher(url).matches()) {
            descargarTarjetaDigital(url, "hogar");
        }

        return url;
    }

    public static final class Factory {
        private Factory() {}

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final HogarPolicyFragment init(Poliza policy) {
            Intrinsics.checkNotNullParameter(policy, "policy");

            HogarPolicyFragment fragment = new HogarPolicyFragment();
            fragment.setPolicy(policy);
            fragment.setType("hogar");

            return fragment;
        }
    }
}
