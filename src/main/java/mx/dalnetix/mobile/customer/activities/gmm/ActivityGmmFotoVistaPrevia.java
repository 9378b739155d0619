/*
 * Shows an image in a zoomable view, loaded either from a local file path carried by a parcelable
 * document or from a DownloadManager download id. In the path case a background task decodes the
 * file; it is tracked in asyncTask so onStop can cancel it. In the download case the image is
 * decoded on the main thread inside onCreate. The close button and the Up arrow both finish the
 * activity, and starting without extras finishes it at once.
 */
package mx.dalnetix.mobile.customer.activities.gmm;

import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.ImageViewZoom;
import mx.dalnetix.mobile.customer.util.adapter.DocumentoWrapper;

public class ActivityGmmFotoVistaPrevia extends AppCompatActivity implements View.OnClickListener {

    private ImageViewZoom imgImagen;
    private AsyncTask asyncTask;
    private DocumentoWrapper documento;

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gmm_vistaprevia);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            getSupportActionBar().setTitle(R.string.vistaPreviaTitulo);
        }
        imgImagen = findViewById(R.id.imgImagen);

        findViewById(R.id.btnCerrar).setOnClickListener(this);

        Bundle extra = getIntent().getExtras();
        if(extra != null) {
            // When both extras are present, "documento" takes priority and the download reference
            // is ignored.
            if(extra.getParcelable("documento") != null){
                documento = (DocumentoWrapper)extra.getParcelable("documento");
                asyncTask = new LoadBitmapTask().execute(documento.getRuta());
            } else if (extra.getSerializable("downloadImageReference") != null) {
                // The extra must be a Long; any other type throws a ClassCastException that is not
                // caught here.
                long downloadImageReference = (Long)extra.getSerializable("downloadImageReference");
                DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                try {
                    ParcelFileDescriptor pfd = downloadManager.openDownloadedFile(downloadImageReference);
                    // The descriptor is wrapped in a stream so BitmapFactory can read the
                    // downloaded file.
                    FileInputStream fileInputStream = new ParcelFileDescriptor.AutoCloseInputStream(pfd);
                    Bitmap bitmap = BitmapFactory.decodeStream(fileInputStream);
                    imgImagen.setImageBitmap(bitmap);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if(id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Cancelling keeps onPostExecute from setting a bitmap after the screen has stopped.
        if(asyncTask != null) {
            asyncTask.cancel(true);
            asyncTask = null;
        }
    }

    private class LoadBitmapTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... params) {
            Bitmap bitmap = null;

            try {
                // decodeFile returns null for a file it cannot decode, and any thrown exception
                // also leaves the result null.
                bitmap = BitmapFactory.decodeFile(params[0]);
            } catch (Exception e) {}
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            asyncTask = null;
            // A null bitmap leaves the view as it was instead of clearing it.
            if(bitmap != null) {
                imgImagen.setImageBitmap(bitmap);
            }
        }
    }
}
