/*
 * Hosts a documents fragment and accepts files shared to the app through ACTION_SEND. A
 * launch-mode extra picks either a plain list fragment or an import/selection fragment. Before any
 * import, a user must be in the session, restored from the last stored local user if needed;
 * otherwise the login screen opens and this screen closes. Shared URIs go to the fragment only
 * after the storage permission check passes, and the permission callback retries using the stored
 * intent. In selection mode, documents chosen in the fragment come back through the listener and
 * are returned as the activity result.
 */
package mx.dalnetix.mobile.customer.activities.servicios.misdocumentos

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import app.gallery.DocumentElement
import imports.DocumentSelectionListener
import imports.ImportFragmentFactory
import java.util.ArrayList
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.view.activity.login.LoginActivity
import mx.dalnetix.mobile.customer.fragments.servicios.misdocumentos.FragmentMisDocumentosBase
import mx.dalnetix.mobile.customer.util.AppConstants
import mx.dalnetix.mobile.customer.util.Utilities
import mx.dalnetix.mobile.customer.util.controles.BaseActivity
import mx.dalnetix.mobile.customer.ws.Authentication
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao
import session.SessionManager

class ActivityMisDocumentos : BaseActivity(), DocumentSelectionListener {

    companion object {
        val REQUEST_LOGIN_FOR_MY_DOCUMENTS = 12345
        private val REQUEST_IMPORT_FROM_MISDOCUMENTOS = 12346
        private val MODE_NORMAL = 9
        val MODE_SELECTION = 10
    }

    private var fragmentMisDocumentos: FragmentMisDocumentosBase? = null

    private var intentImport: Intent? = null
    private val REQUEST_WRITE_EXTERNAL_STORAGE_FOR_IMPORT = 100

    private var mode = MODE_NORMAL

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        setContentView(R.layout.activity_fragment)
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar?)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setTitle(getString(R.string.misDocumentos))
        if (intent.extras != null) {
            if (intent.extras!!.containsKey(AppConstants.DataKeys.DATA_MODE)) {
                this.mode = intent.extras!!.getInt(AppConstants.DataKeys.DATA_MODE, MODE_NORMAL)
            }
        }
        // Any DATA_MODE value other than MODE_NORMAL (9), such as MODE_SELECTION (10), builds the
        // import fragment. It is tagged with REQUEST_IMPORT_FROM_MISDOCUMENTOS so its callback can
        // be matched in onUseSelectedDocuments.
        fragmentMisDocumentos = if (this.mode == MODE_NORMAL) {
            FragmentMisDocumentosBase()
        } else {
            ImportFragmentFactory.init(REQUEST_IMPORT_FROM_MISDOCUMENTOS, this)
        }

        supportFragmentManager
                .beginTransaction()
                .replace(R.id.frameFragment, fragmentMisDocumentos!!)
                .commit()

        // Kept so the import can be retried once the storage permission is granted
        intentImport = intent
        // The launching intent is processed as an import only on first creation. When recreated
        // from saved state, only the session check runs, so a shared file is not imported twice.
        if (savedState == null) {
            verifyImport(intent)
        } else if (!getAndVerifyUserInfo()) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }

    /**
     * Returns true if the session already holds a user. Otherwise it loads the last stored local
     * user into the session and sets that user's personaId on JsonDocumentDao. It returns false
     * when no local user exists or the lookup yields null.
     */
    private fun getAndVerifyUserInfo(): Boolean {
        if (SessionManager.getInstance().user == null) {
            if (Authentication().existLocalUsers(this)) {
                val user = Authentication().getLastUser(this)
                if (user != null) {
                    JsonDocumentDao.setUserid(user.personaId)
                    SessionManager.getInstance().user = user
                    return true
                }
            }
            return false
        } else {
            return true
        }
    }

    private fun verifyImport(intent: Intent?) {
        if (intent != null) {
            if (getAndVerifyUserInfo()) {
                val action = intent.action
                val type = intent.type
                // Only ACTION_SEND intents that carry a MIME type are acted on. Any other intent,
                // such as a plain launch, ends here after the user check.
                if (type != null && Intent.ACTION_SEND == action) {
                    if (type.startsWith("image/") || type.startsWith("application/")) {
                        val imageUri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
                        // The helper's result gates the import. If the permission is still
                        // pending, request code 100 makes onRequestPermissionsResult call
                        // verifyImport again with intentImport.
                        if (imageUri != null && Utilities.isGenericPermissionGrantedActivity(
                                this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                REQUEST_WRITE_EXTERNAL_STORAGE_FOR_IMPORT
                            )
                        ) {
                            fragmentMisDocumentos?.importFiles(imageUri)
                        }
                    } else {
                        finish()
                        Toast.makeText(
                            this,
                            R.string.messageErrorImportMediaTypeMisDocumentos,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            } else {
                // With no session and no stored user the import cannot be attributed, so the
                // start (login) screen is opened and this screen closes.
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intentImport = intent
        verifyImport(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Every result is checked for every permission. A denial that warrants a rationale shows a
        // toast and stops, while a denial without one is passed over silently. Each granted result
        // under code 100 re-runs verifyImport; with one permission and one grant that is a single
        // retry.
        for (permission in permissions) {
            for (result in grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    if (shouldShowRequestPermissionRationale(permission)) {
                        Toast.makeText(
                            applicationContext,
                            resources.getString(R.string.mensajePermisosdenegados),
                            Toast.LENGTH_LONG
                        )
                            .show()
                        return
                    }
                } else {
                    if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE_FOR_IMPORT) {
                        verifyImport(intentImport)
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Home behaves like back, and the item is still passed to super afterwards.
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * RESULT_OK carrying the files is set only for the import request code. The activity always
     * finishes, so any other code leaves the default result.
     */
    override fun onUseSelectedDocuments(requestCode: Int, selectedFiles: ArrayList<DocumentElement>) {
        val data = Intent()
        data.putExtra(AppConstants.DataKeys.DATA_FILES, selectedFiles)
        if (requestCode == REQUEST_IMPORT_FROM_MISDOCUMENTOS) {
            setResult(Activity.RESULT_OK, data)
        }

        finish()
    }
}
