/*
 * Sends a change to a user's contact data to a person-update service and parses the reply into
 * ModificarPersonaResponse. Each phone number is set on the request only when it is non-empty and
 * matches Android's Patterns.PHONE. The secondary e-mail is set only when it is non-empty and
 * matches Patterns.EMAIL_ADDRESS. Values that fail these checks are dropped without an error
 * rather than sent. Null is returned when the reply is empty or any exception occurs.
 */
package mx.dalnetix.mobile.customer.ws;

import android.text.TextUtils;
import android.util.Patterns;

import com.google.gson.Gson;

import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.myaxa.myaxacore.consultabup.vo.ModificarPersonaRequest;
import mx.dalnetix.myaxa.myaxacore.consultabup.vo.ModificarPersonaResponse;

/**
 * Clase para la actualización de datos personales.
 */
public final class UpdatePersonalData extends ConnectionUtil {

    /**
     * Companion has no members, and its private constructor makes this shared instance the only
     * one.
     */
    public static final Companion Companion = new Companion();

    private static final String TAG = UpdatePersonalData.class.getSimpleName();

    /**
     * Contructor público.
     */
    public UpdatePersonalData() {
    }

    public final ModificarPersonaResponse updateData(String idUsuario,
                                                     String telefonoCasa,
                                                     String telefonoCelular,
                                                     String telefonoOfi,
                                                     String mail) throws Exception {

        Gson oGson = new Gson();
        ModificarPersonaRequest personRequest = new ModificarPersonaRequest();

        // For example, "55 1234 5678" is set on the request, while "abc" or "" leaves the field
        // unset.
        if (!TextUtils.isEmpty(telefonoCasa) && Patterns.PHONE.matcher(telefonoCasa).matches()) {
            personRequest.setTelefonoDeContactoCasa(telefonoCasa);
        }
        if (!TextUtils.isEmpty(telefonoCelular) && Patterns.PHONE.matcher(telefonoCelular).matches()) {
            personRequest.setTelefonoDeContactoCelular(telefonoCelular);
        }
        if (!TextUtils.isEmpty(telefonoOfi) && Patterns.PHONE.matcher(telefonoOfi).matches()) {
            personRequest.setTelefonoDeContactoOficina(telefonoOfi);
        }
        if (!TextUtils.isEmpty(mail) && Patterns.EMAIL_ADDRESS.matcher(mail).matches()) {
            personRequest.setContactoElectronicoSecundario(mail);
        }

        ModificarPersonaResponse response = null;

        try {
            // The user id is set without any check, so it is sent even when null or empty.
            personRequest.setIdUsuario(idUsuario);
            String rest = oGson.toJson(personRequest);
            String resp = WebServiceCommunication.sendStringGetString(SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4hqnjsyjx4ifytxujwxtsfqjx4rtinknhfw", 5), rest, true, true);
            if (!TextUtils.isEmpty(resp))
                response = oGson.fromJson(resp, ModificarPersonaResponse.class);
        }catch (Exception e){}

        return response;
    }

    public static final class Companion {
        private Companion() {}
    }
}
