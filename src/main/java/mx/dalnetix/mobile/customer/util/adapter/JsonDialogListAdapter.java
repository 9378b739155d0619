package mx.dalnetix.mobile.customer.util.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import mx.dalnetix.mobile.customer.R;

public class JsonDialogListAdapter extends ArrayAdapter
{
    private final String tag = getClass().toString();

    private Activity context;
    private ArrayList<AdapterJsonEnt> listaElementos;

    public JsonDialogListAdapter(Activity context, ArrayList<AdapterJsonEnt> listaElementos)
    {
        // The base adapter gets the caller's list, while getView reads the private copy, so both
        // must keep the same size for positions to line up.
        super(context, R.layout.row_dialog_list, listaElementos);

        this.context = context;
        // Copied so that later changes to the caller's list do not change the rows.
        this.listaElementos = new ArrayList<AdapterJsonEnt>(listaElementos);
    }

    public View getView(final int pos, View convertView, ViewGroup parent)
    {
        // Positions come from the base adapter's count over the original list; an index past the
        // copy's end throws.
        AdapterJsonEnt currentObject = listaElementos.get(pos);

        // Estructura con los controles de la vista.
        final DialogRowHolder holder;

        // Si la vista es nueva, rellenamos el holder, sino, reutilizamos el ya existente.
        if (convertView == null)
        {
            // Cargando el layout para el item del adapter
            convertView = context.getLayoutInflater().inflate(R.layout.row_dialog_list, null);

            // Rellenando el holder
            holder = new DialogRowHolder();
            holder.lblTexto = (TextView) convertView.findViewById(R.id.rowTexto);
            convertView.setTag(holder);
        }
        else
        {
            holder = (DialogRowHolder) convertView.getTag();
        }

        // Rescatando la informacion de la lista
        holder.lblTexto.setText(currentObject.getTexto());

        return convertView;
    }

    private static class DialogRowHolder
    {
        public TextView lblTexto;
    }
}
