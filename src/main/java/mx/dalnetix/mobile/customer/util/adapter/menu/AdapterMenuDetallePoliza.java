/*
 * Shows a list of detail menu entries, each a label tinted with one shared colour and an optional
 * icon, and reports taps to an AdapterItemListener. onCreateViewHolder inflates a row, the holder
 * wires the card's clicks, and onBindViewHolder fills the label and icon from the
 * MenuDetallePolizaItem at that position. The listener is read at click time, so
 * setAdapterListener can be called before or after rows exist.
 */
package mx.dalnetix.mobile.customer.util.adapter.menu;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import mx.dalnetix.mobile.customer.R;
import com.bumptech.glide.Glide;
import mx.dalnetix.mobile.customer.util.adapter.AdapterItemListener;
import mx.dalnetix.mobile.customer.util.ent.MenuDetallePolizaItem;

public class AdapterMenuDetallePoliza extends RecyclerView.Adapter<AdapterMenuDetallePoliza.AdapterMenuDetallePolizaHolder>
{
    private Activity context;
    private ArrayList<MenuDetallePolizaItem> listaElementos;
    /**
     * Colour resource id, resolved through getResources().getColor on every bind, not a raw ARGB
     * value.
     */
    private int color;

    private final String TAG = getClass().getSimpleName();
    private AdapterItemListener adapterListener;

    public AdapterMenuDetallePoliza(Activity context, ArrayList<MenuDetallePolizaItem> listaElementos, int color)
    {
        this.context = context;
        this.listaElementos = listaElementos;
        this.color = color;
    }

    @Override
    public AdapterMenuDetallePolizaHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new AdapterMenuDetallePolizaHolder( context.getLayoutInflater().inflate(R.layout.row_menu_detalle_poliza, parent, false));
    }

    @Override
    public int getItemCount()
    {
        // A null list is caught here and reported as zero rows instead of failing the layout pass.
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

    @Override
    public void onBindViewHolder(AdapterMenuDetallePolizaHolder itemViewHolder, int i)
    {
        MenuDetallePolizaItem item = listaElementos.get(i);
        itemViewHolder.lblNombre.setText(item.getEtiqueta());
        itemViewHolder.lblNombre.setVisibility(View.VISIBLE);
        itemViewHolder.lblNombre.setTextColor(context.getResources().getColor(color));

        // A row shows an icon when it has a positive drawable id or any non-null URL, even an
        // empty one; with neither, the icon is removed from the layout with GONE.
        if(item.getIconResource() > 0 || item.getUrlIcon() != null)
        {
            // A null URL still goes through Glide, which then shows the fallback; an empty URL
            // skips Glide and sets the drawable directly. Example: a positive resource id with a
            // null URL ends up showing that drawable through fallback, while a failed download
            // with resource 0 shows transparent.
            if(item.getUrlIcon() == null || !item.getUrlIcon().isEmpty() )
            {
                Glide.with(context)
                        .load(item.getUrlIcon())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(item.getIconResource()  != 0 ? item.getIconResource()  : android.R.color.transparent)
                        .fallback( item.getIconResource()  != 0 ? item.getIconResource()  : android.R.color.transparent)
                        .into(itemViewHolder.imgIcono);
            }
            else
            {
                itemViewHolder.imgIcono.setImageResource(item.getIconResource());
            }

            itemViewHolder.imgIcono.setVisibility(View.VISIBLE);
        }
        else
        {
            itemViewHolder.imgIcono.setVisibility(View.GONE);
        }

    }

    public class AdapterMenuDetallePolizaHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public TextView lblNombre;
        public ImageView imgIcono;


        public AdapterMenuDetallePolizaHolder(View rowView)
        {
            super(rowView);
            lblNombre = (TextView) rowView.findViewById(R.id.lblNombre);
            imgIcono = (ImageView) rowView.findViewById(R.id.imgIcono);
            // Only the card view inside the row takes clicks, not the whole row.
            rowView.findViewById(R.id.card).setOnClickListener(this);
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
