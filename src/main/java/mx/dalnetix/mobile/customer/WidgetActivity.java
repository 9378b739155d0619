/*
 * Counts down four seconds on screen and then phones the number in R.string.telefonocallcenter,
 * unless the cancel button stops it first. The CountDownTimer rewrites the message each second and
 * calls callCallCenter when it finishes. When Utilities.isGenericPermissionGranted returns false
 * there, the call waits for onRequestPermissionsResult with request code 5. Both paths place the
 * call with ACTION_CALL and then close the activity.
 */
package mx.dalnetix.mobile.customer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import mx.dalnetix.mobile.customer.util.ScreenOffReceiver;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;

public class WidgetActivity extends BaseActivity implements View.OnClickListener {

    Context context;
    Uri phoneUri;
    private TextView mTextField;

    /**
     * A four-second timer that ticks every second. onTick writes the remaining whole seconds over
     * the TIME placeholder, so 2999 ms left shows 2.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {
        public void onTick(long millisUntilFinished) {
            mTextField.setText(getString(R.string.calling).replace("TIME", "" + millisUntilFinished / 1000));
        }

        public void onFinish() {
            callCallCenter();
        }
    };

    /**
     * ACTION_CALL dials straight away and needs the CALL_PHONE permission; the method always
     * returns true.
     */
    public boolean call(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_CALL, uri);
        startActivity(intent);

        return true;
    }

    /**
     * Finishes the activity once the call is placed; while the permission is asked for, the screen
     * stays, so the answer reaches onRequestPermissionsResult, which places the call.
     */
    void callCallCenter() {
        phoneUri = Uri.parse(getString(R.string.telefonocallcenter));

        if (Utilities.isGenericPermissionGranted(getApplicationContext(), this, 5, 0)) {

            call(phoneUri);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel) {
            // The timer is cancelled first so onFinish cannot place the call after the user backed
            // out.
            countDownTimer.cancel();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_widget_llamada);
        context = this;
        // Registers a ScreenOffReceiver for user-present, screen-on and screen-off broadcasts.
        IntentFilter filtro = new IntentFilter(Intent.ACTION_USER_PRESENT);
        filtro.addAction(Intent.ACTION_SCREEN_ON);
        filtro.addAction(Intent.ACTION_SCREEN_OFF);
        ScreenOffReceiver receiver = new ScreenOffReceiver();
        registerReceiver(receiver, filtro);
        mTextField = findViewById(R.id.mensaje);
        // Started after mTextField is bound, because onTick writes to it.
        countDownTimer.start();

        findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so no call is placed once the activity is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }


    //region permisosLlamada
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The first denied permission ends the method without a call. The toast shows only when
        // shouldShowRequestPermissionRationale is false, which Android reports after the user
        // chose not to be asked again.
        for (int index = 0; index < grantResults.length; index++) { //recorre los permisos que se le otorgaron a la app
            int resultado = grantResults[index];
            if (resultado == PackageManager.PERMISSION_DENIED) {
                boolean opcionSelected = shouldShowRequestPermissionRationale(permissions[index]);
                if (!opcionSelected) {
                    Toast.makeText(getApplicationContext(), R.string.mensajePermisosdenegados, Toast.LENGTH_LONG).show();
                }

                return;
            }
        }
        // Request code 5 is the one callCallCenter passes to Utilities.isGenericPermissionGranted.
        if (requestCode == 5) {

            call(phoneUri);
            finish();

        }
    }
}
