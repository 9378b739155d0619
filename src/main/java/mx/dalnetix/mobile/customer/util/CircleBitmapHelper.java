/*
 * Produces a square, circle-masked copy of a bitmap by painting an anti-aliased oval whose shader
 * is the source picture shifted so its centre lands in the square; everything outside the oval
 * stays transparent.
 */
package mx.dalnetix.mobile.customer.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Cuts a bitmap to a circle, for the profile photo.
 */
public class CircleBitmapHelper {

    /**
     * @param bitmap the picture; null gives null
     * @param border width in pixels of the transparent ring left around the circle
     * @return a square bitmap with the centre of the picture cut to a circle
     */
    public Bitmap getCircleBitmap(Bitmap bitmap, int border) {
        if (bitmap == null) {
            return null;
        }
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        // For a 200×300 picture the square side is 200 and the shader shifts by (0, -50), so rows
        // 50 to 249 of the source fill the square.
        matrix.setTranslate(-(bitmap.getWidth() - size) / 2f, -(bitmap.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);

        // The inset is held between 0 and a quarter of the side: a border of 80 on a 200 square
        // becomes 50, and a negative border becomes 0.
        float inset = Math.max(0, Math.min(border, size / 4));
        canvas.drawOval(new RectF(inset, inset, size - inset, size - inset), paint);
        return output;
    }
}
