/*
 * Holds one cached record: a key, a JSON text value and bookkeeping fields (owner id, data type,
 * status, dates) that match the columns JsonDocumentDao reads and writes. The typed constructors
 * turn a model object into plain JSON with Gson and put its runtime class name in datatype, which
 * JsonDocumentDao.getUsers later filters on. JsonDocumentDao.saveUpdate replaces value with
 * hex-encoded ciphertext before storing it, and rows read back keep that form. getJsonObject and
 * getValueObject decrypt before parsing, so they are meant for a value that has been through that
 * path. The setters are plain field writes the DAO uses to rebuild a record from a cursor row.
 */
package mx.dalnetix.mobile.maps.dao;

import com.google.gson.Gson;

import mx.dalnetix.mobile.customer.util.CryptoUtil;
import mx.dalnetix.mobile.customer.ws.EndososCdfiWs;
import mx.dalnetix.mobile.customer.ws.Products;
import mx.dalnetix.mobile.customer.ws.hogar.DetalleHogarEntity;
import mx.dalnetix.mobile.customer.ws.salud.DetalleSaludEntity;
import mx.dalnetix.mobile.customer.ws.vida.DetailVida;
import mx.dalnetix.mobile.ws.dto.bup.products.CustomerProducts;
import mx.dalnetix.mobile.ws.dto.claims.resumen.Resumen;
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.Siniestro;
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;
import mx.dalnetix.myaxa.myaxacore.ws.autos.Policy;
import mx.dalnetix.myaxa.myaxacore.ws.bup.ConsultaResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.gson.annotations.Expose;

public class JsonDocument {
    private static final String TAG = "JsonDocument";

    /**
     * Unset fields keep these empty-string and zero defaults, and insertJSONDocument writes them
     * as they are. key gets no initializer, but every constructor assigns it.
     */
    private String usrid = "";
    private String key;
    private String datatype = "";
    private String value = "";
    private int status = 0;
    private String createdate = "";
    private String updatedate = "";
    private String usrupdate = "";
    private String expirationdate = "";

    public JsonDocument(String key, String value) {
        super();
        this.key = key;
        this.value = value;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getDatatype() {
        return datatype;
    }

    public String getExpirationdate() {
        return expirationdate;
    }

    /**
     * Decrypts value, then parses it as a JSON object. Any failure in decrypting or parsing is
     * swallowed and yields the empty JSONObject created above, never null, so callers cannot tell
     * a failed read from an empty document.
     */
    public JSONObject getJsonObject() {
        CryptoUtil cu = new CryptoUtil();
        JSONObject json = new JSONObject();
        try {
            // Decrypted bytes are decoded with the platform default charset (UTF-8), as in
            // getValueObject.
            json = new JSONObject(new String(cu.decrypt(value)));
        } catch (Exception ex) {

        }
        return json;
    }

    public String getKey() {
        return key;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdatedate() {
        return updatedate;
    }

    public String getUsrid() {
        return usrid;
    }

    public String getUsrupdate() {
        return usrupdate;
    }

    public String getValue() {
        return value;
    }

    /**
     * Decrypts the stored value and maps it onto targetClass with Gson. On any failure the result
     * is null and the exception is printed.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValueObject(Class<T> targetClass) {
        CryptoUtil cu = new CryptoUtil();
        Object obj = null;
        try {
            // Unlike getJsonObject, the charset is named here, so the decoded text does not depend
            // on the platform default.
            String source = new String(cu.decrypt(value), "UTF-8");
            Gson gson = new Gson();
            obj = gson.fromJson(source, targetClass);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The unchecked cast holds because Gson builds an instance of targetClass from the JSON.
        return (T) obj;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public void setDatatype(String datatype) {
        this.datatype = datatype;
    }

    public void setExpirationdate(String expirationdate) {
        this.expirationdate = expirationdate;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdatedate(String updatedate) {
        this.updatedate = updatedate;
    }

    public void setUsrid(String usrid) {
        this.usrid = usrid;
    }

    public void setUsrupdate(String usrupdate) {
        this.usrupdate = usrupdate;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * JsonDocumentDao uses this to rebuild a record column by column from a cursor. key starts
     * empty and every other field keeps its default until a setter runs.
     */
    public JsonDocument() {
        key = "";
    }

    /**
     * Stores the array's JSON text unencrypted and leaves datatype empty, so a datatype filter
     * such as the one in getUsers never matches these records.
     */
    public JsonDocument(String key, JSONArray jsonArray) {
        this.key = key;
        this.value = jsonArray.toString();
    }

    /**
     * Same as the array form: plain JSON text in value and an empty datatype.
     */
    public JsonDocument(String key, JSONObject object) {
        this.key = key;
        this.value = object.toString();
    }

    /**
     * Serializes the user with Gson and records UserVo's runtime class name in datatype, which is
     * exactly what JsonDocumentDao.getUsers selects on. If Gson throws, value keeps its empty
     * default. With a null userVo, Gson writes the text "null" and the getClass call below throws,
     * leaving datatype empty.
     */
    public JsonDocument(String key, UserVo userVo) {
        this.key = key;
        try {
            Gson gson = new Gson();
            this.value = gson.toJson(userVo);
            this.datatype = userVo.getClass().getName();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same pattern for an Expose annotation instance; datatype gets the runtime class of the
     * instance passed in.
     */
    public JsonDocument(String key, Expose intentKeys) {
        this.key = key;
        try {
            Gson gson = new Gson();
            this.value = gson.toJson(intentKeys);
            this.datatype = intentKeys.getClass().getName();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same as the UserVo constructor, except that a failure is swallowed without printing. The
     * record keeps whatever was assigned before the exception, or the empty defaults.
     */
    public JsonDocument(String key, EndososCdfiWs.EndososVo endososVo) {
        this.key = key;
        try {
            Gson gson = new Gson();
            this.value = gson.toJson(endososVo);
            this.datatype = endososVo.getClass().getName();

        } catch (Exception e) {

        }

    }

    /**
     * Like the other typed constructors: Gson JSON in value, the runtime class name in datatype,
     * and on failure the stack trace is printed and the defaults stay.
     */
    public JsonDocument(String key, Resumen resumen) {
        this.key = key;
        try {
            Gson gson = new Gson();
            this.value = gson.toJson(resumen);
            this.datatype = resumen.getClass().getName();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public JsonDocument(String key, CustomerProducts resumen) {
        this.key = key;
        try {
            Gson gson = new Gson();
            this.value = gson.toJson(resumen);
            this.datatype = resumen.getClass().getName();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failure here is swallowed silently, as in the EndososVo constructor.
     */
    public JsonDocument(String key, Policy consultaCotizaVo) {
        this.key = key;
        try {
            Gson gson = new Gson();
            this.value = gson.toJson(consultaCotizaVo);
            this.datatype = consultaCotizaVo.getClass().getName();

        } catch (Exception e) {
        }
    }

    public JsonDocument(String key, DetalleHogarEntity consultaCotizaVo) {
        this.key = key;
        try {
            Gson gson = new Gson();
            this.value = gson.toJson(consultaCotizaVo);
            this.datatype = consultaCotizaVo.getClass().getName();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failure here is swallowed silently, as in the EndososVo constructor.
     */
    public JsonDocument(String key, mx.dalnetix.myaxa.myaxacore.ws.bup.ConsultaResponse consultaResponse) {
        this.key = key;
        try {
            Gson gson = new Gson();
            this.value = gson.toJson(consultaResponse);
            this.datatype = consultaResponse.getClass().getName();

        } catch (Exception e) {
        }
    }

    public JsonDocument(String key, Siniestro siniestro) {
        this.key = key;
        try {
            Gson gson = new Gson();
            this.value = gson.toJson(siniestro);
            this.datatype = siniestro.getClass().getName();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public JsonDocument(String key, DetalleSaludEntity saludEntity) {
        this.key = key;
        try {
            Gson gson = new Gson();
            this.value = gson.toJson(saludEntity);
            this.datatype = saludEntity.getClass().getName();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public JsonDocument(String key, DetailVida detailVida) {
        this.key = key;
        try {
            Gson gson = new Gson();
            this.value = gson.toJson(detailVida);
            this.datatype = detailVida.getClass().getName();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as the other typed constructors. A null products leaves value as the text
     * "null" and datatype empty.
     */
    public JsonDocument(String key, Products products) {
        this.key = key;
        try {
            Gson gson = new Gson();
            this.value = gson.toJson(products);
            this.datatype = products.getClass().getName();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
