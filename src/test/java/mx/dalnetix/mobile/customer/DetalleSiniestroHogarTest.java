/*
 * Builds the home-claim sheet from a hand-made SiniestroResponse and checks its text, its place
 * line and its help. Both tests go through open, which varies only the colonia: a full place is
 * shown, and a blank colonia hides the line. The help test clicks a step's help icon and idles the
 * main looper so the dialog fragment gets added.
 */
package mx.dalnetix.mobile.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import mx.dalnetix.myaxa.myaxacore.siniestros.danos.service.SiniestroResponse;
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.Direccion;
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.Poliza;

/**
 * J36 status, the claim sheet (DetalleSiniestroHogar, given a SiniestroResponse under EXTRA_SINIESTRO): it shows the
 * claim, the policy and the place only when street, colonia and borough are all given; each status step's help
 * button opens its explanation.
 */
@RunWith(RobolectricTestRunner.class)
public class DetalleSiniestroHogarTest {

    /**
     * Fills only the fields the sheet reads: the policy number and type, the three place parts,
     * the claim number and two epoch-millisecond times. setup runs the activity through create,
     * start and resume.
     */
    private static DetalleSiniestroHogar open(String colonia) {
        Poliza poliza = new Poliza();
        poliza.setNumeroPoliza("HG0004521");
        poliza.setTipoPoliza("HOGAR INTEGRAL");
        Direccion lugar = new Direccion();
        lugar.setCalle("AV. MIGUEL ANGEL DE QUEVEDO 500");
        lugar.setColonia(colonia);
        lugar.setDelegacion("COYOACAN");
        SiniestroResponse siniestro = new SiniestroResponse();
        siniestro.setNumeroSiniestro("5200031");
        siniestro.setFechaSiniestro(1721217600000L);
        siniestro.setFechaReporte(1721304000000L);
        siniestro.setPoliza(poliza);
        siniestro.setLugarSiniestro(lugar);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetalleSiniestroHogar.class)
                .putExtra(DetalleSiniestroHogar.EXTRA_SINIESTRO, siniestro);
        return Robolectric.buildActivity(DetalleSiniestroHogar.class, intent).setup().get();
    }

    @Test
    public void theClaimSheetShowsTheClaimAndExplainsASteps() {
        // Colonia and borough hold the same text here, which is why the expected place repeats it:
        // street, colonia and borough are joined by a comma and a space.
        DetalleSiniestroHogar screen = open("COYOACAN");
        assertEquals("Siniestro: 5200031", ((TextView) screen.findViewById(R.id.numero_siniestro)).getText().toString());
        assertEquals("Póliza: HG0004521", ((TextView) screen.findViewById(R.id.numero_poliza_siniestro)).getText().toString());
        assertEquals("AV. MIGUEL ANGEL DE QUEVEDO 500, COYOACAN, COYOACAN", ((TextView) screen.findViewById(R.id.ubicacion_poliza_siniestro)).getText().toString());

        screen.findViewById(R.id.ayuda_estado_revision_image_view).performClick();
        // The dialog fragment is committed through the main looper, so it only appears in the
        // fragment manager after idling.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof androidx.fragment.app.DialogFragment));
    }

    @Test
    public void aPlaceWithAMissingPartIsHidden() {
        // An empty colonia counts as missing. The whole place view becomes GONE, rather than
        // showing the two remaining parts.
        DetalleSiniestroHogar screen = open("");
        assertEquals(View.GONE, screen.findViewById(R.id.ubicacion_poliza_siniestro).getVisibility());
    }
}
