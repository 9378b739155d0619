/*
 * Hosts the login and registration navigation graph and runs device checks when it is created.
 * onCreate loads the layout and sets the nav_login graph. In production builds it then looks for
 * known su binaries, and only if none is found does it check for a secure lock screen. Either
 * failure shows a dialog that cannot be cancelled and whose only button closes the activity. After
 * those checks it asks Play services to update the security provider and runs the notification
 * permission flow, which ends in configureFCM when permission is granted or not needed.
 */
package mx.dalnetix.mobile.view.activity.login

import android.Manifest
import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import mx.dalnetix.mobile.customer.util.controles.BaseActivity
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.gms.security.ProviderInstaller
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.binding.BaseBinding
import java.io.File
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.util.AppConfig

/**
 * Actividad principal de la APP usada para la navegación entre fragmetnos de la sección <b>Acceso y registro</b>
 */
class LoginActivity : BaseActivity() {

    /**
     * Nullable because it is only assigned in onCreate; nothing else in this class reads it.
     */
    private var binding : BaseBinding? = null

    // Esto tiene que ser declarado antes de que sea STARTED el activity, esta funcionalidad
    // es proporcionada por el ActivityResultCaller
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                // Runs only when the user grants the permission; a denial does nothing here.
                configureFCM()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_navigation_no_toolbar)
        //Obtenemos el controlador de navegación
        val navController = findNavController(R.id.navController)
        //Establecemos el grafico que representa el flujo para Aceptación y Registro en el controlador de navegación
        navController.setGraph(R.navigation.nav_login)
        // Check if device is ROOTED (only in PRODUCTION), otherwise check if the phone has a PIN
        if (checkRootMethod()) {
            // The root warning takes the place of the lock-screen check, so at most one warning is
            // shown.
            showDialog(
                getString(R.string.lblTituloMedicoAlerta),
                getString(R.string.checkRoot)
            )
        } else {
            // True means no secure lock is set, because the helper returns the negation of
            // isDeviceSecure.
            if (checkIfPhoneHasBlockMethod()) {
                showDialog(
                    getString(R.string.lblTituloMedicoAlerta),
                    getString(R.string.checkDeviceSecured)
                )
            }
        }
        // These calls still run while a warning dialog is up, because showing a dialog does not
        // stop onCreate.
        updateAndroidSecurityProvider(this@LoginActivity)
        askNotificationPermission();
    }

    /**
     * On Android 13 and later it picks one of three paths in order. If permission is already
     * granted, it goes straight to configureFCM. If the system wants a rationale after an earlier
     * denial, it shows an explanation dialog first. Otherwise it launches the system prompt. Older
     * versions have no runtime notification permission, so configureFCM runs at once.
     */
    private fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                    configureFCM()
                }
                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                    showNotificationPermissionDialog();
                }
                else -> {
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        } else {
            configureFCM()
        }

    }

    private fun configureFCM() {
    }

    /**
     * Despite the name, true means the device is not secured by a PIN, pattern or password.
     */
    private fun checkIfPhoneHasBlockMethod(): Boolean {
        val myKM = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return !myKM.isDeviceSecure
    }

    /**
     * Blocks the user: back and outside taps do not dismiss it, and the single button finishes
     * this activity.
     */
    private fun showDialog(title: String?, message: String?) {
        val mExitDialog = AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.btnAceptar) { dialog1: DialogInterface?, id: Int -> finish() }
            .create()
        mExitDialog.show()
    }

    companion object {
        /**
         * Returns false without touching the file system in non-production builds. In production
         * it returns true at the first listed path that exists. For example, a device with only
         * /system/xbin/su stops at the fourth entry.
         */
        fun checkRootMethod(): Boolean {
            if (AppConfig.PRODUCCION) {
                val paths = arrayOf(
                    "/system/app/Superuser.apk",
                    "/sbin/su",
                    "/system/bin/su",
                    "/system/xbin/su",
                    "/data/local/xbin/su",
                    "/data/local/bin/su",
                    "/system/sd/xbin/su",
                    "/system/bin/failsafe/su",
                    "/data/local/su"
                )
                for (path in paths) {
                    if (File(path).exists()) return true
                }
            }
            return false
        }
    }

    /**
     * Explains the need for notifications before asking again. Accept relaunches the same request,
     * whose result reaches the launcher callback, while refuse only closes the dialog.
     */
    private fun showNotificationPermissionDialog() {
        val mExitDialog = MaterialAlertDialogBuilder(this)
            .setMessage(R.string.notifications_permission_text)
            .setPositiveButton(R.string.accept) { p0, p1 ->
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
            .setNegativeButton(R.string.refuse, null)
            .setCancelable(false)
            .create()
        mExitDialog.show()
    }

    /**
     * Runs installIfNeeded, which blocks until the provider is updated. When Play services is not
     * available, the error is ignored and the provider is left as it was.
     */
    private fun updateAndroidSecurityProvider(callingActivity: Activity) {
        try {
            ProviderInstaller.installIfNeeded(this);
        } catch (e: GooglePlayServicesRepairableException) {
            GooglePlayServicesUtil.getErrorDialog(e.connectionStatusCode, callingActivity, 0);
        } catch (e: GooglePlayServicesNotAvailableException) {
            // Indicates that Google Play services is not available and the problem is not easily resolvable.
        }
    }
}
