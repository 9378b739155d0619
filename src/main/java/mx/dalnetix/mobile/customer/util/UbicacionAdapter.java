/*
 * RecyclerView adapter over a list of AdapterJsonEnt entries owned by the caller. Each row shows
 * the entry's text as the name, and an address built from the first element of its JSON
 * "direccion" array. Each holder listens to its card and to three buttons, and sends every click
 * by view id to the ProveedorActionListener with the row's current position. The list is held by
 * reference, so after changing it the caller has to use RecyclerView's notify calls.
 */
package mx.dalnetix.mobile.customer.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.adapter.AdapterJsonEnt;

/**
 * Providers found by the legacy network search (RedProveedoresFind): name and address of each, with
 * call, directions and detail buttons; a tap on the row centres the map on it. Every action passes
 * the row position to the listener.
 */
public class UbicacionAdapter extends RecyclerView.Adapter<UbicacionAdapter.UbicacionHolder> {

    /** What the screen does with the provider at a position of the list. */
    public interface ProveedorActionListener {
        void llamarProveedor(int pos);

        void verDireccionProveedor(int pos);

        void verDetalleProveedor(int pos);

        void centrarProveedor(int pos);
    }

    /**
     * Needs an Activity rather than any Context because the rows are inflated with the activity's
     * layout inflater.
     */
    private final Activity context;
    /**
     * Not copied: the positions passed to the listener index this same list.
     */
    private final ArrayList<AdapterJsonEnt> proveedores;
    /**
     * Optional and may be set at any time; clicks made while it is null are ignored.
     */
    private ProveedorActionListener adapterListener;

    public UbicacionAdapter(Activity context, ArrayList<AdapterJsonEnt> proveedores) {
        this.context = context;
        this.proveedores = proveedores;
    }

    public void setAdapterListener(ProveedorActionListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    @Override
    public UbicacionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UbicacionHolder(context.getLayoutInflater().inflate(R.layout.row_ubicacion, parent, false));
    }

    @Override
    public void onBindViewHolder(UbicacionHolder holder, int position) {
        AdapterJsonEnt proveedor = proveedores.get(position);
        holder.lblNombre.setText(proveedor.getTexto());
        // Stays empty when the entry has no JSON object, no "direccion" array, or no first element
        // in that array.
        String direccion = "";
        JSONArray direcciones = proveedor.getObjeto() != null ? proveedor.getObjeto().optJSONArray("direccion") : null;
        JSONObject row = direcciones != null ? direcciones.optJSONObject(0) : null;
        if (row != null) {
            // Only the first address is shown, as "street number, colonia". optString gives "" for
            // a missing key, so a street "Reforma" with no number and colonia "Centro" shows
            // "Reforma , Centro".
            direccion = String.format("%s %s, %s", row.optString("calle"), row.optString("numeroExterior"), row.optString("colonia"));
        }
        holder.lblDireccion.setText(direccion);
    }

    @Override
    public int getItemCount() {
        return proveedores.size();
    }

    class UbicacionHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView lblNombre;
        final TextView lblDireccion;

        UbicacionHolder(View itemView) {
            super(itemView);
            lblNombre = itemView.findViewById(R.id.lblNombre);
            lblDireccion = itemView.findViewById(R.id.lblDireccion);
            // The holder itself listens to all four views; onClick tells them apart by id.
            itemView.findViewById(R.id.card).setOnClickListener(this);
            itemView.findViewById(R.id.btnLlamar).setOnClickListener(this);
            itemView.findViewById(R.id.btnDireccion).setOnClickListener(this);
            itemView.findViewById(R.id.btnDetalle).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time rather than bind time, so it stays right after
            // items move. It is NO_POSITION while the row's place is not known, for example during
            // an update.
            int pos = getAdapterPosition();
            if (adapterListener == null || pos == RecyclerView.NO_POSITION) return;
            int id = view.getId();
            if (id == R.id.btnLlamar) {
                adapterListener.llamarProveedor(pos);
            } else if (id == R.id.btnDireccion) {
                adapterListener.verDireccionProveedor(pos);
            } else if (id == R.id.btnDetalle) {
                adapterListener.verDetalleProveedor(pos);
            } else {
                adapterListener.centrarProveedor(pos);
            }
        }
    }
}
