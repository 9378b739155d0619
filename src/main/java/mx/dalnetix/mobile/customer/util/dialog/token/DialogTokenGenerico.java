/*
 * Shows a generic dialog with an optional title, two texts, an icon and one or two buttons,
 * configured through setters before it is shown. The static helper builds, configures and shows an
 * instance that cannot be cancelled. onCreateDialog restores the configuration from saved state,
 * hides each optional view whose value is 0 (null or empty for the second text) and clears the
 * window background. onSaveInstanceState writes the same six keys, so a recreated fragment draws
 * the same content; the listener is not part of the saved state.
 */
package mx.dalnetix.mobile.customer.util.dialog.token;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import mx.dalnetix.mobile.customer.R;

/**
 * Mostrar un cuadro de dialogo con título, textos, imagen y hasta dos acciones
 */
public class DialogTokenGenerico
extends DialogFragment
implements View.OnClickListener {

	private final String TAG = getClass().getSimpleName();
	
	/**
	 * Optional; when null, both buttons only dismiss the dialog.
	 */
	private TokenActionListener dialogListener;

	private TextView lblTitulo;
	private TextView lblTexto;
	private TextView lblTexto2;
	private ImageView imgIcono;
	private Button btnAccion1;
	private Button btnAccion2;

	/**
	 * String and drawable resource ids where 0 hides the matching view; texto2 is a literal
	 * string, not a resource id.
	 */
	private int titulo;
	private int texto1;
	private String texto2;
	private int textoAccion1;
	private int textoAccion2;
	private int imagen;

	/**
	 * Mostrar un dialogo que no pueda ser cancelado
	 */
	public static void mostrarDialogoNoCancelable(FragmentManager fragmentManager, int imagen, int titulo, int texto1, @Nullable String texto2, int textoAccion1, int textoAccion2, @Nullable TokenActionListener listener) {
		// Any resource argument except textoAccion1 may be 0 to hide its view; textoAccion1 is
		// always applied, so it needs a valid string id.
		DialogTokenGenerico dialogo = new DialogTokenGenerico();
		dialogo.setTitulo(titulo);
		dialogo.setTexto1(texto1);
		dialogo.setTexto2(texto2);
		dialogo.setTextoAccion1(textoAccion1);
		dialogo.setTextoAccion2(textoAccion2);
		dialogo.setImagen(imagen);
		dialogo.setDialogListener(listener);
		dialogo.setCancelable(false);
		// Shown with a null tag, so the fragment cannot later be looked up by tag.
		dialogo.show(fragmentManager,null);
	}

	public DialogTokenGenerico() { }
	
	@Override
	public void onClick(View view) {

		// With no listener, either button only dismisses the dialog.
		if (dialogListener != null) {

			// Dismiss is requested before the matching callback runs.
			switch (view.getId()) {
				case R.id.btnAccion1:
					dismiss();
					dialogListener.onAccion1Click();
					break;
				case R.id.btnAccion2:
					dismiss();
					dialogListener.onAccion2Click();
					break;
			}
		} else {
			dismiss();
		}

	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// On recreation the saved values replace the fields; a new instance keeps whatever the
		// setters stored.
		if (savedInstanceState != null) {
			titulo = savedInstanceState.getInt("titulo");
			texto1 = savedInstanceState.getInt("texto1");
			texto2 = savedInstanceState.getString("texto2");
			textoAccion1 = savedInstanceState.getInt("textoAccion1");
			textoAccion2 = savedInstanceState.getInt("textoAccion2");
			imagen = savedInstanceState.getInt("imagen");
		}
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
		
		View vista =
				getActivity().getLayoutInflater().inflate(R.layout.dialog_token_generico, null, false);

		lblTitulo     = (TextView) vista.findViewById(R.id.lblTitulo);
		lblTexto      = (TextView) vista.findViewById(R.id.lblTexto);
		lblTexto2     = (TextView) vista.findViewById(R.id.lblTexto2);
		imgIcono      = (ImageView) vista.findViewById(R.id.imgIcono);
		btnAccion1    = (Button) vista.findViewById(R.id.btnAccion1);
		btnAccion2    = (Button) vista.findViewById(R.id.btnAccion2);
		btnAccion1.setOnClickListener(this);
		btnAccion2.setOnClickListener(this);

		// The first button is always shown and gets no zero check, unlike every other element
		// below.
		btnAccion1.setText(textoAccion1);

		if (titulo == 0)
			lblTitulo.setVisibility(View.GONE);
		else
			lblTitulo.setText(titulo);

		if (texto1 == 0)
			lblTexto.setVisibility(View.GONE);
		else
			lblTexto.setText(texto1);

		// Example: an empty texto2 hides lblTexto2 the same way null does.
		if (texto2 == null || texto2.isEmpty())
			lblTexto2.setVisibility(View.GONE);
		else
			lblTexto2.setText(texto2);

		if (textoAccion2 == 0)
			btnAccion2.setVisibility(View.GONE);
		else
			btnAccion2.setText(textoAccion2);

		if (imagen == 0)
			imgIcono.setVisibility(View.GONE);
		else
			imgIcono.setImageResource(imagen);

		alertDialogBuilder.setView(vista);
		Dialog dialog = alertDialogBuilder.create();
		// Clears the window's default background so only the inflated layout is drawn.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		
		return dialog;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// These keys must match the ones read back in onCreateDialog.
		super.onSaveInstanceState(outState);
		outState.putInt("titulo", titulo);
		outState.putInt("texto1", texto1);
		outState.putString("texto2", texto2);
		outState.putInt("textoAccion1", textoAccion1);
		outState.putInt("textoAccion2", textoAccion2);
		outState.putInt("imagen", imagen);
	}

	public void setDialogListener(TokenActionListener dialogListener) {
		this.dialogListener = dialogListener;
	}

	public void setImagen(int imagen) {
		this.imagen = imagen;
	}

	public void setTexto1(int texto1) {
		this.texto1 = texto1;
	}

	public void setTexto2(String texto2) {
		this.texto2 = texto2;
	}

	public void setTextoAccion1(int textoAccion1) {
		this.textoAccion1 = textoAccion1;
	}

	public void setTextoAccion2(int textoAccion2) {
		this.textoAccion2 = textoAccion2;
	}

	public void setTitulo(int titulo) {
		this.titulo = titulo;
	}


	/**
	 * Callbacks for the two buttons, each called after dismissal is requested.
	 */
	public interface TokenActionListener {
		void onAccion1Click();
		void onAccion2Click();
	}
}
