/*
 * A screen that sets no layout of its own: it opens the system image picker at once, copies the
 * chosen images into cache/imagepicker, and finishes with their paths. onCreate starts the picker,
 * onActivityResult gathers the uris, copiar copies each one through the content resolver, and
 * nombre builds its file name. Cancelling, or a picker that cannot start, ends with
 * RESULT_CANCELED and no data.
 */
package mx.dalnetix.mobile.customer.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Picks images from the gallery for the screens that attach photos. With DATA_MULTISELECCION
 * several can be chosen. Each image is copied into the app's cache and the result carries their
 * paths in "imageString", each one preceded by "|" (so the first element of a split is empty).
 */
public class ImagePicker extends AppCompatActivity {

    public static final String DATA_MULTISELECCION = "DATA_MULTISELECCION";
    private static final int REQUEST_GALERIA = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation; after a configuration change the picker is already open and
        // its result still arrives here.
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra(DATA_MULTISELECCION, false));
            try {
                startActivityForResult(intent, REQUEST_GALERIA);
            } catch (Exception e) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_GALERIA) {
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        // Several images come in ClipData, while a single one may arrive only through getData.
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        // Two copies give "|/…/a.jpg|/…/b.jpg". Images that fail to copy are left out, so
        // RESULT_OK can carry an empty string.
        StringBuilder imageString = new StringBuilder();
        File directorio = new File(getCacheDir(), "imagepicker");
        directorio.mkdirs();
        for (Uri uri : uris) {
            File copia = copiar(uri, directorio);
            if (copia != null) {
                imageString.append('|').append(copia.getAbsolutePath());
            }
        }
        setResult(Activity.RESULT_OK, new Intent().putExtra("imageString", imageString.toString()));
        finish();
    }

    private File copiar(Uri uri, File directorio) {
        File destino = new File(directorio, nombre(uri));
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(destino)) {
            // A provider may return no stream, and the image is then skipped.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int leidos;
            // read returns -1 at end of stream, which ends the loop.
            while ((leidos = in.read(buffer)) > 0) {
                out.write(buffer, 0, leidos);
            }
            return destino;
        } catch (Exception e) {
            return null;
        }
    }

    private String nombre(Uri uri) {
        String nombre = null;
        // The display name comes from the provider's OpenableColumns; any failure of the query
        // leaves it null.
        try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    nombre = cursor.getString(index);
                }
            }
        } catch (Exception ignored) {
        }
        if (nombre == null || nombre.isEmpty()) {
            nombre = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "imagen";
        }
        // The millisecond prefix keeps two picks named "foto.jpg" from overwriting each other.
        // Replacing '/' keeps a name with slashes from pointing into a subfolder.
        return System.currentTimeMillis() + "_" + nombre.replace('/', '_');
    }
}
