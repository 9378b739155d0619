/*
 * Builds the navigation action from the providers main screen to the providers list, passing
 * whether controls are shown and an optional name.
 */
package mx.dalnetix.mobile.view.fragment.providers

import android.os.Bundle
import androidx.navigation.NavDirections
import mx.dalnetix.mobile.customer.R

abstract class ProvidersMainDirections private constructor() {
  private data class ActionProvidersMainFragmentToProvidersListFragment(
    private val showControls: Boolean,
    private val name: String?
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_providersMainFragment_to_providersListFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("showControls", this.showControls)
      result.putString("name", this.name)
      return result
    }
  }

  companion object {
    /**
     * With both defaults the bundle holds showControls = true and a null "name" entry.
     */
    fun actionProvidersMainFragmentToProvidersListFragment(showControls: Boolean = true,
        name: String? = null): NavDirections =
        ActionProvidersMainFragmentToProvidersListFragment(showControls, name)
  }
}
