/*
 * Parses an XML invoice file from a path with a namespace-aware pull parser and returns a new
 * instance carrying the total, date and folio of the Comprobante element plus the Rfc of the
 * Emisor and Receptor elements. leerFactura reads nothing from its receiver: it creates the result
 * at the START_DOCUMENT event and fills it only through the setters, so callers must read the
 * getters of the returned object. Parsing fills only those five fields; the others keep whatever a
 * caller sets. Any exception is logged, and the partly filled object, or null, is returned.
 */
package mx.dalnetix.mobile.customer.util.ent;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class FacturaDatos {

    //Etiquetas para el xml
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Compared with the element's namespace for Emisor and Receptor only; Comprobante matches by
     * local name in any namespace.
     */
    private final String CFDI = "http://www.sat.gob.mx/cfd/3"; //namespace
    private final String ATRIBUTO_COMPROBANTE = "Comprobante";
    private final String ATRIBUTO_EMISOR = "Emisor";
    private final String ATRIBUTO_RECEPTOR = "Receptor";
    private final String NOMBRE = "Nombre";
    private final String VERSION = "Version";
    private final String FOLIO = "Folio";
    private final String FECHA = "Fecha";
    private final String TOTAL = "Total";
    private final String RFC = "Rfc";

    //Datos para extraer
    private String fecha;
    private String folio;
    private String rfcEmisor;
    private String rfcReceptor;
    private String serie;
    private String subTotal;
    private String total;
    private String version;


    public String getFecha() {
        return fecha;
    }

    public String getFolio() {
        return folio;
    }

    public String getRfcEmisor() {
        return rfcEmisor;
    }

    public String getRfcReceptor() {
        return rfcReceptor;
    }

    public String getSerie() {
        return serie;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public String getTotal() {
        return total;
    }

    public String getVersion() {
        return version;
    }

    public FacturaDatos leerFactura(String path){
        // Stays null if opening the file or creating the parser throws, because no START_DOCUMENT
        // event is reached.
        FacturaDatos resultado = null;
        try {

            File io = new File(path);
            XmlPullParserFactory pullParserFactory = XmlPullParserFactory.newInstance();
            pullParserFactory.setNamespaceAware(true);
            XmlPullParser parser = pullParserFactory.newPullParser();

            // The Reader hands the parser characters already decoded with the platform default
            // charset.
            parser.setInput(new InputStreamReader(new FileInputStream(io)));
            int eventType  = parser.getEventType();
            while(eventType != XmlPullParser.END_DOCUMENT) {

                switch(eventType){
                    case XmlPullParser.START_DOCUMENT:
                        // START_DOCUMENT is the parser's first event, so resultado exists before
                        // any START_TAG branch calls its setters.
                        resultado = new FacturaDatos();
                        break;
                    case XmlPullParser.START_TAG:
                        String name = parser.getName();
                        String namespace = parser.getNamespace();
                        if (name.equals(ATRIBUTO_COMPROBANTE)) {
                            // Attributes are looked up without a namespace, first as Total and
                            // then as total, so both spellings work. For example, total="100.00"
                            // alone yields "100.00", and with neither present null is stored.
                            // Fecha, Folio and Rfc use the same fallback.
                            String total = parser.getAttributeValue(null, TOTAL)==null?parser.getAttributeValue(null, TOTAL.toLowerCase()): parser.getAttributeValue(null, TOTAL);

                            resultado.setTotal(total);

                            String fecha = parser.getAttributeValue(null, FECHA)==null?parser.getAttributeValue(null, FECHA.toLowerCase()): parser.getAttributeValue(null, FECHA);

                            resultado.setFecha(fecha);
                            String folio = parser.getAttributeValue(null, FOLIO)==null?parser.getAttributeValue(null, FOLIO.toLowerCase()): parser.getAttributeValue(null, FOLIO);
                            resultado.setFolio(folio);

                        } else if (namespace.equals(CFDI) && name.equals(ATRIBUTO_EMISOR)) {

                            String rfc = parser.getAttributeValue(null, RFC)==null?parser.getAttributeValue(null, RFC.toLowerCase()): parser.getAttributeValue(null, RFC);

                            resultado.setRfcEmisor(rfc);
                        } else if (namespace.equals(CFDI) && name.equals(ATRIBUTO_RECEPTOR)) {

                            String rfc = parser.getAttributeValue(null, RFC)==null?parser.getAttributeValue(null, RFC.toLowerCase()): parser.getAttributeValue(null, RFC);

                            resultado.setRfcReceptor(rfc);

                        }
                        break;
                }
                eventType = parser.next();
            }

        } catch(Exception e) {
            // Catches everything, including an I/O failure or a malformed document, and parsing
            // stops at that point.
            Log.e(TAG, "Error", e);
        }
        return resultado;

    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public void setFolio(String folio) {
        this.folio = folio;
    }

    public void setRfcEmisor(String rfcEmisor) {
        this.rfcEmisor = rfcEmisor;
    }

    public void setRfcReceptor(String rfcReceptor) {
        this.rfcReceptor = rfcReceptor;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
