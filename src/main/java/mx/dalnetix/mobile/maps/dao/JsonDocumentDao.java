/*
 * Stores and loads JsonDocument records in the SQLite table JSONDOCUMENT, opening a database
 * through DatabaseHelper on each call and closing it before returning. A shared static userid
 * scopes lookups: getByKey and saveUpdate match rows by key together with that id, while
 * removerJsonDocument1 deletes by key alone. saveUpdate is the write path: it encrypts the value
 * to hex and stamps dates and owner. It then inserts when getByKey finds nothing and updates
 * otherwise. Reads return values still encrypted and leave decryption to JsonDocument, and
 * updateIds moves a user's rows to a new id and makes that id the current userid.
 */
package mx.dalnetix.mobile.maps.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mx.dalnetix.mobile.customer.util.CryptoUtil;
import mx.dalnetix.mobile.customer.util.DatabaseHelper;
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;

import org.json.JSONArray;

public class JsonDocumentDao {

    private static final String TAG = "JsonDocumentDao";

    private static JsonDocumentDao instance;
    /**
     * Static, so every instance shares it, including ones built directly with the public
     * constructor. It starts empty, so until setUserid runs, getByKey only finds rows whose usrid
     * is the empty string, and saveUpdate writes that same empty id.
     */
    private static String userid = "";

    /**
     * Key pattern with two placeholders: String.format with "A" and "B" gives "Detalles_A_B".
     */
    public static final String DETALLE_SALUD_ENTITY_KEY_FORMAT = "Detalles_%s_%s";

    /**
     * The first caller's Context is kept for good; contexts passed on later calls are ignored.
     */
    public static JsonDocumentDao getInstance(Context context) {
        if (instance == null) {
            instance = new JsonDocumentDao(context);
        }


        return instance;
    }

    JSONArray arr;
    List<String> list;
    /**
     * Projection used by getByClauseJsonDocument. The chunked fallback there uses its own list in
     * the same order, with ID first.
     */
    String[] JsonDocumentsArray = new String[]{
            "ID",
            "createdate",
            "datatype",
            "expirationdate",
            "key",
            "status",
            "updatedate",
            "usrid",
            "usrupdate",
            "value"};
    Context context;

    public static String getUserid() {
        return userid;
    }

    public static void setUserid(String userid) {
        JsonDocumentDao.userid = userid;

    }

    public JsonDocumentDao(Context context) {
        super();
        this.context = context;

    }

    /**
     * Returns false both when no row had the key and when removerJsonDocument1 throws. Rows of
     * every user with that key are removed.
     */
    public boolean deleteByKey(String key) {
        boolean res = false;

        try {

            res = removerJsonDocument1(key);


        } catch (Exception e) {
        }
        return res;
    }

    /**
     * Acts only when external storage is mounted. It treats updateId as a directory path and
     * creates it, with any missing parents, when it is not already a directory; the result of
     * mkdirs is not checked.
     */
    private void buscarArchivos(String updateId) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File cacheDir = new File(updateId);
            if (!cacheDir.isDirectory()) {
                cacheDir.mkdirs();
                Log.i("cache", "Res creo directorio en cache");
            } else {
                Log.i("cache", "Res ya existe el folder");
            }
            Log.i("Res", "Res folders " + cacheDir.toString());
        }

    }

    /**
     * clause is appended verbatim after WHERE, so it must be a valid SQL condition whose ?
     * placeholders match values in count and order.
     */
    public List<JsonDocument> getAllbyClauseJsonDocument(String clause, String[] values, String orderBy, String groupby, String having) {
        DatabaseHelper databaseHelper = new DatabaseHelper(context);
        SQLiteDatabase sqlite = databaseHelper.getReadableDatabase();
        List<JsonDocument> JsonDocumentlist = new ArrayList<JsonDocument>();

        Cursor c = sqlite.rawQuery("SELECT * FROM JSONDOCUMENT WHERE " + clause, values);

        // An empty result skips the loop and returns an empty list. Any exception while reading
        // stops the loop but keeps the rows already added, so the list can be partial.
        if (c.moveToFirst()) {
            try {
                do {
                    JsonDocument JsonDocument = new JsonDocument();
                    Log.i("CREATEDATE", c.getString(c.getColumnIndex("createdate")));
                    JsonDocument.setCreatedate(c.getString(c.getColumnIndex("createdate")));
                    Log.i("DATATYPE", c.getString(c.getColumnIndex("datatype")));
                    JsonDocument.setDatatype(c.getString(c.getColumnIndex("datatype")));
                    Log.i("EXPIRATIONDATE", c.getString(c.getColumnIndex("expirationdate")));
                    JsonDocument.setExpirationdate(c.getString(c.getColumnIndex("expirationdate")));
                    Log.i("KEY", c.getString(c.getColumnIndex("key")));
                    JsonDocument.setKey(c.getString(c.getColumnIndex("key")));
                    Log.i("STATUS", c.getString(c.getColumnIndex("status")));
                    JsonDocument.setStatus(c.getInt(c.getColumnIndex("status")));
                    Log.i("UPDATEDATE", c.getString(c.getColumnIndex("updatedate")));
                    JsonDocument.setUpdatedate(c.getString(c.getColumnIndex("updatedate")));
                    Log.i("USRID", c.getString(c.getColumnIndex("usrid")));
                    JsonDocument.setUsrid(c.getString(c.getColumnIndex("usrid")));
                    Log.i("USRUPDATE", c.getString(c.getColumnIndex("usrupdate")));
                    JsonDocument.setUsrupdate(c.getString(c.getColumnIndex("usrupdate")));
                    Log.i("VALUE", c.getString(c.getColumnIndex("value")));
                    JsonDocument.setValue(c.getString(c.getColumnIndex("value")));

                    JsonDocumentlist.add(JsonDocument);

                } while (c.moveToNext());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // The database is closed only together with the cursor, and only when the cursor is still
        // open.
        if (!c.isClosed()) {
            c.close();
            sqlite.close();
        }

        return JsonDocumentlist;
    }

    /**
     * Returns the first matching row, or null when nothing matches, when opening the database
     * fails, or when the chunked fallback fails. The final "1" is the orderBy argument of this
     * seven-argument query, so matches sort by the first projected column, ID, and the lowest ID
     * is read.
     */
    public JsonDocument getByClauseJsonDocument(String clause, String[] values) {
        DatabaseHelper databaseHelper = null;
        SQLiteDatabase sqlite = null;
        JsonDocument JsonDocument = null;
        Cursor c = null;

        try {
            databaseHelper = new DatabaseHelper(context);
            sqlite = databaseHelper.getReadableDatabase();

            c = sqlite.query("JSONDOCUMENT", JsonDocumentsArray, clause, values, null, null, "1");
        } catch (SQLiteException e) {
            return JsonDocument;
        }

        try {
            if (c != null && c.moveToFirst()) {
                JsonDocument = new JsonDocument();
                JsonDocument.setCreatedate(c.getString(c.getColumnIndex("createdate")));
                JsonDocument.setDatatype(c.getString(c.getColumnIndex("datatype")));
                JsonDocument.setExpirationdate(c.getString(c
                        .getColumnIndex("expirationdate")));
                JsonDocument.setKey(c.getString(c.getColumnIndex("key")));
                JsonDocument.setStatus(c.getInt(c.getColumnIndex("status")));
                JsonDocument.setUpdatedate(c.getString(c.getColumnIndex("updatedate")));
                JsonDocument.setUsrid(c.getString(c.getColumnIndex("usrid")));
                JsonDocument
                        .setUsrupdate(c.getString(c.getColumnIndex("usrupdate")));

                JsonDocument.setValue(c.getString(c.getColumnIndex("value")));
            }
        } catch (Exception e) {
            // The value is too large to read at once: read it again in chunks
            try {
                // Same columns in the same order as JsonDocumentsArray, but LENGTH(value) replaces
                // value. ID is therefore column 0 and the character count is column 9, as read
                // below.
                c = sqlite.query("JSONDOCUMENT", new String[]{
                                "ID",
                                "createdate",
                                "datatype",
                                "expirationdate",
                                "key",
                                "status",
                                "updatedate",
                                "usrid",
                                "usrupdate",
                                "LENGTH(value)"},
                        clause, values, null, null, "1");
                if (c.moveToFirst()) {
                    JsonDocument = new JsonDocument();
                    JsonDocument.setCreatedate(c.getString(c.getColumnIndex("createdate")));
                    JsonDocument.setDatatype(c.getString(c.getColumnIndex("datatype")));
                    JsonDocument.setExpirationdate(c.getString(c
                            .getColumnIndex("expirationdate")));
                    JsonDocument.setKey(c.getString(c.getColumnIndex("key")));
                    JsonDocument.setStatus(c.getInt(c.getColumnIndex("status")));
                    JsonDocument.setUpdatedate(c.getString(c.getColumnIndex("updatedate")));
                    JsonDocument.setUsrid(c.getString(c.getColumnIndex("usrid")));
                    JsonDocument.setUsrupdate(c.getString(c.getColumnIndex("usrupdate")));

                    // The row ID lets each chunk query target exactly this row, whatever the
                    // original clause was.
                    int com = c.getInt(0);
                    long comLen = c.getInt(9);
                    c.close();
                    StringBuilder value = new StringBuilder();
                    // SQLite substr is 1-based, so chunks start at 1, 1000001, 2000001 and so on,
                    // each up to 1,000,000 characters. For a length of 2,500,000, reads start at
                    // 1, 1000001 and 2000001; the last returns the final 500,000 characters. The
                    // check below then sees 3000001 > 2500000 and sets step to 1500000, so i
                    // becomes 3500001 and the loop ends.
                    for (long i = 1, step = 1000000; i <= comLen; i += step) {
                        c = sqlite.rawQuery("SELECT substr(value, ?, ?) FROM JSONDOCUMENT WHERE ID = ?", new String[]{String.valueOf(i), String.valueOf(step), String.valueOf(com)});
                        if (c.moveToFirst()) {
                            value.append(c.getString(0));
                        }
                        c.close();
                        if (i + step > comLen) {
                            step = comLen - step;
                        }
                    }
                    JsonDocument.setValue(value.toString());
                } else {
                    // No row on the second query yields null.
                    JsonDocument = null;
                }
            } catch (Exception e2) {
                JsonDocument = null;
            }
        }

        // Only SQLiteException is caught here. The database is closed only if the cursor is still
        // open.
        try {
            if (!c.isClosed()) {
                c.close();
                sqlite.close();
            }
        } catch (SQLiteException ex) {
        }

        return JsonDocument;
    }

    /**
     * Matches on key and the static userid, so documents with the same key under other users are
     * not returned.
     */
    public JsonDocument getByKey(String key) {
        JsonDocument JsonDocument =
                getByClauseJsonDocument("key=? and usrid=?",
                        new String[]{key, userid});
        return JsonDocument;
    }

    /**
     * Returns user records for every usrid, because the filter is only on the datatype that
     * JsonDocument's UserVo constructor writes.
     */
    public List<JsonDocument> getUsers() {
        List<JsonDocument> list = new ArrayList<JsonDocument>();
        list = getAllbyClauseJsonDocument("datatype=?", new String[]{UserVo.class.getName()}, null, null, null);
        return list;
    }

    /**
     * Writes the value exactly as given, without encrypting; saveUpdate encrypts before calling
     * it. Returns the new row id from SQLiteDatabase.insert, which is -1 on failure.
     */
    long insertJSONDocument(JsonDocument JsonDocument) {
        DatabaseHelper databaseHelper = new DatabaseHelper(context);
        SQLiteDatabase sqlite = databaseHelper.getWritableDatabase();
        ContentValues arg = new ContentValues();

        arg.put("createdate", JsonDocument.getCreatedate());
        arg.put("datatype", JsonDocument.getDatatype());
        arg.put("expirationdate", JsonDocument.getExpirationdate());
        arg.put("key", JsonDocument.getKey());
        arg.put("status", JsonDocument.getStatus());
        arg.put("updatedate", JsonDocument.getUpdatedate());
        arg.put("usrid", JsonDocument.getUsrid());
        arg.put("usrupdate", JsonDocument.getUsrupdate());
        arg.put("value", JsonDocument.getValue());
        long id = sqlite.insert("JSONDOCUMENT", null, arg);
        sqlite.close();
        return id;
    }

    /**
     * Deletes every row whose KEY equals campo, across all users, and reports true when at least
     * one row was removed. Exceptions are printed and give false. The finally block closes the
     * database whenever it was opened.
     */
    public boolean removerJsonDocument1(String campo) {
        boolean res = false;
        SQLiteDatabase sqlite = null;
        try {
            DatabaseHelper databaseHelper = new DatabaseHelper(context);
            sqlite = databaseHelper.getWritableDatabase();
            String[] valores = new String[1];
            valores[0] = campo;

            int r = sqlite.delete("JSONDOCUMENT",
                    "KEY = ?", valores);

            if (r > 0) {
                res = true;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (sqlite != null) {
                sqlite.close();
            }
        }
        return res;
    }

    /**
     * Mutates and returns the same object: afterwards its value is hex ciphertext, not the JSON it
     * held. Calling saveUpdate again on the returned object would encrypt that ciphertext a second
     * time. The existing row is looked up before any field changes, by key and the current static
     * userid.
     */
    public JsonDocument saveUpdate(JsonDocument JsonDocument) {
        CryptoUtil cu = new CryptoUtil();
        try {
            JsonDocument res = getByKey(JsonDocument.getKey());

            Date date = new Date();
            // Date.toLocaleString gives a device-locale text that is stored for updatedate and, on
            // insert, for createdate.
            JsonDocument.setUpdatedate(date.toLocaleString());
            JsonDocument.setUsrid(userid);
            JsonDocument.setValue(CryptoUtil.bytesToHex(cu.encrypt(JsonDocument.getValue())));


            // usrupdate defaults to the owner id when the caller left it empty. It must not be
            // null here, which its empty default ensures unless setUsrupdate(null) was called.
            if (JsonDocument.getUsrupdate().isEmpty()) {
                Log.i("Res", "Es empty");
                Log.i("Res1", JsonDocument.getUsrid().toString());
                JsonDocument.setUsrupdate(JsonDocument.getUsrid());
            }

            // createdate is set only on insert. An update writes whatever createdate the passed
            // object carries, which is empty for one built by a JsonDocument constructor.
            if (res == null) {
                Log.i("Res", "res = null");
                JsonDocument.setCreatedate(date.toLocaleString());
                insertJSONDocument(JsonDocument);
            } else {
                Log.i("Res", "Else");
                // res was found with usrid equal to userid, so the owner stays the same and the
                // USRID and KEY condition in updateJsonDocument hits the row getByKey found.
                JsonDocument.setUsrid(res.getUsrid());
                updateJsonDocument(JsonDocument);
            }
        } catch (Exception e) {
            // Any failure in lookup, encryption or writing lands here. The helper's onCreate is
            // then called with a null database, and the object is still returned, possibly with
            // its value already encrypted.
            e.printStackTrace();
            DatabaseHelper databaseHelper = new DatabaseHelper(context);
            databaseHelper.onCreate(null);
        }
        return JsonDocument;

    }

    /**
     * Assigned only by updateIds when the email matches.
     */
    String nuevoUserid;


    /**
     * Scans rows whose key is "User". Each pass loads the current userid's "User" document through
     * getByKey and decrypts it, rather than reading the cursor row. When that user's email equals
     * email, it prepares the upadteid directory, and every row whose usrid is the user's personaId
     * gets nuevoUserid. nuevoUserid then becomes the current userid and the loop stops. Only
     * SQLiteException is caught, so a missing document or a null email raises to the caller.
     */
    public void updateIds(String nuevoUserid, String email, String upadteid) {
        try {
            DatabaseHelper databaseHelper = new DatabaseHelper(context);
            SQLiteDatabase sqlite = databaseHelper.getWritableDatabase();
            Cursor c = sqlite.rawQuery(String.format("SELECT value FROM %s WHERE key = ?", "JSONDOCUMENT"), new String[]{"User"});
            while (c.moveToNext()) {
                JsonDocumentDao jsonDocumentDao = getInstance(context);
                JsonDocument jsonDocument = jsonDocumentDao.getByKey("User");
                UserVo userVo = (UserVo) jsonDocument.getValueObject(UserVo.class);
                if (userVo.getCorreoElectronico().equals(email)) {
                    this.nuevoUserid = nuevoUserid;
                    buscarArchivos(upadteid);
                    sqlite.execSQL(String.format("UPDATE %s SET usrid = ? WHERE usrid = ?", "JSONDOCUMENT"), new String[]{nuevoUserid, userVo.getPersonaId()});
                    userid = nuevoUserid;
                    break;
                }
            }
        } catch (android.database.sqlite.SQLiteException e) {
        }
    }

    /**
     * Overwrites every column of the rows that match both the document's usrid and key, value
     * included as given, so the value must already be encrypted, as saveUpdate ensures. An
     * exception from the update itself is printed, not thrown, while opening the database can
     * still throw to the caller.
     */
    public void updateJsonDocument(JsonDocument JsonDocument) throws Exception {
        DatabaseHelper databaseHelper = new DatabaseHelper(context);
        SQLiteDatabase sqlite = databaseHelper.getWritableDatabase();
        String id = JsonDocument.getUsrid();
        String key = JsonDocument.getKey();
        ContentValues arg = new ContentValues();
        arg.put("createdate", JsonDocument.getCreatedate());
        arg.put("datatype", JsonDocument.getDatatype());
        arg.put("expirationdate", JsonDocument.getExpirationdate());
        arg.put("key", JsonDocument.getKey());
        arg.put("status", JsonDocument.getStatus());
        arg.put("updatedate", JsonDocument.getUpdatedate());
        arg.put("usrid", JsonDocument.getUsrid());
        arg.put("usrupdate", JsonDocument.getUsrupdate());
        arg.put("value", JsonDocument.getValue());
        try {

            sqlite.update("JSONDOCUMENT", arg, "USRID = ? and KEY = ?",
                    new String[]{String.valueOf(id), String.valueOf(key)});
        } catch (Exception e) {
            e.printStackTrace();
        }

        sqlite.close();
    }
}
