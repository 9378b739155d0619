/*
 * Feeds a RecyclerView rows of plain strings, each shown through the item_text_element
 * data-binding layout. setData replaces the adapter's own copy of the list and asks for a full
 * redraw. The RecyclerView then calls onCreateViewHolder to inflate each row and onBindViewHolder
 * to put one string into that row's binding.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mx.dalnetix.mobile.customer.R;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ItemTextElementBinding;

public final class TextListAdapter extends RecyclerView.Adapter<TextListAdapter.TextViewHolder> {
    /**
     * Adapter-owned copy that getItemCount and onBindViewHolder read, so a caller's later edits to
     * its own list change nothing on screen.
     */
    private final ArrayList<String> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final void setData(ArrayList<String> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Clearing first makes this a replace rather than an append, so passing an empty list
        // empties the display.
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(TextViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        String item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        holder.bind(item);
    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the row view itself. The cast
        // below needs this layout to produce an ItemTextElementBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_text_element, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…t_element, parent, false)");
        return new TextViewHolder((ItemTextElementBinding) binding);
    }

    public static final class TextViewHolder extends RecyclerView.ViewHolder {
        private final ItemTextElementBinding binding;

        public TextViewHolder(ItemTextElementBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(String item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.setItem(item);
        }
    }
}
