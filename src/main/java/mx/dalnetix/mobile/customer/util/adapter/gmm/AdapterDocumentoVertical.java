/*
 * An adapter that owns an initially empty list of documents. Callers append with agregarDocumento
 * and remove by index with eliminarDocumento, and each change is followed by a matching notify, so
 * only that row animates. Each row shows the document name and a thumbnail loaded with Glide from
 * the local path, or a gray placeholder when there is no path. Tapping the card asks the listener
 * for a preview. Tapping the delete icon reports the document and its position, and the adapter
 * removes nothing until eliminarDocumento is called.
 */
package mx.dalnetix.mobile.customer.util.adapter.gmm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.util.ArrayList;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.adapter.BitmapCacheAdapter;
import mx.dalnetix.mobile.customer.util.adapter.DocumentoEnt;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterDocumentoVertical extends BitmapCacheAdapter {

    @NotNull
    private final DocumentoActionListener callback;
    @NotNull
    private final ArrayList<DocumentoEnt> listElements;

    public AdapterDocumentoVertical(@NotNull DocumentoActionListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
        // The list is created here and never replaced. getDocumentos returns this same instance,
        // so edits made through it are not announced to the view.
        this.listElements = new ArrayList<>();
    }


    public final void agregarDocumento(@NotNull DocumentoEnt documento) {
        Intrinsics.checkNotNullParameter(documento, "documento");
        this.listElements.add(documento);
        // The new item is always at the last index; adding to a list of 3 notifies position 3.
        this.notifyItemInserted(this.listElements.size() - 1);
    }

    public final void eliminarDocumento(int position) {
        // Positions outside 0..size-1, such as -1, are ignored without error.
        if (position < this.listElements.size() && position >= 0) {
            this.listElements.remove(position);
            this.notifyItemRemoved(position);
        }
    }

    @NotNull
    public final DocumentoActionListener getCallback() {
        return this.callback;
    }

    @NotNull
    public final ArrayList<DocumentoEnt> getDocumentos() {
        return this.listElements;
    }

    public int getItemCount() {
        return this.listElements.size();
    }


    /**
     * The cast holds because onCreateViewHolder only creates AdapterDocumentoVerticalHolder
     * instances.
     */
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder h, int position) {
        Intrinsics.checkNotNullParameter(h, "h");
        ((AdapterDocumentoVerticalHolder) h).bind(this.listElements.get(position));
    }


    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_documento_vertical, parent, false);
        // Every holder gets the same listener the adapter was built with.
        return new AdapterDocumentoVerticalHolder(v, this.callback);
    }


    public interface DocumentoActionListener {
        /**
         * Gets the document and the holder position at click time; the implementer decides whether
         * to call the adapter's eliminarDocumento.
         */
        void eliminarDocumento(@NotNull DocumentoEnt documento, int i);

        void vistaPrevia(@NotNull DocumentoEnt documentoEnt);
    }

    public static final class AdapterDocumentoVerticalHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final DocumentoActionListener callback;
        @Nullable
        private final TextView lblNombre;
        @Nullable
        private final ImageView imgIcono;

        public AdapterDocumentoVerticalHolder(@NotNull View itemView, @NotNull DocumentoActionListener callback) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            Intrinsics.checkNotNullParameter(callback, "callback");
            this.callback = callback;

            this.lblNombre = (TextView) itemView.findViewById(R.id.lblNombre);
            this.imgIcono = (ImageView) itemView.findViewById(R.id.imgIcono);

        }

        public final void bind(@NotNull DocumentoEnt element) {
            Intrinsics.checkNotNullParameter(element, "element");
            this.lblNombre.setText(element.getNombre());
            //->Validar si hay una ruta local para cargarla.
            if (element.getRuta() == null || element.getRuta().length() == 0) {
                // The placeholder also overwrites any thumbnail left in the view from a recycled
                // row.
                this.imgIcono.setImageResource(R.drawable.ic_baseline_image_gray);
            } else {
                // Glide decodes the file off the main thread, ties the request to the row view,
                // and replaces any earlier request made into the same ImageView.
                Glide.with(this.itemView).load(new File(element.getRuta()))
                        .into(this.imgIcono);
            }

            // Both listeners are set again on every bind so that they capture the element
            // currently shown, not the one from an earlier bind.
            this.itemView.findViewById(R.id.card).setOnClickListener(v -> {
                Intrinsics.checkNotNullParameter(this, "this$0");
                Intrinsics.checkNotNullParameter(element, "$element");
                this.callback.vistaPrevia(element);
            });

            this.itemView.findViewById(R.id.imgEliminar).setOnClickListener((View.OnClickListener) (v -> {
                Intrinsics.checkNotNullParameter(this, "this$0");
                Intrinsics.checkNotNullParameter(element, "$element");
                // The position is read when the click happens, so it reflects inserts and removals
                // made since the bind.
                this.callback.eliminarDocumento(element, this.getAdapterPosition());
            }));
        }

        @NotNull
        public final DocumentoActionListener getCallback() {
            return this.callback;
        }
    }
}
