/*
 * Converts the provider detail arguments to and from a Bundle under the keys "provider" and
 * "showButton", so toBundle and fromBundle must keep the same keys. Both arguments are required:
 * fromBundle throws IllegalArgumentException when either key is absent or the provider is null.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavArgs
import java.io.Serializable
import mx.dalnetix.mobile.model.providers.ProviderItem

/**
 * Arguments of ProvidersDetailFragment (nav_providers): the provider shown and whether its button
 * (open the related list) is offered.
 */
data class ProvidersDetailFragmentArgs(
    val provider: ProviderItem,
    val showButton: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The cast throws ClassCastException if the ProviderItem is not Serializable.
        result.putSerializable("provider", this.provider as Serializable)
        result.putBoolean("showButton", this.showButton)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProvidersDetailFragmentArgs {
            // Sets the app's class loader so that the Serializable ProviderItem can be read back.
            bundle.setClassLoader(ProvidersDetailFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("provider")) {
                throw IllegalArgumentException("Required argument \"provider\" is missing and does not have an android:defaultValue")
            }
            val provider = bundle.getSerializable("provider") as ProviderItem?
                ?: throw IllegalArgumentException("Argument \"provider\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("showButton")) {
                throw IllegalArgumentException("Required argument \"showButton\" is missing and does not have an android:defaultValue")
            }
            // showButton is checked only for presence; its stored value is read as it is.
            return ProvidersDetailFragmentArgs(provider, bundle.getBoolean("showButton"))
        }
    }
}
