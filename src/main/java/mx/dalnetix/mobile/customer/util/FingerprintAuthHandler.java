/*
 * Runs one fingerprint authentication at a time. startListening begins it with a fresh
 * CancellationSignal, stopListening cancels it, and the framework then calls back into the four
 * overrides. selfCancelled separates a cancellation made through stopListening from a real sensor
 * error, because both arrive as onAuthenticationError.
 */
package mx.dalnetix.mobile.customer.util;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import mx.dalnetix.mobile.customer.R;

/**
 * Listens to the fingerprint sensor for TouchIDActivity: a recognised finger calls
 * {@link AuthCallback#onAuthenticated()}, an unrecoverable sensor error (lockout, no sensor)
 * calls {@link AuthCallback#onError()}; a finger that is not recognised or a hint from the sensor
 * is shown in a snackbar and listening goes on.
 */
public class FingerprintAuthHandler extends FingerprintManager.AuthenticationCallback {

    public interface AuthCallback {
        void onAuthenticated();

        void onError();
    }

    private final FingerprintManager fingerprintManager;
    private final Context context;
    private final CoordinatorLayout coordinatorLayout;
    private final AuthCallback callback;
    /**
     * Non-null only while a scan runs; cleared on success and by stopListening.
     */
    private CancellationSignal cancellationSignal;
    private boolean selfCancelled;

    public FingerprintAuthHandler(FingerprintManager fingerprintManager, Context context, CoordinatorLayout coordinatorLayout, AuthCallback callback) {
        this.fingerprintManager = fingerprintManager;
        this.context = context;
        this.coordinatorLayout = coordinatorLayout;
        this.callback = callback;
    }

    public boolean isFingerprintAuthAvailable() {
        return fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
    }

    public void startListening(FingerprintManager.CryptoObject cryptoObject) {
        // With no sensor or no enrolled finger, nothing starts and no callback ever fires, so the
        // caller should check isFingerprintAuthAvailable first.
        if (!isFingerprintAuthAvailable()) {
            return;
        }
        cancellationSignal = new CancellationSignal();
        // Reset for each scan, so cancelling an earlier scan cannot hide the errors of this one.
        selfCancelled = false;
        fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    public void stopListening() {
        if (cancellationSignal != null) {
            // Set before cancel() because the cancellation itself is reported through
            // onAuthenticationError.
            selfCancelled = true;
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    private void showMessage(CharSequence message) {
        if (coordinatorLayout != null && message != null) {
            Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // Cancelling on our own (stopListening) also ends here: that is no error for the screen.
        if (!selfCancelled) {
            showMessage(errString);
            callback.onError();
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // Hints and unrecognised fingers leave the scan running, so the user can simply try again.
        showMessage(helpString);
    }

    @Override
    public void onAuthenticationFailed() {
        showMessage(context.getString(R.string.access_huella_no_reconocida));
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // The scan ends on success; clearing the signal makes a later stopListening do nothing.
        cancellationSignal = null;
        callback.onAuthenticated();
    }
}
