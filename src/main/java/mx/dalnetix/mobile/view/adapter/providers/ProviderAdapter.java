/*
 * Adapter that shows list elements as provider cards and wires each card's actions. setData
 * replaces the whole list and redraws it. Each bind hands the row either the element itself or,
 * for a provider with no address, a wrapper that shows only its label, and it shows the call and
 * location buttons only when a phone or an address exists. Taps on a card go to the one listener
 * given at construction.
 */
package mx.dalnetix.mobile.view.adapter.providers;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.adapter.ElementDataSetter;
import app.adapter.ListItemClickListener;
import app.binding.ProviderItemBinding;
import kotlin.jvm.internal.Intrinsics;
import mx.dalnetix.mobile.model.common.ListElement;
import mx.dalnetix.mobile.model.providers.ProviderItem;

/**
 * Rows of the providers list (item_provider_list): a tap on the card goes to the listener, the call
 * button dials the provider's first phone and the location button opens its address in a maps app. A
 * provider with no address yet (the medic-hospital relation gives only ids) shows its name, else its id.
 */
public final class ProviderAdapter extends RecyclerView.Adapter<ProviderAdapter.ProviderHolder> implements ElementDataSetter {
    /**
     * The adapter's own list: setData clears it and copies the given elements in, so later changes
     * to the caller's list do not show until setData is called again.
     */
    private final ArrayList<ListElement> items = new ArrayList<>();
    private final ListItemClickListener callback;

    public static final class ProviderHolder extends RecyclerView.ViewHolder {
        private final ProviderItemBinding binding;

        public ProviderHolder(ProviderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final ListElement item, final ListItemClickListener callback) {
            // An empty label falls back to the element id, e.g. an empty label with id P1 shows
            // P1.
            final String label = item.getLabelText().isEmpty() ? item.getElementId() : item.getLabelText();
            // Only a provider without an address is wrapped; the wrapper keeps the label and id
            // and gives an empty description.
            binding.setItem(item instanceof ProviderItem && ((ProviderItem) item).getAddress() == null ? new ListElement() {
                @Override public String getLabelText() { return label; }
                @Override public String getDescriptionText() { return ""; }
                @Override public String getElementId() { return item.getElementId(); }
            } : item);
            binding.card.setOnClickListener(view -> callback.onItemClick(item));
            String phone = null;
            String address = null;
            if (item instanceof ProviderItem) {
                ProviderItem provider = (ProviderItem) item;
                // Only the first phone is used, and a null or empty list leaves the call button
                // hidden.
                if (provider.getPhones() != null && !provider.getPhones().isEmpty()) phone = provider.getPhones().get(0);
                if (provider.getAddress() != null) address = provider.getAddress().getLabelText();
            }
            final String phoneNumber = phone;
            final String location = address;
            binding.call.setVisibility(phoneNumber == null || phoneNumber.isEmpty() ? View.GONE : View.VISIBLE);
            // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call
            // to the user.
            binding.call.setOnClickListener(view -> view.getContext().startActivity(
                    new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber))));
            binding.location.setVisibility(location == null || location.isEmpty() ? View.GONE : View.VISIBLE);
            // A geo URI with 0,0 and a query asks a maps app to search for the encoded address,
            // e.g. a space becomes %20.
            binding.location.setOnClickListener(view -> view.getContext().startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(location)))));
            // Applies the new bindings now instead of on the next frame, so a recycled row never
            // shows the previous element's data.
            binding.executePendingBindings();
        }
    }

    public ProviderAdapter(ListItemClickListener callback) {
        // Fails at once on a null callback instead of at the first tap.
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    @Override
    public void setData(ArrayList<ListElement> elements) {
        // A null list just empties the adapter.
        items.clear();
        if (elements != null) items.addAll(elements);
        notifyDataSetChanged();
    }

    @Override
    public ProviderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProviderHolder(ProviderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ProviderHolder holder, int position) {
        holder.bind(items.get(position), callback);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
