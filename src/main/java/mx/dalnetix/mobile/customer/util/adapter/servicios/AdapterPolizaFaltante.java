/*
 * Shows a list of PolizaEnt entries in a RecyclerView where entries whose ramo is "SEPARADOR"
 * render as colored section headers and the rest as selectable policy rows. getItemViewType picks
 * the row kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the
 * name, description and check icon. Tapping a policy row flips its seleccionado flag on the
 * element of the list passed to the constructor and rebinds every row, so the caller reads the
 * selection from that same list.
 */
package mx.dalnetix.mobile.customer.util.adapter.servicios;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mx.dalnetix.mobile.customer.R;

/**
 * The type Adapter poliza faltante.
 */

public class AdapterPolizaFaltante extends RecyclerView.Adapter<AdapterPolizaFaltante.AdapterPolizaFaltanteHolder> {

    private final String TAG = getClass().getSimpleName();

    private Activity context;
    private ArrayList<PolizaEnt> listaPolizas;

    private final int TIPO_SECCION = 1, TIPO_POLIZA = 2;

    /**
     * Instantiates a new Adapter poliza faltante.
     *
     * @param context      the context
     * @param listaPolizas the lista de polizas
     */

    public AdapterPolizaFaltante(Activity context, ArrayList<PolizaEnt> listaPolizas) {
        this.context = context;
        this.listaPolizas = listaPolizas;
    }

    @Override
    public int getItemCount() {
        return listaPolizas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // ramo must not be null; PolizaEnt starts it as an empty string, which falls into the
        // policy row type.
        return listaPolizas.get(position).getRamo().equals("SEPARADOR") ? TIPO_SECCION : TIPO_POLIZA;
    }

    @Override
    public void onBindViewHolder(AdapterPolizaFaltanteHolder holder, int position) {
        PolizaEnt poliza = listaPolizas.get(position);
        holder.lblNombre.setText(poliza.getPoliza());
        if (!poliza.getRamo().equals("SEPARADOR")) {
            // Resource 0 clears the icon, so a recycled row that showed a check mark for a
            // selected policy does not keep it once bound to an unselected one.
            holder.imgIcono.setImageResource(poliza.isSeleccionado() ? R.drawable.ic_done_white_36dp : 0);
            // The inciso label depends on ramo: for ramo "Vida" and inciso "3" the text is
            // "Certificado: 3"; ramo values outside these four leave the description text as it
            // was.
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
            // In a separator the poliza field carries the section title, and that title picks the
            // header color, e.g. a separator titled "Hogar" is drawn in colorhogar.
            switch (poliza.getPoliza()) {
                case "Auto":
                    holder.lblNombre.setTextColor(context.getColor(R.color.colorauto));
                    break;
                case "Hogar":
                    holder.lblNombre.setTextColor(context.getColor(R.color.colorhogar));
                    break;
                case "Vida":
                    holder.lblNombre.setTextColor(context.getColor(R.color.colorvida));
                    break;
                case "Gastos M\u00e9dicos":
                    holder.lblNombre.setTextColor(context.getColor(R.color.colorsalud));
                    break;
            }
        }
    }

    @Override
    public AdapterPolizaFaltanteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterPolizaFaltanteHolder holder = null;
        // getItemViewType only returns these two values, so one case always assigns the holder.
        switch (viewType) {
            case TIPO_SECCION:
                holder = new AdapterPolizaFaltanteHolder(context.getLayoutInflater().inflate(R.layout.row_recycler_section, parent, false));
                break;
            case TIPO_POLIZA:
                holder = new AdapterPolizaFaltanteHolder(context.getLayoutInflater().inflate(R.layout.row_problema_poliza, parent, false));
                break;
        }
        return holder;
    }

    /**
     * The type Adapter poliza faltante holder.
     */

    public class AdapterPolizaFaltanteHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * The Lbl nombre.
         */
        public TextView lblNombre, /**
         * The Lbl descripcion.
         */
        lblDescripcion;
        /**
         * The Img icono.
         */
        public ImageView imgIcono;

        /**
         * Instantiates a new Adapter poliza faltante holder.
         *
         * @param itemView the item view
         */

        public AdapterPolizaFaltanteHolder(View itemView) {
            super(itemView);
            lblNombre = itemView.findViewById(R.id.lblNombre);
            lblDescripcion = itemView.findViewById(R.id.lblDescripcion);
            imgIcono = itemView.findViewById(R.id.imgIcono);
            // Clicks are taken from the card view inside the row rather than from the whole item
            // view.
            itemView.findViewById(R.id.card).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            PolizaEnt poliza = listaPolizas.get(getAdapterPosition());
            // Separator entries ignore taps, so only policy rows can be selected.
            if (!poliza.getRamo().equals("SEPARADOR")) {
                poliza.setSeleccionado(!poliza.isSeleccionado());
                listaPolizas.set(getAdapterPosition(), poliza);
                // Rebinding every row makes onBindViewHolder redraw the check icon from the new
                // flag.
                notifyDataSetChanged();
            }
        }
    }
}
