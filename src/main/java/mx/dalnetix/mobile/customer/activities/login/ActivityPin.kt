/*
 * Shows a six-digit PIN keypad that either defines a new PIN, when started with the extra "accion"
 * set to "setpin", or checks the entered PIN through Authentication. Digit buttons append their
 * tag to txtPin, and PinTextWatcher fills one indicator per digit. At six digits the watcher
 * stores the first entry, compares the confirmation and saves the user, or calls validarPin. A
 * correct PIN goes through showFingerprintCapableDialog, which may ask once about fingerprint use
 * before nextScreen opens the home screen or the documents screen. Failed attempts are counted in
 * default shared preferences, and the fields intentos, pinText and validPin are shared by the
 * watcher, the validation and the dialog callback.
 */
package mx.dalnetix.mobile.customer.activities.login

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Vibrator
import android.preference.PreferenceManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import java.util.Arrays
import java.util.Random

import app.binding.PinActivityBinding
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.activities.ActivityMainHome
import mx.dalnetix.mobile.customer.activities.servicios.misdocumentos.ActivityMisDocumentos
import mx.dalnetix.mobile.customer.util.AppConstants.DataKeys
import mx.dalnetix.mobile.customer.util.AppForegroundMonitor
import mx.dalnetix.mobile.customer.util.ScreenOffReceiver
import mx.dalnetix.mobile.customer.util.Utilities
import mx.dalnetix.mobile.customer.util.dialog.Alert
import mx.dalnetix.mobile.customer.util.dialog.AlertClickListener
import mx.dalnetix.mobile.customer.ws.Authentication
import mx.dalnetix.mobile.maps.dao.JsonDocument
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao
import mx.dalnetix.mobile.view.activity.login.LoginActivity
import session.SessionManager

class ActivityPin : AppCompatActivity(), View.OnClickListener, DialogInterface.OnClickListener, AppForegroundMonitor.ForegroundListener {
    private val TAG = ActivityPin::class.java.simpleName
    internal lateinit var binding: PinActivityBinding

    /**
     * First entry while defining a PIN, kept until the six-digit confirmation is compared against
     * it.
     */
    private var pinText: String? = null
    /**
     * Value of the "accion" extra, or empty when it is absent; "setpin" selects define mode, empty
     * selects check mode, and any other value makes a completed six-digit entry do nothing.
     */
    private var setpin: String? = null
    /**
     * In define mode, 0 before the first entry and 1 after it; in check mode, the failure count
     * read back from preferences.
     */
    private var intentos = 0
    /**
     * Result of the last validarPin call; the dialog callback only navigates when this is true.
     */
    private var validPin = false
    private val PREF_PIN_FAILED_ATTEMPTS = "PREF_PIN_FAILED_ATTEMPTS"

    /**
     * Built in onCreate; shown after a correct PIN or when the fingerprint icon is tapped.
     */
    private var fingerprintCapableDialog: AlertDialog? = null
    /**
     * Registered in onStart and unregistered in onStop, so it only receives broadcasts while the
     * screen is started.
     */
    private var phoneUnlockedReceiver: ScreenOffReceiver? = null

    /**
     * The stored "User" document is deleted before the message appears; the login screen opens
     * only from the alert's click handler, which also finishes this screen.
     */
    private fun resetPin(mensaje: String) {
        JsonDocumentDao.getInstance(applicationContext).deleteByKey("User")
        val alert = Alert(this@ActivityPin, 0, "", mensaje, object : AlertClickListener {
            override fun alertClick() {
                val loginIntent = Intent(this@ActivityPin, LoginActivity::class.java)
                startActivity(loginIntent)
                finish()
            }
        })
    }

    /**
     * The question appears at most once: fingerprint must be usable, no choice may be stored yet,
     * and the shown flag must be unset, and that flag is written as soon as it appears. When the
     * dialog is shown, navigation waits for the dialog click; otherwise the next screen opens
     * immediately.
     */
    private fun showFingerprintCapableDialog() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(this@ActivityPin)
        if (Utilities.canUseFingerprint(this@ActivityPin)) {
            if (!preferences.contains(DataKeys.PREF_USE_FINGERPRINT_TO_AUTHENTICATE)
                  && !preferences.getBoolean(DataKeys.PREF_SHOWN_FINGERPRINT_TO_AUTHENTICATE, false)) {
                fingerprintCapableDialog!!.show()
                preferences.edit().putBoolean(DataKeys.PREF_SHOWN_FINGERPRINT_TO_AUTHENTICATE, true).apply()
            } else {
                startActivity(nextScreen())

                finish()
            }
        } else {
            startActivity(nextScreen())
            finish()
        }
    }

    private fun validarPin() {
        val auth = Authentication()
        // Characters up to and including space are trimmed before validation.
        val pinNumPeope = binding.txtPin.text.toString().trim { it <= ' ' }
        validPin = if (auth.validatePin(this@ActivityPin, pinNumPeope)) {
             true
        } else {
             false
        }
        val preferences = PreferenceManager.getDefaultSharedPreferences(this@ActivityPin)
        if (validPin) {
            preferences.edit().remove(PREF_PIN_FAILED_ATTEMPTS).apply()
            showFingerprintCapableDialog()
        } else {
            // The count comes from preferences rather than the field, so it survives a recreated
            // activity; e.g. a stored 1 becomes 2, and the toast replaces INTENTOS with 2 and
            // MAXINTENT with 3.
            intentos = preferences.getInt(PREF_PIN_FAILED_ATTEMPTS, 0) + 1
            preferences.edit().putInt(PREF_PIN_FAILED_ATTEMPTS, intentos).apply()
            // Clearing the field makes the watcher see length 0 and switch the button back to its
            // cancel label.
            binding.txtPin.setText("")
            animationbuttons()
            (getSystemService("vibrator") as Vibrator).vibrate(300)
            val mensaje = getString(R.string.incorrecto)
            Toast.makeText(this@ActivityPin, mensaje.replace("INTENTOS", "" + intentos).replace("MAXINTENT", "3"), Toast.LENGTH_SHORT).show()
            // Three consecutive wrong entries erase the stored user and force a fresh login; the
            // counter is kept in preferences, so recreating the activity does not reset it.
            if (intentos >= 3) {
                preferences.edit().remove(PREF_PIN_FAILED_ATTEMPTS).apply()
                val mensajel = getString(R.string.limitpin)
                resetPin(mensajel)
            }
        }
    }

    /**
     * One animation object is shared by all six indicators, so they shake together.
     */
    fun animationbuttons() {
        val animation = AnimationUtils.loadAnimation(this@ActivityPin, R.anim.shakepoints)
        animation.startTime = (1000).toLong()
        binding.btnText1.startAnimation(animation)
        binding.btnText2.startAnimation(animation)
        binding.btnText3.startAnimation(animation)
        binding.btnText4.startAnimation(animation)
        binding.btnText5.startAnimation(animation)
        binding.btnText6.startAnimation(animation)
    }

    /**
     * Empties the indicator at the given position; values outside 1..6 change nothing.
     */
    fun eliminatePin(intPin: Int) {
        if (intPin == 1) binding.btnText1.setBackgroundResource(R.drawable.buttonnumber_vacio)
        if (intPin == 2) binding.btnText2.setBackgroundResource(R.drawable.buttonnumber_vacio)
        if (intPin == 3) binding.btnText3.setBackgroundResource(R.drawable.buttonnumber_vacio)
        if (intPin == 4) binding.btnText4.setBackgroundResource(R.drawable.buttonnumber_vacio)
        if (intPin == 5) binding.btnText5.setBackgroundResource(R.drawable.buttonnumber_vacio)
        if (intPin == 6) binding.btnText6.setBackgroundResource(R.drawable.buttonnumber_vacio)
    }

    /**
     * Neutral is stored the same as negative. Navigation follows only after a correct PIN, so a
     * choice made from the fingerprint icon before then is saved and the screen stays open.
     */
    override fun onClick(dialogInterface: DialogInterface, option: Int) {
        if (dialogInterface == fingerprintCapableDialog) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(this@ActivityPin)
            when (option) {
                DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL -> preferences.edit().putBoolean(DataKeys.PREF_USE_FINGERPRINT_TO_AUTHENTICATE, false).apply()
                DialogInterface.BUTTON_POSITIVE -> preferences.edit().putBoolean(DataKeys.PREF_USE_FINGERPRINT_TO_AUTHENTICATE, true).apply()
            }
            if (validPin) {
                startActivity(nextScreen())
                finish()
            }
        }
    }

    /** Home after a right PIN, or the documents screen for content shared into the app (with or without the fingerprint question). */
    private fun nextScreen(): Intent? {
                // Home is the default target, with the session user's persona id passed under
                // "ui".
                var validActivity: Intent? = Intent(this@ActivityPin, ActivityMainHome::class.java)
                validActivity!!.putExtra("ui", SessionManager.getInstance().getUser().getPersonaId())

                val passedIntnet = intent
                passedIntnet?.let {
                    // For shared content, the documents screen replaces home; extras, action and
                    // type are copied only when the incoming intent has extras, so without extras
                    // the target carries neither action nor type.
                    if (it.action == Intent.ACTION_SEND) {
                        validActivity = Intent(this@ActivityPin, ActivityMisDocumentos::class.java)
                        it.extras?.also { extras ->
                            validActivity!!.putExtras(extras)
                            validActivity!!.setAction(it.action)
                            validActivity!!.setType(it.type)
                        }
                    }
                }
                return validActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PinActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered here and removed in onDestroy.
        AppForegroundMonitor.get(application).addListener(this)

        val user = SessionManager.getInstance().getUser()
        JsonDocumentDao.setUserid(user?.getPersonaId())

        val listdbUser = JsonDocumentDao.getInstance(this@ActivityPin).getUsers()
        if (listdbUser.size > 0) {
            JsonDocumentDao.setUserid(user?.getPersonaId())
        }
        // A missing extra yields "", which selects check mode.
        setpin = if (intent.hasExtra("accion")) intent.getStringExtra("accion") else ""

        fingerprintCapableDialog = AlertDialog
                .Builder(this@ActivityPin)
                .setTitle(R.string.titulo_mensaje_uso_huella)
                .setMessage(R.string.texto_mensaje_uso_huella)
                .setPositiveButton(R.string.general_opcion_si, this@ActivityPin)
                .setNegativeButton(R.string.general_opcion_no, this@ActivityPin)
                .setNeutralButton(R.string.opcion_neutral_mensaje_uso_huella, this@ActivityPin)
                .create()
        // On about half of launches the alternate background is used.
        val number = Random()
        if (number.nextInt(2) == 1) findViewById<View>(R.id.layoutGeneral).setBackgroundResource(R.drawable.background_activity_pin_2)

        binding.btn1.setOnClickListener(this@ActivityPin)
        binding.btn2.setOnClickListener(this@ActivityPin)
        binding.btn3.setOnClickListener(this@ActivityPin)
        binding.btn4.setOnClickListener(this@ActivityPin)
        binding.btn5.setOnClickListener(this@ActivityPin)
        binding.btn6.setOnClickListener(this@ActivityPin)
        binding.btn7.setOnClickListener(this@ActivityPin)
        binding.btn8.setOnClickListener(this@ActivityPin)
        binding.btn9.setOnClickListener(this@ActivityPin)
        binding.btn0.setOnClickListener(this@ActivityPin)
        binding.imgFingerprint.setOnClickListener(this@ActivityPin)
        binding.btnCancelar.setOnClickListener(this@ActivityPin)

        binding.txtPin.addTextChangedListener( PinTextWatcher(binding.txtPin))

        // Define mode only changes the description. Check mode also shows the new-PIN button,
        // whose accept/cancel alert is handled by PinResetCallback.
        if (setpin == "setpin") {
            binding.lblDescripcion.setText(R.string.definePin)
        } else {
            binding.lblDescripcion.setText("")
            binding.lblDescripcion.setText(resources.getString(R.string.insertPin))
            binding.lblIntroducirPin.setText(R.string.pinIntroduce)
            binding.btnNuevoPin.setVisibility(View.VISIBLE)
            binding.btnNuevoPin.setOnClickListener( {
                val alert = Alert(this@ActivityPin, 1, getString(R.string.genNvoPinTitulo), getString(R.string.genNvoPinMsg), PinResetCallback(this@ActivityPin))
            })
        }

        // Gaining focus discards any partial entry, but indicators already filled keep their
        // state.
        binding.txtPin.setOnFocusChangeListener { view, b ->
            if(b){
                (view as EditText).setText("")
            }
        }

        // The fingerprint icon becomes visible only after the question has been shown once; if
        // fingerprint is unusable, its visibility is left unchanged.
        if (Utilities.canUseFingerprint(this@ActivityPin)) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(this@ActivityPin)
            findViewById<View>(R.id.imgFingerprint).setVisibility(if (!preferences.getBoolean(DataKeys.PREF_SHOWN_FINGERPRINT_TO_AUTHENTICATE, false)) View.GONE else View.VISIBLE)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        AppForegroundMonitor.get(application).removeListener(this)
    }

    @SuppressLint("InlinedApi")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        val permissionsList = Arrays.asList(*permissions)
        // Request code 101 is matched against the USE_FINGERPRINT permission.
        if (requestCode == 101 && permissionsList.contains(Manifest.permission.USE_FINGERPRINT)) {
            // The permission's own index is used so the matching grant result is read even when
            // several permissions were requested together.
            val res = permissionsList.indexOf(Manifest.permission.USE_FINGERPRINT)
            if (grantResults[res] == PackageManager.PERMISSION_GRANTED) {
                // A grant re-runs the fingerprint step, which may navigate away from this screen.
                showFingerprintCapableDialog()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Covers unlock and screen on/off events while the screen is started.
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_USER_PRESENT)
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
        }
        phoneUnlockedReceiver = ScreenOffReceiver()
        registerReceiver(phoneUnlockedReceiver, filter)
    }

    override fun onStop() {
        super.onStop()

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, and that case is ignored here.
        try {
            unregisterReceiver(phoneUnlockedReceiver)
        } catch (e: IllegalArgumentException) {
        }
    }

    /**
     * Both foreground callbacks are empty, so the registration in onCreate triggers no behaviour
     * in this class.
     */
    override fun onBecameForeground() {}

    override fun onBecameBackground() {}

    /**
     * Runs after every change, including setText calls made by code. It only fills indicators;
     * emptying is left to eliminatePin and resetBackgroundButtons. For example, typing a third
     * digit gives length 3 and fills btnText3.
     */
    private inner class PinTextWatcher(private val watchedView: View) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            // The button reads as delete once one digit exists and as cancel when the field is
            // empty.
            if (binding.txtPin.length() == 1) {
                val eliminateButton = findViewById<Button>(R.id.btnCancelar)
                eliminateButton.setText(R.string.eliminarpin)
            } else if (binding.txtPin.length() == 0) {
                val eliminateButton1 = findViewById<Button>(R.id.btnCancelar)
                eliminateButton1.setText(R.string.btnCancelar)
            }
            if (binding.txtPin.length().toString() == "1") {
                binding.btnText1.setBackgroundResource(R.drawable.buttonnumber_lleno)
            } else if (binding.txtPin.length().toString() == "2") {
                binding.btnText2.setBackgroundResource(R.drawable.buttonnumber_lleno)
            } else if (binding.txtPin.length().toString() == "3") {
                binding.btnText3.setBackgroundResource(R.drawable.buttonnumber_lleno)
            } else if (binding.txtPin.length().toString() == "4") {
                binding.btnText4.setBackgroundResource(R.drawable.buttonnumber_lleno)
            } else if (binding.txtPin.length().toString() == "5") binding.btnText5.setBackgroundResource(R.drawable.buttonnumber_lleno)
            // Reaching six digits completes an entry; the sixth indicator is filled here, not in
            // the chain above.
            if ((watchedView as EditText).text.toString().length == 6) {
                binding.btnText6.setBackgroundResource(R.drawable.buttonnumber_lleno)
                // When defining a PIN, the first entry is stored and the second one must match it
                if ((setpin == "setpin") and (intentos == 0)) {
                    // Storing the first entry and setting intentos to 1 sends the next six-digit
                    // entry to the comparison branch.
                    pinText = (watchedView as EditText).text.toString()
                    intentos = intentos + 1
                    binding.txtPin.setText("")
                    binding.lblDescripcion.setText(R.string.confirmpin)
                    binding.lblIntroducirPin.setText(R.string.pinConfirma)
                    // Mode 2 empties all six indicators for the confirmation.
                    resetBackgroundButtons(2)
                } else if (setpin == "setpin") {
                    if (pinText == (watchedView as EditText).text.toString()) {
                        // On a match, the PIN is set on the session user and the "User" document
                        // is saved, then validarPin checks the confirmation through Authentication
                        // as in normal entry.
                        val user = SessionManager.getInstance().getUser()
                        user.setPin(pinText)
                        JsonDocumentDao.getInstance(this@ActivityPin).saveUpdate(JsonDocument("User", user))
                        validarPin()
                    } else {
                        Toast.makeText(this@ActivityPin, R.string.diferentpin, Toast.LENGTH_LONG).show()
                        animationbuttons()
                        // A mismatch restarts this screen in define mode without animation, so
                        // pinText and intentos start over from a fresh instance.
                        val task = Runnable {
                            val i = Intent(this@ActivityPin, ActivityPin::class.java)
                            i.putExtra("accion", "setpin")
                            i.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                            startActivity(i)
                            finish()
                        }
                        task.run()
                    }
                } else setpin!!.let{
                    if (it.length == 0) validarPin()
                }
            }
        }
    }

    /**
     * Mode 1 runs after the first digit of an entry and clears leftover fills in slots 2..6 while
     * keeping slot 1. Mode 2 also empties slot 1. Every mode ends with slots 2..6 empty.
     */
    fun resetBackgroundButtons(buttons: Int) {
        when (buttons) {
            1 -> {
                binding.btnText2.setBackgroundResource(R.drawable.buttonnumber_vacio)
                binding.btnText3.setBackgroundResource(R.drawable.buttonnumber_vacio)
                binding.btnText4.setBackgroundResource(R.drawable.buttonnumber_vacio)
                binding.btnText5.setBackgroundResource(R.drawable.buttonnumber_vacio)
                binding.btnText6.setBackgroundResource(R.drawable.buttonnumber_vacio)
            }
            2 -> binding.btnText1.setBackgroundResource(R.drawable.buttonnumber_vacio)
        }
        binding.btnText2.setBackgroundResource(R.drawable.buttonnumber_vacio)
        binding.btnText3.setBackgroundResource(R.drawable.buttonnumber_vacio)
        binding.btnText4.setBackgroundResource(R.drawable.buttonnumber_vacio)
        binding.btnText5.setBackgroundResource(R.drawable.buttonnumber_vacio)
        binding.btnText6.setBackgroundResource(R.drawable.buttonnumber_vacio)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9 -> {
                // Each key's tag must hold its digit. Appending triggers the watcher
                // synchronously, so slot 1 is already filled before the reset on the next line
                // clears slots 2..6.
                binding.txtPin.append(view.tag.toString())
                if (binding.txtPin.length().toString() == "1") resetBackgroundButtons(1)
            }
            // On an empty field cancel closes the screen. Otherwise the indicator at the current
            // length is emptied before the last character is removed; e.g. length 4 empties
            // btnText4 and leaves three digits.
            R.id.btnCancelar -> if (binding.txtPin.length() == 0) {
                finish()
            } else {
                eliminatePin(binding.txtPin.length())
                binding.txtPin.setText(binding.txtPin.text.toString().substring(0, binding.txtPin.length() - 1))
            }
            // The icon reopens the same dialog; its answer is stored, but navigation still needs a
            // correct PIN.
            R.id.imgFingerprint -> fingerprintCapableDialog!!.show()
        }
    }
}
