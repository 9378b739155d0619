/*
 * Shows a dialog where the user picks an insurance line from a fixed spinner list, types a policy
 * number and an optional inciso, and gets the result back through a listener. onCreateDialog
 * inflates the layout, sends both buttons to onClick and fills the spinner. The spinner's
 * selection listener relabels the inciso field for the chosen line. onClick validates the form and
 * packs a PolizaEnt into a Bundle under the key "poliza". setDialogListener must be called before
 * Aceptar is pressed, because onClick calls the listener directly.
 */
package mx.dalnetix.mobile.customer.util.dialog.servicios;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.adapter.servicios.PolizaEnt;
import mx.dalnetix.mobile.customer.util.dialog.DialogAcceptListener;

/**
 * Mostrar un cuadro de diálogo con el formulario para capturar una poliza faltante
 */
public class DialogAgregarPolizaFaltante extends DialogFragment
implements View.OnClickListener {

	private final String TAG = getClass().getSimpleName();
	
	/**
	 * Receives the Bundle once the form passes validation; set through setDialogListener.
	 */
	private DialogAcceptListener dialogListener;

	private AppCompatSpinner spRamo;
	/**
	 * Backing list for the spinner adapter; the selection listener reads it by position, so its
	 * order must match what the adapter shows.
	 */
	private ArrayList<String> listaRamos;
	private TextView lblIncisoTexto;
	private AppCompatEditText txtPoliza;
	private AppCompatEditText txtInciso;

	public DialogAgregarPolizaFaltante() { }
	
	@Override
	public void onClick(View view) {
		// Only the two buttons registered in onCreateDialog send clicks here.
		switch ( view.getId() ) {
			case R.id.btnAceptar:
				// preparar los datos a entregar
				String ramo = spRamo.getSelectedItem().toString();
				String numeroPoliza = txtPoliza.getText().toString();
				String numeroInciso = txtInciso.getText().toString();

				// se hacen las validaciones a entregar
				if ( ramo.isEmpty() ) {
					Toast.makeText(getActivity(), R.string.alertErrorIndicaRamoPoliza, Toast.LENGTH_LONG).show();
				} else if ( numeroPoliza.isEmpty() ) {
					// An empty policy number shows an inline error on the field and keeps the
					// dialog open; the inciso may be empty and is passed on as an empty string.
					txtPoliza.setError( getString(R.string.hintIndicaPolizaFaltante) );
				} else {
					Bundle bundle = new Bundle();
					PolizaEnt poliza = new PolizaEnt();
					poliza.setRamo(ramo);
					poliza.setPoliza(numeroPoliza);
					poliza.setInciso(numeroInciso);
					// The receiver must read the PolizaEnt back with the same key, "poliza".
					bundle.putParcelable("poliza", poliza);
					dialogListener.onDialogAccpetClick(bundle);
					getDialog().dismiss();
				}
				break;
			case R.id.btnCancelar:
				getDialog().dismiss();
				break;
		}
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
		
		// Inflated with a null parent because the builder attaches the view itself through
		// setView.
		View vista = getActivity().getLayoutInflater().inflate(R.layout.dialog_servicios_agregar_poliza, null, false);

		txtPoliza           = (AppCompatEditText) vista.findViewById(R.id.txtPoliza);
		txtInciso           = (AppCompatEditText) vista.findViewById(R.id.txtInciso);
		lblIncisoTexto      = (TextView) vista.findViewById(R.id.lblIncisoTexto);

		vista.findViewById(R.id.btnCancelar).setOnClickListener(this);
		vista.findViewById(R.id.btnAceptar).setOnClickListener(this);

		spRamo = (AppCompatSpinner) vista.findViewById(R.id.spRamo);
		spRamo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// cambiar etiquetas de inciso segun el tipo de ramo seleccinado
				// para aclarar que es inciso, ubicacion o certificado

				String ramo = listaRamos.get(position);
				// The switch keys on the display string, so each case must match a listaRamos
				// entry exactly, including the accented one. Example: picking "Vida" (position 2)
				// shows the certificado label and hint; a value with no case keeps the previous
				// label.
				switch (ramo) {
					case "Auto":
						lblIncisoTexto.setText(R.string.lblInciso);
						txtInciso.setHint(R.string.hintIndicaIncisoFaltante);
						break;
					case "Hogar":
						lblIncisoTexto.setText(R.string.lblUbicacion);
						txtInciso.setHint(R.string.hintIndicaUbicacionFaltante);
						break;
					case "Vida":
					case "Gastos M\u00e9dicos":
						lblIncisoTexto.setText(R.string.lblCertificado);
						txtInciso.setHint(R.string.hintIndicaCertificadoFaltante);
						break;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) { }
		});

		listaRamos = new ArrayList<>();
		listaRamos.add("Auto");
		listaRamos.add("Gastos M\u00e9dicos");
		listaRamos.add("Vida");
		listaRamos.add("Hogar");
		ArrayAdapter<String> adapter = new ArrayAdapter<>(
				getActivity(),
				android.R.layout.simple_spinner_item,
				listaRamos);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spRamo.setAdapter(adapter);

		alertDialogBuilder.setView(vista);
		// The builder flag, the fragment's setCancelable(false) and the outside-touch setting
		// together leave the two buttons as the only way to close the dialog.
		alertDialogBuilder.setCancelable(false);
		setCancelable(false);
		Dialog dialog = alertDialogBuilder.create();
		dialog.setCanceledOnTouchOutside(false);
		
		return dialog;
	}

	public void setDialogListener(DialogAcceptListener dialogListener) {
		this.dialogListener = dialogListener;
	}
}
