/*
 * Abstract RecyclerView adapter base whose holder reports every click it receives as an item click
 * at the holder's adapter position, through the protected listener field that subclasses assign.
 */
package mx.dalnetix.mobile.customer.util.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterGmmFotoDocumento extends RecyclerView.Adapter {
    public class AdapterGmmFotoDocumentoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (AdapterGmmFotoDocumento.getAdapterListener(AdapterGmmFotoDocumento.this) != null) {
                AdapterGmmFotoDocumento.getAdapterListener(AdapterGmmFotoDocumento.this).onAdapterItemClick(getAdapterPosition());
            }
        }

        protected AdapterGmmFotoDocumentoHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Left null until a subclass assigns it, and clicks are ignored while it is null.
     */
    protected AdapterItemListener adapterListener;

    /**
     * Static accessor the inner holder uses to read the enclosing adapter's listener.
     */
    static AdapterItemListener getAdapterListener(AdapterGmmFotoDocumento adapterGmmFotoDocumento) {
        return adapterGmmFotoDocumento.adapterListener;
    }
}
