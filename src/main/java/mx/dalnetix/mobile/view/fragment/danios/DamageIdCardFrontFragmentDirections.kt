/*
 * Builds the single action from the front card to the back card. Its Bundle is rebuilt on each
 * read of arguments and holds the detail under one key.
 */
package mx.dalnetix.mobile.view.fragment.danios

import android.os.Bundle
import androidx.navigation.NavDirections
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.ws.hogar.DetalleHogarEntity

/**
 * Navigation actions of DamageIdCardFrontFragment (the "detail" argument is what DamageDetailArgs
 * reads on the back side).
 */
class DamageIdCardFrontFragmentDirections private constructor() {
    private data class ActionDamageIdCardFrontFragmentToDamageIdCardBackFragment(private val detail: DetalleHogarEntity) : NavDirections {
        override val actionId: Int = R.id.action_damageIdCardFrontFragment_to_damageIdCardBackFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Unlike the car directions, there is no runtime type check here. The detail goes
                // straight to putParcelable, which only compiles if DetalleHogarEntity is
                // Parcelable.
                result.putParcelable("detail", detail)
                return result
            }
    }

    companion object {
        fun actionDamageIdCardFrontFragmentToDamageIdCardBackFragment(detail: DetalleHogarEntity): NavDirections =
            ActionDamageIdCardFrontFragmentToDamageIdCardBackFragment(detail)
    }
}
