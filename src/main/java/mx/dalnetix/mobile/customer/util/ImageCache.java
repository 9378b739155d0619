/*
 * Writes and reads one JPEG per key in the app's external files folder. Both methods build the
 * file name from the key in the same way, so a photo written by writeOnCache is found by
 * loadFromCache.
 */
package mx.dalnetix.mobile.customer.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps the profile photo of each user as a file of the app: external files folder "MY_AXA",
 * named FotoPerfilAXA&lt;personaId&gt;.jpg, where the home screen and the side menu read it.
 */
public final class ImageCache {

    private ImageCache() {
    }

    private static File photoFile(Context context, String key) {
        // Key "123" gives FotoPerfilAXA123.jpg, and a null key gives FotoPerfilAXAnull.jpg.
        return new File(context.getExternalFilesDir("MY_AXA"), String.format("FotoPerfilAXA%s.jpg", key));
    }

    public static void writeOnCache(Context context, Bitmap bitmap, String key) throws FileNotFoundException {
        File file = photoFile(context, key);
        File folder = file.getParentFile();
        if (folder != null && !folder.exists()) {
            folder.mkdirs();
        }
        // An existing photo for the key is overwritten, and a file that cannot be created throws
        // FileNotFoundException to the caller. The finally block closes the stream even when
        // compress throws.
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * @return the stored photo, or null when the user has none
     */
    public static Bitmap loadFromCache(Context context, String key) {
        File file = photoFile(context, key);
        // A file that is present but cannot be decoded also yields null, because decodeFile
        // returns null in that case.
        return file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
    }
}
