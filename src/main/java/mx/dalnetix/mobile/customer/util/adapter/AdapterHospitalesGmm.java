/*
 * Binds a list of AdapterJsonEnt hospital entries to card rows. Each row shows the entry's text,
 * lowercased and then title-cased, and the street and exterior number from the first element of
 * the entry's "direccion" JSON array. The holder listens to both the card and its select button. A
 * card tap sends the element at the holder's adapter position to HospitalListener.verDetalle, and
 * a button tap sends it to seleccionarHospital. The constructor keeps the caller's list itself, so
 * changes the caller makes to that list change what the adapter reads.
 */
package mx.dalnetix.mobile.customer.util.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.Utilities;

public class AdapterHospitalesGmm extends RecyclerView.Adapter<AdapterHospitalesGmm.AdapterHospitalesGmmHolder> {
    private HospitalListener adapterListener;
    private Activity context;
    private ArrayList<AdapterJsonEnt> listaElementos;
    private final String tag = getClass().getSimpleName();

    /**
     * Receives the tapped entry in one of two ways: selection from the button, or a detail request
     * from the card.
     */
    public interface HospitalListener {
        void seleccionarHospital(AdapterJsonEnt adapterJsonEnt);

        void verDetalle(AdapterJsonEnt adapterJsonEnt);
    }

    public class AdapterHospitalesGmmHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public Button btnSeleccion;
        public CardView card;
        public TextView lblDescripcion;
        public TextView lblNombre;

        public AdapterHospitalesGmmHolder(View view) {
            super(view);
            this.card = (CardView) view.findViewById(R.id.card);
            this.lblNombre = (TextView) view.findViewById(R.id.lblNombre);
            this.lblDescripcion = (TextView) view.findViewById(R.id.lblDescripcion);
            this.btnSeleccion = (Button) view.findViewById(R.id.btnSeleccion);
            // The card and the button share this holder as their listener, and onClick tells them
            // apart by view id.
            this.card.setOnClickListener(this);
            this.btnSeleccion.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // If no listener has been set, every click does nothing.
            if (AdapterHospitalesGmm.getAdapterListener(AdapterHospitalesGmm.this) != null) {
                int id = view.getId();
                // Dispatch by id: btnSeleccion goes to seleccionarHospital, card goes to
                // verDetalle, and any other id returns. The position is read at click time, so a
                // recycled holder reports the row it currently shows.
                if (id != R.id.btnSeleccion) {
                    if (id != R.id.card) {
                        return;
                    }
                    AdapterHospitalesGmm.getAdapterListener(AdapterHospitalesGmm.this).verDetalle((AdapterJsonEnt) AdapterHospitalesGmm.getListaElementos(AdapterHospitalesGmm.this).get(getAdapterPosition()));
                    return;
                }
                AdapterHospitalesGmm.getAdapterListener(AdapterHospitalesGmm.this).seleccionarHospital((AdapterJsonEnt) AdapterHospitalesGmm.getListaElementos(AdapterHospitalesGmm.this).get(getAdapterPosition()));
            }
        }
    }

    static HospitalListener getAdapterListener(AdapterHospitalesGmm adapterHospitalesGmm) {
        return adapterHospitalesGmm.adapterListener;
    }

    /**
     * Returns a raw ArrayList, so the holder casts each element to AdapterJsonEnt.
     */
    static ArrayList getListaElementos(AdapterHospitalesGmm adapterHospitalesGmm) {
        return adapterHospitalesGmm.listaElementos;
    }

    public AdapterHospitalesGmm(Activity activity, ArrayList<AdapterJsonEnt> arrayList) {
        this.context = activity;
        this.listaElementos = arrayList;
    }

    public void setAdapterListener(HospitalListener hospitalListener) {
        this.adapterListener = hospitalListener;
    }

    @Override
    public int getItemCount() {
        return this.listaElementos.size();
    }

    @Override
    public AdapterHospitalesGmmHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        return new AdapterHospitalesGmmHolder(this.context.getLayoutInflater().inflate(R.layout.row_hospitales_gmm, viewGroup, false));
    }

    public void onBindViewHolder(AdapterHospitalesGmmHolder adapterHospitalesGmmHolder, int i) {
        AdapterJsonEnt adapterJsonEnt = this.listaElementos.get(i);
        // The text is lowercased before toTitleCase, and the result is trimmed.
        adapterHospitalesGmmHolder.lblNombre.setText(Utilities.toTitleCase(adapterJsonEnt.getTexto().toLowerCase()).trim());
        // Every entry needs a non-empty "direccion" array, because optJSONArray and optJSONObject
        // return null when that data is absent and the chained call then fails. A missing "calle"
        // or "numeroExterior" key gives "" from optString. For example, a missing numeroExterior
        // leaves the street followed by a trailing space.
        adapterHospitalesGmmHolder.lblDescripcion.setText(Utilities.toTitleCase(adapterJsonEnt.getObjeto().optJSONArray("direccion").optJSONObject(0).optString("calle").toLowerCase() + " " + adapterJsonEnt.getObjeto().optJSONArray("direccion").optJSONObject(0).optString("numeroExterior").toLowerCase()));
    }
}
