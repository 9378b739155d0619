/*
 * Stand-in for the Places SDK's AutocompleteSupportFragment (not served): a search field; the
 * text searched is looked up with android.location.Geocoder and the first match is handed to the
 * listener as a Place, a failed lookup as an error Status.
 */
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
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.ArrayList;
import java.util.List;

public class AutocompleteSupportFragment extends Fragment {
    private List<Place.Field> placeFields = new ArrayList<>();
    private PlaceSelectionListener listener;
    private EditText input;

    public AutocompleteSupportFragment() {
    }

    public AutocompleteSupportFragment setPlaceFields(List<Place.Field> fields) {
        placeFields = new ArrayList<>(fields);
        return this;
    }

    public List<Place.Field> getPlaceFields() {
        return placeFields;
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }

    public AutocompleteSupportFragment setText(CharSequence text) {
        if (input != null) {
            input.setText(text);
        }
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        input = new EditText(inflater.getContext());
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        input.setOnEditorActionListener((v, actionId, event) -> {
            search(v.getText().toString());
            return true;
        });
        return input;
    }

    /** Looks the text up and reports the first match, or an error when none is found. */
    public void search(String query) {
        if (listener == null) {
            return;
        }
        try {
            List<Address> found = new Geocoder(requireContext(), Places.getLocale()).getFromLocationName(query, 1);
            if (found != null && !found.isEmpty()) {
                Address a = found.get(0);
                String line = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : query;
                listener.onPlaceSelected(new Place(null, a.getFeatureName(), line, new LatLng(a.getLatitude(), a.getLongitude())));
                return;
            }
        } catch (Exception ignored) {
            // reported below
        }
        listener.onError(new Status(CommonStatusCodes.ERROR));
    }
}
