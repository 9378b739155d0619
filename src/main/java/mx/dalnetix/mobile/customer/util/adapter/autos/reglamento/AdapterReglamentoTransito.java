/*
 * Shows a RecyclerView of title rows, each with document rows that expand in place, and filters
 * both by text. listaOriginal keeps the titles. listaVisible is the flat list of rows actually
 * bound: mostrar rebuilds it on construction and after every filter pass, and expandirContraer
 * edits it in place on taps. Both paths read and write each title's expandido flag, so an
 * unfiltered title keeps its open state after the filter is cleared. Clicks go out through
 * AdapterListener only after the adapter has updated itself.
 */
package mx.dalnetix.mobile.customer.util.adapter.autos.reglamento;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Locale;

import model.ViewItem;
import mx.dalnetix.mobile.customer.R;

/**
 * Expandable list of the traffic regulations: type-1 rows are the states, type-2 rows their
 * documents (the state's invisibles), shown under a state once it is expanded. The filter keeps
 * the states and documents whose text holds the query, with the matching documents shown.
 */
public class AdapterReglamentoTransito extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Taps on a state (its position) and on a document (the item and its position).
     */
    public interface AdapterListener {
        /**
         * pos is the title's index among the visible rows, which counts the documents of open
         * titles above it; it is not the title's index in the fragment's list.
         */
        void onAdapterTituloClick(int pos);

        void onAdapterItemClick(ViewItem infoReglamento, int position);
    }

    /**
     * Row type as returned by getTipoVista; every other value is inflated as a document row.
     */
    private static final int TIPO_TITULO = 1;

    private final Context context;
    /** The states as the fragment built them; the filter always starts from this list. */
    private final ArrayList<ViewItem> listaOriginal;
    /** The rows on screen: the states of the current filter and the documents of the expanded ones. */
    private final ArrayList<ViewItem> listaVisible = new ArrayList<>();
    private AdapterListener adapterListener;
    /**
     * Built lazily by getFilter and then reused for every query.
     */
    private Filter filter;

    public AdapterReglamentoTransito(Context context, ArrayList<ViewItem> lista) {
        this.context = context;
        // Kept by reference, not copied, so changes the caller makes to this list show up on the
        // next filter pass.
        this.listaOriginal = lista;
        mostrar(lista);
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Puts the given states on screen, each followed by its documents when it is expanded.
     */
    private void mostrar(ArrayList<ViewItem> titulos) {
        // The rows are rebuilt from scratch, so the RecyclerView must be notified afterwards;
        // publishResults does this with notifyDataSetChanged.
        listaVisible.clear();
        for (ViewItem titulo : titulos) {
            listaVisible.add(titulo);
            if (titulo.isExpandido()) {
                listaVisible.addAll(titulo.getInvisibles());
            }
        }
    }

    /**
     * Opens a closed state (its documents go right below it) or closes an open one.
     */
    private void expandirContraer(int pos) {
        ViewItem titulo = listaVisible.get(pos);
        // Relies on the children being exactly the rows right after pos, which holds because both
        // mostrar and this method insert them there.
        int hijos = titulo.getInvisibles().size();
        if (titulo.isExpandido()) {
            titulo.setExpandido(false);
            // Example: for a title at 2 with 3 documents, rows 3 to 5 are removed, because
            // subList's end bound of 6 is exclusive.
            listaVisible.subList(pos + 1, pos + 1 + hijos).clear();
            notifyItemRangeRemoved(pos + 1, hijos);
        } else {
            titulo.setExpandido(true);
            listaVisible.addAll(pos + 1, titulo.getInvisibles());
            notifyItemRangeInserted(pos + 1, hijos);
        }
        // Rebinding the title rotates its arrow to match the new state.
        notifyItemChanged(pos);
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the item, so the values the items carry must match the TIPO_TITULO
        // check in onCreateViewHolder.
        return listaVisible.get(position).getTipoVista();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TIPO_TITULO) {
            return new TituloViewHolder(inflater.inflate(R.layout.item_reglamento_transito_titulo, parent, false));
        }
        return new DocumentoViewHolder(inflater.inflate(R.layout.item_reglamento_transito_documento, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewItem item = listaVisible.get(position);
        // The holder class decides how the row is bound, so this only agrees with the item while
        // getItemViewType and onCreateViewHolder agree.
        if (holder instanceof TituloViewHolder) {
            ((TituloViewHolder) holder).bind(item);
        } else {
            ((DocumentoViewHolder) holder).bind(item);
        }
    }

    @Override
    public int getItemCount() {
        return listaVisible.size();
    }

    /**
     * Lower case and without accents, so "queretaro" finds "Querétaro".
     */
    private static String normalizar(String texto) {
        if (texto == null) {
            return "";
        }
        // NFD splits an accented letter into a base letter plus a combining mark, and the \p{M}
        // pattern removes the marks.
        String sinAcentos = Normalizer.normalize(texto, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        // Because of the trim, a query of only spaces counts as empty and shows everything.
        return sinAcentos.toLowerCase(Locale.getDefault()).trim();
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    String consulta = normalizar(constraint == null ? null : constraint.toString());
                    ArrayList<ViewItem> titulos = new ArrayList<>();
                    // Empty query: the original titles themselves come back, with whatever
                    // expanded state they have.
                    if (consulta.isEmpty()) {
                        titulos.addAll(listaOriginal);
                    } else {
                        for (ViewItem titulo : listaOriginal) {
                            boolean coincideTitulo = normalizar(titulo.getTexto()).contains(consulta);
                            ArrayList<ViewItem> documentos = new ArrayList<>();
                            for (ViewItem documento : titulo.getInvisibles()) {
                                // A matching title keeps all its documents; otherwise only the
                                // documents whose own text matches are kept.
                                if (coincideTitulo || normalizar(documento.getTexto()).contains(consulta)) {
                                    documentos.add(documento);
                                }
                            }
                            // A title with no documents left is dropped, even if its own text
                            // matches.
                            if (!documentos.isEmpty()) {
                                // A copy, so the original state keeps all its documents and its own state.
                                ViewItem copia = new ViewItem(titulo);
                                copia.setInvisibles(documentos);
                                copia.setExpandido(true);
                                titulos.add(copia);
                            }
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.values = titulos;
                    results.count = titulos.size();
                    return results;
                }

                @Override
                @SuppressWarnings("unchecked")
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Android runs publishResults on the main thread, so listaVisible is only
                    // replaced there and never from the background filtering step.
                    mostrar((ArrayList<ViewItem>) results.values);
                    notifyDataSetChanged();
                }
            };
        }
        return filter;
    }

    class TituloViewHolder extends RecyclerView.ViewHolder {
        private final TextView lblTitulo;
        private final ImageView imgFlecha;

        TituloViewHolder(View itemView) {
            super(itemView);
            lblTitulo = itemView.findViewById(R.id.lblTitulo);
            imgFlecha = itemView.findViewById(R.id.imgFlecha);
            itemView.setOnClickListener(v -> {
                // NO_POSITION means the row is being removed or is not laid out yet, so the tap is
                // ignored.
                int pos = getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // The adapter toggles before telling the listener, so the listener sees the
                // updated rows.
                expandirContraer(pos);
                if (adapterListener != null) {
                    adapterListener.onAdapterTituloClick(pos);
                }
            });
        }

        void bind(ViewItem item) {
            lblTitulo.setText(item.getTexto());
            // A rotation of 180 degrees flips the arrow for an open title.
            imgFlecha.setRotation(item.isExpandido() ? 180f : 0f);
        }
    }

    class DocumentoViewHolder extends RecyclerView.ViewHolder {
        private final TextView lblNombre;
        private final ImageView imgIcono;

        DocumentoViewHolder(View itemView) {
            super(itemView);
            lblNombre = itemView.findViewById(R.id.lblNombre);
            imgIcono = itemView.findViewById(R.id.imgIcono);
            itemView.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && adapterListener != null) {
                    // The filter never copies documents, so this is the same object the fragment
                    // put in the title.
                    adapterListener.onAdapterItemClick(listaVisible.get(pos), pos);
                }
            });
        }

        void bind(ViewItem item) {
            lblNombre.setText(item.getTexto());
            imgIcono.setImageResource(item.getIconoResource());
        }
    }
}
