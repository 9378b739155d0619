/*
 * Shows ClaimData rows inflated from the row_sinister layout, tags each with a type string fixed
 * at construction, and reports row taps through ClaimCallback. The caller builds the adapter with
 * a type and a callback, then supplies rows through setData, which replaces the internal list's
 * contents and redraws every row. Each holder receives the type and callback when it is created
 * and reuses them on every bind. bind writes the item, the type and the item's state text, then
 * points the row's click listener at that item.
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
import mx.dalnetix.mobile.myaxarest.ws.common.claims.ClaimData;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ClaimItemBinding;

public final class ClaimAdapter extends RecyclerView.Adapter {

    /**
     * Owned by the adapter and filled by copying in setData, so later edits to the caller's list
     * show up only after setData is called again.
     */
    private final ArrayList<ClaimData> items;
    private final String type;
    private final ClaimCallback callback;

    public static final class ClaimAdapterHolder extends RecyclerView.ViewHolder {

        private final ClaimItemBinding binding;
        private final String type;
        private final ClaimCallback callback;

        public ClaimAdapterHolder(final ClaimItemBinding binding, final String type, final ClaimCallback callback) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(callback, "callback");
            this.binding = binding;
            this.type = type;
            this.callback = callback;
        }

        public final void bind(final ClaimData item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.setItem(item);
            this.binding.setType(this.type);
            // The label text is set directly from the item's state, in addition to what the
            // binding sets through the item.
            this.binding.lblDescripcion.setText(item.getState());
            // A new listener is attached on each bind, so a recycled row reports its current claim
            // and not an earlier one.
            this.binding.row.setOnClickListener(
                (View view) -> {
                    Intrinsics.checkNotNullParameter(ClaimAdapterHolder.this, "this$0");
                    Intrinsics.checkNotNullParameter(item, "$item");
                    ClaimAdapterHolder.this.callback.onClaimSelected(item);
                });
        }

        public final ClaimCallback getCallback() {
            return this.callback;
        }
    }

    /**
     * Receives the ClaimData whose row was tapped; it is called on the view's click handling path.
     */
    public interface ClaimCallback {
        void onClaimSelected(ClaimData claimData);
    }

    public ClaimAdapter(final String type, final ClaimCallback callback) {
        super();
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.type = type;
        this.callback = callback;
        this.items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        onBindViewHolder((ClaimAdapterHolder) viewHolder, i);
    }

    public final ClaimCallback getCallback() {
        return this.callback;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final void setData(final ArrayList<ClaimData> arrayList) {
        // Clears and then adds all, so the adapter shows exactly the new list. An empty list
        // leaves no rows, and duplicates are kept as separate rows.
        Intrinsics.checkNotNullParameter(arrayList, "data");
        this.items.clear();
        this.items.addAll(arrayList);
        // Rebinds every visible row because the whole list may have changed; no item-level change
        // events are sent.
        notifyDataSetChanged();
    }

    public void onBindViewHolder(ClaimAdapterHolder claimAdapterHolder, int position) {
        Intrinsics.checkNotNullParameter(claimAdapterHolder, "holder");
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "items[position]");
        claimAdapterHolder.bind((ClaimData) obj);
    }

    @Override
    public ClaimAdapterHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding obj = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_sinister, parent, false);
        Intrinsics.checkNotNullExpressionValue(obj, "inflate(LayoutInflater.f\u2026_sinister, parent, false)");
        // The cast assumes the row_sinister layout generates ClaimItemBinding; any other binding
        // type throws ClassCastException here.
        final ClaimItemBinding claimItemBinding = (ClaimItemBinding) obj;
        final String str = this.type;
        final ClaimCallback claimCallback = this.callback;
        return new ClaimAdapterHolder(claimItemBinding, str, claimCallback);
    }
}
