/*
 * Copies a list of image URIs into a target directory on a background AsyncTask and reports the
 * resulting files through ImageCopyCallback. copiarImagenes builds a CopyImagesTask, starts it
 * with the directory as its only parameter and returns it. The task notifies onPreExecute on the
 * main thread and copies each URI in the background. It then hands the copied files to
 * onCopiarImagenOk, or calls onError, or deletes every copied file if it was cancelled.
 */
package mx.dalnetix.mobile.customer.util.tasks

import android.app.Activity
import android.net.Uri
import android.os.AsyncTask
import mx.dalnetix.mobile.customer.util.DocumentHelper
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.UUID

class ImageCopier {
    interface ImageCopyCallback {
        fun onPreExecute()

        fun onCopiarImagenOk(fotos: ArrayList<File>)

        fun onError()
    }

    /**
     * The returned task can be cancelled, and cancelling deletes the files already copied instead
     * of calling the callback.
     */
    fun copiarImagenes(activity: Activity, directorioImagenes: String, uris: ArrayList<Uri>, callback: ImageCopyCallback): AsyncTask<String, Void, ArrayList<File>?> {
        val copyImagesTask = CopyImagesTask(activity, uris, false, callback)

        copyImagesTask.execute(directorioImagenes)
        return copyImagesTask
    }

    /**
     * Clase para hacer una copia de un archivo asincronamente.
     */
    private inner class CopyImagesTask
    (private val activity: Activity?, private val uris: ArrayList<Uri>?, private val isImport: Boolean, private val callback: ImageCopyCallback) : AsyncTask<String, Void, ArrayList<File>?>() {

        override fun onPreExecute() {
            super.onPreExecute()
            callback.onPreExecute()
        }

        override fun doInBackground(vararg strings: String?): ArrayList<File>? {
            val directorioEnviar = strings[0]
            var nombre: CharSequence? = null
            var consecutivo = 0

            ///Nombre y consecutivo opcionales para renombrar la fotografia original
            if (strings.size == 3) {
                nombre = strings[1]
                val consecutivoTexto = strings[2]
                // The counter starts from the third parameter. For example, the name "foto" and
                // "3" give foto*3.jpg, then foto*4.jpg. Non-numeric text makes parseInt throw out
                // of doInBackground.
                consecutivo = if (consecutivoTexto != null) Integer.parseInt(consecutivoTexto) else 0
            }

            if (uris != null) {
                val files = ArrayList<File>()

                for (uri in uris) {
                    ///Si se cancela la tarea
                    if (isCancelled) {
                        break
                    }

                    // Stopping because the activity is finishing returns the files copied so far,
                    // which still go to onCopiarImagenOk.
                    if (activity == null || activity.isFinishing) {
                        break
                    }

                    var extension: String? = null
                    // Content URIs get their extension through the content resolver and others get
                    // it from the path. A null extension skips the URI without an error.
                    if (uri.toString().contains("content:"))
                        extension = DocumentHelper.getExtension(activity.contentResolver, uri)
                    else
                        extension = DocumentHelper.getExtension(uri.path)

                    if (extension != null) {
                        var documento: File? = null
                        try {
                            val nombreOriginal: String
                            if (nombre == null || nombre.isEmpty()) {
                                // Without a name, the file is named from getFileName plus a random
                                // UUID, so each copy gets a distinct name.
                                nombreOriginal = String.format("%s_%s.%s", DocumentHelper.getFileName(activity, 0), UUID.randomUUID(), extension)
                            } else {
                                nombreOriginal = String.format("%s*%d.%s", nombre, consecutivo, extension)
                            }

                            documento = File(directorioEnviar, nombreOriginal)

                            // An existing file with the same name is reused and overwritten by the
                            // FileOutputStream.
                            if (!documento.exists()) {
                                documento.createNewFile()
                            }

                            var inputStream: InputStream? = null

                            if (isImport)
                                inputStream = DocumentHelper.openInputStream(activity, uri)
                            else
                                inputStream = DocumentHelper.openInputStreamImport(activity, uri)

                            val outputStream = FileOutputStream(documento)

                            val buffer = ByteArray(1024)
                            var len = inputStream!!.read(buffer)
                            while (len != -1) {
                                outputStream.write(buffer, 0, len)
                                len = inputStream.read(buffer)
                            }

                            outputStream.flush()
                            outputStream.close()
                            inputStream.close()

                            files.add(documento)
                            // The counter advances only after a successful copy, so a failed URI
                            // leaves no gap in the numbering.
                            consecutivo++
                        } catch (e: Exception) {
                            // Any failure, including a null input stream, removes the partly
                            // written file, and the loop moves on to the next URI.
                            documento?.delete()
                        }

                    }
                }

                // An empty list still counts as success. Null is returned only when there was no
                // URI list.
                return files
            }
            return null
        }

        // After a cancel, AsyncTask calls this instead of onPostExecute, so the callback is never
        // told and the copied files are discarded.
        override fun onCancelled(documentos: ArrayList<File>?) {
            super.onCancelled(documentos)

            if (documentos != null)
                for (documento in documentos) {
                    documento.delete()
                }
        }

        override fun onPostExecute(objects: ArrayList<File>?) {
            super.onPostExecute(objects)

            if (objects != null) {
                callback.onCopiarImagenOk(objects)
            } else {
                callback.onError()
            }
        }
    }
}
