/*
 * Shows each Poliza as a vehicle card that first displays the policy number, then fills in the
 * vehicle description loaded by a background task. For each bind, PolicyLoadTask looks up a cached
 * policy detail and, if absent and the device is online, fetches it through PolicyDetail; on
 * success it swaps the holder's item to the loaded Policy and writes the first vehicle's
 * description. Card taps pass that current item to the OnItemClickListener, so what the listener
 * receives depends on whether loading has finished.
 */
package mx.dalnetix.mobile.customer.util.adapter.servicios;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.customer.ws.auto.PolicyDetail;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.ws.autos.Policy;
import mx.dalnetix.myaxa.myaxacore.ws.autos.Vehiculo;

public class VehicleAssistanceAdapter extends RecyclerView.Adapter<VehicleAssistanceAdapter.ViewHolder> {

    private ArrayList<Poliza> policies;

    private final Activity activity;
    private final View fragmentView;

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener{
        /**
         * item is either the bound Poliza or the loaded Policy; position is the 0 or 1 flag set in
         * the click handler, not the row index.
         */
        void onItemClick(Object item, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public VehicleAssistanceAdapter(Activity activity, ArrayList<Poliza> policies, View fragmentView){
        this.activity = activity;
        this.fragmentView = fragmentView;
        this.policies = policies;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutinflater = this.activity.getLayoutInflater();
        final View view = layoutinflater.inflate(R.layout.item_vehicle_assistance, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }
    
    public class ViewHolder extends RecyclerView.ViewHolder{
        CardView cardView;
        TextView descriptionText;
        /**
         * Holds the bound Poliza until the load task replaces it with the fetched Policy.
         */
        Object item;
        PolicyLoadTask loadTask;

        public ViewHolder(View itemView){
            super(itemView);

            cardView = itemView.findViewById(R.id.vehicle_card_view);
            descriptionText = itemView.findViewById(R.id.vehicle_description_text_view);

            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onItemClickListener != null){
                        // 0 while the item is still the Poliza, 1 once the loaded Policy replaced it
                        onItemClickListener.onItemClick(item, item instanceof Poliza ? 0 : 1);
                    }
                }
            });
        }

        void bind(Poliza policy){
            item = policy;
            // A new task starts on every bind. When a row is recycled, the older task is cancelled
            // so it cannot write its result into the new row.
            if(loadTask != null){
                // With false a running doInBackground is allowed to finish, but AsyncTask then
                // calls onCancelled instead of onPostExecute, so the stale result never reaches
                // this holder.
                loadTask.cancel(false);
            }
            loadTask = new PolicyLoadTask(this, descriptionText);
            loadTask.execute(policy);
        }

        void setItem(Object item){
            this.item = item;
        }
    }

    @Override
    public int getItemCount() {
        return policies.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Poliza policy = (Poliza) policies.get(position);

        // The policy number stays as placeholder text until the task succeeds, and remains if no
        // vehicle description is found.
        holder.descriptionText.setText(policy.getPoliza());
        holder.bind(policy);
    }

    private class PolicyLoadTask extends AsyncTask<Poliza, Void, Policy>{

        private ViewHolder viewHolder;
        private final TextView textView;

        PolicyLoadTask(ViewHolder viewHolder, TextView textView) {
            super();
            this.viewHolder = viewHolder;
            this.textView = textView;
        }

        @Override
        protected Policy doInBackground(Poliza... policies) {
            Policy vehicle = null;
            Poliza policy;

            // Exactly one policy is expected; any other argument count returns null and leaves the
            // row unchanged.
            if(policies != null && policies.length == 1){
                policy = policies[0];

                try {
                    // The cache key joins policy and inciso, e.g. poliza "123" and inciso "4" give
                    // "Detalles_123_4"; any exception here, such as no cached entry, just leaves
                    // vehicle null.
                    vehicle = (Policy) JsonDocumentDao.getInstance(getActivity()).getByKey("Detalles_"+policy.getPoliza()+"_"+policy.getInciso()).getValueObject(Policy.class);
                } catch (Exception e) { /**/ }

                // The network is used only on a cache miss and when a connection is available.
                if(vehicle == null && ConnectionUtil.isNetworkConnected(getActivity())){
                    try {
                        // detallesPoliza takes the inciso before the policy number.
                        vehicle = (new PolicyDetail()).detallesPoliza(policies[0].getInciso(), policies[0].getPoliza(), getActivity()).getPolicy();
                    } catch (Exception e) { /**/ }
                }

            }

            return vehicle;
        }

        @Override
        protected void onPostExecute(Policy policy) {
            Vehiculo vehiculo;

            if(policy != null){
                viewHolder.setItem(policy);

                try {
                    // Only the first vehicle of the policy is described; a missing vehicle list or
                    // description is caught and the item swap above still stands.
                    vehiculo = policy.getVehiculos().getVehiculos().get(0);

                    textView.setText(vehiculo.getDetalles().getDescripcion());
                } catch (Exception e) { /**/ }
            }
        }

    }


    // Getters
    private Activity getActivity() {
        return activity;
    }
}
