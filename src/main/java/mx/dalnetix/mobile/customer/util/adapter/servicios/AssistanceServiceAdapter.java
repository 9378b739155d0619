/*
 * Shows AssistanceServiceType entries in a RecyclerView through view binding, each row with a
 * label and an icon loaded by Glide. A tap anywhere on the row's general layout is forwarded as
 * the row position to the AdapterItemListener given to the constructor; with a null listener the
 * rows do nothing when tapped.
 */
package mx.dalnetix.mobile.customer.util.adapter.servicios;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.binding.AssistanceServiceTypeBinding;
import mx.dalnetix.mobile.customer.util.adapter.AdapterItemListener;
import mx.dalnetix.mobile.customer.util.ent.AssistanceServiceType;

public class AssistanceServiceAdapter extends RecyclerView.Adapter<AssistanceServiceAdapter.AssistanceServiceHolder> {
    private final String TAG = getClass().getSimpleName();

    private Activity context;
    /**
     * Kept by reference, so changes to the caller's list show up once the adapter is notified.
     */
    private ArrayList<AssistanceServiceType> listElements;
    private AdapterItemListener adapterListener;

    /**
     * Instantiates a new Assistance service adapter.
     *
     * @param context     the context
     * @param list        the list
     * @param itemClicker the item clicker
     */
    public AssistanceServiceAdapter(Activity context, ArrayList<AssistanceServiceType> list, AdapterItemListener itemClicker) {
        this.context = context;
        this.adapterListener = itemClicker;
        listElements = list;
    }

    @Override
    public int getItemCount() {
        return listElements.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AssistanceServiceHolder holder, int position) {
        AssistanceServiceType item = listElements.get(position);
        holder.binding.lblName.setText(item.getTextResource());
        // Glide loads the image asynchronously into imgIcon and ties the request to the activity's
        // lifecycle, so loads stop when that activity is destroyed.
        Glide.with(context).load(item.getImageResource()).into(holder.binding.imgIcon);
    }

    @NonNull
    @Override
    public AssistanceServiceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is inflated with the parent's own context and attachToParent false, since
        // RecyclerView attaches the row itself.
        return new AssistanceServiceHolder(AssistanceServiceTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * The type Assistance service holder.
     */
    public class AssistanceServiceHolder extends RecyclerView.ViewHolder {

        /**
         * The Binding.
         */
        public AssistanceServiceTypeBinding binding;

        /**
         * Instantiates a new Assistance service holder.
         *
         * @param binding the binding
         */
        public AssistanceServiceHolder(AssistanceServiceTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is attached once per holder; the position is read at click time, so it
            // stays correct after the holder is rebound to other rows.
            binding.layoutGeneral.setOnClickListener(view -> notifyItemSelected());
        }

        void notifyItemSelected() {
            if (adapterListener != null)
                adapterListener.onAdapterItemClick(getAdapterPosition());
        }

    }

}
