package mx.dalnetix.mobile.customer.util.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Forwards a photo row click to the adapter listener as the holder's adapter position.
 */
public abstract class AdapterGmmFotoDocumento extends RecyclerView.Adapter {
    public class AdapterGmmFotoDocumentoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Any clicked view triggers the callback; there is no id filter here.
            if (AdapterGmmFotoDocumento.getAdapterListener(AdapterGmmFotoDocumento.this) != null) {
                AdapterGmmFotoDocumento.getAdapterListener(AdapterGmmFotoDocumento.this).onAdapterItemClick(getAdapterPosition());
            }
        }

        /**
         * A null item view is passed to the superclass, which rejects it.
         */
        protected AdapterGmmFotoDocumentoHolder() {
            super(null);
        }
    }

    // The listener lookup has no backing field and always throws.
    static AdapterItemListener getAdapterListener(AdapterGmmFotoDocumento adapterGmmFotoDocumento) {
        throw null;
    }
}
