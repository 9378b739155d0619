/*
 * RecyclerView adapter for the home menu. Each ElementoItem is bound through a view-binding row
 * that shows its title and icon, and shows the info icon only when the item asks for a tooltip.
 * Taps on the card and on the info icon both go to one AdapterClickListener, which receives the
 * row's current adapter position.
 */
package mx.dalnetix.mobile.customer.util.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.RowMenuHomeBinding;

public final class ElementosAdapter extends RecyclerView.Adapter<ElementosAdapter.ElementoViewHolder> {

	/**
	 * The constructor stores the caller's list by reference, not a copy; later changes to it reach
	 * the screen once the adapter is notified.
	 */
	private final ArrayList<ElementoItem> elementos;
	private       AdapterClickListener    adapterListener;

	@NonNull
	@Override
	public ElementosAdapter.ElementoViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
		final RowMenuHomeBinding binding = RowMenuHomeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new ElementosAdapter.ElementoViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(@NonNull final ElementosAdapter.ElementoViewHolder holder, final int position) {
		holder.bind(elementos.get(position));
	}

	@Override
	public int getItemCount() {
		return elementos.size();
	}

	public final void setAdapterListener(final AdapterClickListener adapterListener) {
		this.adapterListener = adapterListener;
	}

	public ElementosAdapter(final ArrayList<ElementoItem> elementos) {
		super();
		this.elementos = elementos;
	}

	public final class ElementoViewHolder extends RecyclerView.ViewHolder {

		private final RowMenuHomeBinding binding;

		public final void bind(final ElementoItem item) {
			binding.lblNombre.setText(item.getTituloResource());
			binding.imgIcono.setImageResource(item.getIconoResource());
			binding.imgInfo.setVisibility(item.isShowTooltip() ? View.VISIBLE : View.GONE);
			final View card = binding.card;
			// The listener is read when the tap happens, so a listener set after binding still
			// gets clicks; with none set, taps do nothing.
			card.setOnClickListener(v -> {
				if(adapterListener != null) {
					AdapterClickListener listener = adapterListener;
					// The position is looked up at click time rather than captured during bind,
					// because rows can move after binding.
					int position = getAdapterPosition();
					listener.onAdapterItemClick(position);
				}
			});
			final View imgInfo = binding.imgInfo;
			imgInfo.setOnClickListener(v -> {
				if(adapterListener != null) {
					AdapterClickListener listener = adapterListener;
					int position = getAdapterPosition();
					listener.onAdapterInfoClick(position);
				}
			});
		}

		public ElementoViewHolder(final RowMenuHomeBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
