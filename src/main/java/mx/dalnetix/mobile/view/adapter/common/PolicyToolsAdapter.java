/*
 * Lists MenuDetallePolizaItem entries as cards inflated from the row_policy_tool layout and
 * reports the tapped item through PolicyToolsCallback. The callback is fixed at construction and
 * handed to each holder in onCreateViewHolder. onBindViewHolder then fetches the item at the given
 * position, and bind attaches a card click listener that captures that item. setData replaces the
 * list's contents and refreshes every row.
 */
package mx.dalnetix.mobile.view.adapter.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.ent.MenuDetallePolizaItem;

import kotlin.jvm.internal.Intrinsics;

import app.binding.CardBindingBase;

public final class PolicyToolsAdapter extends RecyclerView.Adapter {

    /**
     * Owned by the adapter; setData copies entries into it, so edits to the caller's list appear
     * only after the next setData call.
     */
    private final ArrayList<MenuDetallePolizaItem> items;
    /**
     * Non-null listener given to every holder; it cannot be replaced after construction.
     */
    private final PolicyToolsCallback callback;

    public static final class PolicyToolsAdapterHolder extends RecyclerView.ViewHolder{

        private final CardBindingBase binding;
        private final PolicyToolsCallback callback;

        public PolicyToolsAdapterHolder(final CardBindingBase binding, final PolicyToolsCallback callback) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(callback, "callback");
            this.binding = binding;
            this.callback = callback;
        }

        /**
         * bind is called for every display of the holder and replaces the card's click listener,
         * so a recycled card reports the item now shown.
         */
        public final void bind(final MenuDetallePolizaItem item){
            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.setItem(item);
            this.binding.card.setOnClickListener(
                    (View view) -> {
                        Intrinsics.checkNotNullParameter(PolicyToolsAdapterHolder.this, "this$0");
                        Intrinsics.checkNotNullParameter(item, "$item");
                        PolicyToolsAdapterHolder.this.callback.onToolSelected(item);
                    });
        }

        public final PolicyToolsCallback getCallback(){
            return this.callback;
        }
    }

    /**
     * Gets the tool item whose card was tapped; it is called from the card's click listener.
     */
    public interface PolicyToolsCallback {
        void onToolSelected(final MenuDetallePolizaItem menuDetallePolizaItem);
    }

    public PolicyToolsAdapter(final PolicyToolsCallback callback) {
        super();
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
        items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        onBindViewHolder((PolicyToolsAdapterHolder) viewHolder, i);
    }

    public final PolicyToolsCallback getCallback() {
        return this.callback;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final void setData(final ArrayList<MenuDetallePolizaItem> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "data");
        // Clearing first means the view holds exactly the new entries. An empty list shows no
        // rows, and repeated items appear once per occurrence.
        this.items.clear();
        this.items.addAll(arrayList);
        // Forces every visible row to rebind, since no finer-grained change events are sent.
        notifyDataSetChanged();
    }

    public void onBindViewHolder(PolicyToolsAdapterHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A position outside the list throws IndexOutOfBoundsException, for example 4 when only 4
        // items exist (valid positions are 0 to 3).
        final Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "items[position]");
        holder.bind((MenuDetallePolizaItem) obj);
    }

    @Override
    public PolicyToolsAdapterHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        final ViewDataBinding obj = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_policy_tool, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(obj, "inflate(LayoutInflater.f\u2026licy_tool, parent, false)");
        // The cast assumes row_policy_tool produces a CardBindingBase; a different generated
        // binding would throw ClassCastException.
        final CardBindingBase binding = (CardBindingBase) obj;
        final PolicyToolsCallback Callback = this.callback;
        // Every holder shares the same callback instance held by the adapter.
        return new PolicyToolsAdapterHolder(binding, Callback);
    }
}
