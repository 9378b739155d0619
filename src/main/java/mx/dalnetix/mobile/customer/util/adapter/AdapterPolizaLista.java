/*
 * Lists PolizaList policies as card rows, each with a title line, a second line and an icon, and
 * reports card taps to an AdapterItemListener by adapter position. The title is the product name
 * when non-empty. Otherwise it is the policy number filled into the lblPolizaList format string.
 * The second line is the product detail when non-empty, otherwise the inciso filled into the
 * caller's incisoResource format, otherwise blank.
 */
package mx.dalnetix.mobile.customer.util.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.ent.PolizaList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class AdapterPolizaLista extends RecyclerView.Adapter<AdapterPolizaLista.AdapterPolizaListaHolder> {
    private AdapterItemListener adapterListener;
    private final Activity context;
    /**
     * String resource id used as a format whose single argument is the inciso.
     */
    private final int incisoResource;
    private final ArrayList<PolizaList> listaElementos;
    private final String ramo;

    /**
     * Null checks cover the reference parameters. The int resource id needs none.
     */
    public AdapterPolizaLista(Activity activity, ArrayList<PolizaList> arrayList, int i, String str) {
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(arrayList, "listaElementos");
        Intrinsics.checkNotNullParameter(str, "ramo");
        this.context = activity;
        this.listaElementos = arrayList;
        this.incisoResource = i;
        this.ramo = str;
    }

    /**
     * Rejects null, so after this call clicks always reach a listener.
     */
    public final void setAdapterListener(AdapterItemListener adapterItemListener) {
        Intrinsics.checkNotNullParameter(adapterItemListener, "adapterListener");
        this.adapterListener = adapterItemListener;
    }

    @Override
    public int getItemCount() {
        return this.listaElementos.size();
    }

    public final class AdapterPolizaListaHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imgIcono;
        private TextView lblInciso;
        private TextView lblPoliza;

        public final ImageView getImgIcono() {
            return this.imgIcono;
        }

        public final TextView getLblInciso() {
            return this.lblInciso;
        }

        public final TextView getLblPoliza() {
            return this.lblPoliza;
        }

        @Override
        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            // Clicks are dropped until setAdapterListener has been called.
            if (AdapterPolizaLista.this.adapterListener != null) {
                AdapterItemListener adapterItemListener = AdapterPolizaLista.this.adapterListener;
                Intrinsics.checkNotNull(adapterItemListener);
                adapterItemListener.onAdapterItemClick(getAdapterPosition());
            }
        }

        public AdapterPolizaListaHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.lblPoliza);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById<TextView>(R.id.lblPoliza)");
            this.lblPoliza = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.lblInciso);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById<TextView>(R.id.lblInciso)");
            this.lblInciso = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.imgIcono);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById<ImageView>(R.id.imgIcono)");
            this.imgIcono = (ImageView) findViewById3;
            // Only the card view is wired to this holder's onClick.
            itemView.findViewById(R.id.card).setOnClickListener(this);
        }
    }

    public void onBindViewHolder(AdapterPolizaListaHolder adapterPolizaListaHolder, int i) {
        Intrinsics.checkNotNullParameter(adapterPolizaListaHolder, "holder");
        Object obj = this.listaElementos.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "listaElementos[position]");
        PolizaList polizaList = (PolizaList) obj;
        // z ends up true when the product detail is null or empty, and that selects the inciso
        // fallback below.
        boolean z = true;
        // A null or empty product name falls back to the formatted policy number. For example,
        // with the format "Policy %s" and poliza "123", the label reads "Policy 123".
        if (polizaList.getNombreProducto() != null && polizaList.getNombreProducto().length() > 0) {
            adapterPolizaListaHolder.getLblPoliza().setText(polizaList.getNombreProducto());
        } else {
            TextView lblPoliza = adapterPolizaListaHolder.getLblPoliza();
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String string = this.context.getString(R.string.lblPolizaList);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.lblPolizaList)");
            String format = String.format(string, Arrays.copyOf(new Object[]{polizaList.getPoliza()}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            lblPoliza.setText(format);
        }
        if (polizaList.getDetalleProducto() != null && polizaList.getDetalleProducto().length() != 0) {
            z = false;
        }
        // Detail takes precedence over inciso. Setting "" when both are missing clears text a
        // recycled holder may still show from an earlier row.
        if (z) {
            if (polizaList.getInciso() != null && polizaList.getInciso().length() > 0) {
                TextView lblInciso = adapterPolizaListaHolder.getLblInciso();
                StringCompanionObject stringCompanion2 = StringCompanionObject.INSTANCE;
                String string2 = this.context.getString(this.incisoResource);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(incisoResource)");
                String format2 = String.format(string2, Arrays.copyOf(new Object[]{polizaList.getInciso()}, 1));
                Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                lblInciso.setText(format2);
            } else {
                adapterPolizaListaHolder.getLblInciso().setText("");
            }
        } else {
            adapterPolizaListaHolder.getLblInciso().setText(polizaList.getDetalleProducto());
        }
        // Each item supplies its own drawable resource id for the icon.
        adapterPolizaListaHolder.getImgIcono().setImageResource(polizaList.getIconResource());
    }

    @Override
    public AdapterPolizaListaHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        View inflate = this.context.getLayoutInflater().inflate(R.layout.row_poliza_list, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "context.layoutInflater.i\u2026liza_list, parent, false)");
        return new AdapterPolizaListaHolder(inflate);
    }
}
