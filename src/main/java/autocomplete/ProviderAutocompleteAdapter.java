/*
 * Adapts a list of PrestadorVo providers for an autocomplete field. Each row shows the name, the
 * first address and the gama and nivel, and the list narrows as the user types. The constructor
 * copies the items into two lists: listaElementos stays as the full source, while
 * listaElementosFitler is what getCount, getItem, getItemAtIndex and getView read. ProviderFilter
 * searches the full list in performFiltering, which Android runs on a worker thread.
 * publishResults then swaps the filtered list in and calls notifyDataSetChanged so the dropdown
 * redraws.
 */
package autocomplete;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.prestadoresaxa.services.ws.objects.DireccionVo;
import mx.dalnetix.prestadoresaxa.services.ws.objects.PrestadorVo;

/**
 *
 * Adaptador para autocomplete de prestadores
 */

public class ProviderAutocompleteAdapter extends ArrayAdapter {

    private final String TAG = getClass().getSimpleName();

    /**
     * Full provider list; it is set only in the constructor, and every filter pass searches it.
     */
    private ArrayList<PrestadorVo> listaElementos;
    /**
     * List currently shown; each filter result replaces it, and after an empty query it is the
     * same object as listaElementos.
     */
    private ArrayList<PrestadorVo> listaElementosFitler;
    private Filter filter;

    public ProviderAutocompleteAdapter(Context context, int resourceId, List<PrestadorVo> items) {
        super(context, resourceId, items);
        // Both lists are copies, so later changes to the caller's list reach neither the counts
        // nor the rows drawn here.
        this.listaElementosFitler = new ArrayList<>(items);
        this.listaElementos = new ArrayList<>(items);
    }

    @Override
    public int getCount() {
        // A null filtered list is reported as zero rows.
        if (listaElementosFitler != null)
            return listaElementosFitler.size();
        else
            return 0;
    }

    @Override
    public PrestadorVo getItem(int position) {
        return listaElementosFitler.get(position);
    }

    @Override
    public Filter getFilter() {

        // Created on first request and then reused, so every call returns the same filter
        // instance.
        if (filter == null)
            filter = new ProviderFilter();
        return filter;
    }

    public PrestadorVo getItemAtIndex(int position) {
        PrestadorVo item = listaElementosFitler.get(position);
        return item;
    }

    public ArrayList<PrestadorVo> getListaElementos() {
        // Returns the filtered list currently displayed, not the full one.
        return this.listaElementosFitler;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        ViewHolder holder;
        // Position indexes the current filter result, not the full list.
        PrestadorVo item = listaElementosFitler.get(position);

        // Inflates only when there is no recycled view; otherwise the ViewHolder kept in its tag
        // saves repeated findViewById lookups.
        if (view == null) {

            holder = new ViewHolder();
            LayoutInflater vi = LayoutInflater.from(parent.getContext());
            view = vi.inflate(R.layout.row_aoutocomplete_proveedor, parent, false);

            holder.nameLabel = (TextView) view.findViewById(R.id.lblNombre);
            holder.addressLabel = (TextView) view.findViewById(R.id.lblDireccion);
            holder.detailsLabel = (TextView) view.findViewById(R.id.lblDatos);

            view.setTag(holder);

        } else {

            holder = (ViewHolder) view.getTag();
        }

        holder.nameLabel.setText(item.getNombre());

        // Only the first address is shown. With no addresses the address line is hidden and the
        // details text cleared, which also resets a recycled row that last showed a provider with
        // an address.
        if (item.getDireccion() != null && item.getDireccion().size() > 0) {

            holder.addressLabel.setVisibility(View.VISIBLE);
            DireccionVo direccion = item.getDireccion().get(0);
            String addressStr = String.format("%s %s, %s, %s, %s", direccion.getCalle(), direccion.getNumeroExterior(), direccion.getColonia(), direccion.getMunicipio(), direccion.getEstado());
            holder.addressLabel.setText(addressStr);
            String detailsStr = String.format("Gama: %s        Nivel: %s", item.getGama(), item.getNivel());
            holder.detailsLabel.setText(detailsStr);

        } else {

            holder.addressLabel.setVisibility(View.GONE);
            holder.detailsLabel.setText("");
        }
        return view;
    }

    /** data holder class **/
    private class ViewHolder {
        TextView nameLabel;
        TextView addressLabel;
        TextView detailsLabel;
    }


    /**
     *
     * Filtro para autocomplete prestadores
     */
    private class ProviderFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            ArrayList<PrestadorVo> suggestions = new ArrayList<PrestadorVo>();

            // A null constraint counts as empty text; lowercasing both the query and the names
            // makes matching case-insensitive.
            String filterString = constraint == null ? "" : constraint.toString().toLowerCase();

            if (filterString.length() > 0) {

                for (int i = 0; i < getAllItems().size(); i++) {
                    // Matches a substring anywhere in the name, not just a prefix: input "NOR"
                    // becomes "nor", which "Clinica Norte" contains once lowercased.
                    if (getAllItems().get(i).getNombre().toLowerCase().contains(filterString))
                        suggestions.add(getAllItems().get(i));
                }

                results.count = suggestions.size();
                results.values = suggestions;

            } else {

                // An empty query shows every provider by returning the full list itself rather
                // than a copy.
                results.count = getAllItems().size();
                results.values = getAllItems();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the list before notifyDataSetChanged so that the redraw reads the new
            // counts and rows.
            setFilteredItems((ArrayList<PrestadorVo>) results.values);
            notifyDataSetChanged();

        }
    }

    /**
     * returns all the items in filter.
     */
    private ArrayList<PrestadorVo> getAllItems() {
        return listaElementos;
    }

    /**
     * update the filtered items.
     */
    private void setFilteredItems(ArrayList<PrestadorVo> filteredList) {
        listaElementosFitler = filteredList;
    }
}
