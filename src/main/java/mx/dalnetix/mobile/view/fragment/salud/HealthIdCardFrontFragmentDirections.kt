/*
 * Describes the navigation action from the front card to the back card, which carries three
 * objects: the card detail, the policy and the insured person. The companion factory returns a
 * private NavDirections data class. That class writes each object into a new Bundle under the keys
 * "detail", "policy" and "insured" whenever its arguments are read.
 */
package mx.dalnetix.mobile.view.fragment.salud

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza
import mx.dalnetix.myaxa.myaxacore.gmm.model.AseguradoGmm
import mx.dalnetix.myaxa.myaxacore.gmm.model.PolizaAseguradosGmm

/**
 * The private constructor leaves the companion factory as the only way to get an action.
 */
class HealthIdCardFrontFragmentDirections private constructor() {
  private data class ActionHealthIdCardFrontFragmentToHealthIIdCardBackFragment2(
    val detail: PolizaAseguradosGmm,
    val policy: Poliza,
    val insured: AseguradoGmm
  ) : NavDirections {
    /**
     * This id must match an action reachable from the current destination, or
     * NavController.navigate throws IllegalArgumentException.
     */
    override val actionId: Int =
        R.id.action_healthIdCardFrontFragment_to_healthIIdCardBackFragment2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable. The check uses the declared class, so every instance takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(PolizaAseguradosGmm::class.java)) {
          result.putParcelable("detail", this.detail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PolizaAseguradosGmm::class.java)) {
          result.putSerializable("detail", this.detail as Serializable)
        } else {
          // This is thrown only when arguments is read, during navigation, not when the action is
          // created.
          throw UnsupportedOperationException(PolizaAseguradosGmm::class.java.name +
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
        if (Parcelable::class.java.isAssignableFrom(AseguradoGmm::class.java)) {
          result.putParcelable("insured", this.insured as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AseguradoGmm::class.java)) {
          result.putSerializable("insured", this.insured as Serializable)
        } else {
          throw UnsupportedOperationException(AseguradoGmm::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Each read builds a fresh Bundle, so changes to one result do not affect later reads.
        return result
      }
  }

  companion object {
    /**
     * The return type is the NavDirections interface, so callers never depend on the private
     * class. The data class makes two actions with equal values equal.
     */
    fun actionHealthIdCardFrontFragmentToHealthIIdCardBackFragment2(
      detail: PolizaAseguradosGmm,
      policy: Poliza,
      insured: AseguradoGmm
    ): NavDirections = ActionHealthIdCardFrontFragmentToHealthIIdCardBackFragment2(detail, policy,
        insured)
  }
}
