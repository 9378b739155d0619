/*
 * Shows a titled, non-cancelable list of strings and reports the JSON object at the tapped
 * position, along with the request code, to a JsonListSelectListener. It needs two parallel
 * inputs: listaElementosTexto supplies the visible rows through StringListAdapter, and
 * listaElementos supplies the objects returned, matched by index. The setters must run before
 * onCreateDialog reads the fields. onStart can then resize the window to a percentage of screen
 * width. Subclasses reuse the dialog, request and listaElementosTexto fields.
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

import java.util.List;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.adapter.StringListAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Dialogo que muestra un listado de elementos
 * 
 */
@SuppressWarnings("unused")
public class JsonListSelectDialog extends DialogFragment implements OnItemClickListener {
    /**
     * Kept so a selection can dismiss the dialog; subclasses dismiss through it too.
     */
    protected AlertDialog dialog;
    private final String tag;
    /**
     * Must match listaElementosTexto index for index; optJSONObject returns null for an index that
     * is out of range or does not hold an object.
     */
    private JSONArray listaElementos;
    protected List<String> listaElementosTexto;
    protected int request;
    /**
     * ancho is a percentage of screen width, where 0 keeps the default size; color is the
     * background resource for the title.
     */
    private int ancho = 0, color = R.color.colorsalud;
    private String titulo = "";
    private JsonListSelectListener callback;

    public JsonListSelectDialog() {
        tag = getClass().toString();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // With no callback, a tap does nothing and the dialog stays open, since it cannot be
            // cancelled either.
            if (callback != null) {
                JSONObject elemento = listaElementos.optJSONObject(position);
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
        // Both the builder and the fragment are made non-cancelable, so back presses and outside
        // taps do not close the dialog.
        builder.setCancelable(false);
        setCancelable(false);

        try {
            View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_lista_seleccionar, null, false);

            TextView lblTitulo = view.findViewById(R.id.lblTitulo);
            ListView listView = view.findViewById(R.id.list);

            lblTitulo.setText(titulo);
            lblTitulo.setBackgroundResource(color);

            StringListAdapter adapter = new StringListAdapter(getActivity(), listaElementosTexto);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(this);

            builder.setView(view);
        } catch (Exception e) {
            Log.e(tag, "onCreateDialog:", e);
        }
        dialog = builder.create();
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Without a dialog there is no window to resize.
        if (getDialog() == null) {
            return;
        }

        // For example, an ancho of 80 on a 1080 px wide display gives (int)(1080 * 0.8) = 864 px
        // wide, with the height wrapping its content.
        if (ancho > 0) {
            Window dialogWindow = getDialog().getWindow();
            Point size = new Point();

            Display display = dialogWindow.getWindowManager().getDefaultDisplay();
            display.getSize(size);

            int width = size.x;

            int percent = ancho;
            double per = ((double) percent) / 100;
            dialogWindow.setLayout((int) (width * per), LayoutParams.WRAP_CONTENT);
        }
    }

    public void setAncho(int ancho) {
        this.ancho = ancho;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDialogListSelectListener(JsonListSelectListener callback) {
        this.callback = callback;
    }

    public void setListaElementos(JSONArray listaElementos) {
        this.listaElementos = listaElementos;
    }

    public void setListaElementosTexto(List<String> lista) {
        listaElementosTexto = lista;
    }

    public void setRequest(int request) {
        this.request = request;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }
}
