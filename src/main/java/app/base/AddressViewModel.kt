/*
 * Turns a latitude/longitude into an Address through Android's Geocoder and hands the result to
 * the UI through LiveData. getAddresFromLocation sets loading, then suspends on getLocation, which
 * runs the lookup on the IO dispatcher. A non-null result sets the label text, enables the next
 * button and stores the address. goNext should only be called after a lookup has succeeded,
 * because it force-unwraps selectedAddress.
 */
package app.base

import android.app.Application
import android.location.Geocoder
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.loading.TokenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.dalnetix.mobile.model.common.Address
import mx.dalnetix.mobile.model.common.Event

class AddressViewModel constructor (application: Application) : TokenViewModel(application) {

    val enableNextButton = MutableLiveData(false)
    val goNext = MutableLiveData<Event<Address>>()
    val addressLocation = MutableLiveData<String>()
    val selectedAddress = MutableLiveData<Address>()

    override fun onTokenRefreshed() {}

    override fun hasTokenError() {}

    /**
     * Only the first Geocoder match is read. A null or empty list returns null, and so does any
     * exception, which is logged and then dropped.
     */
    private suspend fun getLocation(latitude: Double, longitude: Double): Address? {

        return withContext(Dispatchers.IO) {

            var finalLocation: Address? = null
            val geocoder = Geocoder(getApplication())

            try {
                // Retrive Location
                val addresses = geocoder.getFromLocation(latitude, longitude, 1)
                if (!addresses.isNullOrEmpty()) {
                    finalLocation = Address()
                    addresses[0].apply {
                        finalLocation?.city = locality
                        finalLocation?.country = countryName
                        finalLocation?.state = adminArea
                        finalLocation?.street = thoroughfare
                        finalLocation?.latitude = this.latitude
                        finalLocation?.longitude = this.longitude
                        finalLocation?.extNum = subThoroughfare
                        finalLocation?.zipCode = postalCode
                        finalLocation?.suburb = subLocality
                    }
                }
            } catch (error: Exception) {
                Log.e("Error", "Error", error)
            }

            finalLocation
        }
    }


    fun getAddresFromLocation(latitude: Double, longitude: Double) {

        loading.value = true
        // The code after getLocation runs on the launching (main) dispatcher, because withContext
        // switches back when it returns, so setting LiveData values directly is allowed here.
        viewModelScope.launch {
            // Stuff here should run on main thread

            val res = getLocation(latitude, longitude)
            if (res != null) {
                addressLocation.value = res.getLabelText()
                enableNextButton.value = true
                selectedAddress.value = res
            }
            // loading is cleared in every case. A null result leaves the previous label, button
            // state and address as they were.
            loading.value = false
        }
    }

    fun goNext() {
        // The !! throws if no lookup has succeeded yet.
        goNext.value = Event(selectedAddress.value!!)
    }

}
