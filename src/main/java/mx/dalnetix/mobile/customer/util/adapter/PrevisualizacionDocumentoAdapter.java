/*
 * Holds document thumbnails for a RecyclerView and keeps track of removed documents so they can
 * still be reported. Items flagged for deletion go into documentosBorrar instead of the visible
 * list. getDocumentos and getDocumentosAsArray return the visible items followed by the flagged
 * ones. When a row is bound and its path is a web URL, a DownloadFileTask writes the file under
 * PATH_FOTOS and replaces the item's path with the local one. A local path shows a PDF or Word
 * icon chosen by extension, or a downscaled bitmap from decodeFile, cached in an LRU cache keyed
 * by path. Row clicks go to the AdapterItemListener with the adapter position.
 */
package mx.dalnetix.mobile.customer.util.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.collection.LruCache;
import androidx.core.content.ContextCompat;
import androidx.core.util.PatternsCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.ws.WebServiceCommunication;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Documento;

public class PrevisualizacionDocumentoAdapter extends RecyclerView.Adapter<PrevisualizacionDocumentoAdapter.ViewHolder> {

    private Activity context;
    /**
     * Items shown on screen; getItemCount, get, remove and all bind positions refer to this list
     * only.
     */
    private ArrayList<DocumentoWrapper> documentos;
    /**
     * Documents flagged for deletion; they are never displayed, but getDocumentos and
     * getDocumentosAsArray append them after the visible ones.
     */
    private ArrayList<DocumentoWrapper> documentosBorrar;
    private AdapterItemListener adapterListener;
    /**
     * App-specific external directory for downloaded files, resolved once in the constructor.
     */
    private String PATH_FOTOS;
    //BitmapLRU cache to avoid creating Bitmaps more than once.
    private LruCache<String, Bitmap> mMemoryCache;

    /**
     * Maximum heap size divided by 1024, i.e. kilobytes; CACHE_SIZE is one eighth of it and is
     * passed to the LruCache as its maxSize.
     */
    private static final int MAX_MEMORY = (int) (Runtime.getRuntime().maxMemory() / 1024);
    private static final int CACHE_SIZE = MAX_MEMORY / 8;

    public PrevisualizacionDocumentoAdapter(Activity context) {
        this.context = context;
        documentos = new ArrayList<>();
        documentosBorrar = new ArrayList<>();
        //instantiate the BitmapLRU Cache with the max allowed size.
        mMemoryCache = new LruCache<>(CACHE_SIZE);
        PATH_FOTOS = context.getExternalFilesDir("MY_AXA/PROGRAMACION").getAbsolutePath();
    }

    /**
     * Keeps the first bitmap stored for a path; a later bitmap for the same key is not stored.
     */
    private void addBitmapToMemoryCache(String key, Bitmap bitmap) {
        if (getBitmapFromMemCache(key) == null) {
            mMemoryCache.put(key, bitmap);
        }
    }

    /**
     * On a cache miss it first reads only the image dimensions: inJustDecodeBounds fills outWidth
     * and outHeight without allocating pixels. It then picks a power-of-two inSampleSize, decodes
     * again, caches the result under the path and shows it. A missing file or any exception leaves
     * the view as it was.
     */
    private void decodeFile(String filePath, ImageView previsualizationImageView) {

        //Check if we've already got the Bitmap in Cache.
        Bitmap b = getBitmapFromMemCache(filePath);
        if (b != null) {
            // El bitmap se obtuvo desde memoria
            previsualizationImageView.setImageBitmap(b);
        } else {

            File f = new File(filePath);
            //Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;

            if (f.exists()) {

                try {
                    FileInputStream stream = new FileInputStream(f);
                    BitmapFactory.decodeStream(stream, null, o);
                    stream.close();

                    int imageSize = 300;
                    int scale = 1;
                    if (o.outHeight > imageSize || o.outWidth > imageSize) {
                        // The exponent is log base 0.5 of 300 divided by the longest side,
                        // rounded. For 1200x900: 300/1200 = 0.25, exponent 2, scale 4, decoded to
                        // 300x225. A 1000 px side gives 0.3, exponent 1.74 rounded to 2, scale 4,
                        // so 250 px. Images no larger than 300 px keep scale 1.
                        scale = (int) Math.pow(2, (int) Math.round(Math.log(imageSize / (double) Math.max(o.outHeight, o.outWidth)) / Math.log(0.5)));
                    }

                    //Decode with inSampleSize
                    BitmapFactory.Options o2 = new BitmapFactory.Options();
                    o2.inSampleSize = scale;
                    // A second stream is opened because the bounds pass has already read and
                    // closed the first one.
                    FileInputStream stream2 = new FileInputStream(f);
                    b = BitmapFactory.decodeStream(stream2, null, o2);
                    stream2.close();

                    addBitmapToMemoryCache(filePath, b);
                    previsualizationImageView.setImageBitmap(b);
                    previsualizationImageView.invalidate();

                } catch (Exception e) {

                }
            }
        }
    }

    private Bitmap getBitmapFromMemCache(String key) {
        return mMemoryCache.get(key);
    }

    /**
     * A flagged document goes to documentosBorrar without a refresh, since the visible list does
     * not change.
     */
    public void add(DocumentoWrapper documento) {
        if (!documento.getDocumento().isDelete()) {
            this.documentos.add(documento);
            notifyDataSetChanged();
        } else {
            this.documentosBorrar.add(documento);
        }

    }

    /**
     * A null collection is ignored. Each item is routed by its delete flag, and the adapter
     * refreshes once after the whole batch.
     */
    public void addAll(Collection<DocumentoWrapper> docLst) {
        if (docLst != null) {
            for (DocumentoWrapper documento : docLst) {
                if (!documento.getDocumento().isDelete()) {
                    this.documentos.add(documento);
                } else {
                    this.documentosBorrar.add(documento);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Returns null instead of throwing when the position is out of range, for example
     * RecyclerView.NO_POSITION (-1) passed on from a row click.
     */
    public DocumentoWrapper get(int position) {
        DocumentoWrapper fileWrapper = null;
        try {
            fileWrapper = this.documentos.get(position);
        } catch (IndexOutOfBoundsException t) {

        }

        return fileWrapper;
    }

    /**
     * Builds a new list on each call: visible documents first, then those flagged for deletion.
     */
    public ArrayList<DocumentoWrapper> getDocumentos() {
        ArrayList<DocumentoWrapper> docsaux = new ArrayList<>();
        docsaux.addAll(documentos);
        docsaux.addAll(documentosBorrar);
        return docsaux;
    }

    public Documento[] getDocumentosAsArray() {
        ArrayList<Documento> array = new ArrayList<>();
        for (DocumentoWrapper fileWrapper : documentos) {
            array.add(fileWrapper.getDocumento());
        }
        if (!documentosBorrar.isEmpty()) {
            for (DocumentoWrapper fileWrapper : documentosBorrar) {
                array.add(fileWrapper.getDocumento());
            }
        }
        return array.toArray(new Documento[0]);
    }

    /**
     * Converts only the visible documents; flagged ones are left out, and every entry gets false
     * as its last constructor argument.
     */
    public ArrayList<DocumentoEnt> getDocumentosAsList() {
        ArrayList<DocumentoEnt> array = new ArrayList<>();
        for (DocumentoWrapper fileWrapper : documentos) {
            array.add(new DocumentoEnt(fileWrapper.getNombre(), fileWrapper.getRuta(), fileWrapper.getFecha(), false));
        }
        return array;
    }

    @Override
    public int getItemCount() {
        return this.documentos.size();
    }

    public boolean isEmpty() {
        return this.documentos.isEmpty();
    }

    /**
     * A document with an ECM id is flagged and moved to documentosBorrar, so it is still reported.
     * One without an id is dropped completely. An out-of-range position is ignored without a
     * refresh.
     */
    public void remove(int position) {
        try {
            DocumentoWrapper documentoWrapper = documentos.get(position);
            if (!Utilities.isNullOrEmpty(documentoWrapper.getDocumento().getIdEcmDocument())) {
                documentoWrapper.getDocumento().setDelete(true);
                this.documentosBorrar.add(documentoWrapper);
            }
            this.documentos.remove(position);
            notifyDataSetChanged();
        } catch (IndexOutOfBoundsException t) {

        }
    }

    public void setAdapterListener(AdapterItemListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public int size() {
        return documentos.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final DocumentoWrapper documentoWrapper = documentos.get(position);
        // A null entry shows only the error image.
        if (documentoWrapper == null) {
            holder.photoImageView.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.errorImageView.setVisibility(View.VISIBLE);
            return;
        }

        String fileLocation = documentoWrapper.getRuta();

        if (fileLocation != null) {
            // Document is on the server, it must be downloaded.
            if (PatternsCompat.WEB_URL.matcher(fileLocation).matches()) {
                // Web URL branch: the progress bar shows while DownloadFileTask runs. Without
                // write-external-storage permission the row shows the error image instead.
                holder.photoImageView.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.VISIBLE);
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // The task captures this row's position and views at bind time. It receives
                    // the file name as its only parameter; doInBackground returns null unless
                    // there is exactly one.
                    new DownloadFileTask(fileLocation, position, holder.photoImageView, holder.tryAgainImageView, holder.progressBar).execute(documentoWrapper.getDocumento().getFileName());

                } else {
                    holder.progressBar.setVisibility(View.GONE);
                    holder.errorImageView.setVisibility(View.VISIBLE);
                }

            } else {
                // Document is on local storage.
                // Extract the extension.
                int index = fileLocation.lastIndexOf(".");
                // The extension is the text after the last dot, compared in lower case, so
                // "scan.PDF" gives "pdf". With no dot, lastIndexOf returns -1, so the whole path
                // is used, which falls through to decodeFile.
                String extension = fileLocation.substring(index + 1);
                // Obtain image
                if (extension.toLowerCase().equals("pdf")) {
                    // Display default image.
                    holder.photoImageView.setImageResource(R.drawable.ico_pdf);
                } else if (extension.toLowerCase().equals("doc") || extension.toLowerCase().equals("docx")) {
                    // Display default image.
                    holder.photoImageView.setImageResource(R.drawable.ico_word);
                } else {
                    // Only files other than PDF and Word reset the other views and decode a
                    // thumbnail; PDF and Word files get a fixed icon.
                    holder.progressBar.setVisibility(View.GONE);
                    holder.errorImageView.setVisibility(View.GONE);
                    holder.tryAgainImageView.setVisibility(View.GONE);
                    holder.photoImageView.setVisibility(View.VISIBLE);
                    this.decodeFile(fileLocation, holder.photoImageView);
                }
            }
        } else {
            // A null path shows only the error image.
            holder.photoImageView.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.errorImageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = context.getLayoutInflater().inflate(R.layout.row_gmm_miniaturafotos, parent, false);
        return new ViewHolder(rowView);
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView photoImageView, errorImageView, tryAgainImageView;
        private ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);

            photoImageView = (ImageView) itemView.findViewById(R.id.imgFoto);
            errorImageView = (ImageView) itemView.findViewById(R.id.error_image_view);
            tryAgainImageView = (ImageView) itemView.findViewById(R.id.try_again_image_view);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);

            // The whole row is clickable, and the listener receives getAdapterPosition.
            itemView.setOnClickListener(this);
            itemView.setLongClickable(true);
        }

        @Override
        public void onClick(View view) {
            if (adapterListener != null) {
                adapterListener.onAdapterItemClick(getAdapterPosition());
            }
        }

    }

    /**
     * Builds a new Documento from a DocumentoEnt: docType as given, the entry's path as content
     * string and its name as file name. It then wraps it with the entry's date, name, path and
     * selection flag. A null entry is ignored; otherwise the item always goes to the visible list.
     */
    public void add(DocumentoEnt ent, int docType) {
        if (ent != null) {

            Documento documento = new Documento();
            documento.setDocType(docType);
            documento.setContentString(ent.getRuta());
            documento.setFileName(ent.getNombre());

            DocumentoWrapper documentoWrapper = new DocumentoWrapper();
            documentoWrapper.setFecha(ent.getFecha());
            documentoWrapper.setNombre(ent.getNombre());
            documentoWrapper.setRuta(ent.getRuta());
            documentoWrapper.setSeleccionado(ent.isSeleccionado());
            documentoWrapper.setDocumento(documento);

            this.documentos.add(documentoWrapper);
            notifyDataSetChanged();
        }
    }

    /***
     * DownloadFileTask to download a selected file.
     */
    private class DownloadFileTask extends AsyncTask<String, Void, String> {

        /**
         * These fields are kept so that a retry can start an identical task from onPostExecute.
         */
        private String urlAddress;
        private int positionDocumentoWrapper;
        private ImageView previsualizationImageView;
        private ImageView tryAgainImageView;
        private ProgressBar progressBar;
        /**
         * Set in doInBackground. It stays null when the task ran without exactly one parameter,
         * and then the retry click does nothing.
         */
        private String filename;

        DownloadFileTask(String urlAddress, int positionDocumentoWrapper, ImageView previsualizationImageView, ImageView tryAgainImageView, ProgressBar progressBar) {
            this.urlAddress = urlAddress;
            this.previsualizationImageView = previsualizationImageView;
            this.tryAgainImageView = tryAgainImageView;
            this.progressBar = progressBar;
            this.positionDocumentoWrapper = positionDocumentoWrapper;
        }

        @Override
        protected void onPreExecute() {
            // Hides the retry button left by an earlier failed attempt before showing progress.
            if (tryAgainImageView.getVisibility() == View.VISIBLE) {
                tryAgainImageView.setVisibility(View.GONE);
                tryAgainImageView.setOnClickListener(null);
            }
            this.progressBar.setVisibility(View.VISIBLE);
        }

        /**
         * Fetches a response string for urlAddress and turns it into bytes with
         * WebServiceCommunication.getFile. It writes them to PATH_FOTOS/filename and returns the
         * absolute path, or null on any failure.
         */
        @Override
        protected String doInBackground(String... params) {
            //pedir el stream del archivo
            String content = null;
            if (params != null && params.length == 1) {

                filename = params[0];

                String response = null;
                try {
                    // Any exception leaves response null, so nothing is written and the task
                    // returns null.
                    response = WebServiceCommunication.getString(urlAddress, true);
                } catch (Exception e) {
                }

                if (response != null) {
                    try {

                        /*******************************************************************************
                         * A este proceso de escritura y regreso de la ruta
                         * se puede encapsular en otro AsyncTask
                         *******************************************************************************/
                        File file = new File(PATH_FOTOS, filename);
                        // The canonical path must lie inside PATH_FOTOS. A name such as "../x"
                        // resolves outside it and throws IOException; the exception is caught, so
                        // the task returns null and the row offers a retry.
                        String basePath = new File(PATH_FOTOS).getCanonicalPath() + File.separator;
                        if (!file.getCanonicalPath().startsWith(basePath)) {
                            throw new IOException("Invalid file name: " + filename);
                        }
                        // An existing file with the same name is overwritten.
                        if (!file.exists()) {
                            file.createNewFile();
                        }
                        FileOutputStream fOutput = new FileOutputStream(file);
                        byte[] dataFile = WebServiceCommunication.getFile(response);
                        fOutput.write(dataFile);
                        fOutput.flush();
                        fOutput.close();
                        // Devolver el nombre del archivo para cargarlo
                        // desde local storage.
                        content = file.getAbsolutePath();
                    } catch (NullPointerException | IOException e) {
                    }
                }
            }

            return content;
        }

        @Override
        protected void onPostExecute(String result) {

            try {
                this.progressBar.setVisibility(View.GONE);
                // The position captured at bind time selects the item. Its path is replaced with
                // the local one, so the next bind of this row takes the local-storage branch
                // instead of downloading again.
                if (result != null) {
                    //get document from the list
                    DocumentoWrapper documentoWrapper = documentos.get(positionDocumentoWrapper);
                    //update document path
                    documentoWrapper.setRuta(result);
                    // Check extension.
                    int index = result.lastIndexOf(".");
                    String extension = result.substring(index + 1);
                    // Obtain image
                    if (extension.toLowerCase().equals("pdf")) {
                        // Display default image.
                        this.previsualizationImageView.setImageResource(R.drawable.ico_pdf);
                    } else if (extension.toLowerCase().equals("doc") || extension.toLowerCase().equals("docx")) {
                        // Display default image.
                        this.previsualizationImageView.setImageResource(R.drawable.ico_word);
                    } else {
                        decodeFile(result, this.previsualizationImageView);
                    }
                    this.previsualizationImageView.setVisibility(View.VISIBLE);
                    if (this.tryAgainImageView.getVisibility() == View.VISIBLE) {
                        this.tryAgainImageView.setVisibility(View.GONE);
                        this.tryAgainImageView.setOnClickListener(null);
                    }
                } else {
                    // On a null result the retry button starts a fresh task with the same URL,
                    // position, views and file name.
                    this.tryAgainImageView.setVisibility(View.VISIBLE);
                    this.tryAgainImageView.
                            setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    if (filename != null) {
                                        new DownloadFileTask(urlAddress, positionDocumentoWrapper, previsualizationImageView, tryAgainImageView, progressBar).execute(filename);
                                    }
                                }
                            });
                }
            } catch (Exception e) {
            }
        }
    }
}
