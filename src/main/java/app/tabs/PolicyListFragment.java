/*
 * Abstract base for policy list tabs. Once the activity exists, it finds the list view and gives
 * it a vertical linear layout with a divider between rows. It keeps a policy that subclasses read
 * and write. Subclasses fill the list in updateView and reach it through getList.
 */
package app.tabs;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.fragments.BaseFragment;
import mx.dalnetix.mobile.customer.util.adapter.AdapterItemListener;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;

public abstract class PolicyListFragment extends BaseFragment implements AdapterItemListener {

    private Poliza poliza;
    private RecyclerView list;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view exists by now; the lookup yields null when there is no view or no list id, and
        // the setup below is then skipped.
        list = (getView() != null) ? getView().findViewById(R.id.list) : null;
        if(list != null) {
            list.setLayoutManager(new LinearLayoutManager(getActivity()));
        }

        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        if(list != null) {
            list.addItemDecoration(itemDecoration);
        }
    }

    /** Shows the list the screen hands over; each subclass knows its element type. */
    public abstract void updateView(Object object);

    /** Logs an event of the given name whose value is the description, as the activities' base does. */
    protected void sendCustomEventGoogleAnalytics(String customEvent, String contentDescr) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.VALUE, contentDescr);
        getAnalytics().logEvent(customEvent, params);
    }

    /**
     * Null before onActivityCreated runs or when the layout has no list.
     */
    protected final RecyclerView getList() {
        return list;
    }

    protected final Poliza getPoliza() {
        return poliza;
    }

    protected final void setPoliza(final Poliza poliza) {
        this.poliza = poliza;
    }
}
