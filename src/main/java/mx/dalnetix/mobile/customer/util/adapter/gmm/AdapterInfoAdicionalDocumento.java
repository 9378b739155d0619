/*
 * An adapter over a list the caller supplies and keeps ownership of. Each row shows the document
 * name without its extension and an image that the inherited decodeFile loads from the document's
 * path. The caller changes the list itself and then calls eliminarElemento or agregarElemento,
 * which only notify the view. Each row's delete button sends the holder's position to the listener
 * set through setAdapterListener, and taps do nothing while no listener is set.
 */
package mx.dalnetix.mobile.customer.util.adapter.gmm;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.adapter.AdapterItemListener;
import mx.dalnetix.mobile.customer.util.adapter.BitmapCacheAdapter;
import mx.dalnetix.mobile.customer.util.adapter.DocumentoEnt;

public class AdapterInfoAdicionalDocumento extends BitmapCacheAdapter
{
    private Activity context;
    private ArrayList<DocumentoEnt> listaElementos;
    private AdapterItemListener adapterListener;

    public AdapterInfoAdicionalDocumento(Activity context, ArrayList<DocumentoEnt> listaElementos)
    {
        this.context = context;
        this.listaElementos = listaElementos;
    }

    @Override
    public AdapterInfoAdicionalDocumentoHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflates with the activity's inflater; attachToRoot is false so RecyclerView can attach
        // the row.
        return new AdapterInfoAdicionalDocumentoHolder(context.getLayoutInflater().inflate(R.layout.row_infoadicional_documento, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        AdapterInfoAdicionalDocumentoHolder holder = (AdapterInfoAdicionalDocumentoHolder) viewHolder;
        final DocumentoEnt element = this.listaElementos.get(position);

        // The extension is cut only when the last dot is past index 0. "recibo.pdf" shows
        // "recibo", "a.b.jpg" shows "a.b", and ".pdf" or "recibo" show unchanged.
        if(element.getNombre().lastIndexOf(".") > 0 ) holder.lblNombre.setText(element.getNombre().substring(0, element.getNombre().lastIndexOf(".")));
        else holder.lblNombre.setText(element.getNombre());

        // The inherited decodeFile gets the path and the target ImageView.
        decodeFile(element.getRuta(), holder.imgIcono);
    }

    @Override
    public int getItemCount()
    {
        return this.listaElementos.size();
    }

    /**
     * Only notifies the view. The element at index must already be gone from the list, or the
     * view's count and getItemCount() disagree.
     */
    public void eliminarElemento(int index)
    {
        this.notifyItemRemoved(index);
    }

    /**
     * Only notifies the view. The element must already be in the list at index before this is
     * called.
     */
    public void agregarElemento(int index)
    {
        this.notifyItemInserted(index);
    }

    public void setAdapterListener(AdapterItemListener adapterListener)
    {
        this.adapterListener = adapterListener;
    }

    public class AdapterInfoAdicionalDocumentoHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public ImageView imgIcono;
        public TextView lblNombre;
        public CardView card;

        public AdapterInfoAdicionalDocumentoHolder(View itemView)
        {
            super(itemView);
            imgIcono = itemView.findViewById(R.id.imgIcono);
            lblNombre = itemView.findViewById(R.id.lblNombre);
            card = itemView.findViewById(R.id.card);
            // Only the delete button gets a click handler; the card is found but gets none here.
            itemView.findViewById(R.id.btnEliminar).setOnClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            // The listener is read when the click happens, so one set after the holders were
            // created still receives clicks.
            if (adapterListener != null)
                adapterListener.onAdapterItemClick(this.getAdapterPosition());
        }
    }
}
