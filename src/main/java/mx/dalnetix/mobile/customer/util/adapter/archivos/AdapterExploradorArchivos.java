/*
 * Row holder for a file-explorer list of DocumentoEnt entries, which uses the adapter's static
 * accessors to reach its list, activity, listener and selection flags. While selection mode is on,
 * tapping a card toggles the row's checkbox. Otherwise the tap reports the row's position to the
 * item listener. Tapping the checkbox syncs the entry's selected flag and card colour, and a
 * directory is always reset to unselected.
 */
package mx.dalnetix.mobile.customer.util.adapter.archivos;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.adapter.DocumentoEnt;
import mx.dalnetix.mobile.customer.util.adapter.AdapterItemListener;

public abstract class AdapterExploradorArchivos extends RecyclerView.Adapter {
    static AdapterItemListener getItemClickListener(AdapterExploradorArchivos adapter) {
        throw null;
    }

    static Activity getActivity(AdapterExploradorArchivos adapter) {
        throw null;
    }

    static List getFiles(AdapterExploradorArchivos adapter) {
        throw null;
    }

    static boolean isSelectable(AdapterExploradorArchivos adapter) {
        throw null;
    }

    static boolean isSelectionMode(AdapterExploradorArchivos adapter) {
        throw null;
    }

    static void setSelectionMode(AdapterExploradorArchivos adapter, boolean selectionMode) {
        throw null;
    }

    public class AdapterExploradorArchivosHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public CheckBox cbSeleccion;
        public CardView card;

        /**
         * Copies the checkbox state into the entry at pos and colours the card to match. The
         * checkbox must already hold its new state, because this method only reads it.
         */
        private void determinarSeleccion(int pos) {
            DocumentoEnt currentObject = (DocumentoEnt) getFiles(AdapterExploradorArchivos.this).get(pos);

            File auxfile = new File(currentObject.getRuta());
            // A directory is unchecked and marked unselected whatever the checkbox showed, and its
            // card colour is left unchanged.
            if (auxfile.isDirectory()) {
                cbSeleccion.setChecked(false);
                currentObject.setSeleccionado(false);
            } else {
                currentObject.setSeleccionado(cbSeleccion.isChecked());

                if (cbSeleccion.isChecked()) {
                    // A checked file gets the selection colour and an unchecked one gets white, so
                    // for files the card colour always matches seleccionado.
                    card.setCardBackgroundColor(getActivity(AdapterExploradorArchivos.this).getResources().getColor(R.color.adapterSeleccionSalud));
                } else {
                    card.setCardBackgroundColor(getActivity(AdapterExploradorArchivos.this).getResources().getColor(R.color.white));
                }
            }
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.card:
                    DocumentoEnt currentObject = (DocumentoEnt) getFiles(AdapterExploradorArchivos.this).get(getAdapterPosition());

                    if(isSelectionMode(AdapterExploradorArchivos.this)) {
                        currentObject = (DocumentoEnt) getFiles(AdapterExploradorArchivos.this).get(getAdapterPosition());

                        // Flipping the checkbox before calling determinarSeleccion makes a card
                        // tap behave the same as a checkbox tap.
                        cbSeleccion.setChecked(!cbSeleccion.isChecked());
                        determinarSeleccion(getAdapterPosition());
                    }
                    else {
                        // Outside selection mode the tap is forwarded only when a listener is
                        // present. getAdapterPosition can return RecyclerView.NO_POSITION (-1)
                        // while the row is being removed.
                        if (getItemClickListener(AdapterExploradorArchivos.this) != null) {
                            getItemClickListener(AdapterExploradorArchivos.this).onAdapterItemClick(getAdapterPosition());
                        }
                    }
                    break;
                // A CheckBox toggles itself on click, so only the entry and the card need updating
                // here.
                case R.id.cbSeleccion:
                    determinarSeleccion(getAdapterPosition());
                    break;
            }
        }

        @Override
        public boolean onLongClick(View v) {
            boolean clickLargo = false;

            // A long press flips selection mode only when the adapter is selectable.
            if(isSelectable(AdapterExploradorArchivos.this)) {
                setSelectionMode(AdapterExploradorArchivos.this, !isSelectionMode(AdapterExploradorArchivos.this));
                throw null;
            }
            else {
                // When the adapter is not selectable, the long press is reported as handled by
                // returning true.
                clickLargo = true;
            }

            return  clickLargo;
        }

        protected AdapterExploradorArchivosHolder() {
            super(null);
        }
    }
}
