/*
 * Reads locally cached policy data, personal data and a folder of document files off the main
 * thread, and hands each result to a listener callback. The entry points are the companion
 * functions: each builds a new private AsyncTask and executes it with positional string params.
 * Each task runs in the same order: onPreExecute tells the listener on the calling thread,
 * doInBackground reads from JsonDocumentDao, PolicyHelper or the file system, and onPostExecute
 * passes the result to the listener's onComplete. Most JSON reads catch every exception and report
 * null instead, so listeners must handle a null result.
 */
package mx.dalnetix.mobile.customer.util.tasks

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import com.bumptech.glide.Glide
import app.gallery.DocumentElement
import filters.UserFileFilter
import java.io.File
import mx.dalnetix.mobile.customer.util.PolicyHelper
import mx.dalnetix.mobile.customer.util.ent.DrawerMenuItem
import mx.dalnetix.mobile.customer.util.ent.MenuDetallePolizaItem
import mx.dalnetix.mobile.customer.util.ent.PolizaList
import mx.dalnetix.mobile.customer.ws.hogar.DetalleHogarEntity
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao
import mx.dalnetix.mobile.ws.dto.bup.products.CustomerProducts
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza
import mx.dalnetix.myaxa.myaxacore.gmm.model.PolizaAseguradosGmm
import mx.dalnetix.myaxa.myaxacore.ws.autos.Policy
import mx.dalnetix.myaxa.myaxacore.ws.bup.ConsultaResponse
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.RelacionSocioComercial
import mx.dalnetix.myaxa.myaxacore.ws.vida.Response

/**
 * Holds no state; callers use only the companion functions, which create a fresh task per call
 * because an AsyncTask instance can be executed only once.
 */
abstract class InfoLocalTask {

    /**
     * Loads the whole customer product set stored under the "Productos" key and echoes requestCode
     * back so the caller can tell which request finished.
     */
    private class PolizasAsync(
        private val context: Context,
        private val requestCode: Int,
        val callback: CustomerProductsListener
    ) : AsyncTask<String, Void, CustomerProducts?>() {
        override fun onPreExecute() {
            super.onPreExecute()

            callback?.onPreExecute()
        }

        override fun doInBackground(vararg params: String): CustomerProducts? {
            var response: CustomerProducts?

            try {
                // Runs here rather than in onPreExecute because Glide only allows disk cache
                // clearing off the main thread; if it throws, the catch below turns the whole load
                // into a null result.
                Glide.get(context).clearDiskCache()

                // The cast throws if the key is missing or the stored value is not a
                // CustomerProducts, and the catch below handles both cases.
                response = JsonDocumentDao.getInstance(context).getByKey("Productos")
                    .getValueObject(CustomerProducts::class.java) as CustomerProducts
            } catch (ex: Exception) {
                Log.e(
                    PolizasAsync::class.java.canonicalName,
                    "Error",
                    ex
                )
                // Null is the only failure signal, so listeners cannot tell a missing document
                // from a parse error.
                response = null
            }

            return response
        }

        override fun onPostExecute(result: CustomerProducts?) {
            super.onPostExecute(result)

            if (callback != null) {
                // The same requestCode given to getPolizas is returned, even when result is null.
                callback.onComplete(requestCode, result)
            }
        }
    }

    /**
     * Expects params[0] to be the policy and params[1] the inciso. With "123" and "1" the lookup
     * key becomes "Detalles_123_1".
     */
    private class DetalleVidaAsync(
        private val context: Context,
        val callback: VidaResponseListener
    ) : AsyncTask<String, Void, Response?>() {
        override fun onPreExecute() {
            super.onPreExecute()
            callback.onPreExecute()
        }

        override fun doInBackground(vararg params: String): Response? {
            var response: Response?

            try {
                // Indexing params inside the try means a call with fewer than two params also ends
                // as a logged error and a null result.
                response = JsonDocumentDao.getInstance(context)
                    .getByKey("Detalles_" + params[0] + "_" + params[1])
                    .getValueObject(Response::class.java) as Response
            } catch (ex: Exception) {
                Log.e(
                    DetalleVidaAsync::class.java.simpleName,
                    "Error",
                    ex
                )
                response = null
            }

            return response
        }

        override fun onPostExecute(result: Response?) {
            super.onPostExecute(result)
            callback.onComplete(result)
        }
    }

    /**
     * Uses the same "Detalles_" key scheme as the life and auto tasks, so the key does not tell
     * product lines apart; only the class given to getValueObject decides how the stored JSON is
     * read.
     */
    private class DetalleHogarAsync(
        private val context: Context,
        val callback: DetalleHogarListener
    ) : AsyncTask<String, Void, DetalleHogarEntity?>() {
        override fun onPreExecute() {
            super.onPreExecute()
            callback.onPreExecute()
        }

        override fun doInBackground(vararg params: String): DetalleHogarEntity? {
            var response: DetalleHogarEntity?

            try {
                response = JsonDocumentDao.getInstance(context)
                    .getByKey("Detalles_" + params[0] + "_" + params[1])
                    .getValueObject(DetalleHogarEntity::class.java) as DetalleHogarEntity
            } catch (ex: Exception) {
                Log.e(
                    DetalleHogarAsync::class.java.simpleName,
                    "Error",
                    ex
                )
                response = null
            }

            return response
        }

        override fun onPostExecute(result: DetalleHogarEntity?) {
            super.onPostExecute(result)
            callback.onComplete(result)
        }
    }

    /**
     * Backs getDetalleAuto; it reads the same key shape as the other detail tasks and decodes it
     * as a Policy.
     */
    private class PolicyAsync(
        private val context: Context,
        private val callback: PolicyListener
    ) : AsyncTask<String, Void, Policy?>() {
        override fun onPreExecute() {
            super.onPreExecute()

            callback.onPreExecute()
        }

        override fun doInBackground(vararg params: String): Policy? {
            var result: Policy?

            try {
                result = JsonDocumentDao.getInstance(context)
                    .getByKey("Detalles_" + params[0] + "_" + params[1])
                    .getValueObject(Policy::class.java) as Policy
            } catch (ex: Exception) {
                Log.e(PolicyAsync::class.java.simpleName, "Error", ex)
                result = null
            }

            return result
        }

        override fun onPostExecute(result: Policy?) {
            super.onPostExecute(result)

            callback.onComplete(result)
        }
    }

    /**
     * Here the second key part is the certificate number rather than an inciso, as getDetalleSalud
     * passes it.
     */
    private class DetalleSaludAsync(
        private val context: Context,
        val callback: PolizaAseguradosGmmListener
    ) : AsyncTask<String, Void, PolizaAseguradosGmm?>() {
        override fun onPreExecute() {
            super.onPreExecute()

            callback?.onPreExecute()
        }

        override fun doInBackground(vararg params: String): PolizaAseguradosGmm? {
            var response: PolizaAseguradosGmm?

            try {
                response = JsonDocumentDao.getInstance(context)
                    .getByKey("Detalles_" + params[0] + "_" + params[1])
                    .getValueObject(PolizaAseguradosGmm::class.java) as PolizaAseguradosGmm
            } catch (ex: Exception) {
                Log.e(
                    DetalleSaludAsync::class.java.simpleName,
                    "Error",
                    ex
                )
                response = null
            }

            return response
        }

        override fun onPostExecute(result: PolizaAseguradosGmm?) {
            super.onPostExecute(result)

            if (callback != null) {
                callback.onComplete(result)
            }
        }
    }

    /**
     * Delegates the read to PolicyHelper without a try/catch of its own, so any failure handling
     * is left to obtenerDetalleCorporate.
     */
    private class DetalleCorporateAsync(
        private val context: Context,
        val callback: RelacionSocioComercialListener
    ) : AsyncTask<String, Void, RelacionSocioComercial?>() {
        override fun onPreExecute() {
            super.onPreExecute()

            callback.onPreExecute()
        }

        override fun doInBackground(vararg params: String): RelacionSocioComercial? {
            // Param positions follow the execute call in getDetalleCorporate, which passes policy,
            // inciso, ramo in that order, not the order of that function's own parameters.
            return PolicyHelper.obtenerDetalleCorporate(
                context,
                params[0],
                params[1],
                params[2]
            )
        }

        override fun onPostExecute(result: RelacionSocioComercial?) {
            super.onPostExecute(result)

            callback.onComplete(result)
        }
    }

    /**
     * Receives its inputs through the constructor rather than params, which is why getListaPolizas
     * calls execute() with no arguments.
     */
    private class ListadoPolizasAsync(
        private val context: Context,
        private val ramo: String,
        private val polizas: ArrayList<Poliza>,
        val callback: PolizaListListener
    ) : AsyncTask<String, Void, ArrayList<PolizaList>>() {
        override fun onPreExecute() {
            super.onPreExecute()

            callback.onPreExecute()
        }

        override fun doInBackground(vararg params: String): ArrayList<PolizaList> {
            return PolicyHelper.obtenerListaPolizas(context, polizas, ramo)
        }

        override fun onPostExecute(result: ArrayList<PolizaList>?) {
            super.onPostExecute(result)

            // The !! relies on doInBackground returning a non-null list, as its declared return
            // type requires.
            callback.onComplete(result!!)
        }

    }

    /**
     * Expects params[0] to be the ramo and params[1] the policy, as passed by
     * getMenuDetallePoliza.
     */
    private class MenuDetallePolizaAsync(
        private val context: Context,
        val callback: MenuDetallePolizaListener
    ) : AsyncTask<String, Void, ArrayList<MenuDetallePolizaItem>>() {
        override fun onPreExecute() {
            super.onPreExecute()

            callback.onPreExecute()
        }

        override fun doInBackground(vararg params: String): ArrayList<MenuDetallePolizaItem> {
            return PolicyHelper.obtenerMenuDetallePoliza(context, params[0], params[1])
        }

        override fun onPostExecute(result: ArrayList<MenuDetallePolizaItem>?) {
            super.onPostExecute(result)

            callback.onComplete(result)
        }

    }

    /**
     * One task class serves two drawer menus; params[0] picks which one, and the ramo comes from
     * the constructor.
     */
    private class MenuTransversalAsync(
        private val context: Context,
        private val ramo: String,
        val callback: DrawerMenuListener
    ) : AsyncTask<String, Void, ArrayList<DrawerMenuItem>>() {

        /**
         * Mode tags compared against params[0] in doInBackground.
         */
        companion object {
            val MENU_RAMO: String = "MENU_RAMO"
            val MENU_DETALLE: String = "MENU_DETALLE"
        }

        override fun onPreExecute() {
            super.onPreExecute()

            callback?.onPreExecute()
        }

        override fun doInBackground(vararg params: String): ArrayList<DrawerMenuItem> {
            // Any value other than MENU_RAMO, MENU_DETALLE included, takes the detail branch,
            // which also reads params[1]. getMenuTransversalRamo passes a single param, so it
            // works only because it sends MENU_RAMO.
            return if (params[0] == MENU_RAMO) {
                PolicyHelper.obtenerMenuTransversalRamo(context, ramo)
            } else {
                PolicyHelper.obtenerMenuTransversalDetalle(context, ramo, params[1])
            }
        }

        override fun onPostExecute(result: ArrayList<DrawerMenuItem>?) {
            super.onPostExecute(result)

            if (callback != null) {
                callback.onComplete(result)
            }
        }
    }

    /**
     * Reads the personal data document stored under the "DatosPersonales" key; failures become
     * null just as in the policy tasks.
     */
    private class UserDataAsync(
        private val context: Context,
        val callback: ConsultaListener
    ) : AsyncTask<String, Void, ConsultaResponse?>() {
        override fun onPreExecute() {
            super.onPreExecute()
            callback.onPreExecute()
        }

        override fun doInBackground(vararg params: String): ConsultaResponse? {
            var response: ConsultaResponse?

            try {
                response = JsonDocumentDao.getInstance(context)
                    .getByKey("DatosPersonales")
                    .getValueObject(ConsultaResponse::class.java) as ConsultaResponse
            } catch (ex: Exception) {
                Log.e(UserDataAsync::class.java.simpleName, "Error", ex)
                response = null
            }

            return response
        }

        override fun onPostExecute(result: ConsultaResponse?) {
            super.onPostExecute(result)

            callback.onComplete(result)
        }
    }

    /**
     * Turns a folder listing into sorted DocumentElement objects, or reports an empty directory
     * when there is nothing to show.
     */
    private class ReadDocumentListAsync(
        val callback: PolizaFilesListener
    ) : AsyncTask<String, Void, Array<File>?>() {
        override fun onPreExecute() {
            super.onPreExecute()
            callback.onPreExecute()
        }

        // Lists the folder's files, filtered by the given prefix when there is one
        override fun doInBackground(vararg params: String): Array<File>? {
            var files: Array<File>?
            val prefix = params[0]
            // Note the order: the prefix comes first and the folder second, the reverse of
            // getDocumentsList's parameters.
            val folderPath = params[1]
            val folder = File(folderPath)

            // A missing path, or a path that points to a regular file, yields null, and
            // onPostExecute handles that the same way as an empty folder.
            if (folder.exists() && folder.isDirectory) {
                if (prefix != null) {
                    val filter = UserFileFilter(prefix)
                    // Only files accepted by UserFileFilter built from this prefix are returned;
                    // listFiles itself may also return null on an I/O error.
                    files = folder.listFiles(filter)
                } else {
                    files = folder.listFiles()
                }
            } else {
                files = null
            }

            return files
        }

        override fun onPostExecute(result: Array<File>?) {
            super.onPostExecute(result)

            // Null and zero-length listings both go to onEmptyDirectory, so onComplete is only
            // called with at least one element.
            if (result != null && result.isNotEmpty()) {
                val files = ArrayList<DocumentElement>()

                for (file in result) {
                    files.add(DocumentElement(file))
                }

                // Sorts by DocumentElement's own natural ordering; the file system's listing order
                // is not kept.
                files.sort()

                // The second list is always passed empty from this task.
                callback.onComplete(files, ArrayList())
            } else {
                callback.onEmptyDirectory()
            }
        }
    }

    /**
     * execute must be called on the main thread, so these functions should be as well. With the
     * default AsyncTask executor, tasks started here run one after another in submission order, so
     * a slow read delays every later request.
     */
    companion object {
        fun getPolizas(
            context: Context,
            requestCode: Int,
            callback: CustomerProductsListener
        ) {
            // Takes no params; the document key is fixed inside the task.
            PolizasAsync(context, requestCode, callback).execute()
        }

        fun getDetalleVida(context: Context, poliza: String, inciso: String, callback: VidaResponseListener) {
            DetalleVidaAsync(context, callback).execute(poliza, inciso)
        }

        fun getDetalleHogar(context: Context, poliza: String, inciso: String, callback: DetalleHogarListener) {
            DetalleHogarAsync(context, callback).execute(poliza, inciso)
        }

        fun getDetalleAuto(context: Context, poliza: String, inciso: String, callback: PolicyListener) {
            PolicyAsync(context, callback).execute(poliza, inciso)
        }

        fun getDetalleSalud(
            context: Context,
            poliza: String,
            certificado: String,
            callback: PolizaAseguradosGmmListener
        ) {
            DetalleSaludAsync(context, callback).execute(poliza, certificado)
        }

        fun getDetalleCorporate(
            context: Context,
            ramo: String,
            poliza: String,
            inciso: String,
            callback: RelacionSocioComercialListener
        ) {
            // Reorders the arguments to policy, inciso, ramo to match how DetalleCorporateAsync
            // indexes params.
            DetalleCorporateAsync(context, callback).execute(poliza, inciso, ramo)
        }

        fun getListaPolizas(
            context: Context,
            ramo: String,
            polizas: ArrayList<Poliza>,
            callback: PolizaListListener
        ) {
            // Called with no params; the ramo and policy list travel in the constructor.
            ListadoPolizasAsync(context, ramo, polizas, callback).execute()
        }

        fun getMenuDetallePoliza(
            context: Context,
            ramo: String,
            poliza: String,
            callback: MenuDetallePolizaListener
        ) {
            MenuDetallePolizaAsync(context, callback).execute(ramo, poliza)
        }

        fun getMenuTransversalRamo(
            context: Context,
            ramo: String,
            callback: DrawerMenuListener
        ) {
            // Passes only the mode tag, so the ramo branch never reads params[1].
            MenuTransversalAsync(context, ramo, callback).execute(MenuTransversalAsync.MENU_RAMO)
        }

        fun getMenuTransversalDetalle(
            context: Context,
            ramo: String,
            poliza: String,
            callback: DrawerMenuListener
        ) {
            // The second param carries the policy that the detail menu branch reads as params[1].
            MenuTransversalAsync(context, ramo, callback)
                .execute(MenuTransversalAsync.MENU_DETALLE, poliza)
        }

        fun getPersonalInfo(context: Context, callback: ConsultaListener) {
            // Takes no params; the personal data key is fixed inside UserDataAsync.
            UserDataAsync(context, callback).execute()
        }

        fun getDocumentsList(path: String, userId: String, callback: PolizaFilesListener) {
            // userId is passed first because ReadDocumentListAsync reads params[0] as the
            // file-name prefix and params[1] as the folder path.
            ReadDocumentListAsync(callback).execute(userId, path)
        }
    }
}
