/*
 * A RecyclerView adapter that shows image thumbnails for a caller-owned list of DocumentoEnt
 * entries. Each row is inflated from a thumbnail layout and filled by passing the entry's file
 * path and the row's ImageView to decodeFile, inherited from BitmapCacheAdapter. The list is held
 * by reference, so addItem and removeItem are the calls that both change it and notify the
 * RecyclerView. Each holder keeps the same item listener the adapter was built with.
 */
package mx.dalnetix.mobile.customer.util.adapter.archivos;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.adapter.DocumentoEnt;
import mx.dalnetix.mobile.customer.util.adapter.BitmapCacheAdapter;
import mx.dalnetix.mobile.customer.util.adapter.AdapterItemListener;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterCardImagePreview extends BitmapCacheAdapter
{
    private final ArrayList<DocumentoEnt> listImages;
    private final AdapterItemListener callback;

    public AdapterCardImagePreview(@NotNull final ArrayList<DocumentoEnt> listImages, @NotNull final AdapterItemListener callback)
    {
        // Null arguments fail here, before any field is assigned.
        Intrinsics.checkNotNullParameter(listImages, "listImages");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // The caller's list is kept, not copied, so changes made outside addItem and removeItem
        // alter what getItemCount reports without sending any change notification.
        this.listImages = listImages;
        this.callback = callback;
    }

    @NonNull
    public final ArrayList<DocumentoEnt> getListImages()
    {
        return listImages;
    }

    @NotNull
    public final AdapterItemListener getCallback()
    {
        return callback;
    }

    @Override
    public int getItemCount()
    {
        return listImages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Holders come from onCreateViewHolder, which is why the cast matches its return type.
        final AdapterCardImagePreviewHolder adapterHolder = (AdapterCardImagePreviewHolder) holder;
        final DocumentoEnt docu = listImages.get(position);
        // Entries with a null or empty path skip decoding, which leaves whatever image the reused
        // row already showed.
        if (!TextUtils.isEmpty(docu.getRuta()) && docu.getRuta()!=null) {
            decodeFile(docu.getRuta(), adapterHolder.getImgFoto());
        }
    }


    @NonNull
    @Override
    public AdapterCardImagePreviewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType)
    {
        Intrinsics.checkNotNullParameter(parent, "parent");

        final View view;
        AdapterCardImagePreviewHolder holder;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gmm_miniaturafotos, parent, false);
        holder = new AdapterCardImagePreviewHolder(view, this.callback);

        return holder;
    }

    public final void addItem(@NotNull final DocumentoEnt element)
    {
        Intrinsics.checkNotNullParameter(element, "element");

        listImages.add(element);
        // The new element sits at the end of the list, so when a list grows from 3 to 4 entries
        // the inserted position is 3.
        notifyItemInserted(listImages.size()-1);
    }

    public final void removeItem(final int indexItem)
    {
        // An index outside the list makes ArrayList.remove throw before any notification is sent;
        // a valid removal shifts later items up by one.
        listImages.remove(indexItem);
        notifyItemRemoved(indexItem);
    }

    public static final class AdapterCardImagePreviewHolder extends RecyclerView.ViewHolder
    {
        @Nullable
        private final View card;
        @Nullable
        private final ImageView imgFoto;
        @NotNull
        private final AdapterItemListener callback;

        @Nullable
        public final ImageView getImgFoto()
        {
            return imgFoto;
        }

        @NotNull
        public final AdapterItemListener getCallback()
        {
            return callback;
        }

        public AdapterCardImagePreviewHolder(final View view, @NotNull final AdapterItemListener callback)
        {
            super(view);

            Intrinsics.checkNotNullParameter(callback, "callback");
            Intrinsics.checkNotNull(view);

            this.callback = callback;
            card = view.findViewById(R.id.card);
            imgFoto = (ImageView) view.findViewById(R.id.imgFoto);

            // Marks the row as long-clickable; this constructor attaches no click or long-click
            // listener.
            view.setLongClickable(true);
        }
    }
}
