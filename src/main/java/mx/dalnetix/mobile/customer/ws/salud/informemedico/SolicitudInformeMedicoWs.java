/*
 * Builds a medical report request from the doctor's and insured's e-mails and names and the user
 * name, posts it as JSON to a fixed service address and reads the answer back as a Callback.
 */
package mx.dalnetix.mobile.customer.ws.salud.informemedico;

import com.google.gson.Gson;

import mx.dalnetix.mobile.customer.ws.Callback;
import mx.dalnetix.mobile.customer.ws.WebServiceCommunication;
import mx.dalnetix.mobile.customer.ws.salud.informemedico.modelo.SolicitudInformeMedicoRequest;
import mx.dalnetix.mobile.myaxarest.util.SCC;

/**
 * Sends the request of a medical report to the mail service, as the other health mail requests
 * go (FragmentInformacionAdicional, EmailUtils): the JSON sealed, the answer a Callback.
 */
public class SolicitudInformeMedicoWs {

    /** Null when the request fails or its answer is not a Callback. */
    public static Callback solicitar(String emailMedico, String emailAsegurado, String nombreMedico, String nombreAsegurado, String usuarioMyAxa) {
        SolicitudInformeMedicoRequest request = new SolicitudInformeMedicoRequest();
        request.setEmailMedico(emailMedico);
        request.setEmailAsegurado(emailAsegurado);
        request.setNombreMedico(nombreMedico);
        request.setNombreAsegurado(nombreAsegurado);
        request.setUsuarioMyAxa(usuarioMyAxa);
        String response = WebServiceCommunication.sendStringGetString(SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4rfnq4xjsiRfnqJshtiji", 5),
                new Gson().toJson(request), true, true);
        // Any parse failure, such as a reply that is not JSON, becomes null, and Gson also gives
        // null for a null reply, so callers need check only for null.
        try {
            return new Gson().fromJson(response, Callback.class);
        } catch (Exception e) {
            return null;
        }
    }
}
