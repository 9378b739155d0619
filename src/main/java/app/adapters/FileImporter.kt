/*
 * Copies each picked document URI into a file under the given directory on the IO dispatcher and
 * returns the files that copied completely. For each URI it resolves the extension, builds a
 * target name and streams the bytes across. Any failure deletes that target and moves on to the
 * next URI, so the result may hold fewer files than there were URIs.
 */
package app.adapters

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mx.dalnetix.mobile.customer.util.DocumentHelper
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

class FileImporter {
    /**
     * When serv is non-empty, names follow serv*number.ext, starting at foliocliente and rising
     * only after a success; e.g. serv "A", foliocliente 3 and three URIs where the second fails
     * give A*3 and A*4.
     */
    suspend fun copy(context: Context, uris: ArrayList<Uri>, serv: String, foliocliente: Int, ruta: String, isImport: Boolean): ArrayList<File> {
        val list = ArrayList<File>()
        var count = foliocliente
        return withContext(Dispatchers.IO){
            uris.forEach {
                var ext: String? = null
                // Content-scheme URIs need the content resolver to learn the type; other URIs are
                // judged by their path.
                if (it.toString().contains("content:")){
                    ext = DocumentHelper.getExtension(context.contentResolver, it)
                } else {
                    ext = DocumentHelper.getExtension(it.path)
                }
                // A URI with no resolvable extension is skipped and adds nothing to the result.
                if(ext != null){
                    var file: File? = null
                    try {
                        file = File(
                            ruta,
                            if(serv.isEmpty()){
                                // The random UUID keeps names distinct when there is no serv-based
                                // numbering to separate them.
                                String.format("%s_%s.%s", DocumentHelper.getFileName(context, 0), UUID.randomUUID(), ext)
                            } else {
                                String.format("%s*%d.%s", serv, count, ext)
                            }
                        )
                        if (!file.exists()) file.createNewFile()
                        val inp = if(isImport) DocumentHelper.openInputStream(context, it) else DocumentHelper.openInputStreamImport(context, it)
                        val out = FileOutputStream(file)
                        val buf = ByteArray(1024)
                        var len = inp.read(buf)
                        while (len != -1) {
                            out.write(buf, 0, len)
                            len = inp.read(buf)
                        }
                        out.flush()
                        out.close()
                        inp.close()
                        list.add(file)
                        // Incremented only here, so a failed copy leaves no gap in the numbering.
                        count++
                    } catch (e: Exception){
                        // Removes a partly written file; file is still null if the failure came
                        // before it was built.
                        file?.delete()
                    }
                }
            }
            return@withContext list
        }
    }

    companion object
}
