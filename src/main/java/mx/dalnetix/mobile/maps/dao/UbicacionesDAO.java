/*
 * Stores and queries location rows in the UBICACIONESPROVEEDORES SQLite table, mapping each column
 * by name to a property of a location object. Every call opens its own database through a new
 * DatabaseHelper built from the stored context and closes it before returning. listarPorDBHelper
 * delegates to the filtered query, and saveAll loops over the single insert.
 */
package mx.dalnetix.mobile.maps.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import mx.dalnetix.mobile.customer.util.DatabaseHelper;
import mx.dalnetix.mobile.ws.dto.proveedores.UbicacionesAXA;

public class UbicacionesDAO {

    public UbicacionesDAO(Context context) {
        this.context = context;
    }

    /**
     * Created by the first getInstance call and kept with that caller's context.
     */
    private static UbicacionesDAO instance = null;


    Context context;

    public static UbicacionesDAO getInstance(Context context) {
        if (instance == null) {
            instance = new UbicacionesDAO(context);
        }
        return instance;
    }


    /**
     * The text in clauses follows a fixed WHERE, so it must be a non-empty condition. Its ?
     * placeholders take args in order: "estado = ? AND ciudad = ?" with {"A", "B"} selects rows
     * with estado A and ciudad B. A query with no match gives an empty list.
     */
    public List<UbicacionesAXA> getAllbyClausesUbicacion(String clauses, String[] args, String orderBy, String having, String limit) {
        SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
        List<UbicacionesAXA> lista = new ArrayList<UbicacionesAXA>();
        Cursor cursor;
        String query = "SELECT * FROM UBICACIONESPROVEEDORES WHERE "+ clauses ;

        Log.i("Resp", "GetAllByClausesUbicacion query: " + query);

        cursor = db.rawQuery(query, args);


        if (cursor.moveToFirst()) {
            try {
                do {
                    UbicacionesAXA ubicacion_detalle = new UbicacionesAXA();
                    // All columns, latitud and longitud included, are read as strings, and the
                    // horario column fills the horarios property.
                    ubicacion_detalle.setCiudad(cursor.getString(cursor.getColumnIndex("ciudad")));
                    ubicacion_detalle.setCodigopostal(cursor.getString(cursor.getColumnIndex("codigopostal")));
                    ubicacion_detalle.setDelegacion(cursor.getString(cursor.getColumnIndex("delegacion")));
                    ubicacion_detalle.setDescripcion(cursor.getString(cursor.getColumnIndex("descripcion")));
                    ubicacion_detalle.setDireccion1(cursor.getString(cursor.getColumnIndex("direccion1")));

                    ubicacion_detalle.setDireccion2(cursor.getString(cursor.getColumnIndex("direccion2")));
                    ubicacion_detalle.setDistrito(cursor.getString(cursor.getColumnIndex("distrito")));
                    ubicacion_detalle.setEstado(cursor.getString(cursor.getColumnIndex("estado")));
                    ubicacion_detalle.setHorarios(cursor.getString(cursor.getColumnIndex("horario")));
                    ubicacion_detalle.setLatitud(cursor.getString(cursor.getColumnIndex("latitud")));
                    ubicacion_detalle.setLongitud(cursor.getString(cursor.getColumnIndex("longitud")));
                    ubicacion_detalle.setMail(cursor.getString(cursor.getColumnIndex("mail")));
                    ubicacion_detalle.setPais(cursor.getString(cursor.getColumnIndex("pais")));
                    ubicacion_detalle.setProveedor(cursor.getString(cursor.getColumnIndex("proveedor")));
                    ubicacion_detalle.setTelefono(cursor.getString(cursor.getColumnIndex("telefono")));
                    lista.add(ubicacion_detalle);
                } while (cursor.moveToNext());
            } catch (Exception ex) {
                // If a row fails, for example because a missing column gives index -1, the trace
                // is printed and the loop stops, but the rows mapped before it are still returned.
                ex.printStackTrace();
            }
        }

        if (!cursor.isClosed()) {
            cursor.close();
            db.close();
        }
        return lista;

    }

    /**
     * Copies fifteen properties into columns of the same names, except horarios, which is stored
     * as horario.
     */
    public long insertUbicaciones(UbicacionesAXA ubicacion) {
        SQLiteDatabase db = new DatabaseHelper(context).getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("ciudad", ubicacion.getCiudad());
        values.put("codigopostal", ubicacion.getCodigopostal());
        values.put("delegacion", ubicacion.getDelegacion());
        values.put("descripcion", ubicacion.getDescripcion());
        values.put("direccion1", ubicacion.getDireccion1());
        values.put("direccion2", ubicacion.getDireccion2());
        values.put("distrito", ubicacion.getDistrito());
        values.put("estado", ubicacion.getEstado());
        values.put("horario", ubicacion.getHorarios());
        values.put("latitud", ubicacion.getLatitud());
        values.put("longitud", ubicacion.getLongitud());
        values.put("mail", ubicacion.getMail());
        values.put("pais", ubicacion.getPais());
        values.put("proveedor", ubicacion.getProveedor());
        values.put("telefono", ubicacion.getTelefono());
        // The insert yields the new row id, or -1 on failure.
        long ubicacionesId = db.insert("UBICACIONESPROVEEDORES", null, values);
        db.close();
        return ubicacionesId;


    }


    /**
     * Runs the same query with only clauses and args.
     */
    public List<UbicacionesAXA> listarPorDBHelper(String clauses, String[] args){
        return getAllbyClausesUbicacion(clauses, args,null,null,null);

    }

    /**
     * Each element is inserted with its own connection and no transaction, so a failing row
     * neither undoes earlier ones nor stops later ones. The returned ids are not checked, and the
     * result is true once the loop ends.
     */
    public boolean saveAll(UbicacionesAXA[] ubicaciones){
        for(int i = 0; i <ubicaciones.length; i++)
            insertUbicaciones(ubicaciones[i]);
        return true;
    }
}
