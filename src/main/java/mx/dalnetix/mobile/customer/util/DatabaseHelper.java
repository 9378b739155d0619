/*
 * Opens the SQLite database file and creates its four tables on first use. getInstance hands out
 * one shared helper built on the application context, while the public constructor still allows
 * separate helpers on the same file. Table creation can be repeated safely, so onCreate is also
 * what onUpgrade and callers recovering from a failed save run. deleteInfoTabla empties a table
 * without dropping it.
 */
package mx.dalnetix.mobile.customer.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local SQLite store: the encrypted JSON documents (JSONDOCUMENT, read and written by
 * maps/dao/JsonDocumentDao), the provider locations (UBICACIONESPROVEEDORES, maps/dao/UbicacionesDAO),
 * the glass shops (CRISTALERA, ws/Cristaleras) and the car dealers (CONCESINARIAS). Columns are the
 * ones those classes read and write.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "myaxa.db";
    private static final int DATABASE_VERSION = 1;

    /**
     * Created lazily by getInstance; the synchronized method keeps two threads from each creating
     * one.
     */
    private static DatabaseHelper instance;

    public DatabaseHelper(Context context) {
        // The application context is passed instead of the caller's, so the helper does not hold
        // on to the activity that created it.
        super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context);
        }
        return instance;
    }

    /**
     * Creates every table that does not exist yet. A null database (JsonDocumentDao calls
     * onCreate(null) after a failed save) means this helper's own writable database.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper passes the database it is opening; a null arrives only from a direct
        // call.
        if (db == null) {
            db = getWritableDatabase();
        }
        // IF NOT EXISTS turns each statement into a no-op for a table that is already present.
        // Running onCreate again therefore leaves existing rows and columns untouched, and a
        // changed column list never reaches an existing table.
        db.execSQL("CREATE TABLE IF NOT EXISTS JSONDOCUMENT ("
                + "ID INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "createdate TEXT, datatype TEXT, expirationdate TEXT, key TEXT, "
                + "status INTEGER, updatedate TEXT, usrid TEXT, usrupdate TEXT, value TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS UBICACIONESPROVEEDORES ("
                + "ID INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "ciudad TEXT, codigopostal TEXT, delegacion TEXT, descripcion TEXT, "
                + "direccion1 TEXT, direccion2 TEXT, distrito TEXT, estado TEXT, horario TEXT, "
                + "latitud TEXT, longitud TEXT, mail TEXT, pais TEXT, proveedor TEXT, telefono TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS CRISTALERA ("
                + "ID INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "cp TEXT, delegacionmunicipio TEXT, direccion TEXT, email TEXT, email1 TEXT, "
                + "estado TEXT, horario TEXT, idsucursal TEXT, latitud TEXT, longitud TEXT, "
                + "nombre1 TEXT, preferencia TEXT, rfc TEXT, ruta TEXT, telefono1 TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS CONCESINARIAS ("
                + "ID INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "latitud TEXT, codigodetienda TEXT, pais TEXT, categorias TEXT, descripcion TEXT, "
                + "longitud TEXT, codigopostal TEXT, ciudad TEXT, horariosdeapertura TEXT, "
                + "direccionlinea2 TEXT, direccionlinea1 TEXT, nombre TEXT, telefonoprincipal TEXT, "
                + "distrito TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // With version 1 this runs only once the version constant is raised; it adds missing
        // tables and alters none.
        onCreate(db);
    }

    /** Deletes every row of the named table (one of this store's own tables). */
    public void deleteInfoTabla(String tabla) {
        SQLiteDatabase db = getWritableDatabase();
        // A null where clause deletes all rows; the table itself and its AUTOINCREMENT counter
        // remain.
        db.delete(tabla, null, null);
    }
}
