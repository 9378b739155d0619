/*
 * Renders text as a PDF417 barcode bitmap and publishes it through a LiveData. Subclasses call
 * generateQRCode, and observers of getBarcode receive the finished image.
 */
package app.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import app.loading.TokenViewModel;
import kotlin.jvm.internal.Intrinsics;

public abstract class BarcodeViewModel extends TokenViewModel {
    private final MutableLiveData barcode = new MutableLiveData();

    public BarcodeViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    protected final void generateQRCode(String text) {
        try {
            // Encodes as PDF417 with a requested size of 400 by 100. The writer may return a
            // matrix of other dimensions, so the bitmap below is sized from the matrix, not from
            // these constants.
            BitMatrix bitMatrix = new MultiFormatWriter().encode(text, BarcodeFormat.PDF_417, 400, 100);
            Bitmap bitmap = Bitmap.createBitmap(bitMatrix.getWidth(), bitMatrix.getHeight(), Bitmap.Config.ARGB_8888);
            for (int x = 0; x < bitMatrix.getWidth(); x++) {
                for (int y = 0; y < bitMatrix.getHeight(); y++) {
                    try {
                        // Set bits become black pixels and clear bits become white. A failure on
                        // one pixel is logged and the loop goes on with the next one.
                        bitmap.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                    } catch (Exception e) {
                        Log.e(getClass().getSimpleName(), "Error", e);
                    }
                }
            }
            // LiveData.setValue must run on the main thread, so callers of generateQRCode must be
            // on that thread.
            this.barcode.setValue(bitmap);
        } catch (WriterException e) {
            // If encoding fails, the barcode LiveData keeps whatever value it held before.
            Log.d(getClass().getSimpleName(), "generateQRCode: " + e.getMessage(), e);
        }
    }

    public final MutableLiveData getBarcode() {
        return this.barcode;
    }
}
