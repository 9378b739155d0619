/*
 * Shows ListImageElement entries through ItemImageTextCategoryBinding and reports card taps to a
 * ListImageElementListener together with the row's position. The holder does not store the
 * listener. onBindViewHolder passes the adapter's single listener into bind on each call, and the
 * click lambda captures it with the item. Rows come from setData, which copies the given entries
 * into the internal list and refreshes all rows.
 */
package mx.dalnetix.mobile.view.adapter.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mx.dalnetix.mobile.model.common.ListImageElement;
import mx.dalnetix.mobile.model.common.ListImageElementListener;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ItemImageTextCategoryBinding;

public final class ImageTextCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Filled only by copying in setData, so the caller's list can change afterwards without
     * affecting what is shown.
     */
    private final ArrayList<ListImageElement> items;
    /**
     * Single listener shared by all rows; it is fixed at construction and cannot be null.
     */
    private final ListImageElementListener callback;

    public static final class ImageTextCategoryHolder extends RecyclerView.ViewHolder {
        private final ItemImageTextCategoryBinding binding;

        public ImageTextCategoryHolder(final ItemImageTextCategoryBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * The listener arrives as a parameter on every bind, so holders never keep a stale
         * reference to it.
         */
        public final void bind(final ListImageElement item, final ListImageElementListener callback) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(callback, "callback");
            this.binding.setItem(item);
            this.binding.card.setOnClickListener(
                    (View view) -> {
                        Intrinsics.checkNotNullParameter(callback, "$callback");
                        Intrinsics.checkNotNullParameter(item, "$item");
                        Intrinsics.checkNotNullParameter(this, "this$0");
                        // The position is read when the click happens, not when the row is bound.
                        // It can be RecyclerView.NO_POSITION (-1) while the holder is detached or
                        // updates are pending, so a listener that indexes with it must check for
                        // -1.
                        callback.onItemClick(item, ImageTextCategoryHolder.this.getBindingAdapterPosition());
                    });
        }
    }

    public ImageTextCategoryAdapter(final ListImageElementListener callback) {
        super();
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
        this.items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        onBindViewHolder((ImageTextCategoryHolder) viewHolder, i);
    }

    public final ListImageElementListener getCallback() {
        return this.callback;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final void setData(final ArrayList<ListImageElement> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "data");
        // Clear then addAll replaces the contents in place; passing an empty list empties the
        // view.
        this.items.clear();
        this.items.addAll(arrayList);
        notifyDataSetChanged();
    }

    public void onBindViewHolder(ImageTextCategoryHolder imageTextCategoryHolder, int i) {
        Intrinsics.checkNotNullParameter(imageTextCategoryHolder, "holder");
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "items[position]");
        // Passes the adapter's listener into every bind because the holder has no callback field
        // of its own.
        imageTextCategoryHolder.bind((ListImageElement) obj, this.callback);
    }

    @Override
    public ImageTextCategoryHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Object obj = ItemImageTextCategoryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(obj, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        // The cast only changes the static type, since inflate already returned an
        // ItemImageTextCategoryBinding.
        return new ImageTextCategoryHolder((ItemImageTextCategoryBinding) obj);
    }
}
