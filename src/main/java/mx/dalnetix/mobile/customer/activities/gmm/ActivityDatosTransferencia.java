/*
 * Edits the bank data a refund is paid to and returns it only after validation. onCreate fills the
 * fields from the object passed in, or starts a blank one. guardar checks the bank, CLABE and RFC,
 * writes the four values into that same object and returns it with RESULT_OK. Leaving by the Up
 * button sets no result here, so nothing is returned.
 */
package mx.dalnetix.mobile.customer.activities.gmm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.DatosTransferenciaVo;

/**
 * Bank account a refund is paid into: bank, 18-digit CLABE, account number and the account
 * holder's RFC. Existing data (DATA_DATOS_TRANSFERENCIA_TRAMITE) is shown for editing; the
 * validated data goes back under EXTRA_DATOS_TRANSFERENCIA.
 */
public class ActivityDatosTransferencia extends BaseActivity implements View.OnClickListener {

    /**
     * The key is prefixed with the class name, so its value is
     * "ActivityDatosTransferencia.EXTRA_DATOS_TRANSFERENCIA".
     */
    public static final String EXTRA_DATOS_TRANSFERENCIA =
            ActivityDatosTransferencia.class.getSimpleName() + ".EXTRA_DATOS_TRANSFERENCIA";

    private EditText txtBanco;
    private EditText txtClabe;
    private EditText txtNumeroCuenta;
    private EditText txtRfc;
    private DatosTransferenciaVo datosTransferencia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gmm_datos_transferencia);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.tituloDatosTransferencia);
        }
        txtBanco = findViewById(R.id.txtBanco);
        txtClabe = findViewById(R.id.txtClabe);
        txtNumeroCuenta = findViewById(R.id.txtNumeroCuenta);
        txtRfc = findViewById(R.id.txtRfc);
        findViewById(R.id.btnGuardar).setOnClickListener(this);

        // The same object is updated on save, so any other values it carries go back unchanged.
        datosTransferencia = getIntent().getParcelableExtra(AppConstants.DataKeys.DATA_DATOS_TRANSFERENCIA_TRAMITE);
        if (datosTransferencia != null) {
            txtBanco.setText(datosTransferencia.getBanco());
            txtClabe.setText(datosTransferencia.getClabeInterbancaria());
            txtNumeroCuenta.setText(datosTransferencia.getNumeroCuenta());
            txtRfc.setText(datosTransferencia.getRfcBeneficiario());
        } else {
            datosTransferencia = new DatosTransferenciaVo();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnGuardar) {
            guardar();
        }
    }

    /** Checks the fields in screen order; the first wrong one gets the error and the focus. */
    private void guardar() {
        String banco = txtBanco.getText().toString().trim();
        String clabe = txtClabe.getText().toString().trim();
        String cuenta = txtNumeroCuenta.getText().toString().trim();
        // The RFC is upper-cased before checking, so a lower-case entry is accepted and stored in
        // capitals.
        String rfc = txtRfc.getText().toString().trim().toUpperCase();
        if (banco.isEmpty()) {
            txtBanco.setError(getString(R.string.alertErrorBancoTransferencia));
            txtBanco.requestFocus();
        } else if (!clabe.matches("\\d{18}")) {
            txtClabe.setError(getString(R.string.alertErrorClabeTransferencia));
            txtClabe.requestFocus();
        } else if (!rfc.matches("[A-ZÑ&]{3,4}\\d{6}[A-Z0-9]{0,3}")) {
            txtRfc.setError(getString(R.string.alertErrorRfcTransferencia));
            txtRfc.requestFocus();
        } else {
            // The account number is saved as typed, with no check, so it may be empty.
            datosTransferencia.setBanco(banco);
            datosTransferencia.setClabeInterbancaria(clabe);
            datosTransferencia.setNumeroCuenta(cuenta);
            datosTransferencia.setRfcBeneficiario(rfc);
            // Clears any delete flag the data arrived with, so the saved data always comes back
            // with the flag off.
            datosTransferencia.setDelete(false);
            setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_DATOS_TRANSFERENCIA, datosTransferencia));
            finish();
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
