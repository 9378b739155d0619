/*
 * Keeps a local SQLite copy of provider records in table CRISTALERA and maps rows to Cristalera
 * objects. getCristaleras downloads a JSON array; when it is non-empty, it clears the table and
 * inserts each entry through saveAll and insertCristalera. getAll and getAllCristalera read the
 * rows back, sorted by the cp column. Reads and inserts use the context given to the constructor,
 * while getCristaleras uses its own context argument for the table clear and the error message.
 */
package mx.dalnetix.mobile.customer.ws;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.customer.util.DatabaseHelper;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.ws.dto.proveedores.Cristalera;

public class Cristaleras extends ConnectionUtil {

    /**
     * Context for every DatabaseHelper opened by the read and insert methods.
     */
    Context context;

    /**
     * Columns selected by getAllCristalera; cp must stay first, because the query orders by column
     * 1.
     */
    String columns[]={"cp","delegacionmunicipio","direccion","email","email1","estado","horario","idsucursal","latitud","longitud","nombre1","preferencia","rfc","ruta","telefono1"};
    public Cristaleras(Context context)
    {
        this.context=context;

    }
    /**
     * Returns the same list as getAllCristalera; an empty table gives an empty list, never null.
     */
    public List<Cristalera> getAll(){
        List<Cristalera> lista=getAllCristalera();
        return lista;
    }


    public List<Cristalera> getAllCristalera()
    {
        DatabaseHelper myHelper = new DatabaseHelper(context);
        SQLiteDatabase db = myHelper.getReadableDatabase();
        List<Cristalera> CARL=new ArrayList<>();
        // The last argument is the orderBy clause, so "1" sorts by the first selected column, cp;
        // it does not limit the row count.
        Cursor C = db.query("CRISTALERA", columns, null, null,null, null, "1");

        // An empty result skips the loop, and the empty list is returned.
        if(C.getCount()>0)
        {
            if (C.moveToFirst())
            {
                // If reading a row throws, the exception is printed and the loop stops, so the
                // list keeps only the rows read before it.
                try
                {
                    do
                    {
                            Cristalera cristalera=new Cristalera();

                        cristalera.setCp(C.getString(C.getColumnIndex("cp")));
                        cristalera.setDelegacionMunicipio(C.getString(C.getColumnIndex("delegacionmunicipio")));
                        cristalera.setDireccion(C.getString(C.getColumnIndex("direccion")));
                        cristalera.setEmail(C.getString(C.getColumnIndex("email")));
                        cristalera.setEstado(C.getString(C.getColumnIndex("estado")));
                        cristalera.setHorario(C.getString(C.getColumnIndex("horario")));
                        cristalera.setIdsucursal(C.getString(C.getColumnIndex("idsucursal")));
                        cristalera.setLatitud(C.getString(C.getColumnIndex("latitud")));
                        cristalera.setLongitud(C.getString(C.getColumnIndex("longitud")));
                        cristalera.setNombre1(C.getString(C.getColumnIndex("nombre1")));
                        cristalera.setPreferencia(C.getString(C.getColumnIndex("preferencia")));
                        cristalera.setRfc(C.getString(C.getColumnIndex("rfc")));
                        cristalera.setRuta(C.getString(C.getColumnIndex("ruta")));
                        cristalera.setTelefono1(C.getString(C.getColumnIndex("telefono1")));


                        CARL.add(cristalera);

                    }while (C.moveToNext());
                }catch(Exception ex){
                    ex.printStackTrace();
                }
            }
        }
        // The cursor is closed on every path, including after a failed row.
        if(!C.isClosed())
        {
            C.close();
        }

        return CARL;
    }



    public Cristalera[] getCristaleras(Context context) throws Exception {
        try {
            String response = WebServiceCommunication.getString(SCC.decrypt("myyux?44r~f}f3htr3r}4ithzrjsyx479<:876479<:9<74hwnxyfqjwfx3oxts",5), false);
            Gson gson = new Gson();

            // Gson gives null for a null body, and both null and a zero-length array skip the
            // database work and return null, leaving the old rows in place.
            Cristalera[] cristaleras = gson.fromJson(response, Cristalera[].class);
            /*lo insertamos en la base de datos*/
            if (cristaleras != null && cristaleras.length > 0)
            {
                // CRISTALERA is cleared first, so repeated calls replace its rows
                // instead of adding to them.
                DatabaseHelper.getInstance(context).deleteInfoTabla("CRISTALERA");
                // Rows are inserted one at a time, each opening and closing its own database
                // handle.
                saveAll(cristaleras);
                return cristaleras;
            }
            return null;
        } catch (Exception e) {
            // Network, parse and database failures are all rethrown as one Exception whose message
            // is the error_connection string.
            throw new Exception(context.getString(R.string.error_connection));
        }
    }

    /**
     * Returns the new row id, or -1 when SQLiteDatabase.insert fails; each value is stored under
     * the column of the same name.
     */
    public  long insertCristalera(Cristalera cristalera)
    {
        DatabaseHelper myHelper = new DatabaseHelper(context);
        SQLiteDatabase db = myHelper.getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put("cp",cristalera.getCp());
        data.put("delegacionmunicipio", cristalera.getDelegacionMunicipio());
        data.put("direccion", cristalera.getDireccion());
        data.put("email", cristalera.getEmail());
        data.put("estado", cristalera.getEstado());
        data.put("horario", cristalera.getHorario());
        data.put("idsucursal", cristalera.getIdsucursal());
        data.put("latitud", cristalera.getLatitud());
        data.put("longitud", cristalera.getLongitud());
        data.put("nombre1", cristalera.getNombre1());
        data.put("preferencia", cristalera.getPreferencia());
        data.put("rfc", cristalera.getRfc());
        data.put("ruta", cristalera.getRuta());
        data.put("telefono1", cristalera.getTelefono1());

        long id = db.insert("CRISTALERA", null, data);
        // The database is closed after every single insert.
        db.close();
        return id;
    }
    /**
     * Ignores each insert's result and returns true once the loop completes; an empty array
     * inserts nothing.
     */
    public boolean saveAll(Cristalera[] lstCristaleras)
    {
        for (int i = 0; i < lstCristaleras.length; i++) {
            insertCristalera(lstCristaleras[i]);
        }
        return true;
    }

}
