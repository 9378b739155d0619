/*
 * Describes one email to send, as recipients, subject, template name and a map of text parameters,
 * all kept in mutable fields. The TEMPLATE_ constants are template-name values for templateName,
 * and the PARAM_ constants are key strings for the params map. The class is Serializable, but Java
 * serialization of an instance throws NotSerializableException if params holds a map type that is
 * not itself Serializable.
 */
package mx.dalnetix.mobile.customer.ws.salud.ingresohosp.modelo;

import java.io.Serializable;
import java.util.Map;

public final class SendMailRequest implements Serializable {

    /**
     * Both template constants are plain strings, so templateName also accepts any other value
     * without complaint.
     */
    public static final String TEMPLATE_INGRESO_HOSP = "correo_ingreso_hospitalario_gmm";
    public static final String TEMPLATE_ALTA_HOSP = "correo_alta_hospitalaria_gmm";

    public static final String PARAM_POLIZA = "POLIZA";
    public static final String PARAM_SINIESTRO = "SINIESTRO";
    public static final String PARAM_LATITUD = "LATITUD";
    public static final String PARAM_LONGITUD = "LONGITUD";
    public static final String PARAM_TELEFONO = "TELEFONO";
    public static final String PARAM_FOLIO = "FOLIO";
    public static final String PARAM_CORREO = "CORREO";
    public static final String PARAM_CERTIFICADO = "CERTIFICADO";
    public static final String PARAM_NOMBRE_PACIENTE = "NOMBRE_PACIENTE";
    public static final String PARAM_HOSPITAL = "HOSPITAL";

    private String emailTo;
    private String emailCC;
    private String subject;
    private String templateName;
    /**
     * setParams keeps the caller's map itself rather than a copy, so later changes to that map
     * show up here, and getParams hands out that same map.
     */
    private Map<String, String> params;

    public String getEmailCC() {
        return emailCC;
    }

    public String getEmailTo() {
        return emailTo;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getSubject() {
        return subject;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setEmailCC(String emailCC) {
        this.emailCC = emailCC;
    }

    public void setEmailTo(String emailTo) {
        this.emailTo = emailTo;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }
}
