/*
 * Builds the navigation request from the front ID card to the back one, packing the detail
 * response and the policy into a Bundle under the keys "detail" and "policy". The private
 * constructor leaves the companion factory as the only way to create it.
 */
package mx.dalnetix.mobile.view.fragment.vida

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza
import mx.dalnetix.myaxa.myaxacore.ws.vida.Response

class CyroRelFrontFragmentDirections private constructor() {
    private data class ActionCyroRelFrontFragmentToCyroRelBackFragment(private val detail: Response,
            private val policy: Poliza) : NavDirections {
        override val actionId: Int = R.id.action_cyroRelFrontFragment_to_cyroRelBackFragment
        /**
         * A new Bundle is built on every read of arguments.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Each argument type is checked at run time, with Parcelable tried before
                // Serializable. A type that is neither throws UnsupportedOperationException when
                // arguments is read.
                if (Parcelable::class.java.isAssignableFrom(Response::class.java)) {
                    result.putParcelable("detail", detail as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Response::class.java)) {
                    result.putSerializable("detail", detail as Serializable)
                } else {
                    throw UnsupportedOperationException(Response::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(Poliza::class.java)) {
                    result.putParcelable("policy", policy as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Poliza::class.java)) {
                    result.putSerializable("policy", policy as Serializable)
                } else {
                    throw UnsupportedOperationException(Poliza::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Returns the action as plain NavDirections, so callers pass it straight to navigate, as
         * openDetail does.
         */
        fun actionCyroRelFrontFragmentToCyroRelBackFragment(detail: Response, policy: Poliza):
                NavDirections = ActionCyroRelFrontFragmentToCyroRelBackFragment(detail, policy)
    }
}
