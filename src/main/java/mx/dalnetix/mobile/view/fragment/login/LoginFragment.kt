/*
 * Drives the login screen: it inflates a data-bound layout tied to a LoginViewModel, routes every
 * button tap through one onClick switch, and reacts to three LiveData streams from the view model
 * (login result, update notice and message). Each time the fragment resumes, it asks the view
 * model to check for a previously logged-in user and for an app update. validateUser checks
 * connectivity and the typed credentials before calling viewmodel.login. The resulting requestOk
 * value then either opens the PIN screen and finishes the host, or shows an error. Both navigation
 * paths forward the host intent's shared content when it was started by a SEND action.
 */
package mx.dalnetix.mobile.view.fragment.login

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import app.login.LoginViewModel
import app.adapters.ImageLoader
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.TouchIDActivity
import mx.dalnetix.mobile.customer.WebViewActivity
import mx.dalnetix.mobile.customer.activities.common.ActivityServiceNow
import mx.dalnetix.mobile.customer.activities.login.ActivityPin
import mx.dalnetix.mobile.customer.util.AppConstants
import mx.dalnetix.mobile.customer.util.ConnectionUtil
import mx.dalnetix.mobile.myaxarest.util.SCC
import mx.dalnetix.mobile.customer.ws.Authentication
import mx.dalnetix.mobile.model.common.BasicMessageImp
import mx.dalnetix.mobile.view.activity.login.LoginActivity
import mx.dalnetix.mobile.customer.util.dialog.Alert as AlertComponent
import mx.dalnetix.mobile.view.dialog.MessageDialogFragment
import app.ui.BaseAnalyticsFragment
import app.binding.LoginFragmentBinding
import session.SessionManager

class LoginFragment : BaseAnalyticsFragment(), View.OnClickListener {

    /**
     * Scoped to this fragment through viewModels, so it survives configuration changes but not
     * removal of the fragment.
     */
    private val viewmodel by viewModels<LoginViewModel>()

    private lateinit var binding: LoginFragmentBinding

    /**
     * Registered at construction because the Activity Result API requires registration before the
     * fragment starts. The call is placed only if CALL_PHONE is granted; a denial does nothing.
     */
    private val requestPermissionPhone = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            // ACTION_CALL dials the number from the string resource directly instead of opening
            // the dialer, which is why the permission request comes first.
            val uri = Uri.parse(resources.getString(R.string.telefonocallcenter))
            startActivity(Intent(Intent.ACTION_CALL, uri))
        }
    }

    override fun onClick(view: View?) {
        // A null view is ignored, and ids not listed below fall through with no effect.
        view?.let {
            when(it.id) {
                R.id.btnNext -> {
                    validateUser()
                }
                R.id.btnNewAccount -> {
                    createAccount()
                }
                R.id.btnPassword -> {
                    changePassword()
                }
                R.id.btnEmergency -> {
                    emergencyCall()
                }
                R.id.btnChangeUser -> {
                    changeUser()
                }
                R.id.btnSupport -> {
                    openSupport()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        // Tying binding updates to the view lifecycle stops layout-bound LiveData from touching
        // views after onDestroyView.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewmodel(viewmodel)

        ImageLoader.fromResources(binding.imageView7, R.drawable.img_login_top)
        // Must run after inflation because it writes into binding.version.
        printAppVersion()

        binding.btnNext.setOnClickListener(this)
        binding.btnNewAccount.setOnClickListener(this)
        binding.btnPassword.setOnClickListener(this)
        binding.btnEmergency.setOnClickListener(this)
        binding.btnSupport.setOnClickListener(this)
        binding.btnChangeUser.setOnClickListener(this)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen repeats both checks, and the
        // update dialog can appear again.
        viewmodel.validatePreviousLogedUser()
        viewmodel.validateUpdate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so registering them here means a recreated view gets
        // fresh observers instead of stacking duplicates.
        observeViewModel()
    }

    private fun observeViewModel() {
        viewmodel.requestOk.observe(viewLifecycleOwner) {
            // The value is cast to Boolean; any other type would throw ClassCastException.
            next(it as Boolean)
        }

        viewmodel.update.observe(viewLifecycleOwner) {
            showUpdateDialog(it)
        }

        viewmodel.showMessage.observe(viewLifecycleOwner) {
            showMessage(it)
        }
    }

    private fun printAppVersion() {
        try {
            val version = requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0).versionName
            // The versionName fills the resource's placeholder; for example, versionName 3.2.1
            // with a template of "v%s" shows "v3.2.1".
            binding.version.text = String.format(getString(R.string.version), version)
        } catch (e: PackageManager.NameNotFoundException) {
            // No actualizamos la versión
        }
    }

    /**
     * Used when the view model already reports a logged-in user. The target is LoginActivity when
     * no local users exist, ActivityPin when they do, and TouchIDActivity when the fingerprint
     * preference is also true. Unlike next(Boolean), the host activity is not finished.
     */
    private fun next() {
        var classActivity: Class<*> = LoginActivity::class.java
        val auth = Authentication()

        if (auth.existLocalUsers(requireActivity())) {
            classActivity = ActivityPin::class.java
            val pref = PreferenceManager.getDefaultSharedPreferences(requireContext())
            // A missing key counts as false, so fingerprint login needs the preference explicitly
            // stored as true.
            if (pref.contains(AppConstants.DataKeys.PREF_USE_FINGERPRINT_TO_AUTHENTICATE) &&
                pref.getBoolean(AppConstants.DataKeys.PREF_USE_FINGERPRINT_TO_AUTHENTICATE, false)) {
                classActivity = TouchIDActivity::class.java
            }
        }

        val intent = Intent(requireActivity(), classActivity).apply {
            flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        }
        val intentI = requireActivity().intent
        // When the host was opened by a SEND share, its extras, action and type are copied so the
        // next screen receives the shared content. A SEND intent without extras is forwarded with
        // nothing copied.
        if (intentI != null && intentI.action == "android.intent.action.SEND") {
            val extras = intentI.extras
            if (extras != null) {
                intent.putExtras(extras)
                intent.action = intentI.action
                intent.type = intentI.type
            }
        }

        startActivity(intent)
    }

    /**
     * On success, logs a Firebase SIGN_UP event with method "android", opens ActivityPin with
     * accion set to setpin, and finishes the host so Back does not return to login.
     */
    private fun next(isNext: Boolean) {
        if (isNext) {
            sendEventGoogleAnalytics("Button", "Click", getString(R.string.analytics_login_ok))
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.METHOD, "android")
            analytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle)

            val intent = Intent(requireActivity(), ActivityPin::class.java).apply {
                putExtra("accion","setpin")
                flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            }

            val intentI = requireActivity().intent
            if (intentI != null && intentI.action == "android.intent.action.SEND") {
                val extras = intentI.extras
                if (extras != null) {
                    intent.putExtras(extras)
                    intent.action = intentI.action
                    intent.type = intentI.type
                }
            }

            startActivity(intent)
            requireActivity().finish()
        } else {
            sendEventGoogleAnalytics("Button", "Click", getString(R.string.analytics_login_error))
            // If the view model has no message, the generic server error text is shown instead.
            Toast.makeText(requireActivity(), viewmodel.message.value as String? ?: getString(R.string.serviceservererror), Toast.LENGTH_SHORT).show()
            // Only the password is cleared; the username stays for the next attempt.
            binding.password.setText("")
        }
    }

    private fun emergencyCall() {
        sendEventGoogleAnalytics("Button", "Click", getString(R.string.analytics_principal_reportar))
        requestPermissionPhone.launch(Manifest.permission.CALL_PHONE)
    }

    private fun openSupport() {
        val intent = Intent(requireActivity(), ActivityServiceNow::class.java)
        intent.putExtra("botonPolizas",false)
        startActivity(intent)
    }

    private fun changePassword() {
        sendEventGoogleAnalytics("Button", "Click", getString(R.string.analytics_cambiar_password))

        val intent = Intent(requireActivity(), WebViewActivity::class.java)
        // The address is stored encoded and resolved at runtime by SCC.decrypt with argument 5,
        // then passed under the extra key URL_I with the screen title under titulo.
        intent.putExtra("URL_I", SCC.decrypt("myyux?44r~f}f3htr3r}4|jg4r~2f}f4hfrgnt2htsywfxjsf2rt{nq", 5))
        intent.putExtra("titulo",getString(R.string.restablecer))
        startActivity(intent)
    }

    private fun createAccount() {
        sendEventGoogleAnalytics("Button", "Click", getString(R.string.gaprocesoregistro))
        // Two analytics events are sent for a single tap.
        sendEventGoogleAnalytics("Button", "Click", getString(R.string.analytics_abrir_registro))

        val intent = Intent(requireActivity(), WebViewActivity::class.java)
        intent.putExtra("URL_I", SCC.decrypt("myyux?44f}f3r}4|jg4r~2f}f4wjlnxywt", 5))
        intent.putExtra("titulo",getString(R.string.registro))
        startActivity(intent)
    }

    private fun showUpdateDialog(update: LoginViewModel.UpdateData) {
        // A required update shows the view model's own message, while an optional one shows a
        // fixed resource text. The dialog is not cancelable, so it closes only through a button.
        val alertDialog = AlertDialog.Builder(requireActivity())
            .setTitle(R.string.titulo_mensaje_actualizar)
            .setMessage(if (update.required) update.message else getString(R.string.desc_mensaje_actualizar))
            .setCancelable(false)
            .setPositiveButton(R.string.texto_positivo_mensaje_actualizar) { dialog, which ->
                val intent = Intent(Intent.ACTION_VIEW)
                // Decoded the same way as the web view addresses and opened with ACTION_VIEW.
                val gPlay = SCC.decrypt("rfwpjy?44ijyfnqxDniBr}3f}f3rtgnqj3hzxytrjw", 5)
                intent.data = Uri.parse(gPlay)
                startActivity(intent)
            }
            .create()
        if (!update.required) {
            // Added after create() and only for optional updates. Its listener is empty, so it
            // only dismisses; a required update leaves the positive button as the sole exit.
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.texto_negativo_mensaje_actualizar)) { dialog, which -> }
        }

        alertDialog.show()
    }

    private fun validateUser() {
        sendEventGoogleAnalytics("Button", "Click", getString(R.string.analytics_login_ingreso_app))
        // A user already marked logged in skips the network check and credential validation
        // entirely.
        if (viewmodel.isLoggedIn.value == true) {
            next()
        } else if (ConnectionUtil.isNetworkConnected(requireActivity())) {
            val user = binding.user.text.toString()
            val password = binding.password.text.toString()
            // Checks run in order: empty username, blank password, then a trimmed length under 6.
            // For example, a password of "  abc  " trims to "abc" (3 characters) and gets
            // invalid_password. A whitespace-only username passes because only emptiness is
            // checked.
            if (user.isNotEmpty()) {
                if (password.trim() == "") {
                    binding.password.error = getString(R.string.invalid_credentials)
                    binding.password.requestFocus()
                    return
                }
                if (password.trim().length < 6) {
                    binding.password.error = getString(R.string.invalid_password)
                    binding.password.requestFocus()
                    return
                }
                // The username and the untrimmed password go into the SessionManager singleton
                // before the request, so they are set regardless of the login outcome.
                SessionManager.getInstance().name = user
                SessionManager.getInstance().key = password
                // The result arrives asynchronously through requestOk, which the observer hands to
                // next(Boolean).
                viewmodel.login(user, password)
            } else {
                binding.user.error = getString(R.string.invalid_email)
                binding.user.requestFocus()
                return
            }
        } else {
            Toast.makeText(requireActivity(), R.string.error_no_connection_internet, Toast.LENGTH_LONG).show()
        }
    }

    private fun changeUser() {
        // Shows a confirmation dialog; logout runs only from its callback, never directly from the
        // tap.
        AlertComponent(
            requireActivity(),
            1,
            getString(R.string.cerrarsesion1),
            getString(R.string.cerrarse),
        ) {
            viewmodel.logout()
        }
    }

    private fun showMessage(message: BasicMessageImp) {
        // Messages whose visible flag is false are dropped silently.
        if (message.visible) MessageDialogFragment.showDialog(parentFragmentManager, message)
    }

}
