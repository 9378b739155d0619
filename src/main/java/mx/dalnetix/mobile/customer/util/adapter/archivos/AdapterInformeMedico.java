/*
 * Row holder whose click passes the row's adapter position to the adapter's item listener; the
 * call is skipped when no listener is obtained.
 */
package mx.dalnetix.mobile.customer.util.adapter.archivos;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import mx.dalnetix.mobile.customer.util.adapter.AdapterItemListener;

public abstract class AdapterInformeMedico extends RecyclerView.Adapter
{
    static AdapterItemListener getItemClickListener(AdapterInformeMedico adapter)
    {
        throw null;
    }

    public class AdapterInformeMedicoHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {
            // Lanzando el evento click del item correspondiente
            if(getItemClickListener(AdapterInformeMedico.this) != null)
            {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) for a row that is
                // pending removal, and that value is passed on unchanged.
                getItemClickListener(AdapterInformeMedico.this).onAdapterItemClick(getAdapterPosition());
            }
        }

        protected AdapterInformeMedicoHolder()
        {
            super(null);
        }
    }
}
