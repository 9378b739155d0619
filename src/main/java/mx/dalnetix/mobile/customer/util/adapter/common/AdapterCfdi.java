/*
 * Binds Recibo objects to row_cfdi rows through CfdiHolder, formats the date and the money with
 * AppConstants.LOCALE_MEXICO, and passes button taps to CfdiCallback. The list is held by
 * reference and only read, so whoever changes it has to notify the adapter.
 */
package mx.dalnetix.mobile.customer.util.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.myaxa.myaxacore.ws.consultacfdi.Recibo;

/**
 * Tax receipts of a policy (CFDIActivity): one row per receipt with its endorsement, start date and
 * total; its PDF and XML buttons go to the callback.
 */
public class AdapterCfdi extends RecyclerView.Adapter<AdapterCfdi.CfdiHolder> {

    /** What the screen does with a receipt: show its PDF or download its XML. */
    public interface CfdiCallback {
        void verPdf(Recibo recibo);

        void verXml(Recibo recibo);
    }

    private final Context context;
    private final List<Recibo> recibos;
    private final CfdiCallback callback;

    public AdapterCfdi(Context context, List<Recibo> recibos, CfdiCallback callback) {
        this.context = context;
        this.recibos = recibos;
        this.callback = callback;
    }

    @Override
    public CfdiHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's.
        return new CfdiHolder(LayoutInflater.from(context).inflate(R.layout.row_cfdi, parent, false));
    }

    @Override
    public void onBindViewHolder(CfdiHolder holder, int position) {
        final Recibo recibo = recibos.get(position);
        // A null endorsement still shows the label, as "Endoso: " with nothing after it.
        holder.lblEndoso.setText(String.format("Endoso: %s", recibo.getNumEndoso() != null ? recibo.getNumEndoso() : ""));
        // new Date reads getInicioVigenciaRecibo as epoch milliseconds; a null value leaves the
        // field blank.
        holder.lblFecha.setText(recibo.getInicioVigenciaRecibo() != null
                ? new SimpleDateFormat("dd/MM/yyyy", AppConstants.LOCALE_MEXICO).format(new Date(recibo.getInicioVigenciaRecibo()))
                : "");
        // A null total shows nothing rather than a zero amount.
        holder.lblTotal.setText(recibo.getTotal() != null
                ? NumberFormat.getCurrencyInstance(AppConstants.LOCALE_MEXICO).format(recibo.getTotal())
                : "");
        // The listeners are set on every bind, so a recycled row acts on the receipt it currently
        // shows.
        holder.btnPdf.setOnClickListener(v -> callback.verPdf(recibo));
        holder.btnXml.setOnClickListener(v -> callback.verXml(recibo));
    }

    @Override
    public int getItemCount() {
        return recibos.size();
    }

    /**
     * Looks up the row's views once at creation, so binding never calls findViewById.
     */
    static class CfdiHolder extends RecyclerView.ViewHolder {
        final TextView lblEndoso;
        final TextView lblFecha;
        final TextView lblTotal;
        final View btnPdf;
        final View btnXml;

        CfdiHolder(View itemView) {
            super(itemView);
            lblEndoso = itemView.findViewById(R.id.lblEndoso);
            lblFecha = itemView.findViewById(R.id.lblFecha);
            lblTotal = itemView.findViewById(R.id.lblTotal);
            btnPdf = itemView.findViewById(R.id.btnPdf);
            btnXml = itemView.findViewById(R.id.btnXml);
        }
    }
}
