/*
 * Shows a fixed list of two billing entries in a RecyclerView. onCreateView inflates the layout
 * and keeps the RecyclerView in list. onActivityCreated runs after that and fills listaElementos
 * with string and color resource ids. It then attaches a vertical LinearLayoutManager and the
 * adapter. The adapter reads listaElementos directly for both its row count and each row's
 * contents.
 */
package mx.dalnetix.mobile.customer.fragments.gmm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mx.dalnetix.mobile.customer.R;

/**
 * <p>Muestra los datos de facturación</p>
 */
public class BillingFragment extends Fragment
{
    private final String                    TAG = getClass().getSimpleName();
    // Vista
    private RecyclerView                    list;    
    private ArrayList<BillingItem>          listaElementos;
    private BillingAdapter                  adapter;

    // Controlador
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        // The list must be filled before setAdapter below, since getItemCount reads
        // listaElementos.size() and would fail on a null list.
        listaElementos = new ArrayList<BillingItem>();
        listaElementos.add( new BillingItem(R.string.lblDatosFacturacionT2, R.string.lblDatosFacturacionT3, R.color.colorauto) );
        listaElementos.add( new BillingItem(R.string.lblDatosFacturacionT4, R.string.lblDatosFacturacionT5, R.color.colorvida) );
        adapter = new BillingAdapter();
        // list is assigned in onCreateView, which the fragment lifecycle runs before
        // onActivityCreated, so it is already set here.
        list.setLayoutManager( new LinearLayoutManager( getActivity() ) );
        list.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate( R.layout.fragment_gmm_facturacion, container, false );

        list = (RecyclerView)view.findViewById(R.id.list);
        return view;
    }

    /**
     * Holds resource ids rather than resolved text or colors. The adapter resolves them only when
     * it binds a row.
     */
    private class BillingItem {
        private int tituloResource;
        private int textoResource;
        private int colorResource;

        public BillingItem(int tituloResource, int textoResource, int colorResource)
        {
            this.tituloResource = tituloResource;
            this.textoResource = textoResource;
            this.colorResource = colorResource;
        }

        public int getColorResource() {
            return colorResource;
        }

        public int getTextoResource() {
            return textoResource;
        }

        public int getTituloResource() {
            return tituloResource;
        }
    }

    private class BillingViewHolder extends RecyclerView.ViewHolder
    {
        TextView  titleView;
        TextView  textView;

        public BillingViewHolder(View itemView) {
            super(itemView);
            titleView   = itemView.findViewById(R.id.lblTitulo);
            textView    = itemView.findViewById(R.id.lblTexto);
        }

    }

    private class BillingAdapter extends RecyclerView.Adapter<BillingViewHolder>
    {

        @Override
        public void onBindViewHolder(BillingViewHolder holder, int position) {
            // The adapter position indexes the list directly. For example, position 1 gives the
            // second item, whose title gets the colorvida background.
            BillingItem item = listaElementos.get(position);
            holder.textView.setText(item.getTextoResource());
            holder.titleView.setText(item.getTituloResource());
            // The color is applied only to the title view's background, not to the body text.
            holder.titleView.setBackgroundResource(item.getColorResource());
        }

        @Override
        public BillingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing parent with attachToRoot false lets the row take its layout params from the
            // RecyclerView, which attaches the row itself.
            BillingViewHolder v = new BillingViewHolder(getActivity().getLayoutInflater().inflate(R.layout.row_facturacion, parent, false ));
            return v;
        }

        @Override
        public int getItemCount() {
            // This is always 2, the number of items added in onActivityCreated.
            return listaElementos.size();
        }
    }

}
