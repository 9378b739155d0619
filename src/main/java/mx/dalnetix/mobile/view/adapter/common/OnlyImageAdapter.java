/*
 * Renders ListImageElement entries as square image cards through ItemOnlyImageSquareBinding. Rows
 * are supplied through setData and kept in an internal list that starts empty. onCreateViewHolder
 * passes a null ListImageCallback, which the holder accepts because that parameter is neither
 * null-checked nor stored. Both getCallback methods return null.
 */
package mx.dalnetix.mobile.view.adapter.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.adapter.ListImageCallback;

import mx.dalnetix.mobile.model.common.ListImageElement;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ItemOnlyImageSquareBinding;

/**
 * Image-only adapter with no click handling.
 */
public final class OnlyImageAdapter extends RecyclerView.Adapter {

    /**
     * Created inline and never replaced, so getItemCount returns 0 until setData is called.
     */
    private final ArrayList<ListImageElement> items = new ArrayList<>();

    public final static class OnlyImageAdapterHolder extends RecyclerView.ViewHolder {

        private final ItemOnlyImageSquareBinding binding;

        /**
         * Only the binding is checked and kept; the callback argument may be null and is
         * discarded.
         */
        public OnlyImageAdapterHolder(final ItemOnlyImageSquareBinding binding, final ListImageCallback callback) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(final ListImageElement item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.setItem(item);
            // No callback is attached, so clicks and long clicks are ignored
            this.binding.card.setOnClickListener(
                    (View view) -> {
                        Intrinsics.checkNotNullParameter(OnlyImageAdapterHolder.this, "this$0");
                        Intrinsics.checkNotNullParameter(item, "$item");
                    });
            this.binding.card.setOnLongClickListener(
                    (View view) -> {
                        Intrinsics.checkNotNullParameter(OnlyImageAdapterHolder.this, "this$0");
                        Intrinsics.checkNotNullParameter(item, "$item");
                        // Returning false tells the view system the long press was not consumed,
                        // so other long-press handling on the card may still run.
                        return false;
                    });
        }

        public final ListImageCallback getCallback() {
            // Always null, so any caller of either getCallback must handle null.
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        onBindViewHolder((OnlyImageAdapterHolder) viewHolder, i);
    }

    public final ListImageCallback getCallback() {
        return null;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Copies data and refreshes every row.
     */
    public final void setData(final ArrayList<ListImageElement> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.items.clear();
        this.items.addAll(data);
        notifyDataSetChanged();
    }

    public void onBindViewHolder(OnlyImageAdapterHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "items[position]");
        // The cast is a no-op at runtime because the list is typed; a position outside the list
        // throws in get.
        holder.bind((ListImageElement) obj);
    }

    @Override
    public OnlyImageAdapterHolder onCreateViewHolder(final ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final ItemOnlyImageSquareBinding binding = ItemOnlyImageSquareBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        // Null is passed on purpose: the holder's callback parameter has no null check, so this
        // creates no exception.
        final ListImageCallback listImageCallback = null;
        return new OnlyImageAdapterHolder(binding, listImageCallback);
    }
}
