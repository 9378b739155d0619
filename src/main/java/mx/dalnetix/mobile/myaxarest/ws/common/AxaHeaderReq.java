/*
 * Builds the header object sent alongside request payloads, with Gson mapping each field to a
 * Spanish JSON key. Every constructor assigns a fresh random UUID. The nested Companion factories
 * fill in fixed type, user and system values plus the current time from the shared format, so each
 * call yields a new header. Callers such as ProvidersRequest take one of these factories as their
 * default header.
 */
package mx.dalnetix.mobile.myaxarest.ws.common;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.UUID;

/**
 * Data class for the headers which are required for the AXA WS.
 */
public final class AxaHeaderReq {
    /**
     * The offset is quoted in the pattern, so it is printed as the literal text -05:00 while the
     * hour fields come from the formatter's default time zone; for example a local time of
     * 14:30:05 ends the string with T14:30:05-05:00.
     */
    private static final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'-05:00'");

    /**
     * SerializedName gives the JSON key used on the wire. Renaming the Java field leaves the payload
     * unchanged, while changing the key changes it.
     */
    @SerializedName("fechaHora")
    private String date;
    @SerializedName("subramo")
    private String subramo;
    /**
     * Starts as an empty string, but both constructors overwrite it with their argument, which may
     * be null.
     */
    @SerializedName("sistemaId")
    private String systemId = "";
    @SerializedName("ramo")
    private String type;
    @SerializedName("usuario")
    private String user;
    @SerializedName("UUID")
    private String uuid;

    public AxaHeaderReq(String type, String user, String systemId, String date) {
        // Each instance gets its own random UUID; setUuid can replace it afterwards.
        this.uuid = UUID.randomUUID().toString();
        this.type = type;
        this.user = user;
        this.systemId = systemId;
        this.date = date;
    }

    // The subramo argument is not stored; the subramo field stays unset.
    public AxaHeaderReq(String type, String user, String systemId, String date, String subramo) {
        this.uuid = UUID.randomUUID().toString();
        this.type = type;
        this.user = user;
        this.systemId = systemId;
        this.date = date;
    }

    public final String getDate() {
        return date;
    }

    public final String getSubramo() {
        return subramo;
    }

    public final String getSystemId() {
        return systemId;
    }

    public final String getType() {
        return type;
    }

    public final String getUser() {
        return user;
    }

    public final String getUuid() {
        return uuid;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setSubramo(String subramo) {
        this.subramo = subramo;
    }

    public final void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUser(String user) {
        this.user = user;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Holds the factory methods; its only instance is the static Companion field, so callers write
     * AxaHeaderReq.Companion.getProvidersHeaders().
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * getAdditionalInfoHeaders and getHealthHeaders pass the same type and system values and
         * differ only in the user.
         */
        public final AxaHeaderReq getAdditionalInfoHeaders() {
            return new AxaHeaderReq(
                    "Salud",
                    "SVC_USER_1",
                    "D-096",
                    format.format(Calendar.getInstance().getTime())
            );
        }

        public final AxaHeaderReq getCopsisHeaders() {
            return new AxaHeaderReq(
                    "VIDA",
                    "SVC_USER_2",
                    "D-094",
                    format.format(Calendar.getInstance().getTime()),
                    "VIDA");
        }

        public final AxaHeaderReq getHealthHeaders() {
            return new AxaHeaderReq(
                    "Salud",
                    "SVC_USER_3",
                    "D-096",
                    format.format(Calendar.getInstance().getTime()));
        }

        public final AxaHeaderReq getProvidersHeaders() {
            return new AxaHeaderReq(
                    "SGM",
                    "SVC_USER_4",
                    "SRV-PRG-redpres",
                    format.format(Calendar.getInstance().getTime()));
        }
    }

    public static final Companion Companion = new Companion();
}
