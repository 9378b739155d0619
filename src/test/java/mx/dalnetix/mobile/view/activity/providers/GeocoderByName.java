/*
 * Robolectric shadow for Geocoder, enabled through the Config shadows list in ProvidersSearchTest.
 * It replaces the listener form of the name lookup, keeps the query text for assertions and
 * answers at once with one address at fixed coordinates.
 */
package mx.dalnetix.mobile.view.activity.providers;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.Locale;

/**
 * Test shadow: Robolectric's Geocoder answers no name lookups (its framework path waits for a location service that
 * isn't there). This one places every address it is asked for at one point of Mexico City.
 */
@Implements(Geocoder.class)
public class GeocoderByName {
    /**
     * Static and never cleared, so it outlives a test in the same JVM. Read it right after the
     * lookup being checked.
     */
    static String lastQuery;

    @Implementation
    protected void getFromLocationName(String locationName, int maxResults, double lowerLeftLatitude, double lowerLeftLongitude,
                                       double upperRightLatitude, double upperRightLongitude, Geocoder.GeocodeListener listener) {
        lastQuery = locationName;
        Address address = new Address(new Locale("es", "MX"));
        address.setLatitude(19.3467);
        address.setLongitude(-99.1896);
        // The listener is called on the caller's thread before the method returns. maxResults and
        // the bounding box are ignored.
        listener.onGeocode(Collections.singletonList(address));
    }
}
