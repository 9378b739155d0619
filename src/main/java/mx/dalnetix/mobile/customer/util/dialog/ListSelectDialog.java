/*
 * Shows a titled, non-cancelable list of AdapterJsonEnt items through JsonDialogListAdapter and
 * returns the tapped item, along with the request code, to a ListSelectListener. A single list is
 * both rendered and returned, so the rows and results always come from the same entries. Title,
 * color, width and items must be set before onCreateDialog runs. onStart optionally sizes the
 * window as a percentage of screen width.
 */
package mx.dalnetix.mobile.customer.util.dialog;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.adapter.AdapterJsonEnt;
import mx.dalnetix.mobile.customer.util.adapter.JsonDialogListAdapter;

/**
 * Dialogo que posees un listado con elementos creado con AdapterJsonEnt
 * @see AdapterJsonEnt
 */
public class ListSelectDialog extends DialogFragment implements OnItemClickListener {

    protected AlertDialog dialog;
    private final String tag;

    /**
     * Rendered by the adapter and indexed by onItemClick using the same position.
     */
    private ArrayList<AdapterJsonEnt> listaElementos;
    protected int request;

    private int ancho = 0, color = R.color.colorsalud;
    private String titulo = "";
    private ListSelectListener callback;

    public ListSelectDialog() {
        tag = getClass().toString();
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // With no callback set, taps are ignored and the non-cancelable dialog stays open.
            if (callback != null) {

                AdapterJsonEnt elemento = listaElementos.get(position);
                callback.dialogElementoSeleccionado(elemento, request);
                dialog.dismiss();
            }
        } catch (Exception e) {
            Log.e(tag, "onItemClick:", e);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Non-cancelable at both builder and fragment level, so back presses and outside taps do
        // not close it.
        builder.setCancelable(false);
        setCancelable(false);

        try {
            View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_lista_seleccionar, null, false);

            TextView lblTitulo = view.findViewById(R.id.lblTitulo);
            ListView listView = view.findViewById(R.id.list);

            lblTitulo.setText(titulo);
            lblTitulo.setBackgroundResource(color);

            JsonDialogListAdapter adapter = new JsonDialogListAdapter(getActivity(), listaElementos);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(this);

            builder.setView(view);
        } catch (Exception e) {
            // Errors are only logged; the builder still creates a dialog without the list view.
            Log.e(tag, "onCreateDialog:", e);
        }

        dialog = builder.create();
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Resizing needs a dialog window; if there is none, nothing is done.
        if (getDialog() == null) {
            return;
        }

        // For example, an ancho of 50 on a 720 px wide display gives (int)(720 * 0.5) = 360 px
        // wide; an ancho of 0 leaves the default size.
        if (ancho > 0) {
            Window dialogWindow = getDialog().getWindow();
            Point size = new Point();

            Display display = dialogWindow.getWindowManager().getDefaultDisplay();
            display.getSize(size);

            int width = size.x;

            int percent = ancho;
            double per = ((double) percent) / 100;
            dialogWindow.setLayout((int) (width * per), (int) LayoutParams.WRAP_CONTENT);
        }
    }

    public void setAncho(int ancho) {
        this.ancho = ancho;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDialogListSelectListener(ListSelectListener callback) {
        this.callback = callback;
    }

    public void setListaElementos(ArrayList<AdapterJsonEnt> listaElementos) {
        this.listaElementos = listaElementos;
    }

    public void setRequest(int request) {
        this.request = request;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }
}
