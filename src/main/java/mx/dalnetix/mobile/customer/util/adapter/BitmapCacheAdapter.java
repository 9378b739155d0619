/*
 * Base RecyclerView adapter that fills an ImageView from a file path. Document types get a fixed
 * icon, while images are decoded down to a small thumbnail and kept in an in-memory LRU cache
 * keyed by path. Subclasses call decodeFile while binding rows. The cache belongs to the adapter
 * instance and lives as long as it does.
 */
package mx.dalnetix.mobile.customer.util.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import androidx.collection.LruCache;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileInputStream;

import mx.dalnetix.mobile.customer.R;

public abstract class BitmapCacheAdapter extends RecyclerView.Adapter {

    private   final String   tag            = this.getClass().toString();
    /**
     * Heap limit in kilobytes; one eighth of it is passed to the cache as its capacity.
     */
    protected final int      maxMemory      = (int) (Runtime.getRuntime().maxMemory() / 1024);
    protected final int      cacheSize      = maxMemory / 8;
    protected final int      IMAGE_MAX_SIZE = 80;
    protected       LruCache mMemoryCache   = new LruCache(cacheSize);

    public void addBitmapToMemoryCache(String key, Bitmap bitmap) {
        // Keeps the first bitmap stored for a key; a later one for the same path is not stored.
        if (getBitmapFromMemCache(key) == null) {
            mMemoryCache.put(key, bitmap);
        }
    }

    protected void decodeFile(String path, ImageView imagen) {

		final String extension = path.substring(path.lastIndexOf(".") + 1).toLowerCase();

		if(extension.equals("pdf")){
			imagen.setImageResource(R.drawable.ico_pdf);
		} else if(extension.equals("doc") || extension.equals("docx")){
			imagen.setImageResource(R.drawable.ico_word);
		} else {
			final Bitmap photo = getBitmapFromMemCache(path);
			if (photo != null) {
				imagen.setImageBitmap(photo);
			} else {
				try {
					final File file;
					file = new File(path);
					if (file.exists()) {
						BitmapFactory.Options o = new BitmapFactory.Options();
						// The first pass reads only the width and height, so no pixel memory is
						// allocated yet.
						o.inJustDecodeBounds = true;

						FileInputStream fis = new FileInputStream(file);
						BitmapFactory.decodeStream(fis, null, o);
						fis.close();

						int scale = 1;
						if (o.outHeight > IMAGE_MAX_SIZE || o.outWidth > IMAGE_MAX_SIZE) {
							// Rounds the base-0.5 logarithm of 80 divided by the longest side,
							// then raises 2 to it. A 640 px side gives 0.125, exponent 3, scale 8
							// and an 80 px thumbnail. A 300 px side gives about 1.9, rounded to 2,
							// so scale 4.
							scale = (int) Math.pow(2,
												   (int) Math.round(Math.log(IMAGE_MAX_SIZE / (double) Math.max(o.outHeight, o.outWidth)) / Math.log(0.5)));
						}
						BitmapFactory.Options o2 = new BitmapFactory.Options();
						o2.inSampleSize = scale;
						fis = new FileInputStream(file);
						Bitmap bm = BitmapFactory.decodeStream(fis, null, o2);
						fis.close();
						addBitmapToMemoryCache(path, bm);
						imagen.setImageBitmap(bm);
					}
				} catch (Exception e) {
					Log.e(tag, "decodeFile", e);
				}
			}
		}
    }

    public Bitmap getBitmapFromMemCache(String key) {
        return (Bitmap) mMemoryCache.get(key);
    }
}
