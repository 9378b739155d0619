/*
 * The companion factory is the only way to build the action, because the holder class has a
 * private constructor and the action class is private. Its arguments Bundle is rebuilt on every
 * read. Each value is stored with putParcelable when its declared class implements Parcelable, and
 * otherwise with putSerializable. The check runs on the declared class, not on the runtime object.
 */
package mx.dalnetix.mobile.view.fragment.autos

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza
import mx.dalnetix.myaxa.myaxacore.ws.autos.Policy

/**
 * Directions of nav_card_id_card: front of the car ID card to its back, carrying the policy
 * detail and the policy under the keys "detail" and "policy" that PolicyDetailArgs reads.
 */
class CarIdCardDirections private constructor() {
  private data class ActionCarIdCardFrontFragmentToCarIdCardBackFragment(
    val detail: Policy,
    val policy: Poliza
  ) : NavDirections {
    override val actionId: Int = R.id.action_carIdCardFrontFragment_to_carIdCardBackFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried first, so a class that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Policy::class.java)) {
          result.putParcelable("detail", this.detail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Policy::class.java)) {
          result.putSerializable("detail", this.detail as Serializable)
        } else {
          // This is thrown on the first read of arguments, which happens when navigating, not when
          // the action is created.
          throw UnsupportedOperationException(Policy::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Poliza::class.java)) {
          result.putParcelable("policy", this.policy as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Poliza::class.java)) {
          result.putSerializable("policy", this.policy as Serializable)
        } else {
          throw UnsupportedOperationException(Poliza::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Returned as the NavDirections interface, so callers see only actionId and arguments.
     */
    fun actionCarIdCardFrontFragmentToCarIdCardBackFragment(detail: Policy, policy: Poliza): NavDirections =
        ActionCarIdCardFrontFragmentToCarIdCardBackFragment(detail, policy)
  }
}
