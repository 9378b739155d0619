/*
 * RecyclerView adapter that shows ListElement entries through CheckedElementBinding and forwards
 * taps on each card to a ListItemClickListener. onCreateViewHolder inflates a binding and hands
 * the holder the adapter's current callback. onBindViewHolder fetches the element at the given
 * position and binds it, attaching a click listener that captures that element. The untyped
 * onBindViewHolder override casts to the holder type, so it only accepts holders this adapter
 * created.
 */
package mx.dalnetix.mobile.view.adapter.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.adapter.ListItemClickListener;

import mx.dalnetix.mobile.model.common.ListElement;

import kotlin.jvm.internal.Intrinsics;

import app.binding.CheckedElementBinding;

public final class CheckedElementAdapter extends RecyclerView.Adapter {

    /**
     * Backing list read by position in getItemCount and onBindViewHolder; the row count always
     * equals its size.
     */
    private ArrayList<ListElement> items;

    /**
     * Listener copied into each holder when the holder is created, so a holder keeps whatever
     * listener was set at that moment.
     */
    private ListItemClickListener callback;

    public final static class CheckedElementAdapterHolder extends RecyclerView.ViewHolder {

        private final CheckedElementBinding binding;
        private final ListItemClickListener callback;

        public CheckedElementAdapterHolder(final CheckedElementBinding binding, final ListItemClickListener callback) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            // A null callback makes this check throw, so onCreateViewHolder fails whenever the
            // adapter's callback field is null.
            Intrinsics.checkNotNullParameter(callback, "callback");
            this.binding = binding;
            this.callback = callback;
        }

        public final void bind(final ListElement item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.setItem(item);
            // The click listener is replaced on every bind, so a recycled holder reports the
            // element it was last bound to and not one shown earlier.
            this.binding.card.setOnClickListener(
                    (View view) -> {
                        Intrinsics.checkNotNullParameter(CheckedElementAdapterHolder.this, "this$0");
                        Intrinsics.checkNotNullParameter(item, "$item");
                        CheckedElementAdapterHolder.this.callback.onItemClick(item);
                    });
        }

        public final ListItemClickListener getCallback() {
            return this.callback;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Bridges the framework's untyped call to the typed overload; any other holder type throws
        // ClassCastException.
        onBindViewHolder((CheckedElementAdapterHolder) viewHolder, i);
    }

    public final ListItemClickListener getCallback() {
        return this.callback;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void onBindViewHolder(CheckedElementAdapterHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // get throws IndexOutOfBoundsException when position is outside the list, for example
        // position 5 on a list of 3.
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "items[position]");
        holder.bind((ListElement) obj);
    }

    @Override
    public CheckedElementAdapterHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final CheckedElementBinding binding = CheckedElementBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        final ListItemClickListener listItemClickListener = this.callback;
        return new CheckedElementAdapterHolder(binding, listItemClickListener);
    }
}
