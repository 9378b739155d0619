/*
 * Shows two bitmaps on a plain Activity with an up button. On creation it also adds a listener to
 * AppForegroundMonitor and registers a ScreenOffReceiver for screen-on, screen-off and
 * user-present broadcasts. The call method starts an ACTION_CALL intent for a given number, and
 * onRequestPermissionsResult invokes it with phoneUri for each granted entry of the request with
 * code 5.
 */
package mx.dalnetix.mobile.customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import mx.dalnetix.mobile.customer.util.AppForegroundMonitor;
import mx.dalnetix.mobile.customer.util.ScreenOffReceiver;
import mx.dalnetix.mobile.customer.util.Utilities;

public class EasterEgg extends Activity {

    AppForegroundMonitor.ForegroundListener screenStateListener;
    Uri phoneUri;
    Context activityContext;

    /**
     * Fires ACTION_CALL, which places the call directly rather than opening the dialler; the
     * result is true on every path that returns normally.
     */
    public boolean call(Uri phone) {

        Intent intent = new Intent(Intent.ACTION_CALL, phone);
        startActivity(intent);

        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easter_egg);

        getActionBar().setDisplayHomeAsUpEnabled(true);

        activityContext = this;

        // The monitor is initialised with the application and its context before this activity's
        // listener is added to it.
        AppForegroundMonitor.init(this.getApplication(), this.getApplicationContext());
        AppForegroundMonitor.get(this).addListener(this.screenStateListener);

        //Screen on/off and unlock events
        final IntentFilter filter = new IntentFilter(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        //Register the broadcast receiver
        this.registerReceiver(new ScreenOffReceiver(), filter);

        ( (ImageView) findViewById( R.id.image ) ).setImageBitmap( Utilities.decodeSampledBitmapFromResource( getResources(), R.drawable.easteregg, 300, 300 ) );

        ( (ImageView) findViewById( R.id.imageProg ) ).setImageBitmap( Utilities.decodeSampledBitmapFromResource( getResources(), R.drawable.img_prog, 300, 300 ) );

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if( id == android.R.id.home ){
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch( requestCode ){
            case 5:

                // permissions and grantResults are walked in parallel, because index i in each
                // describes the same permission.
                for( int i = 0; i < permissions.length; i++ ){
                    String permission = permissions[i];

                    if( grantResults[i] == PackageManager.PERMISSION_DENIED ){

                        // shouldShowRequestPermissionRationale returning false on a denial means
                        // the prompt will not be explained again, so a toast reports the denial
                        // and break leaves the for loop, not the switch, skipping any remaining
                        // entries; a denial where a rationale may still be shown just moves on to
                        // the next entry.
                        if( !shouldShowRequestPermissionRationale( permission ) ){
                            Toast.makeText( getApplicationContext(), getResources().getString( R.string.mensajePermisosdenegados ), Toast.LENGTH_LONG ).show();
                            break;
                        }

                    } else if( requestCode == 5 ){
                        // A granted entry places the call to phoneUri through call.
                        call( phoneUri );
                    }

                }
                break;
        }
    }

}
