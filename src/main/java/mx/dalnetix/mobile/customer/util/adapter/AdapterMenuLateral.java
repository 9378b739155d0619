/*
 * Side-menu adapter for a list of ReservedBaseFour items shown as row_menu_lateral rows. It
 * reports a tap on a row's RlItemRow container to an optional ItemClickListener, passing the
 * element at the holder's position. The list starts empty. getListaElementos returns the field
 * itself, so callers that change that list change what the adapter counts and shows. Each holder
 * hides its counter label when created.
 */
package mx.dalnetix.mobile.customer.util.adapter;

import android.support.v4.media.CastHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.ReservedBaseFour;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterMenuLateral extends RecyclerView.Adapter<AdapterMenuLateral.MenuViewHolder> {
    /**
     * While this is null, row taps reach no listener. It is read through getCallback.
     */
    private ItemClickListener callback;
    private ArrayList<ReservedBaseFour> listaElementos = new ArrayList<>();

    public final class MenuViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imgIcono;
        private final TextView lblContador;
        private final TextView lblNombre;

        public MenuViewHolder(View view) {
            super(view);
            this.lblNombre = (TextView) view.findViewById(R.id.lblNombre);
            this.lblContador = (TextView) view.findViewById(R.id.lblContador);
            this.imgIcono = (ImageView) view.findViewById(R.id.imgIcono);
            // The counter label starts hidden for every new holder.
            this.lblContador.setVisibility(View.GONE);
            MenuViewHolder holder = this;
            // Captures the holder so the static handler can read its adapter position when the tap
            // happens. A recycled holder therefore reports the row it currently shows.
            view.findViewById(R.id.RlItemRow).setOnClickListener(clicked -> onRowClick(AdapterMenuLateral.this, holder, clicked));
        }

        /**
         * The callback, when set, is called with the clicked element.
         */
        private static final void onRowClick(AdapterMenuLateral adapterMenuLateral, MenuViewHolder menuViewHolder, View view) {
            Intrinsics.checkNotNullParameter(adapterMenuLateral, "this$0");
            Intrinsics.checkNotNullParameter(menuViewHolder, "this$1");
            ItemClickListener callback = adapterMenuLateral.getCallback();
            // The element is looked up by the holder's position at tap time.
            Object obj = adapterMenuLateral.getListaElementos().get(menuViewHolder.getAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(obj, "listaElementos[adapterPosition]");
            CastHelper.cast(obj);
            // The callback receives the clicked element.
            if (callback != null) {
                callback.onItemClick((ReservedBaseFour) obj);
            }
        }

        public final TextView getLblNombre() {
            return this.lblNombre;
        }
    }

    /**
     * Receives the tapped menu element itself rather than its position.
     */
    public interface ItemClickListener {
        void onItemClick(ReservedBaseFour menuObject);
    }

    public final ItemClickListener getCallback() {
        return this.callback;
    }

    @Override
    public int getItemCount() {
        return this.listaElementos.size();
    }

    public final ArrayList<ReservedBaseFour> getListaElementos() {
        return this.listaElementos;
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Intrinsics checks fail immediately on a null argument, naming the parameter.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new MenuViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_menu_lateral, viewGroup, false));
    }

    public void onBindViewHolder(MenuViewHolder menuViewHolder, int i) {
        Intrinsics.checkNotNullParameter(menuViewHolder, "holder");
        Object obj = this.listaElementos.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "listaElementos[position]");
        CastHelper.cast(obj);
        menuViewHolder.getLblNombre();
        throw null;
    }
}
