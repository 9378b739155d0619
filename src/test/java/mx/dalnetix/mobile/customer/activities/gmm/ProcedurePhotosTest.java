/*
 * Exercises the photo screen for one document row, building its intent by hand with a row that
 * already holds one saved photo. foto() creates real files in the cache directory so paths
 * resolve. The gallery is simulated by capturing the ImagePicker intent and feeding back a result.
 * The test then checks the preview intent and, after saving, the returned row, its index and its
 * photos.
 */
package mx.dalnetix.mobile.customer.activities.gmm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.ImagePicker;
import mx.dalnetix.mobile.customer.util.adapter.DocumentoWrapper;
import mx.dalnetix.mobile.customer.util.adapter.TipoDocumentacion;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Documento;

/**
 * J22 (documents step of a programmed surgery): a document row opens its photo screen, which keeps the photos
 * already taken, adds the ones picked from the gallery, previews one and hands the row back with its photos.
 */
@RunWith(RobolectricTestRunner.class)
public class ProcedurePhotosTest {

    /**
     * Writes three dummy bytes so the file exists with a real path; the content is never read by
     * the checks, and an existing file of the same name is overwritten.
     */
    static File foto(String nombre) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), nombre);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return file;
    }

    @Test
    public void galleryPhotosJoinTheRowAndGoBackWithIt() throws Exception {
        File anterior = foto("informe_1.jpg");
        List<DocumentoWrapper> documentos = new ArrayList<>();
        // A file the service already holds, as the documents step lists it.
        Documento guardado = new Documento();
        guardado.setFileName(anterior.getName());
        // The same doc type the row below is built with; the photo added later is expected to
        // carry this value too.
        guardado.setDocType(368);
        guardado.setIdEcmDocument("ECM-1");
        DocumentoWrapper previo = new DocumentoWrapper(anterior.getName(), anterior.getAbsolutePath(), "01/06/2024", false);
        previo.setDocumento(guardado);
        documentos.add(previo);
        TipoDocumentacion fila = new TipoDocumentacion("Informe médico", 368, R.string.nmGmmDocumentoInformeMedico,
                R.string.tooltipDescGmmDocumentoInformeMedico, R.drawable.img_doc_informe_medico, false, true, documentos);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityGmmFotosProgramacion.class)
                .putExtra("documento", fila).putExtra("index", 1);
        ActivityGmmFotosProgramacion activity = Robolectric.buildActivity(ActivityGmmFotosProgramacion.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        // The screen starts with the one photo already attached to the row.
        assertEquals(1, list.getAdapter().getItemCount());

        // The gallery answers with "|path" for each picked image.
        File nueva = foto("receta.jpg");
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.btnAgregar).performClick();
        ListView opciones = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Option 1 of the add-photo dialog is the gallery, as the ImagePicker assertion below
        // confirms.
        opciones.performItemClick(null, 1, 1);
        Intent galeria = shadow.getNextStartedActivity();
        assertEquals(ImagePicker.class.getName(), galeria.getComponent().getClassName());
        // receiveResult delivers onActivityResult immediately; one separator followed by one path
        // adds exactly one photo, taking the count from 1 to 2.
        shadow.receiveResult(galeria, Activity.RESULT_OK,
                new Intent().putExtra("imageString", "|" + nueva.getAbsolutePath()));
        assertEquals(2, list.getAdapter().getItemCount());

        // A row's card opens the preview of that photo.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card).performClick();
        Intent preview = shadow.getNextStartedActivity();
        assertEquals(ActivityGmmFotoVistaPrevia.class.getName(), preview.getComponent().getClassName());
        // Position 0 is the photo that was already saved, so the preview receives its original
        // path.
        assertEquals(anterior.getAbsolutePath(), ((DocumentoWrapper) preview.getParcelableExtra("documento")).getRuta());

        activity.findViewById(R.id.btnGuardar).performClick();
        // Saving finishes the screen with RESULT_OK and the row, which the following lines unpack.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals(1, result.getIntExtra("index", -1));
        TipoDocumentacion devuelta = result.getParcelableExtra("documento");
        assertEquals(2, devuelta.getListaDocumentos().size());
        // With two photos the row now counts as valid.
        assertTrue(devuelta.esValido());
        // The picked photo is not returned at its cache path but at a path containing this folder
        // segment, so the screen stores its own copy.
        assertTrue(devuelta.getListaDocumentos().get(1).getRuta().contains("MY_AXA/PROGRAMACION"));
        // The new photo's document takes the row's doc type, 368, the same as the saved one.
        assertEquals(Integer.valueOf(368), devuelta.getListaDocumentos().get(1).getDocumento().getDocType());
    }
}
