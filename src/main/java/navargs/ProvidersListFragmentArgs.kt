/*
 * Converts the list fragment's two navigation arguments to and from a Bundle under the keys
 * "showControls" and "name". fromBundle falls back to the constructor defaults for any key the
 * bundle lacks.
 */
package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of ProvidersListFragment (nav_providers): showControls defaults to true and name to null,
 * so the fragment may be the graph's start destination with no arguments.
 */
data class ProvidersListFragmentArgs(
    val showControls: Boolean = true,
    val name: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showControls", this.showControls)
        result.putString("name", this.name)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProvidersListFragmentArgs {
            bundle.setClassLoader(ProvidersListFragmentArgs::class.java.classLoader)
            val showControls = if (bundle.containsKey("showControls")) bundle.getBoolean("showControls") else true
            // containsKey only asks whether the key exists. So a bundle made by toBundle with a
            // null name still yields null, and a bundle with neither key yields showControls true.
            val name = if (bundle.containsKey("name")) bundle.getString("name") else null
            return ProvidersListFragmentArgs(showControls, name)
        }
    }
}
