package mx.dalnetix.mobile.customer.util.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import mx.dalnetix.mobile.customer.R;

public class StringListAdapter extends ArrayAdapter
{
    private final String tag = getClass().toString();

    private Activity context;

    private List<String> listaElementos;

    public StringListAdapter(Activity context, List<String> listaElementos)
    {
        // The base adapter counts the caller's list and getView reads the same list, so items
        // added through the adapter or by the caller are both counted and shown.
        super(context, R.layout.row_dialog_list, listaElementos);

        this.context=context;
        this.listaElementos = listaElementos;
    }

    public View getView(final int pos, View convertView, ViewGroup parent)
    {
        // Positions come from the base adapter's count over the same list.
        String currentObject = listaElementos.get(pos);

        // Estructura con los controles de la vista.
        final StringRowHolder holder;

        // Si la vista es nueva, rellenamos el holder, sino, reutilizamos el ya existente.
        if (convertView == null)
        {
            // Cargando el layout para el item del adapter
            convertView = context.getLayoutInflater().inflate(R.layout.row_dialog_list, null);

            // Rellenando el holder
            holder = new StringRowHolder();
            holder.lblTexto = (TextView) convertView.findViewById(R.id.rowTexto);
            convertView.setTag(holder);
        }
        else
        {
            // A reused row already carries its holder, so the TextView lookup is not repeated.
            holder = (StringRowHolder) convertView.getTag();
        }

        // Rescatando la informacion de la lista
        holder.lblTexto.setText(currentObject);

        return convertView;
    }

    private static class StringRowHolder
    {
        public TextView lblTexto;
    }
}
