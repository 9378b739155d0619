/*
 * Fragment that only inflates the fragment_gmm_tumedico layout, with no logic or state of its own.
 */
package mx.dalnetix.mobile.customer.fragments.gmm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import mx.dalnetix.mobile.customer.R;

public class GmmTuMedicoFragment extends Fragment {
    private final String TAG = getClass().getSimpleName();

    public GmmTuMedicoFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_gmm_tumedico, container, false);
    }
}
