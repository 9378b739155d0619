/*
 * Backs the side drawer: each DrawerMenuItem becomes a row with a label, an icon and, for four
 * component keys, a counter of how many products of that kind the customer holds. The products
 * come from the "Productos" document read through JsonDocumentDao at construction and again in
 * actualizarDatos, which then redraws every row. onBindViewHolder picks a local or URL icon by
 * icon source and, for local icons, routes the four known keys through mostrarContador. Row taps
 * go to the AdapterItemListener with the row's position.
 */
package mx.dalnetix.mobile.customer.util.adapter.menu;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.adapter.AdapterItemListener;
import mx.dalnetix.mobile.customer.util.ent.DrawerMenuItem;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.mobile.ws.dto.bup.products.CustomerProducts;

public class DrawerMenuAdapter extends RecyclerView.Adapter<DrawerMenuAdapter.DrawerMenuAdapterHolder>
{
    private Activity context;
    private ArrayList<DrawerMenuItem> listaElementos;

    /**
     * Stays null when reading or converting the document throws; binding then treats every count
     * as zero.
     */
    private CustomerProducts bdProductos;

    private AdapterItemListener adapterListener;

    private final String TAG = getClass().toString();

    public DrawerMenuAdapter(Activity context, ArrayList<DrawerMenuItem> listaElementos)
    {
        this.context = context;
        this.listaElementos = listaElementos;

        // Any exception from the lookup or the conversion is swallowed, so the menu still builds,
        // only without counts.
        try
        {
            JsonDocumentDao jDao = JsonDocumentDao.getInstance(context);
            bdProductos = (CustomerProducts) jDao.getByKey("Productos").getValueObject(CustomerProducts.class);
        }
        catch (Exception e) {}
    }

    @Override
    public DrawerMenuAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new DrawerMenuAdapterHolder( context.getLayoutInflater().inflate(R.layout.row_menu_lateral, parent, false));
    }

    @Override
    public int getItemCount()
    {
        int size = 0;
        try
        {
            size = listaElementos.size();
        }
        catch (Exception e) {}
        return size;
    }

    public void setAdapterListener(AdapterItemListener listener)
    {
        this.adapterListener = listener;
    }

    /**
     * Switches a row between its two icons: a positive count shows getIconResourceOn and the
     * number, anything else shows the plain icon and hides the counter. Example: three auto
     * products give the on icon and the text "3".
     */
    private void mostrarContador(DrawerMenuAdapterHolder itemViewHolder, DrawerMenuItem item, int productos)
    {
        if(productos > 0 )
        {
            itemViewHolder.imgIcono.setImageResource(item.getIconResourceOn());

            itemViewHolder.lblContador.setVisibility(View.VISIBLE);
            itemViewHolder.lblContador.setText( String.valueOf( productos ) );
        }
        else
        {
            itemViewHolder.imgIcono.setImageResource(item.getIconResource());

            itemViewHolder.lblContador.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads the products and redraws every row; if reloading throws, the assignment is skipped,
     * the previously loaded products stay, and the rows are still redrawn.
     */
    public void actualizarDatos()
    {
        try
        {
            JsonDocumentDao jDao = JsonDocumentDao.getInstance(context);
            bdProductos = (CustomerProducts) jDao.getByKey("Productos").getValueObject(CustomerProducts.class);

        }
        catch (Exception e)
        {
            Log.e(TAG, "Error:",e);
        }

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(DrawerMenuAdapterHolder itemViewHolder, int i)
    {
        DrawerMenuItem item = listaElementos.get(i);
        itemViewHolder.lblNombre.setText(item.getEtiqueta());

        // Icon source 2: local drawable resource; otherwise the icon is loaded from its URL
        if (item.getIconSource() == 2)
        {
            if(item.getIconResource() > 0)
            {
                itemViewHolder.imgIcono.setVisibility(View.VISIBLE);

                // Each known key counts the length of its matching product array; a null products
                // object or a null array counts as zero.
                switch (item.getClaveComponente())
                {
                    case "flujo_ramo_auto":
                        mostrarContador(itemViewHolder,item,bdProductos != null && bdProductos.getAuto() != null ? bdProductos.getAuto().length : 0);
                        break;

                    case "flujo_ramo_vida":
                        mostrarContador(itemViewHolder,item,bdProductos != null && bdProductos.getVida() != null ? bdProductos.getVida().length : 0);
                        break;
                    case "flujo_ramo_hogar":
                        mostrarContador(itemViewHolder,item,bdProductos != null && bdProductos.getPnc() != null ? bdProductos.getPnc().length : 0);
                        break;

                    case "flujo_ramo_gmm":
                        mostrarContador(itemViewHolder,item,bdProductos != null && bdProductos.getGmm() != null ? bdProductos.getGmm().length : 0);
                        break;

                    // Any other key gets the plain icon and no counter, so a recycled row does not
                    // keep a count from an earlier item.
                    default:
                        itemViewHolder.imgIcono.setImageResource(item.getIconResource());
                        itemViewHolder.lblContador.setVisibility(View.GONE);
                }
            }
            else
            {
                // INVISIBLE keeps the icon's space in the layout, unlike GONE.
                itemViewHolder.imgIcono.setVisibility(View.INVISIBLE);
                itemViewHolder.lblContador.setVisibility(View.GONE);
            }
        }
        else
        {
            // URL icons have no counter, and a recycled row may hold a hidden icon or a count from
            // the row it showed before, so both are reset here.
            itemViewHolder.imgIcono.setVisibility(View.VISIBLE);
            itemViewHolder.lblContador.setVisibility(View.GONE);
            try
            {
                // AUTOMATIC lets Glide choose what to keep in the disk cache for each image
                // source.
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

                Glide.with(context)
                        .load(item.getUrlIcon())
                        .apply(options)
                        .into(itemViewHolder.imgIcono);
            }
            catch (Exception e) {}
        }
    }

    public class DrawerMenuAdapterHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public TextView lblNombre;
        public ImageView imgIcono;
        public TextView lblContador;

        public DrawerMenuAdapterHolder(View rowView)
        {
            super(rowView);
            lblNombre = (TextView) rowView.findViewById(R.id.lblNombre);
            lblContador = (TextView) rowView.findViewById(R.id.lblContador);
            imgIcono = (ImageView) rowView.findViewById(R.id.imgIcono);

            // The whole row takes clicks here, not just a child card.
            rowView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            if (adapterListener != null)
            {
                adapterListener.onAdapterItemClick(getAdapterPosition());
            }
        }
    }
}
