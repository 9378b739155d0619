/*
 * Stand-in for com.github.barteksc:android-pdf-viewer's PDFView (a Pdfium renderer), which no registry
 * serves. Only what the app calls: fromFile(File).load(). It keeps the file it is handed and shows the
 * first page through Android's own PdfRenderer when the platform can open it.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.File;

public class PDFView extends RelativeLayout {
    private File file;
    private final ImageView page;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        page = new ImageView(context);
        page.setAdjustViewBounds(true);
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    private void show(File file) {
        this.file = file;
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            if (renderer.getPageCount() == 0) return;
            try (PdfRenderer.Page first = renderer.openPage(0)) {
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, first.getWidth()), Math.max(1, first.getHeight()), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                first.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                page.setImageBitmap(bitmap);
            }
        } catch (Exception | LinkageError e) {
            // The platform could not open the document: the view stays blank, as the library's does on a load error.
        }
    }

    public class Configurator {
        private final File file;

        private Configurator(File file) {
            this.file = file;
        }

        public void load() {
            // Renders at once on the calling thread, while the library's load decodes the document
            // in a background task and draws pages as they become ready.
            show(file);
        }
    }
}
