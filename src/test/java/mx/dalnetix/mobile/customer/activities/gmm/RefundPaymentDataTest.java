/*
 * Tests two form screens used by the payment step, each built without a caller and driven through
 * its EditText fields and save button. A failed save leaves the activity open and sets an error on
 * the offending field. A passing save finishes it with a parcelable value object in the result
 * intent. The invoice test also reopens the saved object for editing to check that the list
 * position comes back.
 */
package mx.dalnetix.mobile.customer.activities.gmm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.ComprobantesFiscalesVo;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.DatosTransferenciaVo;

/**
 * J23 (payment step of a refund): the invoice and bank-account screens the payment step opens check their fields
 * and hand back what the step lists.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundPaymentDataTest {

    /**
     * Casts whatever view the id names to EditText, so the id must belong to a text field or the
     * cast fails.
     */
    private static void escribe(Activity activity, int id, String texto) {
        ((EditText) activity.findViewById(id)).setText(texto);
    }

    @Test
    public void invoiceIsCheckedAndAnEditedOneKeepsItsPlace() {
        // Opened with no extras, the invoice screen is in "new invoice" mode.
        ActivityGmmComprobantesFiscales nueva = Robolectric.buildActivity(ActivityGmmComprobantesFiscales.class).setup().get();
        // With every field empty the save is refused, and the issuer RFC field shows an error.
        nueva.findViewById(R.id.btnGuardar).performClick();
        assertFalse(nueva.isFinishing());
        assertNotNull(((EditText) nueva.findViewById(R.id.txtRfcEmisor)).getError());

        escribe(nueva, R.id.txtRfcEmisor, "hac020115ab1");
        escribe(nueva, R.id.txtNumFactura, "F-2231");
        escribe(nueva, R.id.txtUuid, "6f2b1c3a-9d4e-4f1a-8b7c-2e5d6a7b8c9d");
        // All other fields are filled, so this save fails only because of the zero amount.
        escribe(nueva, R.id.txtMonto, "0");
        nueva.findViewById(R.id.btnGuardar).performClick();
        assertFalse(nueva.isFinishing());
        assertNotNull(((EditText) nueva.findViewById(R.id.txtMonto)).getError());

        escribe(nueva, R.id.txtMonto, "1250.50");
        nueva.findViewById(R.id.btnGuardar).performClick();
        assertTrue(nueva.isFinishing());
        Intent result = shadowOf(nueva).getResultIntent();
        ComprobantesFiscalesVo vo = result.getParcelableExtra(ActivityGmmComprobantesFiscales.EXTRA_COMPROBANTE_FISCAL);
        // Lower-case input is stored upper-case: "hac020115ab1" comes back as "HAC020115AB1", and
        // the UUID likewise.
        assertEquals("HAC020115AB1", vo.getRfcEmisor());
        assertEquals("6F2B1C3A-9D4E-4F1A-8B7C-2E5D6A7B8C9D", vo.getUuid());
        // A new invoice returns no position, which is how the caller knows to append rather than
        // replace.
        assertFalse(result.hasExtra("INDEX"));

        // An invoice opened from the list for editing goes back to its position.
        Intent editar = new Intent(RuntimeEnvironment.getApplication(), ActivityGmmComprobantesFiscales.class)
                .putExtra(AppConstants.DataKeys.DATA_COMPROBANTES_FISCALES_TRAMITE, vo)
                .putExtra(AppConstants.DataKeys.DATA_COMPROBANTES_FISCALES_INDEX, 2);
        // The edit extras go in under the DataKeys constants, while the position comes back under
        // the literal "INDEX" key; the form is prefilled from the passed object.
        ActivityGmmComprobantesFiscales edicion = Robolectric.buildActivity(ActivityGmmComprobantesFiscales.class, editar).setup().get();
        assertEquals("F-2231", ((EditText) edicion.findViewById(R.id.txtNumFactura)).getText().toString());
        edicion.findViewById(R.id.btnGuardar).performClick();
        assertEquals(2, shadowOf(edicion).getResultIntent().getIntExtra("INDEX", -1));
    }

    @Test
    public void bankAccountNeedsAnEighteenDigitClabe() {
        // The CLABE is checked by length: the first value has 17 digits and is refused, the second
        // has 18 and is accepted.
        ActivityDatosTransferencia activity = Robolectric.buildActivity(ActivityDatosTransferencia.class).setup().get();
        escribe(activity, R.id.txtBanco, "BANCO DEL NORTE");
        escribe(activity, R.id.txtClabe, "01218000123456789");
        escribe(activity, R.id.txtRfc, "LORA850312KX1");
        activity.findViewById(R.id.btnGuardar).performClick();
        assertFalse(activity.isFinishing());
        assertNotNull(((EditText) activity.findViewById(R.id.txtClabe)).getError());

        escribe(activity, R.id.txtClabe, "012180001234567891");
        activity.findViewById(R.id.btnGuardar).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        DatosTransferenciaVo cuenta = shadowOf(activity).getResultIntent()
                .getParcelableExtra(ActivityDatosTransferencia.EXTRA_DATOS_TRANSFERENCIA);
        // The accepted CLABE is returned exactly as typed.
        assertEquals("012180001234567891", cuenta.getClabeInterbancaria());
    }
}
