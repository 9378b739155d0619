/*
 * Builds the navigation action from the providers list screen to the provider detail screen,
 * carrying the chosen ProviderItem and a button flag. The private data class can only be obtained
 * through the companion factory as NavDirections, and its actionId and arguments are read when the
 * action is navigated.
 */
package mx.dalnetix.mobile.view.fragment.providers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.model.providers.ProviderItem
import java.io.Serializable

abstract class ProvidersListDirections private constructor() {
  private data class ActionProvidersListFragmentToProvidersDetailFragment(
    private val provider: ProviderItem,
    private val showButton: Boolean
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_providersListFragment_to_providersDetailFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is checked before Serializable, so a ProviderItem that implements both is
      // stored as Parcelable; if it implements neither, reading arguments throws instead of
      // producing a bundle.
      if (Parcelable::class.java.isAssignableFrom(ProviderItem::class.java)) {
        result.putParcelable("provider", this.provider as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ProviderItem::class.java)) {
        result.putSerializable("provider", this.provider as Serializable)
      } else {
        throw UnsupportedOperationException(ProviderItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("showButton", this.showButton)
      return result
    }
  }

  companion object {
    fun actionProvidersListFragmentToProvidersDetailFragment(provider: ProviderItem,
        showButton: Boolean): NavDirections =
        ActionProvidersListFragmentToProvidersDetailFragment(provider, showButton)
  }
}
