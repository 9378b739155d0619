package mx.dalnetix.mobile.customer.util.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import mx.dalnetix.mobile.customer.R;

/**
 * Adaptador genérico para Listas de elementos tipo JSON.
 */
public class JsonListAdapter extends ArrayAdapter
{
    /**
     * Etiqueta de clase.
     */
    private final String tag = getClass().toString();

    /**
     * Arreglo con los elementos de la lista.
     */
    private List<AdapterJsonEnt> listaElementos;

    /**
     * Arreglo filtrado con los elementos de la lista.
     */
    private List<AdapterJsonEnt> listaElementosFiltro;

    /**
     * Activity contenedora de la lista.
     */
    private Activity context;

    /**
     * Filtro de lista.
     */
    private Filter filter;

    /**
     * Adaptador genérico para Listas de elementos tipo JSON.
     * @param context Activity contenedora de la lista.
     * @param listaElementos Arreglo con los elementos de la lista.
     */
    public JsonListAdapter(final Activity context, final List<AdapterJsonEnt> listaElementos)
    {
        // The base adapter gets the caller's list, but counting and rows come from the private
        // copies below, so later changes to the caller's list do not show here.
        super(context, R.layout.row_adapter_json, listaElementos);

        this.context=context;
        // Full copy used as the source for every filter pass; filtering never removes items from
        // it.
        this.listaElementos = new ArrayList<AdapterJsonEnt>(listaElementos);
        // Starts equal to the full list, so every item shows before any filter has run.
        this.listaElementosFiltro = new ArrayList<AdapterJsonEnt>(listaElementos);
    }

    @Override
    public int getCount() {
        // Counts the filtered list rather than the base adapter's, so the ListView only asks for
        // positions that exist after filtering.
        return listaElementosFiltro.size();
    }

    @Override
    public Filter getFilter()
    {
        // Created on first use and then reused, so every getFilter call returns the same instance.
        if (this.filter == null)
        {
            this.filter = new JsonFilter();
        }
        return this.filter;
    }

    /**
     * Obtiene los elementos de la lista de hijos obtenida despues de realizar el filtro.
     * @return Lista de hijos con el filtro ejecutado.
     */
    public List<AdapterJsonEnt> getListaElementosFiltro() { return listaElementosFiltro; }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent)
    {
        // pos indexes the filtered list, matching the size given by getCount.
        AdapterJsonEnt currentObject = listaElementosFiltro.get(pos);

        // Estructura con los controles de la vista.
        final JsonRowHolder holder;

        // Si la vista es nueva, rellenamos el holder, sino, reutilizamos el ya existente.
        if (convertView == null)
        {
            // Cargando el layout para el item del adapter
            convertView = context.getLayoutInflater().inflate(R.layout.row_adapter_json, parent, false);

            // Rellenando el holder
            holder = new JsonRowHolder();
            holder.lblTexto = (TextView) convertView.findViewById(R.id.lblTexto);
            convertView.setTag(holder);
        }
        else
        {
            // A reused row already carries the holder stored when it was inflated, so findViewById
            // is not repeated.
            holder = (JsonRowHolder) convertView.getTag();
        }

        // Rescatando la informacion de la lista
        holder.lblTexto.setText(currentObject.getTexto());

        return convertView;
    }

    public class JsonFilter extends Filter
    {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence)
        {
            // A null constraint is handled the same way as an empty one.
            String filtro = charSequence != null ? charSequence.toString() : null;
            FilterResults res = new FilterResults();

            if(filtro==null || filtro.length()==0)
            {
                // With no filter, the result is the full list object itself, not a copy, so the
                // displayed list and the source become the same object.
                res.values=listaElementos;
                res.count=listaElementos.size();
            }
            else
            {
                List<AdapterJsonEnt> listaFiltrada = new ArrayList<AdapterJsonEnt>();

                for (AdapterJsonEnt elemento : listaElementos)
                {
                    // Case-insensitive substring match: filter "ab" matches "Cabo" because both
                    // sides are upper-cased first. An element whose getTexto returns null throws
                    // here.
                    if(elemento.getTexto().toUpperCase().contains(filtro.toUpperCase()))
                    {
                        listaFiltrada.add(elemento);
                    }
                }

                res.values=listaFiltrada;
                res.count=listaFiltrada.size();
            }
            return res;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint,FilterResults filterResults)
        {
            // Swaps in the new displayed list; getCount and getView read it after the notify call.
            listaElementosFiltro = (List<AdapterJsonEnt>)filterResults.values;
            notifyDataSetChanged();
        }
    }

    /**
     * Estructura base para cada uno de los items que se muestran en el ListView.
     */
    private class JsonRowHolder {
        public TextView lblTexto;
    }
}
