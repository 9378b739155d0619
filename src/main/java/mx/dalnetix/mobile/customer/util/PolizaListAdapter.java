/*
 * ArrayAdapter of policies whose rows come from a layout chosen by the caller; that layout must
 * contain imgIcono, lblPoliza and lblDescripcion. One icon resource is shared by every row.
 */
package mx.dalnetix.mobile.customer.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;

/**
 * List adapter of the user's policies for a picker: each row shows the line's icon, the policy
 * number with its inciso and, when known, the policy's description (vehicle, location...).
 */
public class PolizaListAdapter extends ArrayAdapter<Poliza> {

    private final int layout;
    private final int icono;

    public PolizaListAdapter(Context context, int layout, Poliza[] polizas, int icono) {
        super(context, layout, polizas);
        // Kept here as well because getView inflates the layout itself instead of relying on
        // ArrayAdapter's default row.
        this.layout = layout;
        this.icono = icono;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // Reuses the recycled row when the list offers one; otherwise inflates without attaching
        // to the parent, since the list attaches the row itself.
        View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layout, parent, false);
        Poliza poliza = getItem(position);
        ((ImageView) row.findViewById(R.id.imgIcono)).setImageResource(icono);
        ((TextView) row.findViewById(R.id.lblPoliza)).setText(
                getContext().getString(R.string.auto_lblPolizaInciso, poliza.getPoliza(), poliza.getInciso()));
        TextView lblDescripcion = row.findViewById(R.id.lblDescripcion);
        lblDescripcion.setText(poliza.getDesc());
        // A null or empty description hides the line completely, so the row closes up instead of
        // leaving a blank gap.
        lblDescripcion.setVisibility(poliza.getDesc() == null || poliza.getDesc().isEmpty() ? View.GONE : View.VISIBLE);
        return row;
    }
}
