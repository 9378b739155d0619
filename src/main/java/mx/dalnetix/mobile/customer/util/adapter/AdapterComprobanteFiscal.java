/*
 * Abstract RecyclerView adapter whose row holder forwards clicks on the btnEliminar view to an
 * AdapterItemListener, passing the holder's current adapter position.
 */
package mx.dalnetix.mobile.customer.util.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import mx.dalnetix.mobile.customer.R;

public abstract class AdapterComprobanteFiscal extends RecyclerView.Adapter {
    public class AdapterComprobanteFiscalHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The id test comes first, so a click on any view other than btnEliminar returns
            // without calling the listener lookup.
            if (view.getId() == R.id.btnEliminar && AdapterComprobanteFiscal.getAdapterListener(AdapterComprobanteFiscal.this) != null) {
                AdapterComprobanteFiscal.getAdapterListener(AdapterComprobanteFiscal.this).onAdapterItemClick(getAdapterPosition());
            }
        }

        protected AdapterComprobanteFiscalHolder() {
            super(null);
        }
    }

    // The listener lookup has no backing field and always throws.
    static AdapterItemListener getAdapterListener(AdapterComprobanteFiscal adapterComprobanteFiscal) {
        throw null;
    }
}
