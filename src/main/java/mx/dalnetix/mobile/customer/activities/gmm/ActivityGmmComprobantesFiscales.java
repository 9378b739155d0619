/*
 * Edits one invoice of a refund and returns it only when every field checks out. onCreate fills
 * the provider-type spinner from a string array, then loads an invoice passed in and remembers its
 * list position. guardar validates the RFC, invoice number, UUID and amount in that order, copies
 * the values into the same invoice object and returns it. The returned position lets the caller
 * tell an edited invoice from a new one.
 */
package mx.dalnetix.mobile.customer.activities.gmm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import java.math.BigDecimal;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.ComprobantesFiscalesVo;

/**
 * One invoice (CFDI) of a refund: provider type, issuer RFC, invoice number, fiscal folio (UUID)
 * and amount claimed. An invoice passed in DATA_COMPROBANTES_FISCALES_TRAMITE is edited, and its
 * position (DATA_COMPROBANTES_FISCALES_INDEX) goes back as "INDEX" so the list replaces it; a new
 * one comes back without "INDEX". The invoice travels under EXTRA_COMPROBANTE_FISCAL.
 */
public class ActivityGmmComprobantesFiscales extends BaseActivity implements View.OnClickListener {

    public static final String EXTRA_COMPROBANTE_FISCAL =
            ActivityGmmComprobantesFiscales.class.getSimpleName() + ".EXTRA_COMPROBANTE_FISCAL";

    private Spinner spTipoPrestador;
    private EditText txtRfcEmisor;
    private EditText txtNumFactura;
    private EditText txtUuid;
    private EditText txtMonto;
    private ComprobantesFiscalesVo comprobante;
    /**
     * -1 means a new invoice. It stays -1 when an invoice is passed without a position, so that
     * result is sent like a new one.
     */
    private int index = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gmm_comprobantes_fiscales);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.lblFacturaElectronica);
        }
        spTipoPrestador = findViewById(R.id.spTipoPrestador);
        txtRfcEmisor = findViewById(R.id.txtRfcEmisor);
        txtNumFactura = findViewById(R.id.txtNumFactura);
        txtUuid = findViewById(R.id.txtUuid);
        txtMonto = findViewById(R.id.txtMonto);
        findViewById(R.id.btnGuardar).setOnClickListener(this);
        ArrayAdapter<CharSequence> tipos = ArrayAdapter.createFromResource(this, R.array.tiposPrestadorFactura, android.R.layout.simple_spinner_item);
        tipos.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spTipoPrestador.setAdapter(tipos);

        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(AppConstants.DataKeys.DATA_COMPROBANTES_FISCALES_TRAMITE)) {
            comprobante = extras.getParcelable(AppConstants.DataKeys.DATA_COMPROBANTES_FISCALES_TRAMITE);
            // The position is read only together with an invoice, so a position passed without an
            // invoice is ignored.
            index = extras.getInt(AppConstants.DataKeys.DATA_COMPROBANTES_FISCALES_INDEX, -1);
        }
        if (comprobante != null) {
            txtRfcEmisor.setText(comprobante.getRfcEmisor());
            txtNumFactura.setText(comprobante.getNumFactura());
            txtUuid.setText(comprobante.getUuid());
            txtMonto.setText(comprobante.getMontoReclamado());
            // Selects the spinner entry whose text equals the saved type. With no match, the first
            // entry stays selected and is what a save writes back. The loop does not stop at a
            // match, so with repeated texts the last match wins.
            for (int i = 0; i < tipos.getCount(); i++) {
                if (tipos.getItem(i).toString().equals(comprobante.getTipoPrestador())) {
                    spTipoPrestador.setSelection(i);
                }
            }
        } else {
            comprobante = new ComprobantesFiscalesVo();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnGuardar) {
            guardar();
        }
    }

    private void guardar() {
        String rfc = txtRfcEmisor.getText().toString().trim().toUpperCase();
        String factura = txtNumFactura.getText().toString().trim();
        // The UUID and RFC are upper-cased first, so a fiscal folio typed in lower case passes the
        // upper-case hex pattern and is saved upper-case.
        String uuid = txtUuid.getText().toString().trim().toUpperCase();
        String monto = txtMonto.getText().toString().trim();
        // Same RFC rule and message as the bank data screen: three or four letters, six digits,
        // then up to three letters or digits.
        if (!rfc.matches("[A-ZÑ&]{3,4}\\d{6}[A-Z0-9]{0,3}")) {
            txtRfcEmisor.setError(getString(R.string.alertErrorRfcTransferencia));
            txtRfcEmisor.requestFocus();
        } else if (factura.isEmpty()) {
            txtNumFactura.setError(getString(R.string.alertErrorNumeroFactura));
            txtNumFactura.requestFocus();
        } else if (!uuid.matches("[0-9A-F]{8}-[0-9A-F]{4}-[0-9A-F]{4}-[0-9A-F]{4}-[0-9A-F]{12}")) {
            txtUuid.setError(getString(R.string.alertErrorUuidFactura));
            txtUuid.requestFocus();
        } else if (!montoValido(monto)) {
            txtMonto.setError(getString(R.string.alertErrorMontoFactura));
            txtMonto.requestFocus();
        } else {
            comprobante.setTipoPrestador(spTipoPrestador.getSelectedItem().toString());
            comprobante.setRfcEmisor(rfc);
            comprobante.setNumFactura(factura);
            comprobante.setUuid(uuid);
            // The amount is kept as typed after trimming, so "1500.5" stays "1500.5" rather than
            // becoming a normalised number.
            comprobante.setMontoReclamado(monto);
            comprobante.setDelete(false);
            Intent result = new Intent().putExtra(EXTRA_COMPROBANTE_FISCAL, comprobante);
            // Only an edited invoice with a known position gets "INDEX" in the result.
            if (index >= 0) {
                result.putExtra("INDEX", index);
            }
            setResult(Activity.RESULT_OK, result);
            finish();
        }
    }

    /**
     * An amount is valid only above zero: "1500.50" passes, while "0" and "-3" fail. Text
     * BigDecimal cannot parse, such as "1,500", "" or "$20", throws and counts as invalid.
     */
    private boolean montoValido(String monto) {
        try {
            return new BigDecimal(monto).signum() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
