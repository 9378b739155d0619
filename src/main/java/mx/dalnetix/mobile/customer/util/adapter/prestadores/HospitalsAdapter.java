/*
 * Lists hospitals and lets the user narrow them by name. The adapter holds the full list and a
 * visible list; getFilter's HospitalFilter builds a matching subset off the UI thread, and
 * publishResults swaps it in as the visible list, which binding, item count and click handling all
 * read. Each row shows the name, gamma and level, plan, first address and its first phone, plus a
 * section that expands and collapses. Address, phone and select taps are forwarded to a
 * HospitalListener with the position and the visible item.
 */
package mx.dalnetix.mobile.customer.util.adapter.prestadores;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import hospitals.HospitalItem;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.prestadoresaxa.services.ws.objects.DireccionVo;
import mx.dalnetix.prestadoresaxa.services.ws.objects.PrestadorVo;
import mx.dalnetix.prestadoresaxa.services.ws.objects.TelefonoVo;

public class HospitalsAdapter extends RecyclerView.Adapter<HospitalsAdapter.ViewHolder>
{
    /**
     * Callbacks receive the adapter position and the item at that position in the visible list,
     * which while filtered is a different object from the one in the full list.
     */
    public interface HospitalListener
    {
        void onAddressSelected(int pos, HospitalItem item);

        void onPhoneNumberSelected(int pos, HospitalItem item);

        void onSelectionSelected(int pos, HospitalItem item);
    }

    /**
     * Inner, non-static class so onClick reads the adapter's current visibleHospitals at the
     * moment of the tap.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        TextView nameText;
        TextView gammaLevelText, planText, addressText, phoneText;
        LinearLayout moreInfoLayout;
        private ImageView optionMoreView;

        /**
         * Captured when the holder is created, so setListener has to run before rows are first
         * created; holders built earlier keep a null callback and ignore these taps.
         */
        private HospitalListener callback;

        public ViewHolder(View itemView, HospitalListener callback)
        {
            super(itemView);
            nameText =          itemView.findViewById(R.id.hospital_name_text_view);
            planText =          itemView.findViewById(R.id.plan_text_view);
            gammaLevelText =    itemView.findViewById(R.id.gamma_level_text_view);
            optionMoreView =    itemView.findViewById(R.id.option_more_image_view);
            addressText =       itemView.findViewById(R.id.hospital_address_text_view);
            phoneText =         itemView.findViewById(R.id.hospital_phone_number_text_view);
            final Button selectButton = itemView.findViewById(R.id.option_select_button);
            moreInfoLayout =    itemView.findViewById(R.id.more_info_linear_layout);

            this.callback = callback;

            optionMoreView.setOnClickListener(this);
            selectButton.setOnClickListener(this);
            addressText.setOnClickListener(this);
            phoneText.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            switch (v.getId())
            {
                case R.id.hospital_address_text_view:
                    // NO_POSITION means the row is no longer bound to an item, and get would be
                    // called with -1.
                    if (callback != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                    {
                        callback.onAddressSelected(getAdapterPosition(), (visibleHospitals.get(getAdapterPosition())));
                    }
                    break;
                case R.id.hospital_phone_number_text_view:
                    if (callback != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                    {
                        callback.onPhoneNumberSelected(getAdapterPosition(), (visibleHospitals.get(getAdapterPosition())));
                    }
                    break;
                case R.id.option_select_button:
                    if (callback != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                    {
                        callback.onSelectionSelected(getAdapterPosition(), (visibleHospitals.get(getAdapterPosition())));
                    }
                    break;
                case R.id.option_more_image_view:
                    // The expanded state lives only in this holder's views and onBindViewHolder
                    // does not touch it, so a recycled holder keeps whatever state it last had.
                    if (moreInfoLayout.getVisibility() == View.VISIBLE)
                    {
                        moreInfoLayout.setVisibility(View.GONE);
                        optionMoreView.setImageResource(R.drawable.ic_keyboard_arrow_down_24dp);
                    }
                    else
                    {
                        moreInfoLayout.setVisibility(View.VISIBLE);
                        optionMoreView.setImageResource(R.drawable.ic_keyboard_arrow_up_24dp);
                    }
                    break;
            }
        }
    }


    private Activity context;
    private HospitalListener listener;
    /**
     * Both start as the same list object; after filtering, visibleHospitals points to the subset
     * while hospitals stays the source for every search.
     */
    private ArrayList<HospitalItem> visibleHospitals, hospitals;

    private Filter filter;

    public HospitalsAdapter(Activity activity, ArrayList<HospitalItem> hospitals)
    {
        this.context = activity;
        this.hospitals = hospitals;
        this.visibleHospitals = hospitals;
    }

    /**
     * Created lazily and reused, so all searches go through one filter instance.
     */
    public Filter getFilter()
    {
        if (filter == null)
        {
            filter = new HospitalFilter();
        }

        return filter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_hospital, parent, false);
        // The listener set at this moment is the one the holder keeps.
        ViewHolder vh = new ViewHolder(v, listener);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        PrestadorVo hospital = (visibleHospitals.get(position)).getVo();
        holder.nameText.setText(hospital.getNombre());

        String gamma = hospital.getGama();
        String level = hospital.getNivel();
        String plan = hospital.getPlan();

        // Made visible first because the last branch below hides it, and a recycled holder may
        // arrive hidden.
        if (holder.gammaLevelText.getVisibility() != View.VISIBLE)
        {
            holder.gammaLevelText.setVisibility(View.VISIBLE);
        }

        // Example: gamma "A" and level "2" give "<gamma label>: A / <level label>: 2"; only one of
        // them gives that label and value alone; neither hides the line.
        if (!TextUtils.isEmpty(gamma) && !TextUtils.isEmpty(level))
        {
            holder.gammaLevelText.setText(String.format(AppConstants.LOCALE_MEXICO, "%1$s: %2$s / %3$s: %4$s", this.context.getString(R.string.hospital_text_gamma), gamma, this.context.getString(R.string.hospital_text_level), level));
        }
        else if (!TextUtils.isEmpty(gamma))
        {
            holder.gammaLevelText.setText(String.format(AppConstants.LOCALE_MEXICO,"%1$s: %2$s", this.context.getString(R.string.hospital_text_gamma), gamma));
        }
        else if (!TextUtils.isEmpty(level))
        {
            holder.gammaLevelText.setText(String.format(AppConstants.LOCALE_MEXICO, "%1$s: %2$s",this.context.getString(R.string.hospital_text_level), level));
        }
        else
        {
            holder.gammaLevelText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(plan))
        {
            holder.planText.setText(String.format(AppConstants.LOCALE_MEXICO, "%1$s: %2$s", this.context.getString(R.string.hospital_text_plan), plan));
            holder.planText.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.planText.setVisibility(View.GONE);
        }

        // An empty address or phone list throws IndexOutOfBoundsException and hides the phone.
        // With no address, addressText is hidden.
        holder.addressText.setVisibility(View.GONE);
        try
        {
            // The shown address is the street and exterior number of the first address,
            // title-cased; the phone is the first phone of that same address.
            DireccionVo direccion = (DireccionVo) hospital.getDireccion().get(0);

            String addressText = String.format(AppConstants.LOCALE_MEXICO, "%1$s %2$s", direccion.getCalle(), direccion.getNumeroExterior());

            holder.addressText.setText(Utilities.toTitleCase(addressText));
            holder.addressText.setVisibility(View.VISIBLE);

            // TODO: VALIDACION DE TELEFONOS
            TelefonoVo telefono = (TelefonoVo) direccion.getTelefonos().get(0);
            holder.phoneText.setText(telefono.getNumero());

            // Reached only when both lists have an entry, so a shown phone always belongs to the
            // shown address.
            holder.phoneText.setVisibility(View.VISIBLE);
        }
        catch (IndexOutOfBoundsException ioobe)
        {
            holder.phoneText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount()
    {
        return visibleHospitals.size();
    }

    public void setListener(HospitalListener listener)
    {
        this.listener = listener;
    }

    private class HospitalFilter extends Filter
    {
        @Override
        protected FilterResults performFiltering(CharSequence constraint)
        {
            FilterResults results = new FilterResults();
            ArrayList<HospitalItem> filterList = new ArrayList<>();

            String search = constraint.toString();
            // An empty search returns the full list object itself, so the visible list and the
            // full list are again the same instance.
            if (TextUtils.isEmpty(search))
            {
                filterList = hospitals;
            }
            else
            {
                for (HospitalItem hospital : hospitals)
                {
                    // A case-insensitive substring test on the trimmed label and trimmed search,
                    // both lowercased with the Mexico locale; example: " central " matches the
                    // label "Hospital Central Norte".
                    if (hospital.getLabel().trim().toLowerCase(AppConstants.LOCALE_MEXICO).contains(search.trim().toLowerCase(AppConstants.LOCALE_MEXICO)))
                    {
                        // Matches are new HospitalItem objects built from the same vo, not the
                        // original items.
                        filterList.add(new HospitalItem(hospital.getVo()));
                    }
                }
            }
            results.count = filterList.size();
            results.values = filterList;

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results)
        {
            // Filter delivers results on the UI thread, so swapping the list and notifying here
            // keeps getItemCount and binding in step.
            visibleHospitals = (ArrayList<HospitalItem>) results.values;
            notifyDataSetChanged();
        }
    }
}
