package mx.dalnetix.mobile.customer.util.tasks;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.adapter.DocumentoEnt;

/**
 * Clase para copiar documentos a un directorio en especifico
 */
public class DocumentCopier {

    // Tag para depuración
    private final String TAG = getClass().getSimpleName();
    // Contexto de la app
    private Context context;

    /**
     * Callback interface para atender el termino de la copia de los archivos
     */
    public interface CopyCallback {
        /**
         * Called on the UI thread from onPostExecute; the list holds only files that were copied,
         * so it can be empty when no source existed or every copy failed.
         */
        void onCopyComplete(ArrayList<DocumentoEnt> docs);
    }

    /**
     * Constructor de la clase
     *
     * @param context Contexto de la actividad o fragmento
     */
    public DocumentCopier(Context context) {
        // Guardamos el contexto
        this.context = context;
    }

    /**
     * Inicia un task para copiar la ruta de un documento a un destino indicado y lo renombra
     * @param directorioDestino directorio destino al cual copiar el archivo
     * @param rutaFichero ruta actual del documneto a copiar
     * @param nombreNuevo nuevo nombre con el cual se guardará el archivo
     * @param mostrarProgreso si se desea que muestre un progress dialog
     * @param callback callback para atender el termino de la copia
     */
    public void copiarDocumentoRutaRenombrado(String directorioDestino, String rutaFichero, String nombreNuevo, boolean mostrarProgreso, CopyCallback callback) {
        // Creamos la lista de los archivos a copiar
        ArrayList<String> paths = new ArrayList<>();
        // Agregamos el archivo
        paths.add(rutaFichero);
        // Creamos un task para hacer la copia de los archivos
        CopyTask task = new CopyTask(directorioDestino, mostrarProgreso, nombreNuevo, callback);
        // Ejecutamos el task
        task.execute(paths);
    }

    /**
     * AsyncTask para copiar archivos de un
     * origen a un destino rotandolos si es necesario
     */
    private class CopyTask extends AsyncTask<ArrayList<String>, Void, ArrayList<File>> {

        // Directorio destino
        private String pathDestino;
        // Progress dialog
        private ProgressDialog dialog;
        // Indicador para mostrar progress
        private boolean mostrarDialogo;
        // Callback para notificar que se termino lo ejecución
        private CopyCallback callback;
        // Nuevo nombre de los archivos
        private String nombre;

        /**
         * Constructor de la clase
         *
         * @param pathDestino directorio destino al cual copiar los archivos
         */
        public CopyTask(String pathDestino, boolean mostrarProgress, String nombre, CopyCallback callback) {
            // Guardamos el directorio
            this.pathDestino = pathDestino;
            // Indicador de mostrar progress
            this.mostrarDialogo = mostrarProgress;
            // Callback
            this.callback = callback;
            // Nombre nuevo
            this.nombre = nombre;
        }

        /**
         * Método utilizado para copiar un archivo de origen a destino
         *
         * @param pathOrigen ruta del archivo de origen
         * @return archivo copiado
         */
        private File copiarArchivo(String pathOrigen) {
            // Stays null when the source does not exist or an IOException occurs, so
            // doInBackground leaves that path out of the result list.
            File result = null;
            try {
                // Obtenemos el archivo origen
                File archivoOrigen = new File(pathOrigen);
                // Verificamos si existe
                if (archivoOrigen.exists()) {
                    // Flujos
                    FileInputStream inputStream;
                    // Streams are closed only on the success path; an IOException thrown mid-copy
                    // leaves them open.
                    FileOutputStream outputStream;
                    // Variables de control
                    int longitud;
                    byte[] buffer;
                    // Obtenemos el tipo de extensión
                    String extension = pathOrigen.substring(pathOrigen.lastIndexOf(".") + 1).toLowerCase();
                    // Creamos el archivo destino con el nombre indicado o el original
                    File archivoDestino = new File(pathDestino, nombre == null ? archivoOrigen.getName() : nombre);
                    // Verificamos si exista el archivo
                    if (!archivoDestino.exists()) {
                        // Si no existe lo creamos
                        archivoDestino.createNewFile();
                    }
                    // Bitmap de la imagen
                    Bitmap bitmap = null;
                    // Verificamos si es una imagen
                    if (extension.equals("jpg") || extension.equals("jpeg") || extension.equals("png")) {
                        // Rotamos la imagen
                        try {
                            // Only jpg, jpeg and png reach this branch; the extension is taken
                            // after the last '.', so a path with no dot compares the whole
                            // lowercased path.
                            Log.i("Res", "Res va a rotacion");
                            // Rotamos la imagen
                            bitmap = Utilities.handleSamplingAndRotationBitmap(context, Uri.fromFile(archivoOrigen));
                        } catch (IOException e) {
                            // Error al rotar la imagen
                        }
                        // Verificamos que se haya creado el bitmap
                        if (bitmap != null) {
                            // Inicializamos el flujo para guardar el archivo
                            outputStream = new FileOutputStream(archivoDestino);
                            // Comprimimos la imagen
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                            // Cerramos el flujo
                            outputStream.close();
                            // Images are always re-encoded as JPEG at quality 100, even when the
                            // source is PNG, while the destination keeps its original name and
                            // extension.
                            result = archivoDestino;
                        } else {
                            // Sin bitmap no se regresa el archivo destino
                            result = null;
                        }
                    } else {
                        // Inicializamos el flujo de entrada
                        inputStream = new FileInputStream(archivoOrigen);
                        // Inicializamos el flujo de salida
                        outputStream = new FileOutputStream(archivoDestino);
                        // Inicializamos el byte buffer
                        buffer = new byte[1024];
                        // Indicador para recorrer el archivo
                        while ((longitud = inputStream.read(buffer)) != -1) {
                            // Copiamos al destino
                            outputStream.write(buffer, 0, longitud);
                        }
                        // Rellenamos y cerramos el flujo
                        outputStream.flush();
                        outputStream.close();
                        // Cerramos el flujo de entrada
                        inputStream.close();
                        // When decoding fails (bitmap null), the empty file created above is not
                        // returned as the copy.
                        result = archivoDestino;
                    }
                }
            } catch (IOException e) {
                // Sin implemetancion
            }
            return result;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Verificamos si se va a mostrar progress
            if (mostrarDialogo) {
                // Inicializamos el progress
                dialog = new ProgressDialog(context);
                // Establecemos no cancelable
                dialog.setCancelable(false);
                // Mostramos progress
                dialog.show();
            }
        }

        /**
         * Runs off the UI thread; only paths[0] is read, and copiarArchivo touches the file
         * system, so it must never run on the main thread.
         */
        @Override
        protected ArrayList<File> doInBackground(ArrayList<String>... paths) {
            // Archivos origen
            ArrayList<String> paArchivos = paths[0];
            // Archivos ya copiados
            ArrayList<File> copiados = new ArrayList<>();
            // Recorremos los archivos origen
            for (String archivo : paArchivos) {
                // Copiamos el archivo
                File copiado = copiarArchivo(archivo);
                // Verificamos que exista el archivo copiado
                if (copiado != null) {
                    // Si existe lo agregamos a la lista de copiados
                    copiados.add(copiado);
                }
            }
            return copiados;
        }

        @Override
        protected void onPostExecute(ArrayList<File> copiados) {
            // The dialog is dismissed before the callback, so the callback can safely start new UI
            // without the modal dialog still showing.
            super.onPostExecute(copiados);
            // Ocultamos el progress si se mostro
            if (dialog != null) {
                dialog.dismiss();
            }
            // Verificamos que existan copiados y callback
            if (copiados != null && callback != null) {
                // Obtenemos la fecha actual
                String ft = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
                // Every entry shares the same date string, taken once when the copy finishes, for
                // example "2024-05-09" as yyyy-MM-dd.
                ArrayList<DocumentoEnt> docs = new ArrayList<>();
                // Recorremos los copiados
                for (File archivo : copiados)
                    // Obtenemos el documento
                    docs.add(new DocumentoEnt(archivo.getName(), archivo.getAbsolutePath(), ft, false));
                // Avisamos terminamos la copia
                callback.onCopyComplete(docs);
            }
        }
    }
}
