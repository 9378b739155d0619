/*
 * Gates entry to the app behind a fingerprint check and falls back to the PIN screen whenever that
 * check can't run or fails. onCreate looks up the fingerprint service and asks for the permission.
 * initFingerprintDetection then builds the handler and calls generateKey, which checks the lock
 * screen and enrolled fingerprints, creates Android Keystore keys and passes an AES cipher to the
 * handler to listen. The handler reports back through onAuthenticated, which loads the first
 * stored user into the session and routes onward, or through onError, which opens ActivityPin with
 * the same extras.
 */
package mx.dalnetix.mobile.customer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import mx.dalnetix.mobile.customer.activities.ActivityMainHome;
import mx.dalnetix.mobile.customer.activities.login.ActivityPin;
import mx.dalnetix.mobile.customer.activities.servicios.misdocumentos.ActivityMisDocumentos;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.AppForegroundMonitor;
import mx.dalnetix.mobile.customer.util.FingerprintAuthHandler;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.maps.dao.JsonDocument;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;
import session.SessionManager;

public class TouchIDActivity extends AppCompatActivity implements FingerprintAuthHandler.AuthCallback, View.OnClickListener, AppForegroundMonitor.ForegroundListener {
    /**
     * Set only in generateKey; createKey and initCipher use both fields, so they must run after
     * it.
     */
    private KeyStore keyStore;
    private KeyGenerator keyGenerator;
    private FingerprintManager fingerprintManager;
    private FingerprintAuthHandler fingerprintUiHelper;
    private SharedPreferences sharedPreferences;
    /**
     * Set to true through the static setter when the user is sent to the system security settings.
     */
    private boolean securityConfigurationNeeded;
    /**
     * Becomes true once the fingerprint permission is granted; onStart uses it to rebuild
     * detection each time the activity becomes visible.
     */
    private boolean fingerprintCapable;
    /**
     * Wraps the initialized cipher so the handler can tie the fingerprint scan to the key.
     */
    private FingerprintManager.CryptoObject cryptoObject;


    @SuppressLint("InlinedApi")
    private void createKey(String keyName, boolean invalidatedByBiometricEnrollment) {
        try {
            // The Android Keystore must be loaded before it can be used.
            keyStore.load(null);

            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);
            // The enrollment-invalidation flag exists only from API 24; on older devices the key
            // keeps the platform default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                builder.setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment);
            keyGenerator.init(builder.build());

            keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | CertificateException | IOException exc) {
            throw new RuntimeException(exc);
        }
    }

    @SuppressLint("InlinedApi")
    private void generateKey() throws Exception {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
        } catch (KeyStoreException e) {
            throw new RuntimeException("Failed to get an instance of KeyStore", e);
        }

        try {
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            throw new RuntimeException("Failed to get an instance of KeyGenerator", e);
        }

        Cipher cipher;
        try {
            // Builds the transformation "AES/CBC/PKCS7Padding" from the keystore constants.
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new RuntimeException("Failed to get an instance of Cipher", e);
        }

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        KeyguardManager keyguardManager = getSystemService(KeyguardManager.class);

        // The lock screen is checked first because a key that requires user authentication can't
        // be generated without a secure lock screen.
        if (!keyguardManager.isKeyguardSecure()) {
            // Mensaje recordar configuracion de bloqueo de dispositivo
            new AlertDialog.Builder(this)
                    .setTitle(R.string.titulo_mensaje_config_huella)
                    .setMessage(R.string.texto_mensaje_config_huella_bloqueo)
                    .setPositiveButton(R.string.opcion_si_mensaje_config_huella, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {
                            // Desplegar configuracion de seguridad
                            startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                            // Records that settings were opened, then closes this screen.
                            setSecurityConfigurationNeeded(TouchIDActivity.this, true);
                            finish();
                        }
                    })
                    .setNegativeButton(R.string.opcion_no_mensaje_config_huella, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Declining the setup goes straight to the PIN screen.
                            onError();
                        }
                    })
                    .setCancelable(false)
                    .create()
                    .show();
        } else if (!fingerprintManager.hasEnrolledFingerprints()) {
            // Mensaje recordar registro de huella
            new AlertDialog.Builder(this)
                    .setTitle(R.string.titulo_mensaje_config_huella)
                    .setMessage(R.string.texto_mensaje_config_huella_registro)
                    .setPositiveButton(R.string.opcion_si_mensaje_config_huella, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {
                            // Desplegar configuracion de seguridad
                            startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                            // Unlike the lock-screen branch, this one does not finish the activity
                            // after opening settings.
                            setSecurityConfigurationNeeded(TouchIDActivity.this, true);
                        }
                    })
                    .setNegativeButton(R.string.opcion_no_mensaje_config_huella, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onError();
                        }
                    })
                    .setCancelable(false)
                    .create()
                    .show();
        } else {
            // default_key is created only when it is absent, so it persists across launches and is
            // invalidated by a new fingerprint enrollment. key_not_invalidated is generated again
            // on every call.
            keyStore.load(null);
            if (!keyStore.containsAlias("default_key")) {
                createKey("default_key", true);
            }
            createKey("key_not_invalidated", false);

            // A false result means default_key was permanently invalidated, so the user must use
            // the PIN. If the preference was never written, it defaults to true and listening
            // starts.
            if (initCipher(cipher, "default_key")) {
                if (sharedPreferences.getBoolean(AppConstants.DataKeys.PREF_USE_FINGERPRINT_TO_AUTHENTICATE, true)) {
                    cryptoObject = new FingerprintManager.CryptoObject(cipher);
                    fingerprintUiHelper.startListening(cryptoObject);
                } else {
                    onError();
                }
            } else {
                onError();
            }
        }
    }

    /**
     * Static setter called from the dialog listener to update the flag on the given instance.
     */
    static void setSecurityConfigurationNeeded(TouchIDActivity activity, boolean needed) {
        activity.securityConfigurationNeeded = needed;
    }

    /**
     * Loads the named key and puts the cipher in encrypt mode. It returns false only when the key
     * was permanently invalidated; any other keystore or key failure is rethrown as a
     * RuntimeException.
     */
    private boolean initCipher(Cipher cipher, String keyName) {
        try {
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(keyName, null);
            cipher.init(Cipher.ENCRYPT_MODE, key);

            return true;
        } catch (KeyPermanentlyInvalidatedException e) {
            return false;
        } catch (KeyStoreException | CertificateException
                | UnrecoverableKeyException | IOException
                | NoSuchAlgorithmException | InvalidKeyException e) {
            throw new RuntimeException("Fallo la inicializacion del objeto Cipher", e);
        }
    }

    /**
     * Creates a new handler on each call, with this activity as its context and its callback. Key
     * preparation runs only when fingerprint hardware is present. Any exception from generateKey
     * is caught and dropped, so in that case no listening starts and the user has to tap the PIN
     * option.
     */
    private void initFingerprintDetection() {
        fingerprintUiHelper = new FingerprintAuthHandler(
                fingerprintManager,
                this,
                (CoordinatorLayout) findViewById(R.id.coordinator_layout),
                this
        );

        if (fingerprintManager.isHardwareDetected()) {
            try {
                generateKey();
            } catch (Exception e) {
                // Se ignoran los errores al preparar la llave
            }
        }
    }

    /**
     * Passes the session user's persona id as the "ui" extra, so the session user must already be
     * set, as onAuthenticated does first.
     */
    private void openMainHome() {
        Intent intentMenuHome = new Intent(TouchIDActivity.this, ActivityMainHome.class)
                .putExtra("ui", SessionManager.getInstance().getUser().getPersonaId());
        startActivity(intentMenuHome);
        TouchIDActivity.this.finish();
    }

    @Override
    public void onAuthenticated() {
        // Takes the first stored user document as the current user and sets it on both the DAO and
        // the session.
        JsonDocument jsonDocument = JsonDocumentDao.getInstance(this).getUsers().get(0);
        final UserVo currentUser = jsonDocument.getValueObject(UserVo.class);

        JsonDocumentDao jsonDocumentDao = JsonDocumentDao.getInstance(TouchIDActivity.this);
        jsonDocumentDao.setUserid(currentUser.getPersonaId());
        SessionManager.getInstance().setUser(currentUser);

        //Recibir intent para subir un doc
        final Intent intent = getIntent();
        // An intent with ACTION_SEND opens the documents screen. An intent with no action opens
        // the home screen.
        if(intent != null && intent.getAction() != null){
            Log.d("tester","entra...");
            Log.d("tester","action: "+intent.getAction());
            if(intent.getAction().equals(Intent.ACTION_SEND)){
                final Intent intentMisDocumentos = new Intent(this, ActivityMisDocumentos.class);

                Bundle extras = intent.getExtras();
                // The action and MIME type are copied only when the shared intent carries extras.
                if(extras != null){
                    intentMisDocumentos.putExtras(extras);
                    intentMisDocumentos.setAction(intent.getAction());
                    intentMisDocumentos.setType(intent.getType());
                }

                startActivity(intentMisDocumentos);
                finish();
            }
        }else{
            openMainHome();
        }
    }

    @Override
    public void onClick(View view) {
        // The back option only closes this screen. The PIN option stops fingerprint listening
        // first, then opens ActivityPin with this intent's extras.
        final Intent intentPin = new Intent(TouchIDActivity.this, ActivityPin.class);
        Bundle extras = getIntent().getExtras();
        switch (view.getId()) {
            case R.id.opcion_regresar:
                finish();
                break;

            case R.id.opcion_ingresar_con_pin:
                if (fingerprintUiHelper != null) {
                    fingerprintUiHelper.stopListening();
                }
                if (extras != null) {
                    intentPin.putExtras(extras);
                }
                startActivity(intentPin);
                finish();
                break;
        }
    }

    @Override
    @SuppressLint("InlinedApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here and removed in onDestroy; both foreground callbacks are empty.
        AppForegroundMonitor.get(getApplication()).addListener(this);

        fingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
        // Without a fingerprint service the activity skips straight to the PIN screen, copying
        // this intent's extras.
        if (fingerprintManager != null) {
            setContentView(R.layout.activity_touch_id);

            findViewById(R.id.opcion_regresar).setOnClickListener(this);
            findViewById(R.id.opcion_ingresar_con_pin).setOnClickListener(this);

            // Request code 100 must match the one checked in onRequestPermissionsResult. If the
            // permission is already granted, detection starts now; otherwise the result arrives in
            // that method.
            if (Utilities.isGenericPermissionGranted(this, this, 100, new String[]{Manifest.permission.USE_FINGERPRINT})) {
                fingerprintCapable = true;

                initFingerprintDetection();
            }
        } else {
            startActivity(new Intent(this, ActivityPin.class).putExtras(getIntent().getExtras()));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        AppForegroundMonitor.get(getApplication()).removeListener(this);
    }

    @Override
    public void onError() {
        final Intent intentPin = new Intent(TouchIDActivity.this, ActivityPin.class);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            intentPin.putExtras(extras);
        }
        startActivity(intentPin);
        finish();
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        List<String> permissionList = Arrays.asList(permissions);

        // Finds the fingerprint permission's position to read its result. For example, permissions
        // [USE_FINGERPRINT] with grantResults [GRANTED] gives index 0, which is granted.
        if (requestCode == 100 && permissionList.contains(Manifest.permission.USE_FINGERPRINT)) {
            if (grantResults[permissionList.indexOf(Manifest.permission.USE_FINGERPRINT)] == PackageManager.PERMISSION_GRANTED) {
                fingerprintCapable = true;

                initFingerprintDetection();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStop stops listening, so returning to the screen rebuilds the handler, key and cipher
        // from the start.
        if (fingerprintCapable) {
            initFingerprintDetection();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Stops fingerprint listening while the activity is not visible.
        if (fingerprintUiHelper != null) {
            fingerprintUiHelper.stopListening();
        }
    }

    @Override
    public void onBecameForeground() {

    }

    @Override
    public void onBecameBackground() {

    }
}
