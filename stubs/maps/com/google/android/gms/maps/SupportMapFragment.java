// Stands in for com.google.android.gms.maps.SupportMapFragment of Play services maps (not served in a
// usable form here: the map needs the Play services app at run time). Written from the app's callers.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** An androidx fragment showing the plain map of {@link MapHost}. */
public class SupportMapFragment extends Fragment {
    private final MapHost host = new MapHost();

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    /** The map reaches the callback on the main looper once this fragment's view exists. */
    public void getMapAsync(OnMapReadyCallback callback) {
        host.getMapAsync(callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The saved state goes unused here; the Play services fragment hands it to its new map,
        // restoring the camera.
        return host.createView(inflater.getContext());
    }

    @Override
    public void onDestroyView() {
        host.destroyView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        host.destroy();
        super.onDestroy();
    }
}
