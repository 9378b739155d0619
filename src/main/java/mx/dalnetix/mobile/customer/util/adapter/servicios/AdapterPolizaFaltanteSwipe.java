/*
 * Lists PolizaEnt entries in a single row layout with a delete button, showing each policy's name
 * and, when present, a ramo-specific inciso label. The adapter never changes the list itself: a
 * tap on the delete button only reports the row position to the AdapterItemListener set through
 * setAdapterListener, which decides what to do. Until a listener is set, taps are ignored.
 */
package mx.dalnetix.mobile.customer.util.adapter.servicios;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.adapter.AdapterItemListener;


public class AdapterPolizaFaltanteSwipe extends RecyclerView.Adapter<AdapterPolizaFaltanteSwipe.AdapterPolizaFaltanteSwipeHolder> {

    private final String TAG = getClass().getSimpleName();

    private Activity context;
    private ArrayList<PolizaEnt> listaPolizas;
    private AdapterItemListener adapterListener;

    public AdapterPolizaFaltanteSwipe(Activity context, ArrayList<PolizaEnt> listaPolizas) {
        this.context = context;
        this.listaPolizas = listaPolizas;
    }

    @Override
    public int getItemCount() {
        return listaPolizas.size();
    }

    public void setAdapterListener(AdapterItemListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    @Override
    public void onBindViewHolder(AdapterPolizaFaltanteSwipeHolder holder, int position) {
        PolizaEnt poliza = listaPolizas.get(position);
        holder.lblNombre.setText(poliza.getPoliza());
        // A null or empty inciso hides the description entirely; because visibility is set in both
        // branches, a recycled row never keeps the previous row's visibility.
        if (poliza.getInciso() != null && !poliza.getInciso().isEmpty()) {
            holder.lblDescripcion.setVisibility(View.VISIBLE);
            // Same labels as the selectable list: ramo "Auto" with inciso "7" gives "Inciso: 7".
            switch (poliza.getRamo()) {
                case "Gastos M\u00e9dicos":
                case "Vida":
                    holder.lblDescripcion.setText(String.format("Certificado: %s", poliza.getInciso()));
                    break;
                case "Auto":
                    holder.lblDescripcion.setText(String.format("Inciso: %s", poliza.getInciso()));
                    break;
                case "Hogar":
                    holder.lblDescripcion.setText(String.format("Ubicaci\u00f3n: %s", poliza.getInciso()));
                    break;
            }
        } else {
            holder.lblDescripcion.setVisibility(View.GONE);
        }
    }

    @Override
    public AdapterPolizaFaltanteSwipeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdapterPolizaFaltanteSwipeHolder(context.getLayoutInflater().inflate(R.layout.row_problema_poliza_swipe, parent, false));
    }

    public class AdapterPolizaFaltanteSwipeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView lblNombre, lblDescripcion;

        public AdapterPolizaFaltanteSwipeHolder(View itemView) {
            super(itemView);
            lblNombre = itemView.findViewById(R.id.lblNombre);
            lblDescripcion = itemView.findViewById(R.id.lblDescripcion);
            // Only the delete button is clickable; taps elsewhere on the row do nothing here.
            itemView.findViewById(R.id.btnEliminar).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (adapterListener != null) {
                // getAdapterPosition gives the row's current position, so the listener must index
                // the same list passed to the constructor.
                adapterListener.onAdapterItemClick(getAdapterPosition());
            }
        }
    }
}
