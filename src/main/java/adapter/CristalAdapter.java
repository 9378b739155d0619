/*
 * Shows the glass parts as cards with an image, a name and a check box, from a list the adapter
 * owns. The marks are kept in each CristalTipo's seleccionado flag, not in the views. A tap on a
 * card flips that flag in the holder's click listener and rebinds only that row, so the check box
 * and the row's selected state follow the flag. updateAdapter swaps the whole list, and
 * getSelections filters it.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.ent.CristalTipo;

/**
 * Grid of the glass parts of the chosen vehicle type for a glass claim; a tap marks or unmarks a
 * part, and getSelections gives the marked ones in list order.
 */
public class CristalAdapter extends RecyclerView.Adapter<CristalAdapter.CristalViewHolder> {

    /**
     * This is the adapter's own list, and updateAdapter copies references into it. Later changes
     * to the caller's list are not shown, but the CristalTipo objects are shared, so their flags
     * are.
     */
    private final ArrayList<CristalTipo> cristales = new ArrayList<>();

    public CristalAdapter() {
    }

    /**
     * Replaces the parts shown (a new vehicle type clears the earlier marks).
     */
    public void updateAdapter(List<CristalTipo> tipos) {
        cristales.clear();
        cristales.addAll(tipos);
        // Refreshes the whole list because the new list may differ from the old one in size and
        // order.
        notifyDataSetChanged();
    }

    public List<CristalTipo> getSelections() {
        // Builds a new list on each call, so the caller can change it without touching the
        // adapter; the list is empty when nothing is marked.
        ArrayList<CristalTipo> selections = new ArrayList<>();
        for (CristalTipo cristal : cristales) {
            if (cristal.isSeleccionado()) {
                selections.add(cristal);
            }
        }
        return selections;
    }

    @NonNull
    @Override
    public CristalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cristal, parent, false);
        return new CristalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CristalViewHolder holder, int position) {
        holder.bind(cristales.get(position));
    }

    @Override
    public int getItemCount() {
        return cristales.size();
    }

    /**
     * The class is inner, not static, so its click listener can reach cristales and
     * notifyItemChanged of the enclosing adapter.
     */
    class CristalViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imgCristal;
        private final TextView lblNombre;
        private final CheckBox chkSeleccion;

        CristalViewHolder(View itemView) {
            super(itemView);
            imgCristal = itemView.findViewById(R.id.imgCristal);
            lblNombre = itemView.findViewById(R.id.lblNombre);
            chkSeleccion = itemView.findViewById(R.id.chkSeleccion);
            itemView.setOnClickListener(v -> {
                // The row may have moved or been removed since it was bound, and a pending layout
                // change gives NO_POSITION, in which case the tap is dropped.
                int pos = getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    // Reads the item at the row's current position when the tap happens, not the
                    // item that was bound earlier.
                    CristalTipo cristal = cristales.get(pos);
                    cristal.setSeleccionado(!cristal.isSeleccionado());
                    // Rebinds only this row, and bind then sets the check box and the selected
                    // state from the new flag.
                    notifyItemChanged(pos);
                }
            });
        }

        void bind(CristalTipo cristal) {
            imgCristal.setImageResource(cristal.getImageResource());
            lblNombre.setText(cristal.getTexto());
            chkSeleccion.setChecked(cristal.isSeleccionado());
            // The row view's selected state mirrors the flag as well, so the view and the check
            // box change together on every rebind.
            itemView.setSelected(cristal.isSeleccionado());
        }
    }
}
