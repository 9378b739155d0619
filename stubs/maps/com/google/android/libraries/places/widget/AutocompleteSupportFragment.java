// Stands in for com.google.android.libraries.places.widget.AutocompleteSupportFragment of the Places SDK (not served here).
// Written from the app's callers.
package com.google.android.libraries.places.widget;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A plain search field in place of the Places autocomplete widget: the text entered is looked up
 * with Android's Geocoder when the search action is taken, and the first match goes to the
 * listener as a Place; no match (or no geocoder) reports an error status.
 */
public class AutocompleteSupportFragment extends Fragment {
    private final List<Place.Field> placeFields = new ArrayList<>();
    private PlaceSelectionListener listener;
    private EditText input;

    public AutocompleteSupportFragment() {
    }

    /**
     * Only NAME, ADDRESS and LAT_LNG are ever filled from this list, so a requested ID or
     * ADDRESS_COMPONENTS gives nothing, whereas the Places widget returns each field it was asked
     * for.
     */
    public AutocompleteSupportFragment setPlaceFields(List<Place.Field> fields) {
        placeFields.clear();
        placeFields.addAll(fields);
        return this;
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        input = new EditText(inflater.getContext());
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        input.setHint("\uD83D\uDD0D");
        input.setOnEditorActionListener((v, actionId, event) -> {
            search(v.getText().toString());
            return true;
        });
        return input;
    }

    @Override
    public void onDestroyView() {
        input = null;
        super.onDestroyView();
    }

    private void search(String text) {
        if (listener == null || text.trim().isEmpty()) {
            return;
        }
        List<Address> found = null;
        try {
            if (Geocoder.isPresent()) {
                found = new Geocoder(requireContext()).getFromLocationName(text, 1);
            }
        } catch (IOException | IllegalArgumentException e) {
            found = null;
        }
        if (found == null || found.isEmpty()) {
            listener.onError(new Status(CommonStatusCodes.ERROR, "No place found for: " + text));
            return;
        }
        Address address = found.get(0);
        String name = placeFields.isEmpty() || placeFields.contains(Place.Field.NAME)
                ? (address.getFeatureName() != null ? address.getFeatureName() : text) : null;
        String line = null;
        if (placeFields.isEmpty() || placeFields.contains(Place.Field.ADDRESS)) {
            StringBuilder lines = new StringBuilder();
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                if (lines.length() > 0) {
                    lines.append(", ");
                }
                lines.append(address.getAddressLine(i));
            }
            line = lines.length() > 0 ? lines.toString() : null;
        }
        LatLng latLng = (placeFields.isEmpty() || placeFields.contains(Place.Field.LAT_LNG)) && address.hasLatitude() && address.hasLongitude()
                ? new LatLng(address.getLatitude(), address.getLongitude()) : null;
        listener.onPlaceSelected(new Place(name, line, latLng));
    }
}
