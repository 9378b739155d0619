/*
 * Abstract RecyclerView adapter base whose holder reports every click it receives as an item click
 * at the holder's adapter position, through the protected listener field that subclasses assign.
 */
package mx.dalnetix.mobile.customer.util.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterPolizasHome extends RecyclerView.Adapter {
    public class AdapterPolizasHomeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (AdapterPolizasHome.getAdapterListener(AdapterPolizasHome.this) != null) {
                AdapterPolizasHome.getAdapterListener(AdapterPolizasHome.this).onAdapterItemClick(getAdapterPosition());
            }
        }

        protected AdapterPolizasHomeHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Null until a subclass assigns it, and while it is null clicks do nothing.
     */
    protected AdapterItemListener adapterListener;

    /**
     * Static accessor the inner holder uses to read the enclosing adapter's listener.
     */
    static AdapterItemListener getAdapterListener(AdapterPolizasHome adapterPolizasHome) {
        return adapterPolizasHome.adapterListener;
    }
}
