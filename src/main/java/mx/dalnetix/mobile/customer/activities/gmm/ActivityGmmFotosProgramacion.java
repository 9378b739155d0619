/*
 * Manages the photo list of one document type and returns the updated row to its caller. Two lists
 * run side by side. documentos matches the adapter position by position, because every add and
 * removal touches both at the same index. eliminados holds removed files the service already
 * knows, flagged for deletion and hidden from the list. Camera shots are written straight into the
 * photos folder, while gallery picks are copied there first, and guardar joins both lists into the
 * row and returns it with its original index.
 */
package mx.dalnetix.mobile.customer.activities.gmm;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.ImagePicker;
import mx.dalnetix.mobile.customer.util.adapter.DocumentoEnt;
import mx.dalnetix.mobile.customer.util.adapter.DocumentoWrapper;
import mx.dalnetix.mobile.customer.util.adapter.TipoDocumentacion;
import mx.dalnetix.mobile.customer.util.adapter.gmm.AdapterDocumentoVertical;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Documento;

/**
 * Photos of one document type of a health procedure. It receives the row ("documento", a
 * TipoDocumentacion) and its position ("index"), shows the type's help and the photos already
 * taken, lets the user add photos (camera or gallery) or remove them, and returns the row with its
 * new photo list under the same two keys.
 */
public class ActivityGmmFotosProgramacion extends BaseActivity implements View.OnClickListener,
        AdapterDocumentoVertical.DocumentoActionListener {

    /**
     * Request codes that let onActivityResult tell a camera shot from a gallery pick.
     */
    private static final int REQUEST_CAMARA = 1;
    private static final int REQUEST_GALERIA = 2;

    protected TipoDocumentacion tipoDocumentacion;
    protected int index;
    protected AdapterDocumentoVertical adapter;
    /** The row's files, in the adapter's order; each carries the Documento the procedure sends. */
    private final List<DocumentoWrapper> documentos = new ArrayList<>();
    /** Files the service already holds that the user removed: they go back marked for deletion. */
    private final List<DocumentoWrapper> eliminados = new ArrayList<>();
    /**
     * The file the camera is asked to write. onActivityResult reads the photo from this path, not
     * from the returned intent.
     */
    private File fotoActual;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gmm_fotos_programacion);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        tipoDocumentacion = getIntent().getParcelableExtra("documento");
        index = getIntent().getIntExtra("index", -1);
        // Restored first, because this activity can be destroyed while the camera app is in front;
        // without the path, the returned photo would be lost.
        if (savedInstanceState != null && savedInstanceState.getString("fotoActual") != null) {
            fotoActual = new File(savedInstanceState.getString("fotoActual"));
        }
        // With no row to edit there is nothing to show or return, so the screen closes with no
        // result.
        if (tipoDocumentacion == null) {
            finish();
            return;
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(tipoDocumentacion.getNombre());
        }
        TextView lblTitulo = findViewById(R.id.lblTitulo);
        TextView lblDescripcion = findViewById(R.id.lblDescripcion);
        ImageView imgAyuda = findViewById(R.id.imgAyuda);
        // A resource id of 0 means the type has no such help item, so the layout's own content
        // stays.
        if (tipoDocumentacion.getTextoAyudaTituloResourse() != 0) {
            lblTitulo.setText(tipoDocumentacion.getTextoAyudaTituloResourse());
        }
        if (tipoDocumentacion.getTextoAyudaResourse() != 0) {
            lblDescripcion.setText(tipoDocumentacion.getTextoAyudaResourse());
        }
        if (tipoDocumentacion.getImagenAyudaResource() != 0) {
            imgAyuda.setImageResource(tipoDocumentacion.getImagenAyudaResource());
        }
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AdapterDocumentoVertical(this);
        list.setAdapter(adapter);
        // Files already flagged deleted are kept aside and not shown: a row of three files with
        // one flagged shows two and still returns three.
        for (DocumentoWrapper documento : tipoDocumentacion.getListaDocumentos()) {
            if (documento.getDocumento() != null && documento.getDocumento().isDelete()) {
                eliminados.add(documento);
                continue;
            }
            documentos.add(documento);
            adapter.agregarDocumento(new DocumentoEnt(documento.getNombre(), documento.getRuta(), documento.getFecha(), false));
        }
        findViewById(R.id.btnAgregar).setOnClickListener(this);
        findViewById(R.id.btnGuardar).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnAgregar) {
            agregarFoto();
        } else if (id == R.id.btnGuardar) {
            guardar();
        }
    }

    private void agregarFoto() {
        final String[] opciones = {getString(R.string.tomarFoto), getString(R.string.seleccionarGaleria)};
        new AlertDialog.Builder(this)
                .setItems(opciones, (dialog, which) -> {
                    // Option 0 is the camera; any other option opens the multi-select gallery
                    // picker.
                    if (which == 0) {
                        tomarFoto();
                    } else {
                        startActivityForResult(new Intent(this, ImagePicker.class)
                                .putExtra(ImagePicker.DATA_MULTISELECCION, true), REQUEST_GALERIA);
                    }
                })
                .show();
    }

    private void tomarFoto() {
        try {
            // The name comes from the current time as IMG_yyyyMMdd_HHmmss.jpg, with Locale.US so
            // the digits stay ASCII.
            fotoActual = new File(directorioFotos(), "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg");
            // This throws if the folder is not covered by the provider declared under the package
            // name plus ".provider", and starting the camera throws if no app answers. In either
            // case the catch clears fotoActual and shows an error.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", fotoActual);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // Lets the camera app write to the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_CAMARA);
        } catch (Exception e) {
            fotoActual = null;
            Snackbar.make(findViewById(R.id.coordinator_layout), R.string.mensajeErrorCargaDesdeGaleria, Snackbar.LENGTH_LONG).show();
        }
    }

    private File directorioFotos() {
        File directorio = getExternalFilesDir("MY_AXA/PROGRAMACION");
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // files folder is used instead; mkdirs does nothing if the folder already exists.
        if (directorio == null) {
            directorio = new File(getFilesDir(), "MY_AXA/PROGRAMACION");
        }
        directorio.mkdirs();
        return directorio;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (fotoActual != null) {
            outState.putString("fotoActual", fotoActual.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Only a photo the camera actually wrote is added; an OK answer with no file behind it is
        // ignored.
        if (requestCode == REQUEST_CAMARA && fotoActual != null && fotoActual.exists()) {
            agregarArchivo(fotoActual);
        } else if (requestCode == REQUEST_GALERIA && data != null) {
            String imagenes = data.getStringExtra("imageString");
            if (imagenes != null) {
                // The picker returns paths joined by '|', and empty pieces are skipped, so
                // "|a.jpg|b.jpg" yields two files.
                for (String ruta : imagenes.split("\\|")) {
                    if (!ruta.isEmpty()) {
                        File copia = copiar(new File(ruta));
                        if (copia != null) {
                            agregarArchivo(copia);
                        }
                    }
                }
            }
        }
    }

    /** Gallery picks arrive in the cache: they are kept with the procedure's own photos. */
    private File copiar(File origen) {
        // The copy keeps the source name, so a file of that name already in the folder is
        // overwritten.
        File destino = new File(directorioFotos(), origen.getName());
        try (InputStream in = new FileInputStream(origen); OutputStream out = new FileOutputStream(destino)) {
            byte[] buffer = new byte[8192];
            int leidos;
            // Copies in 8 KB chunks; read returns -1 at the end of the file, which stops the loop.
            while ((leidos = in.read(buffer)) > 0) {
                out.write(buffer, 0, leidos);
            }
            return destino;
        } catch (Exception e) {
            Snackbar.make(findViewById(R.id.coordinator_layout), R.string.mensajeErrorCargaDesdeGaleria, Snackbar.LENGTH_LONG).show();
            return null;
        }
    }

    protected void agregarArchivo(File archivo) {
        // The date shown is the file's last-modified time, formatted as dd/MM/yyyy.
        String fecha = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date(archivo.lastModified()));
        Documento documento = new Documento();
        documento.setFileName(archivo.getName());
        // The Documento carries the file's absolute path as its content string, along with the
        // row's document type.
        documento.setContentString(archivo.getAbsolutePath());
        documento.setDocType(tipoDocumentacion.getTipoDocumento());
        DocumentoWrapper wrapper = new DocumentoWrapper(archivo.getName(), archivo.getAbsolutePath(), fecha, false);
        wrapper.setDocumento(documento);
        // Appended to documentos and to the adapter in the same call, so both lists keep the same
        // positions.
        documentos.add(wrapper);
        adapter.agregarDocumento(new DocumentoEnt(archivo.getName(), archivo.getAbsolutePath(), fecha, false));
    }

    /** Returns the row with the current photos as its documents. */
    protected void guardar() {
        List<DocumentoWrapper> lista = new ArrayList<>(documentos);
        // Removed files go after the current ones: two shown and one removed give a list of three.
        lista.addAll(eliminados);
        tipoDocumentacion.setListaDocumentos(lista);
        Intent result = new Intent();
        result.putExtra("documento", tipoDocumentacion);
        // The index comes back as received, or -1 if none was passed, so the caller can put the
        // row back in place.
        result.putExtra("index", index);
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    @Override
    public void eliminarDocumento(@NonNull DocumentoEnt documento, int i) {
        // Removal waits for confirmation; cancelling leaves both lists untouched.
        new AlertDialog.Builder(this)
                .setMessage(R.string.mensajeConfirmaciónQuitarDocumento)
                .setPositiveButton(R.string.aceptar, (dialog, which) -> quitar(i))
                .setNegativeButton(R.string.cancelar, null)
                .show();
    }

    /** A file the service already holds is kept, marked deleted, so the procedure drops it too. */
    private void quitar(int posicion) {
        // The position is checked again because the confirmation comes later than the tap.
        if (posicion < 0 || posicion >= documentos.size()) {
            return;
        }
        DocumentoWrapper quitado = documentos.remove(posicion);
        // A file with no service id is simply dropped. In either case the file itself stays on
        // disk.
        if (quitado.getDocumento() != null && quitado.getDocumento().getIdEcmDocument() != null) {
            quitado.getDocumento().setDelete(true);
            eliminados.add(quitado);
        }
        adapter.eliminarDocumento(posicion);
    }

    @Override
    public void vistaPrevia(@NonNull DocumentoEnt documentoEnt) {
        Intent intent = new Intent(this, ActivityGmmFotoVistaPrevia.class);
        // The preview gets a fresh wrapper built from the row's name, path and date, not the
        // stored Documento.
        intent.putExtra("documento", new DocumentoWrapper(documentoEnt.getNombre(), documentoEnt.getRuta(), documentoEnt.getFecha(), false));
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up sets no result here, so additions and removals made on this screen are not
            // returned.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
