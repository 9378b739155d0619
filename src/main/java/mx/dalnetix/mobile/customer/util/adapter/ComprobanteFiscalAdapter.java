/*
 * Backs a RecyclerView list of fiscal receipt rows, and each row shows a shortened invoice number
 * inside a string resource template. Callers fill the list through add, addAll, set or setAll, and
 * each change calls a notify method so the view redraws. Removing a row whose receipt has a UUID
 * moves it to a second list, so getComprobantesFiscalesAsArray can return the shown items followed
 * by the removed ones, marked for deletion. Taps on the name label go to OnItemClickListener with
 * position and item. Taps on the delete icon send only the position to AdapterItemListener, and
 * the adapter removes nothing by itself.
 */
package mx.dalnetix.mobile.customer.util.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.ComprobantesFiscalesVo;

public class ComprobanteFiscalAdapter extends RecyclerView.Adapter<ComprobanteFiscalAdapter.ViewHolder> {
    /**
     * Receives the adapter position when a row's delete icon is tapped; while null, those taps are
     * ignored.
     */
    private AdapterItemListener adapterListener;
    /**
     * Used only in bind, to read the invoice-number string template.
     */
    private Activity context;
    /**
     * Receives position and item when a row's name is tapped; while null, those taps are ignored.
     */
    private ComprobanteFiscalAdapter.OnItemClickListener itemClickListener;

    /**
     * Rows currently shown, in adapter position order; every position-based method indexes into
     * this list.
     */
    private ArrayList<ComprobantesFiscalesVo> comprobantesFiscales = new ArrayList<>();
    /**
     * Holds removed items that had a UUID; emptied only by setAll, and added to the array every
     * getComprobantesFiscalesAsArray call builds.
     */
    private ArrayList<ComprobantesFiscalesVo> comprobantesFiscalesBorrar = new ArrayList<>();

    /**
     * Called with the adapter position read at tap time and the item stored at that position.
     */
    public interface OnItemClickListener {
        void onItemClick(int posicion, ComprobantesFiscalesVo comprobanteFiscal);
    }

    public ComprobanteFiscalAdapter(Activity context) {
        this.context = context;
    }

    //region Metodos
    public void add(ComprobantesFiscalesVo comprobante){
        // contains relies on the item type's equals, so an item equal to one already present is
        // skipped and no redraw happens.
        if(!comprobantesFiscales.contains(comprobante)){
            comprobantesFiscales.add(comprobante);
            notifyDataSetChanged();
        }
    }

    /**
     * A null array is ignored with no redraw. Otherwise duplicates are dropped, both against
     * current items and within the array itself, and the list is redrawn once; for example [A, B,
     * A] added to [B] gives [B, A].
     */
    public void addAll(ComprobantesFiscalesVo []comprobantes) {

        if (comprobantes != null) {
            for (ComprobantesFiscalesVo comprobante : comprobantes) {
                if (!comprobantesFiscales.contains(comprobante)) {
                    comprobantesFiscales.add(comprobante);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list itself; changes made through it send no notify call, so the caller
     * must refresh the view.
     */
    public ArrayList<ComprobantesFiscalesVo> getComprobantesFiscales() {
        return comprobantesFiscales;
    }

    /**
     * Builds the list to send: a copy of the current items plus removed UUID items with
     * setDelete(TRUE). The live list keeps only the items shown.
     */
    public ComprobantesFiscalesVo [] getComprobantesFiscalesAsArray() {
        ArrayList<ComprobantesFiscalesVo> comprobantes = new ArrayList<>(comprobantesFiscales);
        if (!comprobantesFiscalesBorrar.isEmpty()) {
            //Agregar los que se borraron
            for (ComprobantesFiscalesVo comprobantesFiscalesVo : comprobantesFiscalesBorrar) {
                // Sets the flag on the stored objects themselves, so it stays set after this call;
                // later calls add the same objects to each new array again.
                comprobantesFiscalesVo.setDelete(Boolean.TRUE);
            }

            comprobantes.addAll(comprobantesFiscalesBorrar);
        }
        return comprobantes.toArray(new ComprobantesFiscalesVo[]{});
    }

    @Override
    public int getItemCount() {
        return comprobantesFiscales.size();
    }

    public boolean isEmpty() {
        return comprobantesFiscales.isEmpty();
    }

    /**
     * An out-of-range position makes get throw before anything is queued, and the empty catch
     * turns that into a no-op with no redraw.
     */
    public void remove(int posicion){
        try{
            ComprobantesFiscalesVo comprobante = comprobantesFiscales.get(posicion);

            //Si tiene UUID, agregarlo para borrar
            if (!Utilities.isNullOrEmpty(comprobante.getUuid())) {
                // Queued so that the next getComprobantesFiscalesAsArray call returns it with the
                // delete flag; an item without a UUID is simply dropped.
                comprobantesFiscalesBorrar.add(comprobante);
            }

            comprobantesFiscales.remove(posicion);
            notifyDataSetChanged();
        }catch (IndexOutOfBoundsException e){
        }
    }

    /**
     * The position must be in range, or ArrayList.set throws; only that row is redrawn, and
     * pending removals are left as they are.
     */
    public void set(int posicion, ComprobantesFiscalesVo comprobante){
        comprobantesFiscales.set(posicion, comprobante);
        notifyItemChanged(posicion);
    }

    public void setAdapterListener(AdapterItemListener listener) {
        this.adapterListener = listener;
    }

    /**
     * A null or empty list does nothing, so it cannot clear the rows. Otherwise the rows become
     * the given items in order, duplicates included, and pending removals are forgotten.
     */
    public void setAll(List<ComprobantesFiscalesVo> comprobantes) {

        if (comprobantes!=null && !comprobantes.isEmpty()) {

            comprobantesFiscales.clear();

            for (ComprobantesFiscalesVo comprobante : comprobantes) {
                comprobantesFiscales.add(comprobante);
            }

            comprobantesFiscalesBorrar.clear();

            notifyDataSetChanged();
        }
    }

    public void setItemClickListener(ComprobanteFiscalAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
    //endregion

    @Override
    public void onBindViewHolder(ComprobanteFiscalAdapter.ViewHolder holder, int position) {
        // The position comes from RecyclerView, and the notify calls in the mutators keep it in
        // step with this list.
        ComprobantesFiscalesVo comprobante = this.comprobantesFiscales.get(position);
        holder.bind(comprobante);
    }

    @Override
    public ComprobanteFiscalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params resolve.
        View view = inflater.inflate(R.layout.row_comprobantefiscal, parent, false);
        return new ComprobanteFiscalAdapter.ViewHolder(view);
    }

    //region Inner Classes
    //region ViewHolder
    public class ViewHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        private TextView nombreTextView;
        private ImageView eliminarImageView;
        private View swipeView;

        /**
         * Finds the row views and gives the name label and the delete icon their own listeners;
         * the swipe view is only looked up here.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            swipeView = itemView.findViewById(R.id.swipe);
            nombreTextView = (TextView) itemView.findViewById(R.id.lblNombre);
            eliminarImageView = (ImageView) itemView.findViewById(R.id.btnEliminar);

            nombreTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Notify the active listener of the touched item
                    switch (v.getId()) {
                        case R.id.lblNombre: {
                            if (ComprobanteFiscalAdapter.this.itemClickListener != null) {
                                // Position is read at tap time, not at bind time, so it follows a
                                // row that moved after it was bound.
                                int position = getAdapterPosition();
                                ComprobantesFiscalesVo comprobante = comprobantesFiscales.get(position);
                                ComprobanteFiscalAdapter.this.itemClickListener.onItemClick(position, comprobante);
                            }
                            break;
                        }
                        default:
                            // Don't do anything by default
                            break;
                    }
                }
            });

            eliminarImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Notify the active listener of the touched item
                    switch (v.getId()) {
                        case R.id.btnEliminar: {
                            if (ComprobanteFiscalAdapter.this.adapterListener != null) {
                                // Sends only the position; any removal is up to the listener, for
                                // example through remove.
                                ComprobanteFiscalAdapter.this.adapterListener.onAdapterItemClick(getAdapterPosition());
                            }
                            break;
                        }
                        default:
                            // Don't do anything by default
                            break;
                    }
                }
            });
        }

        /**
         * Stores the item as the row's tag. Invoice numbers longer than 8 characters are cut to
         * their first 8 plus an ellipsis, so "ABC123456789" shows as "ABC12345…"; shorter ones
         * show whole. getNumFactura must not be null.
         */
        void bind(ComprobantesFiscalesVo comprobante) {
            this.itemView.setTag(comprobante);
            String factura;
            if (comprobante.getNumFactura().length() > 8) {
                String concat = comprobante.getNumFactura().substring(0, 8).concat("…");
                factura = concat;
            } else {
                factura = comprobante.getNumFactura();
            }
            this.nombreTextView.setText(
                    String.format(context.getString(R.string.texto_numero_factura), factura));
        }

        /**
         * Routes by view id: the delete icon notifies adapterListener and then also reaches the
         * item listener below. The swipe view goes straight to the item listener, and any other id
         * returns without notifying anyone.
         */
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.btnEliminar: {
                    if (ComprobanteFiscalAdapter.this.adapterListener != null) {
                        ComprobanteFiscalAdapter.this.adapterListener.onAdapterItemClick(getAdapterPosition());
                    }
                    break;
                }
                case R.id.swipe: {
                    break;
                }
                default:
                    // Don't do anything by default
                    return;
            }

            // Notify the active listener of the touched item
            if (ComprobanteFiscalAdapter.this.itemClickListener != null) {
                int position = this.getAdapterPosition();
                ComprobantesFiscalesVo comprobante = comprobantesFiscales.get(position);
                ComprobanteFiscalAdapter.this.itemClickListener.onItemClick(position, comprobante);
            }
        }
    }
    //endregion
    //endregion
}
